/*
 * Builds the board panel and places, colours or clears piece images on it by square coordinates,
 * turning a piece name into an image from Dades. Mouse events travel the other way: Tauler calls
 * sendEsdeveniment, which forwards them to the Esdeveniment passed in the constructor.
 */
package lansazo.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;

import javax.swing.JPanel;

/* ********************************************************************** */
/* **GUI****************************************************************** */
/* ********************************************************************** */
public class GUI extends JPanel {
    private int ample, alt, dim;
    private Tauler taula;
    private Dades dades;
    private Color blancs, negres;
    private Esdeveniment control;
    
    public GUI(int ample, int alt, int d, Color b, Color n, Esdeveniment es) {
        this.control = es;
        this.blancs = b;
        this.negres = n;
        this.dades = new Dades();
        this.ample = ample;
        this.alt = alt;
        this.dim = d;
        this.setLayout(new BorderLayout());
        // All fields must be set first, because the board is built here from ample, alt, dim and
        // the two colours.
        ferCentre();
    }
    
    private void ferCentre() {
        taula = new Tauler(ample, alt, dim, blancs, negres, this);
        add(taula, BorderLayout.CENTER);
    }
    
    private void posar(int im, int x, int y) {
        Image img = dades.getImatge(im);
        taula.posar(img, x, y);
    }
    
    public void posar(String s, int x, int y) {
        int im = -1;
        // REINA is tested before REI because "REINA" also starts with "REI"; in the other order a
        // queen would get the king image. A name matching no prefix leaves im at -1.
        if (s.startsWith("REINA"))
            im = dades.REINA;
        else if (s.startsWith("REI"))
            im = dades.REI;
        else if (s.startsWith("ALFIL"))
            im = dades.ALFIL;
        else if (s.startsWith("TORRE"))
            im = dades.TORRE;
        else if (s.startsWith("CAVALL"))
            im = dades.CAVALL;
        posar(im, x, y);
    }
    
    private void posarNeg(int im, int x, int y, Color col){
      Image img = dades.getImatge(im);
      taula.posarNeg(img, x, y, col);
    }
    
    /**
     * Same name-to-image mapping as posar, but the image is drawn over col so its transparent
     * areas take that colour.
     */
    public void posarNeg(String s, int x, int y, Color col) {
        int im = -1;
        if (s.startsWith("REINA"))
            im = dades.REINA;
        else if (s.startsWith("REI"))
            im = dades.REI;
        else if (s.startsWith("ALFIL"))
            im = dades.ALFIL;
        else if (s.startsWith("TORRE"))
            im = dades.TORRE;
        else if (s.startsWith("CAVALL"))
            im = dades.CAVALL;
        posarNeg(im, x, y, col);
    }
    
    public void buidar(int x, int y) {
        taula.buidar(x, y);
    }
    
    protected void sendEsdeveniment(String tipus, String info) {
        control.enviarEsdeveniment(tipus, info);
    }
}
