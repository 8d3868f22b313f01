/*
 * Callback receiving entered text along with whether the left or right action was chosen.
 */
package app.ui.dialog.callback;

public interface TextEntryListener {

    void onLeftClicked(String inputText);

    void onRightClicked(String inputText);
}
