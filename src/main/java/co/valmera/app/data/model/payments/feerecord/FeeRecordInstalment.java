/*
 * Holds one instalment of a fee record and parcels it as a single Gson JSON string. Only the
 * amount, remarks and due date have setters, so the id, number and flags come only from JSON or
 * the parcel.
 */
package co.valmera.app.data.model.payments.feerecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/** One instalment of a fee record: its amount, due date (yyyy-MM-dd...), notes and state. Parcelled as its JSON. */
public class FeeRecordInstalment implements Parcelable {

    /** 0: not on the server yet. */
    private int id;
    private int instalmentNumber;
    private double discountedAmount;
    private String remarks;
    private String dueDate;
    /**
     * Starts at 1 on a new instalment and on JSON that lacks this key, while isPaid starts at 0.
     */
    private int isActive = 1;
    private int isPaid;

    public FeeRecordInstalment() {
    }

    public int getId() {
        return id;
    }

    public int getInstalmentNumber() {
        return instalmentNumber;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsPaid() {
        return isPaid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field through a fresh Gson; the matching createFromParcel reads that one
        // string back, so the two must stay paired.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeeRecordInstalment> CREATOR = new Creator<FeeRecordInstalment>() {
        @Override
        public FeeRecordInstalment createFromParcel(Parcel in) {
            // Gson uses the no-argument constructor, so isActive is 1 until the JSON value
            // replaces it; writeToParcel always includes that value.
            return new Gson().fromJson(in.readString(), FeeRecordInstalment.class);
        }

        @Override
        public FeeRecordInstalment[] newArray(int size) {
            return new FeeRecordInstalment[size];
        }
    };
}
