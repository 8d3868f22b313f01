package co.valmera.app.data.model.enquiry;

import java.io.Serializable;

/** An enquiry status the list can be filtered by: its name, the value sent to the server, and whether it is selected. */
public class EnquiryStatus implements Serializable {

    private String name;
    private String value;
    private boolean selected;

    public EnquiryStatus() {
    }

    public EnquiryStatus(String name, String value) {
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
