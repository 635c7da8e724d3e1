/*
 * Tests the board without a window: each test lays the panel out by hand, paints it into an image,
 * and compares a square pixel by pixel with an expected image. The expected image is the
 * background colour with the piece's PNG drawn on top. Every event the GUI sends is stored in
 * rebuts as "type info" text, so the last test can check the exact sequence. JUnit makes a new
 * instance per test, so each test starts from an empty board.
 */
package lansazo.gui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;

/* ********************************************************************** */
/* **PROVES DE GUI (sense finestra)**************************************** */
/* ********************************************************************** */
public class GUITest {
    private static final int DIM = 4, COSTAT = 60;
    private final List<String> rebuts = new ArrayList<>();
    private final GUI gui = new GUI(DIM * COSTAT, DIM * COSTAT, DIM, Color.WHITE, Color.BLACK,
            (tipus, info) -> rebuts.add(tipus + " " + info));

    // Disposa el panell com ho faria una finestra
    private Tauler disposar() {
        // The board is the GUI's first child. Setting the size and running both doLayout calls
        // gives every square its 60x60 bounds, which a frame would otherwise do; unlaid-out
        // squares keep zero size.
        Tauler tauler = (Tauler) gui.getComponent(0);
        gui.setSize(DIM * COSTAT, DIM * COSTAT);
        gui.doLayout();
        tauler.doLayout();
        return tauler;
    }

    private BufferedImage pintar() {
        disposar();
        BufferedImage img = new BufferedImage(DIM * COSTAT, DIM * COSTAT, BufferedImage.TYPE_INT_RGB);
        gui.paint(img.getGraphics());
        return img;
    }

    private static Color colorDe(int c, int f) {
        // The first colour goes where column plus row is even. For example, (3,1) gives 4 and is
        // white, and (1,2) gives 3 and is black.
        return (c + f) % 2 == 0 ? Color.WHITE : Color.BLACK;
    }

    // La casella ha de ser el fons donat amb la imatge del PNG (o cap) al damunt
    private static void comprovar(BufferedImage tauler, int c, int f, Color fons, String png) throws Exception {
        BufferedImage esperada = new BufferedImage(COSTAT, COSTAT, BufferedImage.TYPE_INT_RGB);
        Graphics g = esperada.getGraphics();
        g.setColor(fons);
        g.fillRect(0, 0, COSTAT, COSTAT);
        if (png != null)
            g.drawImage(ImageIO.read(GUITest.class.getResource("/imatges/" + png + ".png")), 0, 0, null);
        // All 3600 pixels of the square are compared, offset by c*60 and f*60; square 2#1 starts
        // at pixel 120,60.
        for (int x = 0; x < COSTAT; x++)
            for (int y = 0; y < COSTAT; y++)
                assertEquals("casella " + c + "#" + f + " a " + x + "," + y, esperada.getRGB(x, y),
                        tauler.getRGB(c * COSTAT + x, f * COSTAT + y));
    }

    @Test
    public void elTaulerAlternaElsDosColors() throws Exception {
        // The board must hold exactly 16 squares.
        assertEquals(DIM * DIM, disposar().getComponentCount());
        BufferedImage img = pintar();
        for (int c = 0; c < DIM; c++)
            for (int f = 0; f < DIM; f++)
                comprovar(img, c, f, colorDe(c, f), null);
    }

    @Test
    public void posarPintaLaPecaDelNomNomesASaCasella() throws Exception {
        String[] peces = {"REI", "REINA", "CAVALL", "ALFIL", "TORRE"};
        for (int k = 0; k < peces.length; k++)
            gui.posar(peces[k], k % DIM, k / DIM + 1);
        BufferedImage img = pintar();
        for (int c = 0; c < DIM; c++)
            for (int f = 0; f < DIM; f++) {
                // This inverts the placement. Row 0 gives a negative k and stays empty, (0,2)
                // gives 4 for torre, and (1,2) gives 5, past the list, so it stays empty.
                int k = c + (f - 1) * DIM;
                String png = k >= 0 && k < peces.length ? peces[k].toLowerCase() : null;
                comprovar(img, c, f, colorDe(c, f), png);
            }
    }

    @Test
    public void posarNegPintaLaPecaDamuntElColor() throws Exception {
        gui.posarNeg("TORRE", 1, 2, Color.RED);
        comprovar(pintar(), 1, 2, Color.RED, "torre");
    }

    @Test
    public void buidarTornaElColorDeLaCasella() throws Exception {
        gui.posarNeg("REI", 3, 1, Color.RED);
        // Emptying the square must bring back its board colour, not the red it was given.
        gui.buidar(3, 1);
        comprovar(pintar(), 3, 1, colorDe(3, 1), null);
    }

    @Test
    public void elsEsdevenimentsArribenAmbColumnaFilaIBoto() {
        // Squares are stored row by row, so index 2+1*4=6 is column 2, row 1.
        Component casella = disposar().getComponent(2 + 1 * DIM);
        int[] ids = {MouseEvent.MOUSE_CLICKED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED,
                MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_EXITED};
        for (int id : ids)
            casella.dispatchEvent(new MouseEvent(casella, id, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON3));
        assertEquals(Arrays.asList("Click casella 2#1#3", "Press casella 2#1#3",
                "Release casella 2#1#3", "Enter casella 2#1#3", "Exit casella 2#1#3"), rebuts);
    }
}
