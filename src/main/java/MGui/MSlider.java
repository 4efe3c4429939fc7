/*
 * A slider that reports each value change to sliderChanged of the enclosing MApplet, or otherwise
 * of the MFrame it must be inside, passing the name given at construction as the id so one handler
 * can tell sliders apart.
 */
package MGui;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class MSlider extends JSlider {
  private AscSlider ascSlider;
  
  public MSlider( int orientation, int min, int max, int initValue, String name) {
    super(orientation,  min,  max, initValue);
    ascSlider = new AscSlider( name );
    super.addChangeListener( ascSlider );
    setup();
  }
  
  public void setup() {
  
  }
  public class AscSlider implements ChangeListener {
    String s;
    
    public AscSlider( String name ) {
      s = name;
    }
    
    @Override
    public void stateChanged( ChangeEvent ev ) {
      // Changes fire repeatedly while the knob is dragged, each with the current value.
      int val = ( ( JSlider ) ev.getSource()).getValue();
      if ( getTopLevelAncestor() instanceof MApplet ) {
         MApplet mainAppl = ( MApplet ) getTopLevelAncestor();
         mainAppl.sliderChanged( s , val );
      }
      else {
         MFrame mainWin = ( MFrame ) getTopLevelAncestor();
         mainWin.sliderChanged( s , val );
      }
    }
     
  }
  
}
