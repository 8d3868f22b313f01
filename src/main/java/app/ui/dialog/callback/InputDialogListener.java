/*
 * Callback receiving the input text along with which of two buttons was pressed.
 */
package app.ui.dialog.callback;

public interface InputDialogListener {

    void onLeftClicked(String inputText);

    void onRightClicked(String inputText);
}
