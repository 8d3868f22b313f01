// Stand-in for the JW Player SDK (not on Maven Central): the listener of a custom button of the player page. Not part of the app.
package media.player.internal.events.listeners;

import media.player.internal.events.ButtonClickEvent;

public interface ButtonClickListener {
    void onClick(ButtonClickEvent event);
}
