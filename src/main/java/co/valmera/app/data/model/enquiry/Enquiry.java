/*
 * Carries one enquiry record and passes it between Android components as a Parcelable. Every field
 * has a getter and a setter, so the same object can hold a record read from a response or one
 * built up field by field. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them: id, then the ten strings, then sendSms. Adding, removing or
 * reordering a field on only one side shifts every later value.
 */
package co.valmera.app.data.model.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

/** One enquiry: who asked, about what, from which source, its status, lead and latest follow-up. */
public class Enquiry implements Parcelable {

    private int id;
    private String name;
    private String mobile;
    private String subject;
    private String source;
    private String status;
    private String assignedLead;
    private String notes;
    private String recentFollowUpType;
    private String recentFollowUpTime;
    private String createdAt;
    /**
     * Stored as an int, so it is parcelled with writeInt like id and is 0 when never set.
     */
    private int sendSms;

    /**
     * Leaves id and sendSms at 0 and every string null, for a record that setters or reflection
     * will fill.
     */
    public Enquiry() {
    }

    /**
     * Used by CREATOR. Reading out of order would silently swap string fields, because ten of them
     * share one type and the parcel stores no names.
     */
    protected Enquiry(Parcel in) {
        id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        subject = in.readString();
        source = in.readString();
        status = in.readString();
        assignedLead = in.readString();
        notes = in.readString();
        recentFollowUpType = in.readString();
        recentFollowUpTime = in.readString();
        createdAt = in.readString();
        sendSms = in.readInt();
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAssignedLead() {
        return assignedLead;
    }

    public void setAssignedLead(String assignedLead) {
        this.assignedLead = assignedLead;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getRecentFollowUpType() {
        return recentFollowUpType;
    }

    public void setRecentFollowUpType(String recentFollowUpType) {
        this.recentFollowUpType = recentFollowUpType;
    }

    public String getRecentFollowUpTime() {
        return recentFollowUpTime;
    }

    public void setRecentFollowUpTime(String recentFollowUpTime) {
        this.recentFollowUpTime = recentFollowUpTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getSendSms() {
        return sendSms;
    }

    public void setSendSms(int sendSms) {
        this.sendSms = sendSms;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Strings may be null, which
        // Parcel.writeString accepts.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(subject);
        dest.writeString(source);
        dest.writeString(status);
        dest.writeString(assignedLead);
        dest.writeString(notes);
        dest.writeString(recentFollowUpType);
        dest.writeString(recentFollowUpTime);
        dest.writeString(createdAt);
        dest.writeInt(sendSms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild Enquiry objects from a parcel, and
     * newArray sizes typed arrays for it.
     */
    public static final Creator<Enquiry> CREATOR = new Creator<Enquiry>() {
        @Override
        public Enquiry createFromParcel(Parcel in) {
            return new Enquiry(in);
        }

        @Override
        public Enquiry[] newArray(int size) {
            return new Enquiry[size];
        }
    };
}
