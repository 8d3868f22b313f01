/*
 * Serves both as a list row and, through the two-argument constructor, as a header that carries
 * only a date. Check isHeader first, because a header's id, title, description and attachment
 * count stay 0 or null.
 */
package co.valmera.app.data.model.homework;

/** A homework of a batch list, or a month header (header true, only the date set). submissionDate is in ms. */
public class HomeworkItem {

    private int homeworkId;
    private String title;
    private String description;
    private long submissionDate;
    private int attachmentCount;
    private boolean header;

    /**
     * Used when a real homework row is filled reflectively; header stays false.
     */
    public HomeworkItem() {
    }

    public HomeworkItem(long submissionDate, boolean header) {
        this.submissionDate = submissionDate;
        this.header = header;
    }

    public int getHomeworkId() {
        return homeworkId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public long getSubmissionDate() {
        return submissionDate;
    }

    public int getAttachmentCount() {
        return attachmentCount;
    }

    public boolean isHeader() {
        return header;
    }
}
