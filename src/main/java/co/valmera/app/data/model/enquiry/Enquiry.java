package co.valmera.app.data.model.enquiry;

import java.io.Serializable;

/** One enquiry: who asked, about what, from which source, its status, lead and latest follow-up. */
public class Enquiry implements Serializable {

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
    private int sendSms;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSubject() {
        return subject;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getAssignedLead() {
        return assignedLead;
    }

    public String getNotes() {
        return notes;
    }

    public String getRecentFollowUpType() {
        return recentFollowUpType;
    }

    public String getRecentFollowUpTime() {
        return recentFollowUpTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getSendSms() {
        return sendSms;
    }
}
