/*
 * Models a student's fee record both as the server returns it and while a tutor builds one, with
 * the students chosen for it. It moves between components by writing its whole Gson JSON as one
 * string and reading it back. As a result every non-transient field travels through the parcel,
 * including the local* selection lists.
 */
package co.valmera.app.data.model.payments.feerecord;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

import co.valmera.app.data.model.base.StudentBaseModel;

/**
 * A student's fee record: a structure's fee (less a discount) with its instalments. Before it is
 * created, the students it is for (the local* fields, which the server never sends). Parcelled as
 * its JSON.
 */
public class FeeRecord implements Parcelable {

    private int id;
    private int structureId;
    private String name;
    private int handlingFeePayerType;
    /** -1: no GST type chosen. */
    private int gstType = -1;
    /**
     * discount is an int while the amounts are doubles; all of them read 0 until set.
     */
    private int discount;
    private double discountedAmount;
    private double discountedAmountPaid;
    private int taxType;
    private String dateOfJoining;
    /**
     * Starts empty, so a record built with the no-argument constructor has a list to add to, and
     * JSON without this key keeps it empty.
     */
    private ArrayList<FeeRecordInstalment> instalments = new ArrayList<>();
    /**
     * The selection lists also start empty, and they survive the parcel's JSON trip because Gson
     * writes every field.
     */
    private ArrayList<StudentBaseModel> localSelectedStudents = new ArrayList<>();
    private ArrayList<StudentBaseModel> localDeselectedStudents = new ArrayList<>();
    private String localFilterString;
    /**
     * Has no setter, so it stays 0 unless JSON or the parcel fills it.
     */
    private int localIsAllSelected;

    public FeeRecord() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStructureId() {
        return structureId;
    }

    public void setStructureId(int structureId) {
        this.structureId = structureId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHandlingFeePayerType() {
        return handlingFeePayerType;
    }

    public int getGstType() {
        return gstType;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public void setDiscountedAmount(double discountedAmount) {
        this.discountedAmount = discountedAmount;
    }

    public double getDiscountedAmountPaid() {
        return discountedAmountPaid;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public String getDateOfJoining() {
        return dateOfJoining;
    }

    public void setDateOfJoining(String dateOfJoining) {
        this.dateOfJoining = dateOfJoining;
    }

    public ArrayList<FeeRecordInstalment> getInstalments() {
        return instalments;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * here.
     */
    public void setInstalments(ArrayList<FeeRecordInstalment> instalments) {
        this.instalments = instalments;
    }

    public ArrayList<StudentBaseModel> getLocalSelectedStudents() {
        return localSelectedStudents;
    }

    public void setLocalSelectedStudents(ArrayList<StudentBaseModel> localSelectedStudents) {
        this.localSelectedStudents = localSelectedStudents;
    }

    public ArrayList<StudentBaseModel> getLocalDeselectedStudents() {
        return localDeselectedStudents;
    }

    public String getLocalFilterString() {
        return localFilterString;
    }

    public int getLocalIsAllSelected() {
        return localIsAllSelected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serialises the whole object with a fresh Gson on each call, nested instalments and
        // students included; createFromParcel must read it back as one string.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeeRecord> CREATOR = new Creator<FeeRecord>() {
        @Override
        public FeeRecord createFromParcel(Parcel in) {
            // Rebuilds through Gson, which uses the no-argument constructor, so gstType starts at
            // -1 and the lists start empty before the JSON values overwrite them.
            return new Gson().fromJson(in.readString(), FeeRecord.class);
        }

        @Override
        public FeeRecord[] newArray(int size) {
            return new FeeRecord[size];
        }
    };
}
