/*
 * Holds a tutor's reminder choices and tax details, and parcels them as one Gson JSON string.
 * Notifications maps the JSON keys "1", "3" and "7", which are not valid Java names, onto the
 * fields one, three and seven. The reminder flags therefore serialise as an object keyed by those
 * digits.
 */
package co.valmera.app.data.model.payments.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * A tutor's fee settings: reminders 1, 3 and 7 days before a due date (each YES 1 / NO 0), and the
 * tax details (GST number, billing name, address, tax %). Parcelled as its JSON.
 */
public class FeeSettings implements Parcelable {

    private int id;
    /**
     * Starts as an empty Notifications with all flags 0, so getNotifications is non-null on a new
     * object or on one read from JSON that lacks this key.
     */
    private Notifications notifications = new Notifications();
    private String gstNumber;
    private String billingDetails;
    /**
     * Stored as a float, and reads 0 until it is set or read.
     */
    private float tax;
    private String address;

    public int getId() {
        return id;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public String getBillingDetails() {
        return billingDetails;
    }

    public void setBillingDetails(String billingDetails) {
        this.billingDetails = billingDetails;
    }

    public float getTax() {
        return tax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /** Whether a reminder goes 1, 3 and 7 days before a due date. */
    public static class Notifications {
        @com.google.gson.annotations.SerializedName("1")
        private int one;
        @com.google.gson.annotations.SerializedName("3")
        private int three;
        @com.google.gson.annotations.SerializedName("7")
        private int seven;

        /**
         * The getters carry the JSON key in their names, because a Java method cannot be named
         * with a bare digit.
         */
        public int get1() {
            return one;
        }

        public int get3() {
            return three;
        }

        public int get7() {
            return seven;
        }

        /**
         * Sets all three flags at once; for example, passing 1, 0, 1 turns on the 1-day and 7-day
         * reminders only.
         */
        public void set(int one, int three, int seven) {
            this.one = one;
            this.three = three;
            this.seven = seven;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises the nested Notifications under its numeric keys; createFromParcel reads the
        // same string back through Gson.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeeSettings> CREATOR = new Creator<FeeSettings>() {
        @Override
        public FeeSettings createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), FeeSettings.class);
        }

        @Override
        public FeeSettings[] newArray(int size) {
            return new FeeSettings[size];
        }
    };
}
