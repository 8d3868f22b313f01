/*
 * Presenter for the enquiry list. It holds the filter selections the view sets and turns them into
 * comma-separated strings, then calls getStudentEnquiries with paging on the io scheduler and
 * delivers the result on the ui scheduler. Each response updates offset and hasMore so the next
 * loadEnquiries call fetches the following page until resetPagination starts over. Failures go to
 * handleError with a tag and argument bundle, which restoreState later uses to repeat the same
 * call.
 */
package app.tutor.enquiry;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class EnquiriesPresenterImpl<V extends EnquiriesView>
        extends BasePresenter<V>
        implements EnquiriesPresenter<V> {

    /**
     * Paging cursor: offset advances by each full page received, and hasMore records whether
     * another page may exist.
     */
    public int offset = 0;
    public int pageSize = 30;
    public boolean hasMore = false;

    /**
     * Filter option lists set by the view; each item carries its own selected flag, which the text
     * builders read.
     */
    public ArrayList<EnquiryStatus> statuses;
    public ArrayList<EnquiryFollowup> followups;
    public ArrayList<NameId> tutors;
    public ArrayList<NameId> caretakers;
    public ArrayList<EnquiryDate> dateOptions;
    public ArrayList<EnquiryDate> selectedDates;

    public AppConstants.CaretakerTutor selectedCaretakerTutor;
    public String searchText;
    public String searchQuery;
    public String sourceFilter;

    public ArrayList<NameId> selectedCaretakers;

    /**
     * Set by the view while a next page is pending; cleared on every response or error.
     */
    public boolean loadingMore = false;

    @Inject
    public EnquiriesPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Reads all current filter and paging fields at call time, so setters must be called before
     * this to affect the request.
     */
    @Override
    public void loadEnquiries(final int caretakerTutorId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getStudentEnquiries(getDataManager().getAccessToken(), pageSize,
                        offset,
                        getSelectedCaretakerTutorId(),
                        searchQuery,
                        getSelectedFollowupsText(),
                        getSelectedStatusesText(),
                        caretakerTutorId == -1 ? null : caretakerTutorId,
                        getSearchText(),
                        getSourceFilter(),
                        joinSelectedIds(caretakers, 1),
                        getSelectedDatesText(),
                        joinSelectedIds(tutors, 2),
                        joinSelectedIds(selectedCaretakers, 1))
                .subscribeOn(getSchedulerProvider()
                        .io())
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribe(enquiryResponse -> {
                    // The response can arrive after the view has gone; getMvpView() would then be
                    // unusable, so the result is dropped.
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoadingMore(false);
                    // A page shorter than pageSize is treated as the last one. With pageSize 30, a
                    // reply of 30 items moves offset from 0 to 30 and sets hasMore; a reply of 12
                    // clears hasMore and leaves offset unchanged.
                    if (enquiryResponse.getEnquiryModel().getEnquiries().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        offset += enquiryResponse.getEnquiryModel().getEnquiries().size();
                    }
                    getMvpView().hideProgress();
                    getMvpView().showEnquiries(enquiryResponse);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoadingMore(false);
                    getMvpView().hideProgress();
                    // The tutor id is saved so restoreState can repeat this exact request under
                    // the same tag.
                    Bundle args = new Bundle();
                    args.putInt("ENQUIRY_CARETAKER_TUTOR_ID", caretakerTutorId);
                    // Any failure goes to handleError, which wraps one that is not a RetrofitException.
                    handleError(throwable, args, "Get_Enquiries_API");
                }));
    }

    /**
     * Fetches the tutor list for the caretaker filter and passes it to showTutors.
     */
    @Override
    public void loadCaretakerTutors() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getTutorsAPICall(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider()
                        .io())
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribe(getTutorsModelResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showTutors(getTutorsModelResponse);

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // No arguments are saved, since restoreState repeats this call without any.
                    handleError(throwable, null, "API_GET_CARETAKER_TUTORS");
                }));
    }

    @Override
    public ArrayList<EnquiryDate> getDateOptions() {
        return dateOptions;
    }

    /**
     * Only tutor users get their own id; others get -1, the value loadEnquiries sends as a null
     * tutor filter.
     */
    @Override
    public int getTutorId() {
        if(getDataManager().getUserType() == AppConstants.UserType2.TUTOR.getValue()) {
            return getDataManager().getTutorId();
        }else{
            return -1;
        }
    }

    @Override
    public ArrayList<NameId> getTutors() {
        return tutors;
    }

    @Override
    public void setTabPosition(int pos) {
        // Stores the tab in the data manager, not in this presenter.
        getDataManager().setSelectedTab(pos);
    }

    @Override
    public boolean isPremium() {
        // Premium only when the stored status is exactly 1.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public void setSelectedCaretakerTutor(AppConstants.CaretakerTutor caretakerTutor) {
        this.selectedCaretakerTutor = caretakerTutor;
    }

    @Override
    public boolean isLoadingMore() {
        return loadingMore;
    }

    @Override
    public String getSourceFilter() {
        return sourceFilter;
    }

    @Override
    public void setFollowups(ArrayList<EnquiryFollowup> followups) {
        this.followups = followups;
    }

    @Override
    public void setDateOptions(ArrayList<EnquiryDate> dateOptions) {
        this.dateOptions = dateOptions;
    }

    @Override
    public void setTutors(ArrayList<NameId> tutors) {
        this.tutors = tutors;
    }

    /**
     * Also resets pageSize to 30, undoing any change made to it.
     */
    @Override
    public void resetPagination() {
        offset = 0;
        pageSize  = 30;
        hasMore = false;
        loadingMore = false;
    }

    @Override
    public void setCaretakers(ArrayList<NameId> caretakers) {
        this.caretakers = caretakers;
    }

    /**
     * Example: items A (id 4, selected), B (id 7), C (id 9, selected). Type 2 gives "4,9" and type
     * 1 gives "A,C". A null or empty list, or one with nothing selected, gives null.
     */
    @Override
    public String joinSelectedIds(ArrayList<NameId> list, int type) {
        String selectedIds = null;

        if (list != null && list.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (NameId statusCount : list) {
                if (statusCount.isSelected()) {
                    // type 1 joins names, any other type joins ids
                    if (TextUtils.isEmpty(str)) {
                        if (type == 1) {
                            str.append(statusCount.getName());
                        } else {
                            str.append(statusCount.getId());
                        }
                    } else {
                        if (type == 1) {
                            str.append(",");
                            str.append(statusCount.getName());
                        } else {
                            str.append(",");
                            str.append(statusCount.getId());
                        }

                    }
                }
            }
            // An empty result becomes null rather than an empty string.
            if (!TextUtils.isEmpty(str.toString())) {
                selectedIds = str.toString();
            }
        }
        return selectedIds;
    }

    @Override
    public String formatDate(String dateString, String format) {
        // Reformats from the caller's pattern into the fixed display pattern "hh:mm a MMM dd,
        // yyyy".
        return DateUtils2.changeDateFormat(dateString, format, "hh:mm a MMM dd, yyyy");
    }

    @Override
    public String getSearchText() {
        return searchText;
    }

    @Override
    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public ArrayList<NameId> getCaretakers() {
        return caretakers;
    }

    /**
     * Joins the getValue of each selected date option with commas, or returns null when none is
     * selected; same rule as joinSelectedIds.
     */
    @Override
    public String getSelectedDatesText() {
        String selectedDatesStr = null;

        if (selectedDates != null && selectedDates.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (EnquiryDate source : selectedDates) {
                if (source.isSelected()) {
                    if (TextUtils.isEmpty(str)) {
                        str.append(source.getValue());
                    } else {
                        str.append(",");
                        str.append(source.getValue());

                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                selectedDatesStr = str.toString();
            }
        }
        return selectedDatesStr;
    }

    /**
     * Same joining rule, applied to the follow-up list.
     */
    @Override
    public String getSelectedFollowupsText() {
        String selectedFollowupsStr = null;

        if (followups != null && followups.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (EnquiryFollowup status : followups) {
                if (status.isSelected()) {
                    if (TextUtils.isEmpty(str)) {
                        str.append(status.getValue());
                    } else {
                        str.append(",");
                        str.append(status.getValue());

                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                selectedFollowupsStr = str.toString();
            }
        }
        return selectedFollowupsStr;
    }


    /**
     * Null when no caretaker/tutor choice has been made, so the request carries no value for it.
     */
    public final String getSelectedCaretakerTutorId() {

        return selectedCaretakerTutor != null ?
                selectedCaretakerTutor.getValue() : null;
    }

    /**
     * Today is formatted and re-parsed in the same pattern, so both sides keep only the fields the
     * pattern holds. With a day-only pattern, a date equal to today is not before it.
     */
    @Override
    public boolean isBeforeDate(String date, String format) {
        String today = CommonUtils.formatCurrentDate(format);
        Date todayDate = DateUtils2.parseDate(today, format);
        Date dueDate = DateUtils2.parseDate(date, format);
        return dueDate.before(todayDate);
    }

    /**
     * Returns the full status list, selected and unselected alike; selection lives on each item.
     */
    @Override
    public ArrayList<EnquiryStatus> getSelectedStatuses() {
        return statuses;
    }

    @Override
    public void setStatuses(ArrayList<EnquiryStatus> statuses) {
        this.statuses = statuses;
    }

    @Override
    public ArrayList<NameId> getSelectedCaretakers() {
        return selectedCaretakers;
    }

    @Override
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore  = loadingMore;
    }

    @Override
    public ArrayList<EnquiryDate> getSelectedDates() {
        return selectedDates;
    }

    @Override
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public AppConstants.CaretakerTutor getSelectedCaretakerTutor() {
        return selectedCaretakerTutor;
    }

    /**
     * Returns the whole follow-up list, not only the selected entries.
     */
    @Override
    public ArrayList<EnquiryFollowup> getSelectedFollowups() {
        return followups;
    }

    @Override
    public void setSourceFilter(String sourceFilter) {
        this.sourceFilter = sourceFilter;
    }

    /**
     * Repeats the call named by the tag that handleError saved; any other tag does nothing.
     */
    @Override
    public void restoreState(Bundle bundle, String tag) {
        switch (tag) {
            case "Get_Enquiries_API": {
                // The id stored in the error bundle by loadEnquiries.
                int caretakerTutorId = bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID");
                loadEnquiries(caretakerTutorId);
                break;
            }
            case "API_GET_CARETAKER_TUTORS": {
                loadCaretakerTutors();
                break;
            }
        }
    }

    @Override
    public void setSelectedCaretakers(ArrayList<NameId> selectedCaretakers) {
        this.selectedCaretakers = selectedCaretakers;
    }

    @Override
    public void setSelectedDates(ArrayList<EnquiryDate> selectedDates) {
        this.selectedDates = selectedDates;
    }

    /**
     * Same joining rule, applied to the status list.
     */
    @Override
    public String getSelectedStatusesText() {
        String statusesStr = null;

        if (statuses != null && statuses.size() > 0) {
            StringBuilder str = new StringBuilder("");
            for (EnquiryStatus status : statuses) {
                if (status.isSelected()) {
                    if (TextUtils.isEmpty(str)) {
                        str.append(status.getValue());
                    } else {
                        str.append(",");
                        str.append(status.getValue());

                    }
                }
            }
            if (!TextUtils.isEmpty(str.toString())) {
                statusesStr = str.toString();
            }
        }

        return statusesStr;
    }

}
