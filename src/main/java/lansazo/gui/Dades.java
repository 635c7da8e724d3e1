/*
 * Loads the five piece images from the classpath once, in the constructor, and hands them out by
 * index. Each load blocks on a MediaTracker until the image is complete, so the images are ready
 * for sizing and drawing when the constructor returns.
 */
package lansazo.gui;

import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.JPanel;

/* ********************************************************************** */
/* **DADES *************************************************************** */
/* ********************************************************************** */
public class Dades {

    private final int numimg = 5;
    /**
     * Indexes into imatges; getImatge expects one of these, since any other value falls outside
     * the five-slot array.
     */
    public final int REI=0, REINA=1, CAVALL=2, ALFIL=3, TORRE=4;
    private Image[] imatges = new Image[numimg];
    
    public Dades() {
        for (int i = 0; i < numimg; i++)
            imatges[i] = null;
        imatges[REI] = llegirJar("/imatges/rei.png");
        imatges[REINA] = llegirJar("/imatges/reina.png");
        imatges[CAVALL] = llegirJar("/imatges/cavall.png");
        imatges[ALFIL] = llegirJar("/imatges/alfil.png");
        imatges[TORRE] = llegirJar("/imatges/torre.png");
    }
    
    private Image llegir(String s) {
        Image img = null;
        try {
            JPanel pan = new JPanel();
            img = Toolkit.getDefaultToolkit().getImage(s);
            // MediaTracker needs some component, so a throwaway panel serves; waitForID blocks
            // until image 0 finishes loading or fails.
            MediaTracker mt = new MediaTracker(pan);
            mt.addImage(img, 0);
            mt.waitForID(0);
        } catch (InterruptedException ex) {
                ex.printStackTrace();
        }
        return img;
    }
    
    private Image llegirJar(String s) {
        Image img = null;
        try {
            JPanel pan = new JPanel();
            // A leading slash makes getResource look from the classpath root rather than from this
            // class's package.
            img = Toolkit.getDefaultToolkit().getImage(getClass().getResource(s));
            MediaTracker mt = new MediaTracker(pan);
            mt.addImage(img, 0);
            mt.waitForID(0);
        } catch (InterruptedException ex) {
                ex.printStackTrace();
        }
        return img;
    }
    
    public Image getImatge(int i) {
        return imatges[i];
    }
}
