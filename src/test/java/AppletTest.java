/*
 * Starts a Prova applet through VisoreApplet at 400 by 300, with the folder base as its code base,
 * then drives it. setup must run first, and the canvas must show mpaint's red square. A menu item,
 * the button, the slider and a mouse press must reach the matching overrides in that order. It
 * also checks where openRemoteFile looks for files, and that a class two levels below MApplet
 * still gets its button and slider events.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

import MGui.ControlPanel;
import MGui.IOImmagini;
import MGui.MApplet;
import MGui.MButton;
import MGui.MSlider;

/** Un'applet scritta come la scrive un utente, avviata nel visore di stubs/. */
public class AppletTest {

  public static class Prova extends MApplet {
    MButton bottone;
    MSlider slider;
    int larghezza, altezza;   // la tela come la vede mpaint
    List<String> eventi = new ArrayList<String>();

    public void setup() {
      eventi.add( "setup" );
      buildMenu( new String[]{ "File" }, new String[][]{{ "Apri" }} );
      ControlPanel pannello = new ControlPanel();
      pannello.add( bottone = new MButton( "Cancella" ));
      pannello.add( slider = new MSlider( JSlider.HORIZONTAL, 1, 10, 1, "spessore" ));
      add( pannello, "South" );
    }

    public void mpaint( Graphics2D g2 ) {
      larghezza = getCanvasWidth();
      altezza   = getCanvasHeight();
      g2.setColor( Color.red );
      g2.fillRect( 0, 0, 20, 20 );
    }

    public void menuSelected( String voce ) { eventi.add( voce ); }
    public void buttonPressed( ActionEvent ev ) { eventi.add( ev.getActionCommand() ); }
    public void sliderChanged( String id, int val ) { eventi.add( id + " " + val ); }
    public void mousePressed( MouseEvent e ) { eventi.add( "pressed" ); }
  }

  /** Due livelli sotto MApplet. */
  public static class Nipote extends Prova {}

  static Prova avvia( Class<?> classe ) throws Exception {
    // A one-element array because the lambda may only capture effectively final locals. The applet
    // is built on the event thread, and the checked exception is wrapped because a Runnable cannot
    // throw it.
    Prova[] a = new Prova[1];
    SwingUtilities.invokeAndWait( () -> {
      try {
        a[0] = ( Prova ) VisoreApplet.avvia( classe.getName(), 400, 300, new File( "base" ));
      } catch ( Exception e ) {
        throw new RuntimeException( e );
      }
    });
    return a[0];
  }

  @Test
  public void appletNelVisore() throws Exception {
    new File( "base/immagini" ).mkdirs();
    // openRemoteFile(a, "x.png") must find this 7 by 5 image under base/immagini, as the width
    // check at the end shows.
    ImageIO.write( new BufferedImage( 7, 5, BufferedImage.TYPE_INT_RGB ), "png", new File( "base/immagini/x.png" ));
    Prova a = avvia( Prova.class );
    assertEquals( "setup", a.eventi.get( 0 ));
    assertEquals( Color.red.getRGB(), MFrameTest.disegna( a.getCanvas() ).getRGB( 5, 5 ));

    a.getJMenuBar().getMenu( 0 ).getItem( 0 ).doClick();
    a.bottone.doClick();
    a.slider.setValue( 4 );
    // Arguments: source, id, time 0, no modifiers, point (10,10), one click, no popup.
    a.getCanvas().dispatchEvent( new MouseEvent( a.getCanvas(), MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false ));
    assertEquals( Arrays.asList( "setup", "Apri", "Cancella", "spessore 4", "pressed" ), a.eventi );

    assertEquals( 7, IOImmagini.openRemoteFile( a, "x.png" ).getWidth() );
    assertNull( IOImmagini.openRemoteFile( a, "manca.png" ));
  }

  @Test
  public void mpaintVedeLaTelaComeSulloSchermo() throws Exception {
    Prova a = avvia( Prova.class );
    MFrameTest.disegna( a.getCanvas() );
    assertEquals( 400, a.larghezza );
    assertEquals( a.getCanvas().getHeight(), a.altezza );
    assertTrue( a.altezza < 300 );   // il ControlPanel sta sotto la tela
  }

  @Test
  public void bottoneESliderInUnNipoteDiMApplet() throws Exception {
    // Nipote declares nothing itself, so this checks that the wiring does not depend on the applet
    // being a direct subclass of MApplet.
    Prova a = avvia( Nipote.class );
    a.bottone.doClick();
    a.slider.setValue( 4 );
    assertEquals( Arrays.asList( "setup", "Cancella", "spessore 4" ), a.eventi );
  }
}
