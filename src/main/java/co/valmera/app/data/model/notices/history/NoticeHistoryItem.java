/*
 * Holds one entry of a notice list. The two-argument constructor makes a header row that carries
 * only a time, while full items get every other field filled by reflection.
 */
package co.valmera.app.data.model.notices.history;

import java.util.ArrayList;

/**
 * A notice of a batch or course, or a date header (header true, only the time set). time is the
 * UTC creation time (yyyy-MM-dd'T'HH:mm:ss.SSS'Z'); status -1 marks a tutor's own list.
 */
public class NoticeHistoryItem {

    private int id;
    private String description;
    private String tutorName;
    private int authorId;
    private String time;
    private int status;
    private ArrayList<Attachment> attachments;
    private boolean header;

    public NoticeHistoryItem() {
    }

    /**
     * Builds a date header: id, authorId and status stay 0, and description, tutorName and
     * attachments stay null.
     */
    public NoticeHistoryItem(String time, boolean header) {
        this.time = time;
        this.header = header;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTutorName() {
        return tutorName;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Status is the only field a caller can change after construction.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }

    public boolean isHeader() {
        return header;
    }
}
