package co.valmera.app.ui.base;

/**
 * An item a list lets the user pick: its id (sent to the backend), the name a row shows, and
 * whether it is picked.
 */
public interface Selectable {

    Integer getItemId();

    String getItemName();

    boolean isSelected();

    void setSelected(boolean selected);
}
