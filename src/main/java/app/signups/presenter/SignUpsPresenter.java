/*
 * Drives a sign-ups screen. It loads sign-ups in pages of 20 and the batch list, and sends
 * requests that put selected sign-ups, one typed-in student or phone contacts into batches. Each
 * request shows progress, subscribes on the io scheduler, delivers on the ui scheduler and is
 * added to the shared CompositeDisposable; each callback returns early once the view has detached.
 * On failure, the call's arguments are packed into a Bundle and passed to handleError with an api
 * id, and onRetry turns that id and Bundle back into the same call, so the keys and ids must match
 * on both sides. Paging state is offset plus canLoadMore: loadSignUps advances it and
 * resetPagination rewinds it.
 */
package app.signups.presenter;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.contact.ContactModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.ActivityConstants;
import app.util.AppConstants;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignUpsPresenter<V extends SignUpsView2> extends BasePresenter<V> implements SignUpsView<V> {
    /**
     * Number of sign-ups already fetched for the unsearched list; it is sent as the next page's
     * offset and grows by 20 per full page.
     */
    public int offset = 0;
    /**
     * canLoadMore tells the view whether another page may exist. selectAll is a flag the view
     * reads and writes, and loadSignUps sets it to true on every load.
     */
    public boolean canLoadMore = true, selectAll = false;


    @Inject
    public SignUpsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable compositeDisposable) {
        super(mDataManager, mSchedulerProvider, compositeDisposable);
    }
    /**
     * Rewinds paging so the next loadSignUps request starts from the first page.
     */
    public final void resetPagination() {
        offset = 0;
        setCanLoadMore(true);
    }

    /**
     * Builds {"studentContacts":[{"name":..,"mobile":..},...]} with one entry per contact, in list
     * order. Names keep only ASCII letters, digits and spaces, and mobiles keep only digits. A
     * contact whose name or mobile is null throws NullPointerException. The country code is read
     * from the view's activity, so a view must be attached.
     */
    public final JsonObject buildContactsParams(ArrayList<ContactModel> mContactsList) {
        JsonObject params = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for(ContactModel contactModel : mContactsList) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("name", contactModel.getName().replaceAll("[^a-zA-Z0-9 ]", "").trim());
            String mobileNumber = contactModel.getMobile().replaceAll("[^0-9]", "").trim();
            String mobilePhone = DateUtils2.formatPhoneNumber(mobileNumber, DateUtils2.getCountryCode(getMvpView().getBaseActivity()));
            // The formatted number is used only when it has 12 digits, else the plain digits
            if (mobilePhone.length() == 12) {
                jsonObject.addProperty("mobile", mobilePhone);
                jsonArray.add(jsonObject);
                continue;
            }
            // Reached when the formatted string is not 12 characters long. The stripped digits are
            // sent instead, so every contact still yields exactly one entry.
            jsonObject.addProperty("mobile", mobileNumber);
            jsonArray.add(jsonObject);
        }
        params.add("studentContacts", jsonArray);
        return params;
    }

    @Override
    public void loadBatches() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getBatches(getDataManager().getAccessToken(),
                AppConstants.Permission.CAN_MANAGE_STUDENTS.getValue(),
                ActivityConstants.BatchMode.OFFLINE.getValue())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchBaseListModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().showBatches(batchBaseListModel.getData());
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // The failure stores no arguments, so retrying "BATCH_LIST_API" simply calls
                    // loadBatches again.
                    handleError(error, null, "BATCH_LIST_API");
                }));
    }

    @Override
    public void loadSignUps(boolean toClear, int filter, String query) {
        getMvpView().showProgress();
        setSelectAll(true);
        if (toClear)
            resetPagination();
        // A filter value of 1 is sent as 1, and any other value is sent as null. With a search
        // query, limit and offset are null, so the search is not paged; without one, limit is 20
        // and offset is the current offset.
        getCompositeDisposable().add(getDataManager().getSignUps(getDataManager().getAccessToken(), filter == 1 ? 1 : null,
                query == null ? 20 : null,
                query == null ? offset : null, query, 1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(signUpsModel -> {
                    if (!isViewAttached())
                        return;
                    // A short page ends paging. Example: from offset 0, a full page of 20 moves
                    // offset to 20; a next page of 7 sets canLoadMore false and offset stays 20.
                    // In search mode, offset still grows on 20 or more results, even though it is
                    // not sent.
                    if (signUpsModel.getSignUps().getUsersList().size() < 20)
                        setCanLoadMore(false);
                    else {
                        setCanLoadMore(true);
                        offset += 20;
                    }
                    getMvpView().hideProgress();
                    // Refreshing is turned off once the load has finished.
                    getMvpView().setRefreshing(false);
                    getMvpView().showSignUps(toClear, signUpsModel);
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // Only toClear and the query are saved for retry, and onRetry reloads with
                    // filter 0.
                    Bundle args = new Bundle();
                    args.putBoolean("PARAM_TO_CLEAR", toClear);
                    args.putString("PARAM_SEARCH_QUERY", query);
                    handleError(error, args, "API_SIGN_UPS");
                }));
    }

    @Override
    public void addStudentsToBatch(final int newStudents, ArrayList<Integer> selectedIds, int selectedBatchIds) {
        getMvpView().showProgress();
        JsonObject params = buildSingleBatchParams(newStudents,selectedIds, selectedBatchIds);
        getCompositeDisposable().add(getDataManager().addStudentsToBatches(getDataManager().getAccessToken(),params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // On success, the server's message goes to isValidInput, then onStudentsAdded
                    // and onRetry are called on the view, in that order.
                    getMvpView().isValidInput(baseResponseModel.getMessage());
                    getMvpView().onStudentsAdded();
                    getMvpView().onRetry();
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    args.putInt("PARAM_NEW_STUDENTS", newStudents);
                    args.putIntegerArrayList("PARAM_SELECTED_IDS", selectedIds);
                    args.putInt("PARAM_SELECTED_BATCH_IDS", selectedBatchIds);
                    handleError(error, args, "API_ADD_MULITPLE_STUDENT_IN_SINGLE_BATCH");
                }));
    }

    @Override
    public boolean isSelectAll() {
        return this.selectAll;
    }

    @Override
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @Override
    public boolean canLoadMore() {
        return this.canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }
    /**
     * Strips spaces and hyphens but keeps other symbols such as "+" or brackets, then formats the
     * rest with the country code from the view's activity. The formatted string is returned
     * whenever it is non-empty, whatever its length, and an empty result becomes null. A null
     * input throws NullPointerException.
     */
    public final String normalizePhone(String string) {
        String mobile;
        boolean isEmpty;
        boolean isFormatted;
        String mobileNumber = string.replaceAll(" ", "").replaceAll("-", "").trim();
        String mobilePhone = DateUtils2.formatPhoneNumber(mobileNumber, DateUtils2.getCountryCode(getMvpView().getBaseActivity()));

        isFormatted = mobilePhone.length() == 12;
        isEmpty = mobilePhone.length() > 0;
        if (isFormatted) {
            mobile = mobilePhone;
        } else if (isEmpty) {
            mobile = mobilePhone;
        } else {
            mobile = null;
        }
        return mobile;
    }

    /**
     * Builds {"batchCodeColl":[codes...],"name":..,"mobile":..}, with the name sent unchanged.
     * Returns null when normalizePhone yields null, and the batch codes and name already added are
     * discarded.
     */
    public final JsonObject buildStudentParams(String name, String number, ArrayList<BatchBaseModel> batches) {
        JsonObject params = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        for (BatchBaseModel batchBaseModel : batches)
            jsonArray.add(batchBaseModel.getBatchCode());
        params.add("batchCodeColl", jsonArray);
        params.addProperty("name", name);
        String mobilePhone = normalizePhone(number);
        if (mobilePhone == null)
            return null;
        params.addProperty("mobile", mobilePhone);
        return params;
    }

    /**
     * Adds one typed-in student to the shortlisted batches. A phone number that normalizes to
     * nothing stops here: progress is hidden and showEmptyState runs, with no request sent.
     */
    public void addStudent(final String studentName, final String phoneNumber, final ArrayList<BatchBaseModel> shortlistedBatches) {
        getMvpView().showProgress();
        JsonObject params = buildStudentParams(studentName, phoneNumber, shortlistedBatches);
        if (params == null) {
            getMvpView().hideProgress();
            getMvpView().showEmptyState();
            return;
        }
        getCompositeDisposable().add(getDataManager().addStudentToBatch(getDataManager().getAccessToken(), params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().isValidInput(baseResponseModel.getMessage());
                    getMvpView().onStudentsAdded();
                    getMvpView().onRetry();
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    // The raw phone number is saved as typed, so a retry normalizes it again.
                    args.putString("PARAM_NAME", studentName);
                    args.putString("PARAM_MOBILE", phoneNumber);
                    args.putParcelableArrayList("PARAM_BATCHES", shortlistedBatches);
                    handleError(error, args, "API_ADD_STUDENT");
                }));
    }

    @Override
    public void onRetry(Bundle extras, String apiId) {
        byte apiIndex = -1;
        switch (apiId) {
            case "BATCH_LIST_API":
                apiIndex = 1;
                break;
            case "Add_Students_Contacts_API":
                apiIndex = 5;
                break;
            case "API_ADD_STUDENT":
                apiIndex = 4;
                break;
            case "API_ADD_MULITPLE_STUDENT_IN_SINGLE_BATCH":
                apiIndex = 2;
                break;
            case "API_ADD_MULITPLE_STUDENT_IN_MULTIPLE_BATCH":
                apiIndex = 3;
                break;
            case "API_SIGN_UPS":
                apiIndex = 0;
                break;
        }
        switch(apiIndex){
            case 0:
                loadSignUps(extras.getBoolean("PARAM_TO_CLEAR"),0,extras.getString("PARAM_SEARCH_QUERY"));
                break;
            case 1:
                loadBatches();
                break;
            case 2:
                addStudentsToBatch(extras.getInt("PARAM_NEW_STUDENTS"),extras.getIntegerArrayList("PARAM_SELECTED_IDS"),extras.getInt("PARAM_SELECTED_BATCH_IDS"));
                break;
            case 3:
                // Case 3 reads PARAM_SELECTED_BATCH_IDS as a list, while case 2 reads the same key
                // as an int; each matches how its own call stored it.
                addStudentsToMultipleBatches(extras.getInt("PARAM_NEW_STUDENTS"),extras.getBoolean("PARAM_IS_ALL_SELECTED"),extras.getIntegerArrayList("PARAM_SELECTED_IDS"),extras.getIntegerArrayList("PARAM_UNSELECTED_IDS"),extras.getIntegerArrayList("PARAM_SELECTED_BATCH_IDS"));
                break;
            case 4:
                addStudent(extras.getString("PARAM_NAME"),extras.getString("PARAM_MOBILE"),extras.getParcelableArrayList("PARAM_BATCHES"));
                break;
            case 5:
                addContactStudents(extras.getParcelableArrayList("param_contact"),extras.getString("PARAM_BATCH_CODE"));
                break;
        }
    }

    @Override
    public void addStudentsToMultipleBatches(final int newStudents, boolean isAllSelected, ArrayList<Integer> selectedIds, ArrayList<Integer> unselectedIds, ArrayList<Integer> selectedBatchIds) {
        getMvpView().showProgress();
        JsonObject params = buildMultipleBatchParams(newStudents, isAllSelected,
                selectedIds, unselectedIds, selectedBatchIds);

        getCompositeDisposable().add(getDataManager().addStudentsToBatches(getDataManager().getAccessToken(), params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    getMvpView().isValidInput(baseResponseModel.getMessage());
                    getMvpView().onStudentsAdded();
                    getMvpView().onRetry();
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    args.putInt("PARAM_NEW_STUDENTS", newStudents);
                    args.putBoolean("PARAM_IS_ALL_SELECTED", isAllSelected);
                    args.putIntegerArrayList("PARAM_SELECTED_IDS", selectedIds);
                    args.putIntegerArrayList("PARAM_UNSELECTED_IDS", unselectedIds);
                    args.putIntegerArrayList("PARAM_SELECTED_BATCH_IDS", selectedBatchIds);
                    handleError(error, args, "API_ADD_MULITPLE_STUDENT_IN_MULTIPLE_BATCH");
                }));
    }

    /**
     * Null lists become empty JSON arrays, so no key is ever absent. Example: newStudents 0,
     * isAllSelected true, selected null, unselected [5,9] and batches [2] give
     * {"newStudents":0,"isAllSelected":true,"selected":[],"unSelected":[5,9],"batchIds":[2]}.
     */
    public final JsonObject buildMultipleBatchParams(int newStudents, boolean isAllSelected, List<Integer> mSelectedIds, List<Integer> mUnselectedIds, List<Integer> mBatchFilteredIds) {
        JsonObject params = new JsonObject();
        params.addProperty("newStudents", newStudents);
        params.addProperty("isAllSelected", isAllSelected);
        JsonArray selected = new JsonArray();
        if (mSelectedIds != null) {
            for (Integer signupsId : mSelectedIds)
                selected.add(signupsId);
        }
        params.add("selected", selected);
        JsonArray notSelected = new JsonArray();
        if (mUnselectedIds != null) {
            for (Integer signupsId : mUnselectedIds)
                notSelected.add(signupsId);
        }
        params.add("unSelected", notSelected);
        JsonArray batches = new JsonArray();
        if (mBatchFilteredIds != null) {
            for (Integer batchId : mBatchFilteredIds)
                batches.add(batchId);
        }
        params.add("batchIds", batches);
        return params;
    }

    /**
     * Same shape as buildMultipleBatchParams, but with isAllSelected false, an empty unSelected
     * array and batchIds holding only the given id. For example, ids [3,4] and batch 7 give
     * "selected":[3,4] and "batchIds":[7].
     */
    public final JsonObject buildSingleBatchParams(int newStudents, List<Integer> mSelectedIds, int mSelectedBatchId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("newStudents", newStudents);
        jsonObject.addProperty("isAllSelected", Boolean.valueOf(false));
        JsonArray jsonArray1 = new JsonArray();
        if (mSelectedIds != null)
            for (Integer signupsId : mSelectedIds) {
                jsonArray1.add(signupsId);
            }
        jsonObject.add("selected", jsonArray1);
        jsonObject.add("unSelected", new JsonArray());
        JsonArray jsonArray2 = new JsonArray();
        jsonArray2.add(Integer.valueOf(mSelectedBatchId));
        jsonObject.add("batchIds", jsonArray2);
        return jsonObject;
    }
    /**
     * Sends the contacts with the batch code through a separate addStudentsToBatch overload. A
     * response with no add-student error counts as full success; otherwise, duplicate students and
     * invalid contacts are counted together.
     */
    public void addContactStudents(ArrayList<ContactModel> contactList, String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addStudentsToBatch(getDataManager().getAccessToken(), batchCode, buildContactsParams(contactList))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    if (baseResponseModel.getAddStudentError() == null) {
                        getMvpView().isValidInput("Student(s) added successfully !!");
                        getMvpView().onContactsAdded();
                    } else {
                        ArrayList<Object> failedStudentsList = new ArrayList<>();
                        if (baseResponseModel.getAddStudentError().getDuplicateStudents() != null
                                && baseResponseModel.getAddStudentError().getDuplicateStudents().size() > 0)
                            failedStudentsList.addAll(baseResponseModel.getAddStudentError().getDuplicateStudents());
                        if (baseResponseModel.getAddStudentError().getInvalidContacts() != null
                                && baseResponseModel.getAddStudentError().getInvalidContacts().size() > 0)
                            failedStudentsList.addAll(baseResponseModel.getAddStudentError().getInvalidContacts());
                        // Example: 2 duplicates and 1 invalid contact show "3 students could not
                        // be added !!". An error object whose two lists are both null or empty
                        // still reports success. onContactsAdded runs on every success path.
                        if (failedStudentsList.size() > 0)
                            getMvpView().isValidInput(failedStudentsList.size() + " students could not be added !!");
                        else
                            getMvpView().isValidInput("Student(s) added successfully !!");
                        getMvpView().onContactsAdded();
                    }
                }, error -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    args.putString("PARAM_BATCH_CODE", batchCode);
                    args.putParcelableArrayList("param_contact", contactList);
                    handleError(error, args, "Add_Students_Contacts_API");
                }));
    }
}
