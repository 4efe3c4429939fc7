/*
 * A file-dialog filter that keeps folders and any file whose name ends in a dot plus a suffix
 * ImageIO can read. Names are compared case-insensitively, so b.PNG passes and note.txt does not.
 */
package MGui;

import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileFilter;

/**
 * Filtro dei dialoghi di IOImmagini: mostra le cartelle e i file
 * immagine che ImageIO sa leggere, riconosciuti dal suffisso.
 */
public class ExampleFileFilter extends FileFilter {

  @Override
  public boolean accept( File f ) {
    if ( f.isDirectory() ) return true;
    String nome = f.getName().toLowerCase();
    for ( String suffisso : ImageIO.getReaderFileSuffixes() ) {
      if ( nome.endsWith( "." + suffisso.toLowerCase() ) ) return true;
    }
    return false;
  }

  @Override
  public String getDescription() {
    return "Immagini";
  }
}
