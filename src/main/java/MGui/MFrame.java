/*
 * Base window that subclasses extend by overriding setup, mpaint and the event methods. The
 * constructor adds a DrawPanel of the given canvas size, calls setup, then packs and shows the
 * frame; closing it exits the program.
 */
package MGui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MFrame extends JFrame {
  DrawPanel pan;
  AscMenu   ascMenu = new AscMenu();

  public class AscMenu implements ActionListener {
    public void actionPerformed( ActionEvent ev ) {
      String comm = ev.getActionCommand();
      menuSelected( comm );
   }
  }

  public MFrame( int x, int y, int w, int h ) {
    setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
    setLocation( x, y );

    pan  = new DrawPanel( w, h );
    add( pan, "Center" );
    // setup runs before pack, so components and menus it adds count in the window size; it also
    // runs before subclass field initializers have executed.
    setup();
    pack();
    setVisible( true );
  }

  public void buildMenu( String[] menuHeader, String menuElem[][] ) {
    if( menuHeader.length > 0 ) {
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

  public MFrame( int w, int h ) {
    this( 200, 100, w, h );
  }

  public MFrame() {
    // Defaults to position (200, 100) and a 300 by 300 canvas.
    this( 200, 100, 300, 300 );
  }

  public void setup() {
    // ridefinito nelle sottoclassi
  }
  /**
   * The constructor has already packed the frame, so this alone does not resize the window.
   */
  public void setCanvasPreferredSize( int w, int h ) {
    pan.setPreferredSize( new Dimension( w, h ) );
  }

  public void setCanvasBackground( Color color ) {
    pan.setBackground( color );
  }

  public void setCanvasBackground( int r, int g, int b ) {
    pan.setBackground( new Color( r, g, b ) );
}

  public void mpaint( Graphics2D g2 ) {
    // ridefinito nelle sottoclassi
  }
  public void mrepaint() {
    pan.repaint();
  }

  public void setRedrawable( boolean redraw ) {
    pan.setRepaintable( redraw );
  }
  public DrawPanel getCanvas() {
    return pan;
  }

  /**
   * Reports the preferred size, not the size on screen, so it returns the constructor's h even
   * before layout.
   */
  public int getCanvasHeight() {
    return pan.getPreferredSize().height;
  }

  public int getCanvasWidth() {
    return pan.getPreferredSize().width;
  }

  public void pause ( long t ) {
    try {
      Thread.sleep( t );
    } catch( InterruptedException e ) {
    }
  }

  public void mouseClicked  ( MouseEvent e ) {}
  public void mousePressed  ( MouseEvent e ) {}
  public void mouseDragged  ( MouseEvent e ) {}
  public void mouseReleased ( MouseEvent e ) {}
  public void mouseMoved    ( MouseEvent e ) {}
  
  /**
   * Receives the label of the chosen menu item.
   */
  public void menuSelected( String statem) {};
  public void buttonPressed( ActionEvent ev ) {}
  
  public void sliderChanged( String id, int val ) {}
}
