/*
 * Lays out dim by dim squares in a grid, colours them in a checker pattern and addresses them by
 * column and row. It listens for mouse events on every square and reports each one to the GUI as a
 * type plus a "column#row#button" string.
 */
package lansazo.gui;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

/* ********************************************************************** */
/* **TAULER*************************************************************** */
/* ********************************************************************** */
public class Tauler extends JPanel implements MouseListener {
    private int ample, alt, dim;
    private Casella[] taula;
    private Color blanc, negre;
    private GUI gui;
    
    public Tauler(int ample, int alt, int d, Color b, Color n, GUI g) {
        this.gui = g;
        this.blanc = b;
        this.negre = n;
        this.ample = ample;
        this.alt = alt;
        this.dim = d;
        // Squares are stored row by row: the square at column x, row y sits at index x + y * dim.
        taula = new Casella[dim * dim];
        setLayout(new GridLayout(dim, dim));
        ferTauler();
    }

    private void ferTauler() {
        Color col = blanc;
        for (int i = 0; i < dim * dim; i++) {
            int paritatFila = (i / dim) % 2;
            // j is the column, i modulo dim. A square gets blanc when row and column share parity,
            // so (0,0) is blanc; with dim 8, i = 9 is row 1, column 1, also blanc.
            int j = i - (i / dim) * dim;
            if (paritatFila == 0)
                if (j % 2 == 0)
                    col = blanc;
                else
                    col = negre;
            else
                if (j % 2 == 0)
                    col = negre;
                else
                    col = blanc;
            // Integer division drops any remainder: ample 405 with dim 8 gives squares 50 pixels
            // wide.
            taula[i] = new Casella(ample / dim, alt / dim, col);
            taula[i].addMouseListener(this);
            add(taula[i]);
        }
    }
    
    protected void posar(Image im, int x, int y) {
        taula[x + y * dim].posar(im);
    }
    
    protected void posarNeg(Image im, int x, int y, Color col) {
      taula[x + y * dim].posarNeg(im,col);
    }
    
    protected void buidar(int x, int y) {
        taula[x + y * dim].buidar();
    }
    
    @Override
    public void mouseClicked(MouseEvent me) {
        gui.sendEsdeveniment("Click casella", ferInfo(me));
    }

    @Override
    public void mousePressed(MouseEvent me) {
        gui.sendEsdeveniment("Press casella", ferInfo(me));
    }

    @Override
    public void mouseReleased(MouseEvent me) {
        gui.sendEsdeveniment("Release casella", ferInfo(me));
    }

    @Override
    public void mouseEntered(MouseEvent me) {
        gui.sendEsdeveniment("Enter casella", ferInfo(me));
    }

    @Override
    public void mouseExited(MouseEvent me) {
        gui.sendEsdeveniment("Exit casella", ferInfo(me));
    }
    
    // Retorna "columna#fila#boto" de la casella que ha generat l'esdeveniment
    private String ferInfo(MouseEvent me) {
        String info = "";
        int i = 0, pos = -1;
        // Finds the square that raised the event by identity against each stored square; this
        // listener is added only to those squares.
        while (pos == -1) {
            if (taula[i] == me.getSource())
                pos = i;
            i++;
        }
        // With dim 8, pos 19 gives column 3 and row 2; a left click yields "3#2#1", while enter
        // and exit events usually carry button 0.
        info = Integer.toString(pos - (pos / dim) * dim);
        info += "#" + Integer.toString(pos / dim);
        info += "#" + me.getButton();
        return info;
    }
}
