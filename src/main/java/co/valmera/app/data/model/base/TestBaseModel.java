/*
 * Carries a test draft through the test-creation steps and mirrors the backend's test row.
 * Parcelling writes every field in a fixed order. Each nullable id list is preceded by an int
 * flag, 1 for present and 0 for null, so null and empty lists stay distinct on the way back. clone
 * gives a step its own copy whose lists can be edited without touching the original. The setters
 * are plain assignments, and nothing checks that times are ordered or ids are valid.
 */
package co.valmera.app.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A batch's test as the backend lists it and as the create-test steps fill it in. */
public class TestBaseModel implements Parcelable, Cloneable {

    private int batchTestId;
    private int testType;
    private int onlineTestType;
    private String batchCode;
    private String testName;
    private String startTime;
    private String endTime;
    private String resultTime;
    private int numberOfAttempts;
    private int resultCheck;
    private int isAllSelected;
    private ArrayList<Integer> selectedIds;
    private ArrayList<Integer> unselectedIds;
    /**
     * sendSMS is a boolean while resultSMS is an int. The parcel stores sendSMS as the int 1 or 0.
     */
    private boolean sendSMS;
    private int resultSMS;
    /** The chapter and its topics picked in the create-test steps. */
    private int chapterId;
    private ArrayList<Integer> topicIds;

    public TestBaseModel() {
    }

    /**
     * Must read in writeToParcel's order. Each of the three list reads consumes its own presence
     * flag first, so moving a field in one method but not the other shifts every later value.
     */
    protected TestBaseModel(Parcel in) {
        batchTestId = in.readInt();
        testType = in.readInt();
        onlineTestType = in.readInt();
        batchCode = in.readString();
        testName = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        resultTime = in.readString();
        numberOfAttempts = in.readInt();
        resultCheck = in.readInt();
        isAllSelected = in.readInt();
        selectedIds = readIds(in);
        unselectedIds = readIds(in);
        // Any value other than 1 reads as false, which matches the 1 or 0 that writeToParcel
        // writes.
        sendSMS = in.readInt() == 1;
        resultSMS = in.readInt();
        chapterId = in.readInt();
        topicIds = readIds(in);
    }

    /**
     * Reads the presence flag first. On 0 it returns null without reading a list; otherwise it
     * fills a fresh list. For example, a written [4, 9] comes back as [4, 9], and a written empty
     * list comes back empty, not null.
     */
    private static ArrayList<Integer> readIds(Parcel in) {
        if (in.readInt() == 0) return null;
        ArrayList<Integer> ids = new ArrayList<>();
        // The class loader lets readList rebuild the Integer elements.
        in.readList(ids, Integer.class.getClassLoader());
        return ids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(batchTestId);
        dest.writeInt(testType);
        dest.writeInt(onlineTestType);
        dest.writeString(batchCode);
        dest.writeString(testName);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(resultTime);
        dest.writeInt(numberOfAttempts);
        dest.writeInt(resultCheck);
        dest.writeInt(isAllSelected);
        // The flag is written even for a null list, so the reader always finds an int at this
        // position.
        dest.writeInt(selectedIds == null ? 0 : 1);
        if (selectedIds != null) dest.writeList(selectedIds);
        dest.writeInt(unselectedIds == null ? 0 : 1);
        if (unselectedIds != null) dest.writeList(unselectedIds);
        dest.writeInt(sendSMS ? 1 : 0);
        dest.writeInt(resultSMS);
        dest.writeInt(chapterId);
        dest.writeInt(topicIds == null ? 0 : 1);
        if (topicIds != null) dest.writeList(topicIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild the class from a parcel.
     */
    public static final Creator<TestBaseModel> CREATOR = new Creator<TestBaseModel>() {
        @Override
        public TestBaseModel createFromParcel(Parcel in) {
            return new TestBaseModel(in);
        }

        @Override
        public TestBaseModel[] newArray(int size) {
            return new TestBaseModel[size];
        }
    };

    /** A copy whose id lists are copies too. */
    @Override
    public Object clone() {
        try {
            // super.clone copies every field shallowly. Strings are immutable, so sharing them
            // does no harm, but without the next lines the lists would be shared.
            TestBaseModel copy = (TestBaseModel) super.clone();
            // Each non-null list is replaced by a new ArrayList holding the same Integers, so
            // adding to copy.selectedIds leaves the original's list unchanged. A null list stays
            // null.
            if (selectedIds != null) copy.selectedIds = new ArrayList<>(selectedIds);
            if (unselectedIds != null) copy.unselectedIds = new ArrayList<>(unselectedIds);
            if (topicIds != null) copy.topicIds = new ArrayList<>(topicIds);
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen because the class implements Cloneable. Turning it into an error
            // keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }

    public int getBatchTestId() {
        return batchTestId;
    }

    public void setBatchTestId(int batchTestId) {
        this.batchTestId = batchTestId;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getOnlineTestType() {
        return onlineTestType;
    }

    public void setOnlineTestType(int onlineTestType) {
        this.onlineTestType = onlineTestType;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getResultTime() {
        return resultTime;
    }

    public void setResultTime(String resultTime) {
        this.resultTime = resultTime;
    }

    public int getNumberOfAttempts() {
        return numberOfAttempts;
    }

    public void setNumberOfAttempts(int numberOfAttempts) {
        this.numberOfAttempts = numberOfAttempts;
    }

    public int getResultCheck() {
        return resultCheck;
    }

    public void setResultCheck(int resultCheck) {
        this.resultCheck = resultCheck;
    }

    public int getIsAllSelected() {
        return isAllSelected;
    }

    public void setIsAllSelected(int isAllSelected) {
        this.isAllSelected = isAllSelected;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public ArrayList<Integer> getTopicIds() {
        return topicIds;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show here.
     */
    public void setTopicIds(ArrayList<Integer> topicIds) {
        this.topicIds = topicIds;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show in this object.
     */
    public ArrayList<Integer> getSelectedIds() {
        return selectedIds;
    }

    public void setSelectedIds(ArrayList<Integer> selectedIds) {
        this.selectedIds = selectedIds;
    }

    public ArrayList<Integer> getUnselectedIds() {
        return unselectedIds;
    }

    public void setUnselectedIds(ArrayList<Integer> unselectedIds) {
        this.unselectedIds = unselectedIds;
    }

    public boolean getSendSMS() {
        return sendSMS;
    }

    public void setSendSMS(boolean sendSMS) {
        this.sendSMS = sendSMS;
    }

    public int getResultSMS() {
        return resultSMS;
    }

    public void setResultSMS(int resultSMS) {
        this.resultSMS = resultSMS;
    }
}
