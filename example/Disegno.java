/*
 * A drawing window: mouse presses and drags add segments to one shared Path2D, and mpaint rebuilds
 * the whole picture from the fields on every repaint. It paints a gradient title band, then any
 * loaded images in a row below it, then the stroke. The menu handlers fill immagini or write the
 * painted canvas out, and the button empties both fields. The slider only triggers a repaint,
 * because its value is read at paint time.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;

import javax.swing.JSlider;

import MGui.ControlPanel;
import MGui.GraphSet;
import MGui.IOImmagini;
import MGui.MButton;
import MGui.MFrame;
import MGui.MSlider;

/**
 * Esempio: un piccolo programma di disegno. Si disegna trascinando il mouse;
 * dal menu si leggono e si scrivono immagini, e "Salva" scrive il disegno
 * in immagini/disegno.jpg.
 */
public class Disegno extends MFrame {

  // senza inizializzatori: setup gira dentro il costruttore di MFrame
  MSlider spessore;
  /**
   * Null until the first press. Every stroke is a subpath of this one path, so all of them are
   * redrawn with the slider's current width, not the width they had when drawn.
   */
  Path2D tratto;
  /**
   * May hold null entries, which mpaint skips, for example when a single read returns null.
   */
  BufferedImage[] immagini;

  public static void main( String[] args ) {
    new Disegno();
  }

  public Disegno() {
    super( 500, 400 );
  }

  public void setup() {
    setCanvasBackground( Color.white );
    buildMenu( new String[]{ "File" },
               new String[][]{{ "Leggi immagine", "Leggi immagini", "Apri", "Salva", "Scrivi immagine" }} );
    ControlPanel pannello = new ControlPanel();
    pannello.add( new MButton( "Cancella" ));
    spessore = new MSlider( JSlider.HORIZONTAL, 1, 20, 4, "spessore" );
    pannello.add( spessore );
    add( pannello, "South" );
  }

  public void mpaint( Graphics2D g2 ) {
    GraphSet.antialiasingOn( g2 );
    GraphSet.setGradient( g2, 0, 0, Color.yellow, getCanvasWidth(), 0, Color.orange );
    g2.fillRect( 0, 0, getCanvasWidth(), 60 );
    GraphSet.setColor( g2, 0, 0, 160 );
    g2.fill( GraphSet.textToShape( g2, "Disegno", new Font( "Serif", Font.BOLD, 36 ), 10, 10 ));
    if ( immagini != null ) {
      // Images sit side by side from the left, under the 60-pixel band: widths 100 and 150 put
      // them at x=0 and x=100.
      int x = 0;
      for ( BufferedImage img : immagini ) {
        if ( img != null ) {
          g2.drawImage( img, x, 60, null );
          x += img.getWidth();
        }
      }
    }
    if ( tratto != null ) {
      // Transparency, stroke and color are set only after the images are drawn, so they affect
      // just the stroke.
      GraphSet.setTransparency( g2, 0.8f );
      GraphSet.setStroke( g2, spessore.getValue() );
      GraphSet.setColor( g2, 200, 0, 0 );
      g2.draw( tratto );
    }
  }

  /** Il disegno della tela come immagine RGB: il jpg non ha canale alfa. */
  BufferedImage disegno() {
    BufferedImage bimg = new BufferedImage( getCanvas().getWidth(), getCanvas().getHeight(),
                                            BufferedImage.TYPE_INT_RGB );
    getCanvas().paint( bimg.createGraphics() );
    return bimg;
  }

  public void menuSelected( String voce ) {
    switch ( voce ) {
      case "Leggi immagine":  immagini = new BufferedImage[]{ IOImmagini.readImage() }; break;
      case "Leggi immagini":  immagini = IOImmagini.readImages(); break;
      case "Apri":            immagini = new BufferedImage[]{ IOImmagini.open( "disegno.jpg" ) }; break;
      case "Salva":           IOImmagini.save( disegno(), "disegno.jpg" ); break;
      case "Scrivi immagine": IOImmagini.writeImage( disegno() ); break;
    }
    // Repaints after every entry, even the two that write files and leave the fields unchanged.
    mrepaint();
  }

  public void buttonPressed( ActionEvent ev ) {
    tratto   = null;
    immagini = null;
    mrepaint();
  }

  public void sliderChanged( String id, int val ) {
    mrepaint();
  }

  public void mousePressed( MouseEvent e ) {
    // Created lazily on the first press. moveTo opens a new subpath, so a new stroke is not joined
    // to the end of the previous one.
    if ( tratto == null ) tratto = new Path2D.Float();
    tratto.moveTo( e.getX(), e.getY() );
  }

  public void mouseDragged( MouseEvent e ) {
    // Needs tratto from mousePressed. Each drag adds a segment from the last point to the current
    // one.
    tratto.lineTo( e.getX(), e.getY() );
    mrepaint();
  }
}
