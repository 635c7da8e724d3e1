/*
 * Draws one board square: a panel filled with its fixed colour, with an optional image scaled over
 * it. Callers set or clear the image with posar, posarNeg and buidar, and each of these repaints
 * at once through the overridden repaint, which paints synchronously instead of queuing a request.
 */
package lansazo.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/* ********************************************************************** */
/* **CASELLA************************************************************* */
/* ********************************************************************** */
public class Casella extends JPanel {
    private int ample, alt;
    private Color col;
    private Image dib;

    public Casella(int ample, int alt, Color c) {
        this.ample = ample;
        this.alt = alt;
        this.col = c;
        this.dib = null;
        this.setPreferredSize(new Dimension(ample, alt));
    }
    
    // Pinta directament, sense passar per la cua de repintat
    @Override
    public void repaint() {
        // getGraphics returns null while the panel is not displayable, so until the square is
        // shown nothing is painted here.
        Graphics g = this.getGraphics();
        if (g != null)
            this.paint(g);
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(col);
        g.fillRect(0, 0, ample, alt);
        if (dib != null) 
            g.drawImage(dib, 0, 0, ample, alt, this);
    }
    
    protected void buidar() {
        dib = null;
        repaint();
    }
    
    protected void posar(Image i) {
        dib = i;
        repaint();
    }
    
    protected void posarNeg(Image i, Color col){
      BufferedImage ambFons = new BufferedImage(i.getWidth(this), i.getHeight(this),
                                                BufferedImage.TYPE_INT_ARGB);
      Graphics g = ambFons.getGraphics();
      //Aqui posam la imatge
      g.drawImage(i,0,0,i.getWidth(this), i.getHeight(this),col, this);
      dib = ambFons;
      repaint();
    }
}
