/*
 * Builds a 480x480 window holding an 8x8 board, places a row of pieces on it, and prints every
 * event the board reports. main defers the work to the Swing event thread. mostrar creates the GUI
 * with this object as its listener, so gui is already set by the time the window is shown and can
 * send clicks.
 */
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import lansazo.gui.Esdeveniment;
import lansazo.gui.GUI;

/* ********************************************************************** */
/* **EXEMPLE************************************************************** */
/* ********************************************************************** */
// Fa la part del programa que crida: una finestra amb un tauler de 8x8
public class Exemple implements Esdeveniment {
    private GUI gui;

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> new Exemple().mostrar());
    }

    private void mostrar() {
        // The arguments are pixel width and height, squares per side, the two alternating square
        // colours, and the listener.
        gui = new GUI(480, 480, 8, Color.WHITE, Color.GRAY, this);
        gui.posar("TORRE", 0, 7);
        gui.posar("CAVALL", 1, 7);
        gui.posar("ALFIL", 2, 7);
        gui.posar("REINA", 3, 7);
        // posarNeg draws the king over yellow instead of the square's own colour.
        gui.posarNeg("REI", 4, 7, Color.YELLOW);
        JFrame finestra = new JFrame("lansazo.gui");
        finestra.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        finestra.add(gui);
        finestra.pack();
        finestra.setVisible(true);
    }

    // Escriu cada esdeveniment i buida la casella d'un clic amb el boto 1
    @Override
    public void enviarEsdeveniment(String tipus, String info) {
        System.out.println(tipus + " " + info);
        // info is column#row#button, as in "2#1#3", so parts[2] is the mouse button number.
        String[] parts = info.split("#");
        if (tipus.equals("Click casella") && parts[2].equals("1"))
            gui.buidar(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }
}
