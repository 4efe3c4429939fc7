/*
 * Static helpers that change the state of a Graphics2D before drawing: antialiasing hints, stroke
 * width, solid, gradient and texture paints, composite alpha, and turning a string into an outline
 * shape. Each paint or composite setter replaces the one already set, so later drawing uses the
 * last call.
 */
package MGui;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

public class GraphSet {
  public static void antialiasingOn( Graphics2D g2 ) {
     g2.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, 
                           RenderingHints.VALUE_ANTIALIAS_ON );
     g2.setRenderingHint ( RenderingHints.KEY_RENDERING,
                           RenderingHints.VALUE_RENDER_QUALITY );
    }
  
    public static void setStroke( Graphics2D g2, float stroke ) {
      g2.setStroke( new BasicStroke( stroke ));  // es. 3 = 3 pixels
    }
    
    public static void setColor( Graphics2D g2, int red, int green, int blue ) {
      // Each component must be 0 to 255, or Color throws IllegalArgumentException.
      g2.setPaint( new  Color( red, green, blue ));  // es. 255 0 0 = rosso
      
    }
    public static void setColor( Graphics2D g2, int red, int green, int blue, int alpha ) {
      //alpha attiva il canale della trasparenza
      g2.setPaint( new Color( red, green, blue, alpha ));  // es. 255 0 0 = rosso
    }
    
    public static void setGradient( Graphics2D g2, float x1, float y1, Color c1,
                                            float x2, float y2, Color c2){
        GradientPaint gradient = new GradientPaint( x1 , y1 , c1, x2, y2, c2 );
        g2.setPaint( gradient );                                    
    }
    
     public static void setCyclicGradient( Graphics2D g2, float x1, float y1, Color c1,
                                            float x2, float y2, Color c2){
        // The true flag makes the colours repeat back and forth beyond the two points instead of
        // holding the end colour.
        GradientPaint gradient = new GradientPaint( x1 , y1 , c1, x2, y2, c2, true );
        g2.setPaint( gradient );                                    
    }
     
     public static void setTransparency( Graphics2D g2, float alpha) {
          // alpha must lie in 0.0 to 1.0; SRC_OVER blends later drawing over what is already
          // there.
          AlphaComposite acomp = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, alpha);
          g2.setComposite( acomp );
         
     }
     
     public static void setTransparency( Graphics2D g2, int alpha) {
          // Maps 0..255 onto 0.0..1.0, e.g. 128 gives about 0.502; values outside 0..255 make
          // getInstance throw.
          float a_f = (float) ( alpha * (1/255.0));
          AlphaComposite acomp = AlphaComposite.getInstance( AlphaComposite.SRC_OVER, a_f);
          g2.setComposite( acomp );
         
     }
     
     public static void setTexture( Graphics2D g2, BufferedImage bimg, Rectangle r ) {
         // The image is scaled to r and tiled from r's position.
         TexturePaint tp = new TexturePaint( bimg, r ); // rettangolo con la stessa texture
         g2.setPaint( tp );
         
     }
     public static Shape textToShape( Graphics2D g2, String s, Font f, int x, int y ) {
      FontRenderContext frc = g2.getFontRenderContext();
      
      TextLayout tl = new TextLayout( s, f, frc );
      
      // Bounds are measured from the baseline, so y0 is the offset of the text's top, normally
      // negative.
      double y0 = tl.getBounds().getY();
      
      AffineTransform m = new AffineTransform();
      // Shifting by -y0 + y puts the top of the text, not the baseline, at y: with y0 = -20 and y
      // = 50 the baseline lands at 70.
      m.setToTranslation( x, -y0 + y );
      return tl.getOutline( m );    
    }
}
