package co.valmera.app.ui.base;

import android.os.Parcelable;

/**
 * An item a list lets the user pick (parcelled to be kept across a retry): its id (sent to the backend), the name a row shows, and
 * whether it is picked.
 */
public interface Selectable extends Parcelable {

    Integer getItemId();

    String getItemName();

    boolean isSelected();

    void setSelected(boolean selected);
}
