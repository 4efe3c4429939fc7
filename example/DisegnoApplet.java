/*
 * An applet that shows an image read from its code base and overlays a translucent green disc at
 * every clicked point. The disc radius comes from the slider at paint time, the button clears the
 * points, and the single menu entry reloads the image.
 */
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JSlider;

import MGui.ControlPanel;
import MGui.GraphSet;
import MGui.IOImmagini;
import MGui.MApplet;
import MGui.MButton;
import MGui.MSlider;

/**
 * Esempio: un'applet che mostra immagini/disegno.jpg del suo code base;
 * ogni clic vi disegna un cerchio.
 */
public class DisegnoApplet extends MApplet {

  /**
   * Only the centers are stored, so moving the slider resizes every disc: radius 10 at (50,50)
   * fills the oval box at (40,40), 20 by 20.
   */
  ArrayList<Point> punti = new ArrayList<Point>();
  BufferedImage immagine;
  MSlider raggio;

  public void setup() {
    setCanvasBackground( Color.white );
    buildMenu( new String[]{ "Immagine" }, new String[][]{{ "Ricarica" }} );
    ControlPanel pannello = new ControlPanel();
    pannello.add( new MButton( "Cancella" ));
    raggio = new MSlider( JSlider.HORIZONTAL, 2, 40, 10, "raggio" );
    pannello.add( raggio );
    add( pannello, "South" );
    immagine = IOImmagini.openRemoteFile( this, "disegno.jpg" );
  }

  public void mpaint( Graphics2D g2 ) {
    GraphSet.antialiasingOn( g2 );
    // Null when the file could not be read; the discs are then drawn on the plain background.
    if ( immagine != null ) g2.drawImage( immagine, 0, 0, null );
    GraphSet.setColor( g2, 0, 120, 0, 160 );
    int r = raggio.getValue();
    for ( Point p : punti ) g2.fillOval( p.x - r, p.y - r, 2 * r, 2 * r );
  }

  public void menuSelected( String voce ) {
    immagine = IOImmagini.openRemoteFile( this, "disegno.jpg" );
    mrepaint();
  }

  public void buttonPressed( ActionEvent ev ) {
    punti.clear();
    mrepaint();
  }

  public void sliderChanged( String id, int val ) {
    mrepaint();
  }

  public void mousePressed( MouseEvent e ) {
    punti.add( e.getPoint() );
    mrepaint();
  }
}
