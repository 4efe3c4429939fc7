/*
 * A button that reports each click to buttonPressed of the enclosing MApplet, or otherwise of the
 * MFrame it must be inside. init runs from the superclass constructor, before a subclass's field
 * initializers.
 */
package MGui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class MButton extends JButton{
  private AscButton ascBtn;

  public MButton( String s ) {

    super( s );
    ascBtn = new AscButton();
    super.addActionListener( ascBtn );
    init();

  }

  public void init() {
    // ridefinito nei figli
  }

  public class AscButton implements ActionListener {
    
    @Override
    public void actionPerformed( ActionEvent ev ) {
       if ( getTopLevelAncestor() instanceof MApplet ) {
         MApplet mainAppl = ( MApplet ) getTopLevelAncestor();
         mainAppl.buttonPressed( ev );
       }
       else {
         MFrame mainWin = ( MFrame ) getTopLevelAncestor();
         mainWin.buttonPressed( ev );
       }
    }
  }
}
