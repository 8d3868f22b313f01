/*
 * Has the same shape as EnquiryDate. It is filled through its two-argument constructor, or
 * reflectively through the empty one, and as a Serializable its selection state is kept through
 * Java serialization.
 */
package co.valmera.app.data.model.enquiry;

import java.io.Serializable;

/** A follow-up type the enquiry list can be filtered by: its name, the value sent to the server, and whether it is selected. */
public class EnquiryFollowup implements Serializable {

    private String name;
    private String value;
    /**
     * Starts false; only setSelected changes it.
     */
    private boolean selected;

    public EnquiryFollowup() {
    }

    public EnquiryFollowup(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
