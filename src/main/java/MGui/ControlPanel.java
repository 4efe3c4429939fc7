/*
 * A blue-bordered panel whose constructor calls setup, which subclasses override to add their own
 * controls.
 */
package MGui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ControlPanel extends JPanel {
  
  public ControlPanel() {
    setBorder   ( BorderFactory.createLineBorder( Color.blue ));
    setup();
  }
  
  public void setup() {
    // ridefinito nelle sottoclassi
  }

}
