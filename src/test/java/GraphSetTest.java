/*
 * Draws into a 100 by 100 black RGB image after each GraphSet setting and reads pixels back. The
 * checks cover color, alpha, gradients, texture, stroke width and text placement.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

import MGui.GraphSet;

/** Le impostazioni di GraphSet cambiano cio' che si disegna in un'immagine. */
public class GraphSetTest {

  BufferedImage img = new BufferedImage( 100, 100, BufferedImage.TYPE_INT_RGB );  // nera
  Graphics2D g2 = img.createGraphics();

  Color pixel( int x, int y ) {
    return new Color( img.getRGB( x, y ));
  }

  @Test
  public void coloreETrasparenza() {
    GraphSet.setColor( g2, 255, 0, 0 );
    g2.fillRect( 0, 0, 10, 10 );
    assertEquals( Color.red, pixel( 5, 5 ));

    GraphSet.setColor( g2, 0, 255, 0, 128 );        // meta' sul nero
    g2.fillRect( 10, 0, 10, 10 );
    // Half-alpha green over black gives about 128 green; the delta of 1 absorbs rounding.
    assertEquals( 128, pixel( 15, 5 ).getGreen(), 1 );

    GraphSet.setColor( g2, 0, 0, 255 );
    GraphSet.setTransparency( g2, 0.25f );
    g2.fillRect( 20, 0, 10, 10 );
    // 0.25 of 255 is 63.75, so about 64.
    assertEquals( 64, pixel( 25, 5 ).getBlue(), 1 );
    GraphSet.setTransparency( g2, 204 );           // 204 / 255 = 0.8
    g2.fillRect( 30, 0, 10, 10 );
    assertEquals( 204, pixel( 35, 5 ).getBlue(), 1 );
  }

  @Test
  public void gradientiTexturaETratto() {
    GraphSet.setGradient( g2, 0, 0, Color.red, 100, 0, Color.blue );
    g2.fillRect( 0, 0, 100, 10 );
    GraphSet.setCyclicGradient( g2, 0, 10, Color.red, 50, 10, Color.blue );
    g2.fillRect( 0, 10, 100, 10 );
    // Red at x=0 fades to blue at x=100, so x=2 is nearly red and x=97 nearly blue. The cyclic
    // gradient reaches blue at x=50 and is back near red by x=97.
    assertTrue( pixel( 2, 5 ).getRed() > 200 && pixel( 97, 5 ).getBlue() > 200 );
    // il ciclico torna al primo colore dopo il secondo punto
    assertTrue( pixel( 50, 15 ).getBlue() > 200 && pixel( 97, 15 ).getRed() > 200 );

    BufferedImage tessera = new BufferedImage( 2, 2, BufferedImage.TYPE_INT_RGB );
    tessera.setRGB( 0, 0, Color.green.getRGB() );
    GraphSet.setTexture( g2, tessera, new Rectangle( 0, 0, 2, 2 ));
    g2.fillRect( 0, 20, 100, 10 );
    // Only the tile's (0,0) pixel is green; the other three stay black. The tile repeats every 2
    // pixels from (0,0), so (10,20) lands on the green corner and (11,20) on black.
    assertEquals( Color.green, pixel( 10, 20 ));
    assertEquals( Color.black, pixel( 11, 20 ));

    GraphSet.setColor( g2, 255, 255, 255 );
    GraphSet.setStroke( g2, 9 );
    g2.drawLine( 10, 60, 90, 60 );
    // A 9-pixel line centered on y=60 covers roughly y=56 to 64, so y=63 is inside it.
    assertEquals( Color.white, pixel( 50, 63 ));
  }

  @Test
  public void testoComeFormaConIlVerticeInAltoASinistraInXY() {
    Rectangle r = GraphSet.textToShape( g2, "Mondo", new Font( "Serif", Font.PLAIN, 40 ), 10, 30 ).getBounds();
    assertEquals( 10, r.x, 3 );
    assertEquals( 30, r.y, 1 );
  }
}
