package MGui;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;

public class IOImmagini {
  /**
   * Metodo statico che permette di scegliere con 
   * un dialogo builtin, la lettura di un file immagine
   * tra quelli disponibili nel proprio file system.
   */
  public static BufferedImage readImage() {
   
    JFileChooser   dlgFile = new JFileChooser();
    ExampleFileFilter filter = new ExampleFileFilter( );
       
    dlgFile.setFileFilter ( filter );
    BufferedImage bimg = null;
    
    if ( dlgFile.showOpenDialog( null ) == JFileChooser.APPROVE_OPTION ) {
      File file = dlgFile.getSelectedFile(); 
      try { 
        // ImageIO.read returns null when no reader handles the file; a read error is reported.
        bimg = ImageIO.read( file );
      } catch ( IOException e ) {
        System.out.println( "IOException on read" );
      }
    }   
    return bimg;
  }
  /**
   * Metodo statico che permette di scegliere con 
   * un dialogo builtin, la lettura di uno o piu' file immagine
   * tra quelli disponibili nel proprio file system.
   */ 
  public static BufferedImage[] readImages() {
   
      JFileChooser   dlgFile = new JFileChooser();
      ExampleFileFilter filter = new ExampleFileFilter( );
       
      dlgFile.setFileFilter           ( filter );
      dlgFile.setMultiSelectionEnabled( true   );
      dlgFile.setDragEnabled          ( true   );
      // Stays null when the dialog is cancelled.
      BufferedImage[] bimg = null;

      if ( dlgFile.showOpenDialog( null ) == JFileChooser.APPROVE_OPTION ) {
        // A failing file is reported and its entry stays null; the loop goes on with the others.
        File[] file = dlgFile.getSelectedFiles();
        bimg = new BufferedImage[ file.length ];
        for( int i =0; i< file.length; i++ ) {
          try {
             bimg[i] =  ImageIO.read( file[i] );
          } catch( IOException e ) {
            System.out.println( "eccezione di IO" );
          }
        }
      }  

      return bimg;
  }
  /**
   * Metodo statico che permette di aprire il file immagini
   * relativo al nome passato come parametro.
   */
  public static BufferedImage open( String s ) {
    
    BufferedImage bimg = null;
    
    try {
      // The path is relative to the working directory, inside its "immagini" folder.
      File inFile = new File("immagini/" + s);
      bimg = ImageIO.read( inFile );
    } catch ( IOException e ) {
      System.out.println( "IOException on read" );
    }
    return bimg;
  }
  /**
   * Metodo statico che permette di aprire in remoto 
   * il file immagini relativo al nome passato come parametro.
   * @param appl  BYVal, l'applet dal cui codebase si legge l'immagine
   * @param s     BYVal, il nome del file
   */
  public static BufferedImage openRemoteFile( MApplet appl, String s ) {
    
    BufferedImage image = null;
    String path = "immagini/" + s;
    
    try {
      // The path is resolved against the applet's code base, so the image folder must sit next to
      // the applet code on the server.
      image = ImageIO.read( new URL( appl.getCodeBase(), path ) ) ;
    } catch ( MalformedURLException e ) {
      System.out.println( "MalformedURLException" );
    } catch ( IOException e ) {
      System.out.println( "IOException" );
      }
    return image;
    }
 /**
  * Metodo statico che permette di salvare su
  * file un'immagine in formato jpg.
  * 
  * @param  bimg  BYVal, la BufferedImage da salvare
  * @param s      BYval, il nome del file su cui salvare
  */
  public static void save( BufferedImage bimg, String s ) {
    
    try {
      File outFile = new File("immagini/" + s);
      // ImageIO.write returns false without writing when no jpg writer accepts the image.
      if ( !ImageIO.write( bimg, "jpg", outFile ) ) {
        System.out.println( "no jpg writer for this image" );
      }
    } catch ( IOException e ) {
      System.out.println( "IOException on write" );
    }
  }
  /**
   * Metodo statico che permette di scegliere con 
   * un dialogo builtin, il file su cui salvare
   * un'immagine in formato jpeg.
   * 
   * @param bimg  BYVal, la BufferedImage da salvare
   */
  public static void writeImage(BufferedImage bimg ) {
 
    JFileChooser   dlgFile = new JFileChooser();  // creo un dialog
    ExampleFileFilter filter = new ExampleFileFilter( );
       
    dlgFile.setFileFilter ( filter );
 
    if ( dlgFile.showSaveDialog( null ) == JFileChooser.APPROVE_OPTION ) {
       File file = dlgFile.getSelectedFile();   
       try { 
         // No extension is added: the file is written under exactly the name chosen in the dialog.
         if ( !ImageIO.write( bimg, "jpeg", file ) ) {
           System.out.println( "no jpeg writer for this image" );
         }
       } catch ( IOException e ) {
         System.out.println( "IOException on write" );
      } 
    }  
  }
  
}
