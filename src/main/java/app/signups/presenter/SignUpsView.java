/*
 * Contract through which a sign-ups screen drives its presenter: paging state, loading sign-ups
 * and batches, the select-all flag and the calls that add students to batches.
 */
package app.signups.presenter;

import app.ui.base.PresenterContract;
import app.ui.base.BaseView;

import java.util.ArrayList;

public interface SignUpsView<V extends BaseView> extends PresenterContract<V> {
    boolean canLoadMore();

    /**
     * SignUpsPresenter forwards mSelectedChip as a filter only when it equals 1.
     */
    void loadSignUps(boolean toClear, int mSelectedChip, String query);

    void loadBatches();

    void addStudentsToBatch(int paramInt, ArrayList<Integer> paramArrayList, int batchId);

    boolean isSelectAll();

    void addStudentsToMultipleBatches(int paramInt, boolean paramBoolean, ArrayList<Integer> paramArrayList1, ArrayList<Integer> paramArrayList2, ArrayList<Integer> paramArrayList3);

    void setSelectAll(boolean paramBoolean);

    void addStudent(String studentName, String phoneNumber, ArrayList<co.valmera.app.data.model.base.BatchBaseModel> shortlistedBatches);
}
