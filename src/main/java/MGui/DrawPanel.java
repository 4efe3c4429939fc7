/*
 * Drawing surface for an MFrame: paintComponent and mouse events are forwarded to the frame's
 * mpaint and mouse methods, with the top-level ancestor cast to MFrame on each call. The (w, h)
 * constructor sets the preferred size that the frame packs around.
 */
package MGui;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JPanel;

public class DrawPanel extends JPanel {
  
  MouseAsc    asc = new MouseAsc();
  MouseMovAsc ascMov = new MouseMovAsc();
  boolean redrawable = false;
  
  public DrawPanel( int w, int h ) {
    setPreferredSize( new Dimension( w, h ));
    addMouseListener      ( asc );
    addMouseMotionListener( ascMov );
  }

  /**
   * Sets no preferred size and registers no mouse listeners, so mouse events are not forwarded
   * from a panel built this way.
   */
  public DrawPanel() {}
  
  @Override
  protected void paintComponent( Graphics g ) {

    // With redrawable true the background is not filled, so earlier content is not cleared before
    // mpaint draws.
    if ( ! redrawable ) super.paintComponent( g );
    Graphics2D g2 = ( Graphics2D )g;

    MFrame mainWin = ( MFrame ) getTopLevelAncestor();
    mainWin.mpaint( g2 );
  }

  public void setRepaintable( boolean redraw ) {
    redrawable = redraw;
  }
  
  public boolean isRepaintable() {
    return redrawable;
  }
  
  public class MouseAsc extends MouseAdapter {

    @Override
    public void mouseClicked( MouseEvent e ){
      MFrame mainWin = ( MFrame ) getTopLevelAncestor();
      mainWin.mouseClicked( e );
    }

    @Override
    public void mousePressed( MouseEvent e ){
      MFrame mainWin = ( MFrame ) getTopLevelAncestor();
      mainWin.mousePressed( e );
    }

    @Override
    public void mouseReleased( MouseEvent e ){
       MFrame mainWin = ( MFrame ) getTopLevelAncestor();
       mainWin.mouseReleased( e );
    }
  }
  
  public class MouseMovAsc extends MouseMotionAdapter {

    @Override
    public void mouseDragged( MouseEvent e ){
      MFrame mainWin = ( MFrame ) getTopLevelAncestor();
      mainWin.mouseDragged( e );
    }

    @Override
    public void mouseMoved( MouseEvent e ){
      MFrame mainWin = ( MFrame ) getTopLevelAncestor();
      mainWin.mouseMoved( e );
    }
 
  }

}
