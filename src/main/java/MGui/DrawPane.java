/*
 * Supplies the drawing surface of an MApplet: painting and each mouse event on the pane are
 * forwarded to the enclosing applet's mpaint and mouse methods. The pane must sit inside an
 * MApplet, since each handler casts the top-level ancestor to it. The redrawable flag decides
 * whether the background is filled before mpaint draws.
 */
package MGui;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;

public class DrawPane extends JPanel {
    
  MouseAsc    asc = new MouseAsc();
  MouseMovAsc ascMov = new MouseMovAsc();
  boolean redrawable = false;
 
  public DrawPane( ) {
    addMouseListener      ( asc );
    addMouseMotionListener( ascMov );
  }
  
  public void setRepaintable( boolean redraw ) {
    redrawable = redraw;
  }
  
  public boolean isRepaintable() {
    return redrawable;
  }
  
  @Override
  protected void paintComponent( Graphics g ) {

    // When redrawable is true the background fill is skipped, so mpaint draws without the panel
    // being cleared first.
    if ( ! redrawable ) super.paintComponent( g );
    Graphics2D g2 = ( Graphics2D )g;

    MApplet mainWin = ( MApplet ) getTopLevelAncestor();
    mainWin.mpaint( g2 );
  }

  /**
   * Each handler looks up the ancestor at event time rather than keeping a reference to it.
   */
  public class MouseAsc extends MouseAdapter {

    @Override
    public void mouseClicked( MouseEvent e ){
      MApplet mainWin = ( MApplet ) getTopLevelAncestor();
      mainWin.mouseClicked( e );
    }

    @Override
    public void mousePressed( MouseEvent e ){
      MApplet mainWin = ( MApplet ) getTopLevelAncestor();
      mainWin.mousePressed( e );
    }

    @Override
    public void mouseReleased( MouseEvent e ){
       MApplet mainWin = ( MApplet ) getTopLevelAncestor();
       mainWin.mouseReleased( e );
    }
  }
  
  public class MouseMovAsc extends MouseMotionAdapter {

    @Override
    public void mouseDragged( MouseEvent e ){
      MApplet mainWin = ( MApplet ) getTopLevelAncestor();
      mainWin.mouseDragged( e );
    }

    @Override
    public void mouseMoved( MouseEvent e ){
      MApplet mainWin = ( MApplet ) getTopLevelAncestor();
      mainWin.mouseMoved( e );
    }
 
  }
}
