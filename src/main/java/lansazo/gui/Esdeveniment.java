/*
 * Callback through which the board reports mouse events as a type string and an info string.
 */
package lansazo.gui;

/* ********************************************************************** */
/* **ESDEVENIMENT********************************************************* */
/* ********************************************************************** */
public interface Esdeveniment {
    
    void enviarEsdeveniment(String tipus, String info);
}
