/*
 * Presenter contract for the batch-information step: calls that check a batch code and load
 * courses or subjects, plus getters and setters for the form state the presenter holds between
 * view events.
 */
package app.ui.createbatch.batchinfo;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;

import app.ui.base.PresenterContract;

import java.util.ArrayList;
import java.util.Calendar;

public interface BatchInfoPresenterContract<V extends BatchInfoView> extends PresenterContract<V> {
    ArrayList<NameId> getSubjects();

    NameId getSelectedCategory();

    BatchBaseModel getBatch();

    void checkBatchCode(String batchCode);

    void setBatch(BatchBaseModel batch);

    void setSelectedCategory(NameId selectedCategory);

    /**
     * callback chooses whether the view is told when the list is ready; the list is then read back
     * through getCourses.
     */
    void loadCourses(NameId category, boolean callback);

    ArrayList<NameId> getCourses();

    void setSelectedSubject(NameId selectedSubject);

    /**
     * Works like loadCourses, with the result read through getSubjects.
     */
    void loadSubjects(NameId selectedCategory, boolean callback);

    ArrayList<NameId> getBatches();

    boolean isBatchCodeAvailable();

    void setStartDate(Calendar calendar);

    void setBatchCodeAvailable(boolean batchCodeAvailable);

    Calendar getStartDate();

    void setSubjects(ArrayList<NameId> subjects);

    void setBatches(ArrayList<NameId> batches);

    NameId getSelectedSubject();

    void setCourses(ArrayList<NameId> courses);
}
