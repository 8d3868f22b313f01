/*
 * Holds a fee structure as it is sent and received, parcelled as one Gson JSON string that carries
 * its instalments and batches with it. Most fields have setters, but paymentType and instalments
 * do not. getInstalments returns the stored list itself, so callers edit it in place.
 */
package co.valmera.app.data.model.payments.structure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

import co.valmera.app.data.model.base.BatchBaseModel;

/** A fee structure: a named fee, its tax type and instalments, and the batches it is for. Parcelled as its JSON. */
public class FeeStructure implements Parcelable {

    private int id;
    private String name;
    private double amount;
    private int taxType;
    private int autoStructure;
    /**
     * Boxed, so it can be null where the primitive fields would read 0; unboxing a null result of
     * getPaymentType throws.
     */
    private Integer paymentType;
    /**
     * Starts empty so instalments can be added to a new structure; batchIds has no initialiser and
     * stays null until it is set or read.
     */
    private ArrayList<StructureInstalment> instalments = new ArrayList<>();
    private ArrayList<BatchBaseModel> batchIds;

    public FeeStructure() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getTaxType() {
        return taxType;
    }

    public void setTaxType(int taxType) {
        this.taxType = taxType;
    }

    public int getAutoStructure() {
        return autoStructure;
    }

    public void setAutoStructure(int autoStructure) {
        this.autoStructure = autoStructure;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public ArrayList<StructureInstalment> getInstalments() {
        return instalments;
    }

    public ArrayList<BatchBaseModel> getBatchIds() {
        return batchIds;
    }

    public void setBatchIds(ArrayList<BatchBaseModel> batchIds) {
        this.batchIds = batchIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole structure, nested StructureInstalment and BatchBaseModel entries
        // included, as one JSON string.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeeStructure> CREATOR = new Creator<FeeStructure>() {
        @Override
        public FeeStructure createFromParcel(Parcel in) {
            // Gson rebuilds through the no-argument constructor, so instalments is non-null before
            // the JSON overwrites it.
            return new Gson().fromJson(in.readString(), FeeStructure.class);
        }

        @Override
        public FeeStructure[] newArray(int size) {
            return new FeeStructure[size];
        }
    };
}
