// Stand-in for the JW Player SDK (not on Maven Central): a click on a custom button of the player page. Not part of the app.
package media.player.internal.events;

public class ButtonClickEvent {
    public final String buttonId;

    public ButtonClickEvent(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
