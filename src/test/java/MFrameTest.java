/*
 * Builds a fresh Finestra for every test, since JUnit makes a new instance per method, and
 * disposes it afterwards. The tests act as a user would, through menu items, the button, the
 * slider and mouse events on the canvas. They then check the handlers' event log and what the
 * canvas paints. Saving and opening by name go through the immagini folder, which the static block
 * creates once. The file-dialog tests run the menu click on a side thread while the test thread
 * finds the open JFileChooser and operates it.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import MGui.ControlPanel;
import MGui.IOImmagini;
import MGui.MButton;
import MGui.MFrame;
import MGui.MSlider;

/** Una finestra scritta come la scrive un utente, guidata come la userebbe una persona. */
public class MFrameTest {

  /**
   * Order matters: clicMenu turns a label into an item index by its position here, and setup
   * builds the menu from this same array.
   */
  static final String[] VOCI = { "Salva", "Apri", "Leggi", "Leggi tutte", "Scrivi" };

  public static class Finestra extends MFrame {
    // senza inizializzatori: setup gira dentro il costruttore di MFrame
    boolean setupFatto;
    int x;
    MButton bottone;
    MSlider slider;
    BufferedImage[] immagini;
    /**
     * This initializer runs after super(...) returns. That is harmless only because setup adds
     * nothing to the list.
     */
    List<String> eventi = new ArrayList<String>();

    public Finestra() {
      super( 320, 240 );
    }

    public void setup() {
      setupFatto = true;
      setCanvasBackground( Color.white );
      buildMenu( new String[]{ "File" }, new String[][]{ VOCI } );
      ControlPanel pannello = new ControlPanel();
      pannello.add( bottone = new MButton( "Cancella" ));
      pannello.add( slider = new MSlider( JSlider.HORIZONTAL, 1, 10, 1, "spessore" ));
      add( pannello, "South" );
    }

    public void mpaint( Graphics2D g2 ) {
      g2.setColor( Color.red );
      g2.fillRect( x, 0, 20, 20 );
    }

    public void menuSelected( String voce ) {
      eventi.add( voce );
      switch ( voce ) {
        case "Salva":       IOImmagini.save( disegna( getCanvas() ), "prova.jpg" ); break;
        case "Apri":        immagini = new BufferedImage[]{ IOImmagini.open( "prova.jpg" ) }; break;
        // A cancelled dialog leaves a single null element, as the final checks of
        // leggiEScriviConIlDialogo expect.
        case "Leggi":       immagini = new BufferedImage[]{ IOImmagini.readImage() }; break;
        case "Leggi tutte": immagini = IOImmagini.readImages(); break;
        case "Scrivi":      IOImmagini.writeImage( disegna( getCanvas() )); break;
      }
    }

    public void buttonPressed( ActionEvent ev ) { eventi.add( ev.getActionCommand() ); }
    public void sliderChanged( String id, int val ) { eventi.add( id + " " + val ); }
    public void mousePressed ( MouseEvent e ) { eventi.add( "pressed" ); }
    public void mouseDragged ( MouseEvent e ) { eventi.add( "dragged" ); }
    public void mouseReleased( MouseEvent e ) { eventi.add( "released" ); }
    public void mouseClicked ( MouseEvent e ) { eventi.add( "clicked" ); }
    public void mouseMoved   ( MouseEvent e ) { eventi.add( "moved" ); }
  }

  static {
    new File( "immagini" ).mkdirs();   // IOImmagini.open e save la vogliono gia' pronta
  }

  Finestra f = new Finestra();

  @After
  public void chiudi() {
    f.dispose();
  }

  /** Dipinge il componente in un'immagine RGB, senza doppio buffer. */
  static BufferedImage disegna( JComponent c ) {
    // Image pixels start black, so the white later read at (100,100) shows that the canvas paints
    // its own background.
    return disegna( c, new BufferedImage( c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB ));
  }

  /**
   * Reuses img, so pixels from an earlier call survive wherever the canvas does not paint over
   * them.
   */
  static BufferedImage disegna( JComponent c, BufferedImage img ) {
    c.print( img.createGraphics() );
    return img;
  }

  static void clicMenu( Finestra f, String voce ) {
    f.getJMenuBar().getMenu( 0 ).getItem( Arrays.asList( VOCI ).indexOf( voce )).doClick();
  }

  @Test
  public void telaDellaDimensioneChiestaDisegnataDaMpaint() {
    assertTrue( f.setupFatto );
    assertEquals( 320, f.getCanvas().getWidth() );
    assertEquals( 240, f.getCanvas().getHeight() );
    BufferedImage img = disegna( f.getCanvas() );
    assertEquals( Color.red.getRGB(), img.getRGB( 5, 5 ));
    assertEquals( Color.white.getRGB(), img.getRGB( 100, 100 ));

    f.x = 50;                 // senza setRedrawable lo sfondo copre il disegno di prima
    disegna( f.getCanvas(), img );
    assertEquals( Color.white.getRGB(), img.getRGB( 5, 5 ));
    f.setRedrawable( true );  // con setRedrawable resta sotto quello nuovo
    f.x = 100;
    disegna( f.getCanvas(), img );
    // The square from x=50 is still at (55,5), and the new one from x=100 is at (105,5).
    assertEquals( Color.red.getRGB(), img.getRGB( 55, 5 ));
    assertEquals( Color.red.getRGB(), img.getRGB( 105, 5 ));
  }

  @Test
  public void voceDiMenuArrivaAMenuSelected() {
    f.getJMenuBar().getMenu( 0 ).getItem( 0 ).doClick();
    assertEquals( Arrays.asList( "Salva" ), f.eventi );
  }

  @Test
  public void mouseSullaTelaArrivaAiGestoriDellaFinestra() {
    for ( int tipo : new int[]{ MOUSE_PRESSED, MOUSE_DRAGGED, MOUSE_RELEASED, MOUSE_CLICKED, MOUSE_MOVED } ) {
      // Each event is sent straight to the canvas with point (10,10) and one click. The log must
      // keep the dispatch order.
      f.getCanvas().dispatchEvent( new MouseEvent( f.getCanvas(), tipo, 0, 0, 10, 10, 1, false ));
    }
    assertEquals( Arrays.asList( "pressed", "dragged", "released", "clicked", "moved" ), f.eventi );
  }

  @Test
  public void bottoneESliderArrivanoAllaFinestra() {
    f.bottone.doClick();
    f.slider.setValue( 7 );
    assertEquals( Arrays.asList( "Cancella", "spessore 7" ), f.eventi );
  }

  @Test
  public void salvaEApriPerNomeInImmagini() {
    clicMenu( f, "Salva" );
    clicMenu( f, "Apri" );
    // The reopened image has the canvas's 320 by 240 size, so the saved file holds the painted
    // canvas.
    assertEquals( 320, f.immagini[0].getWidth() );
    assertEquals( 240, f.immagini[0].getHeight() );
  }

  @Test
  public void leggiEScriviConIlDialogo() throws Exception {
    File cartella = new File( "dialogo" );
    // b.PNG has an uppercase suffix to exercise the case-insensitive match. The widths 7 and 9
    // tell which file was read.
    File a = new File( cartella, "a.png" ), b = new File( cartella, "b.PNG" );
    new File( cartella, "sotto" ).mkdirs();
    ImageIO.write( new BufferedImage( 7, 5, BufferedImage.TYPE_INT_RGB ), "png", a );
    ImageIO.write( new BufferedImage( 9, 5, BufferedImage.TYPE_INT_RGB ), "png", b );
    File testo = new File( cartella, "note.txt" );
    testo.createNewFile();

    dialogo( "Leggi", c -> {
      assertTrue( c.accept( a ) && c.accept( b ) && c.accept( new File( cartella, "sotto" )));
      assertFalse( c.accept( testo ));
      c.setSelectedFile( a );
      c.approveSelection();
    });
    assertEquals( 7, f.immagini[0].getWidth() );

    dialogo( "Leggi tutte", c -> { c.setSelectedFiles( new File[]{ a, b } ); c.approveSelection(); } );
    // Index 1 is b, the second file selected.
    assertEquals( 9, f.immagini[1].getWidth() );

    File scritto = new File( cartella, "scritto.jpg" );
    dialogo( "Scrivi", c -> { c.setSelectedFile( scritto ); c.approveSelection(); } );
    // The chosen path receives the canvas; reading it back gives width 320.
    assertEquals( 320, ImageIO.read( scritto ).getWidth() );

    dialogo( "Leggi", JFileChooser::cancelSelection );
    // Cancel leaves a null element for the single read and a null array for the multiple read.
    assertNull( f.immagini[0] );
    dialogo( "Leggi tutte", JFileChooser::cancelSelection );
    assertNull( f.immagini );
  }

  /** Sceglie la voce in un altro thread, trova il dialogo aperto e vi esegue l'azione. */
  void dialogo( String voce, Consumer<JFileChooser> azione ) throws Exception {
    // The click runs on its own thread, so this thread stays free to find and drive the dialog
    // while the click waits for it to close.
    Thread t = new Thread( () -> clicMenu( f, voce ));
    t.start();
    JFileChooser c = null;
    // Polls every 50 ms, at most 200 times (about 10 seconds), for a showing JDialog that contains
    // a JFileChooser.
    for ( int i = 0; c == null && i < 200; i++ ) {
      Thread.sleep( 50 );
      for ( Window w : Window.getWindows() ) {
        if ( w instanceof JDialog && w.isShowing() ) c = cerca( w );
      }
    }
    JFileChooser trovato = c;
    // The action runs on the event thread, where Swing components should be touched. join then
    // waits up to 10 s for the click to return.
    SwingUtilities.invokeAndWait( () -> azione.accept( trovato ));
    t.join( 10000 );
  }

  static JFileChooser cerca( Container c ) {
    for ( Component k : c.getComponents() ) {
      // JFileChooser is tested before Container because it is itself a Container. Otherwise the
      // search recurses depth-first into the children.
      JFileChooser f = k instanceof JFileChooser ? ( JFileChooser ) k
                     : k instanceof Container ? cerca( ( Container ) k ) : null;
      if ( f != null ) return f;
    }
    return null;
  }
}
