/*
 * Base applet that subclasses extend by overriding setup, mpaint, menuSelected, buttonPressed,
 * sliderChanged and the mouse methods. init places a DrawPane in the centre and then calls setup;
 * the pane calls mpaint when painting and forwards mouse events, while MButton, MSlider and the
 * menu listener route user actions here.
 */
package MGui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MApplet extends JApplet {

  DrawPane pan;
  AscMenu ascMenu = new AscMenu() ;

  /**
   * Passes the action command, which for a plain JMenuItem is its label, to menuSelected.
   */
  public class AscMenu implements ActionListener {
    public void actionPerformed( ActionEvent ev ) {
      String comm = ev.getActionCommand();
      menuSelected( comm );
    }
  }

  public void init() {
    pan  = new DrawPane();
    add( pan, "Center" );
    setup();
  }

  public void setup() {
    // ridefinito nelle sottoclassi
  }

  /**
   * menuElem[i] holds the item labels of menu i, so it needs at least as many rows as menuHeader;
   * an empty header array leaves the applet without a menu bar. All items share one listener, so
   * menuSelected tells them apart only by label.
   */
  public void buildMenu( String[] menuHeader, String menuElem[][] ) {
    if( menuHeader.length > 0 ){
      JMenuBar barraMenu = new JMenuBar();
      setJMenuBar( barraMenu );
      for( int i = 0; i < menuHeader.length; i++ ) {
        JMenu menu = new JMenu( menuHeader[i] );
        for( int j = 0; j < menuElem[i].length; j++ ) {
          JMenuItem mItem = new JMenuItem( menuElem[i][j] );
          menu.add( mItem );
          mItem.addActionListener( ascMenu );
        }
        barraMenu.add( menu );
      }
    }
  }

  public void mpaint( Graphics2D g2 ) {
    // ridefinito nelle sottoclassi
  }

  /**
   * repaint only schedules a paint; mpaint runs later on the event thread.
   */
  public void mrepaint() {
    pan.repaint();
  }

  public void setRedrawable( boolean redraw ) {
    pan.setRepaintable( redraw );
  }

  public DrawPane getCanvas() {
    return pan;
  }

  public void setCanvasBackground( Color color ) {
    pan.setBackground( color );
  }

  public void setCanvasBackground( int r, int g, int b ) {
    pan.setBackground( new Color( r, g, b ) );
  }

  /**
   * Reads the current on-screen size of the canvas, which is 0 until the applet is laid out.
   */
  public int getCanvasHeight() {
    return pan.getSize().height;
  }

  public int getCanvasWidth() {
    return pan.getSize().width;
  }

  /**
   * An interrupt ends the sleep early and is otherwise ignored.
   */
  public void pause ( long t ) {
    try {
      Thread.sleep( t );
    } catch( InterruptedException e ) {
    }
  }
  
  public void menuSelected( String statem ) {
    // ridefinito nelle sottoclassi
  }
  public void buttonPressed( ActionEvent ev ) {
    // ridefinito nelle sottoclassi
  }

  public void sliderChanged( String id, int value ) {
    // ridefinito nelle sottoclassi
  }
  public void mouseClicked(   MouseEvent e ) {}
  public void mousePressed(   MouseEvent e ) {}
  public void mouseDragged(   MouseEvent e ) {}
  public void mouseMoved  (   MouseEvent e ) {}
  public void mouseReleased(  MouseEvent e ) {}
  

}
