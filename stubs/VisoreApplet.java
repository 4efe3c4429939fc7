/*
 * Stand-in per l'applet viewer che il JDK 17 non ha: non e' un visore vero.
 * Dati il nome della classe dell'applet, larghezza, altezza e una cartella,
 * crea l'applet, le da' un AppletStub con code base e document base in quella
 * cartella, la dimensiona prima di init come fa un visore, la mette in una
 * finestra che chiude il programma, poi chiama init e start.
 * Uso: java VisoreApplet ClasseApplet larghezza altezza cartella
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.io.File;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class VisoreApplet {

  public static void main( String[] args ) throws Exception {
    avvia( args[0], Integer.parseInt( args[1] ), Integer.parseInt( args[2] ), new File( args[3] ));
  }

  public static JApplet avvia( String classe, int w, int h, File cartella ) throws Exception {
    URL base = cartella.getAbsoluteFile().toURI().toURL();
    JApplet applet = ( JApplet ) Class.forName( classe ).getDeclaredConstructor().newInstance();
    applet.setStub( new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return base; }
      public URL getCodeBase() { return base; }
      // Every parameter gives null, and the context is null, unlike the JDK appletviewer, which
      // returns PARAM values from the HTML page and a non-null AppletContext.
      public String getParameter( String nome ) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize( int larghezza, int altezza ) {}
    });
    applet.setSize( w, h );
    applet.setPreferredSize( new Dimension( w, h ));

    JFrame finestra = new JFrame( classe );
    finestra.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
    finestra.add( applet );
    applet.init();
    applet.start();
    finestra.pack();
    finestra.setVisible( true );
    return applet;
  }
}
