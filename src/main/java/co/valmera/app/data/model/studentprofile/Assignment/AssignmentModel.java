/*
 * Holds one assignment row as parsed by Gson. The person who set it is a nested UserBaseModel, and
 * the due date is a raw string.
 */
package co.valmera.app.data.model.studentprofile.Assignment;

import co.valmera.app.data.model.base.UserBaseModel;

/** One homework of a profile's assignments tab: its topic, who set it, its batch (name and code), due date and whether it is done. */
public class AssignmentModel {

    private int id;
    private String topic;
    private UserBaseModel assignedBy;
    private String batchName;
    private String batchCode;
    private String submissionDate;
    /**
     * A boxed Integer rather than a boolean, so a missing value stays null. Comparing it with an
     * int unboxes it, which throws on null.
     */
    private Integer isCompleted;

    public int getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public UserBaseModel getAssignedBy() {
        return assignedBy;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public Integer getIsCompleted() {
        return isCompleted;
    }
}
