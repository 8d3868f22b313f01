/*
 * Holds one instalment row with its student, amount, tax, dates, payment details and send flags.
 * Unlike the fee models that parcel as JSON, it writes each field to the parcel in turn. The
 * parcel constructor must read them back in exactly that order, and only the nested student goes
 * through Gson as a string.
 */
package co.valmera.app.data.model.payments.transactions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import co.valmera.app.data.model.base.StudentBaseModel;

/** One instalment of a student's fee record, as the fee lists and the payment screens show it. */
public class FeeTransaction implements Parcelable {

    private int id;
    private int userFeeId;
    private String transactionName;
    private int instalmentNumber;
    /**
     * Parcelled as Gson JSON, so a null student is written as the string "null" and read back as
     * null.
     */
    private StudentBaseModel student;
    private double discountedAmount;
    private int taxType;
    private float taxValue;
    private String dueDate;
    private String receiptDate;
    private String paymentMode;
    private String remarks;
    private String receiptUrl;
    private int isPaid;
    private int isActive;
    /**
     * Both booleans go into the parcel as the ints 1 or 0 through writeInt.
     */
    private boolean sendSMS;
    private boolean sendInvoice;

    public FeeTransaction() {
    }

    protected FeeTransaction(Parcel in) {
        id = in.readInt();
        userFeeId = in.readInt();
        transactionName = in.readString();
        instalmentNumber = in.readInt();
        // Reads the student from its JSON string, which matches the writeString at the same
        // position in writeToParcel.
        student = new Gson().fromJson(in.readString(), StudentBaseModel.class);
        discountedAmount = in.readDouble();
        taxType = in.readInt();
        taxValue = in.readFloat();
        dueDate = in.readString();
        receiptDate = in.readString();
        paymentMode = in.readString();
        remarks = in.readString();
        receiptUrl = in.readString();
        isPaid = in.readInt();
        isActive = in.readInt();
        // Any int other than 1 reads back as false; since writeToParcel writes only 1 or 0, both
        // true and false survive the trip.
        sendSMS = in.readInt() == 1;
        sendInvoice = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, userFeeId, transactionName, instalmentNumber,
        // student JSON, then amount and tax, four date and detail strings, receiptUrl, isPaid,
        // isActive and the two flags. A new field must go in at the same position on both sides.
        dest.writeInt(id);
        dest.writeInt(userFeeId);
        dest.writeString(transactionName);
        dest.writeInt(instalmentNumber);
        dest.writeString(new Gson().toJson(student));
        dest.writeDouble(discountedAmount);
        dest.writeInt(taxType);
        dest.writeFloat(taxValue);
        dest.writeString(dueDate);
        dest.writeString(receiptDate);
        dest.writeString(paymentMode);
        dest.writeString(remarks);
        dest.writeString(receiptUrl);
        dest.writeInt(isPaid);
        dest.writeInt(isActive);
        dest.writeInt(sendSMS ? 1 : 0);
        dest.writeInt(sendInvoice ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FeeTransaction> CREATOR = new Creator<FeeTransaction>() {
        @Override
        public FeeTransaction createFromParcel(Parcel in) {
            return new FeeTransaction(in);
        }

        @Override
        public FeeTransaction[] newArray(int size) {
            return new FeeTransaction[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getUserFeeId() {
        return userFeeId;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public int getInstalmentNumber() {
        return instalmentNumber;
    }

    public StudentBaseModel getStudent() {
        return student;
    }

    public double getDiscountedAmount() {
        return discountedAmount;
    }

    public int getTaxType() {
        return taxType;
    }

    public float getTaxValue() {
        return taxValue;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReceiptUrl() {
        return receiptUrl;
    }

    /**
     * isPaid and isActive stay ints, read straight from the parcel without conversion to boolean.
     */
    public int getIsPaid() {
        return isPaid;
    }

    public int getIsActive() {
        return isActive;
    }

    public boolean getSendSMS() {
        return sendSMS;
    }

    public boolean getSendInvoice() {
        return sendInvoice;
    }
}
