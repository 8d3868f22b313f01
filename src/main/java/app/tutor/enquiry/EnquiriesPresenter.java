/*
 * Contract for the enquiry-list presenter. The view first fills filter state through the setters:
 * statuses, follow-ups, date options, tutors, caretakers, source, search text and query.
 * loadEnquiries then reads all of that into one request, and loadCaretakerTutors fetches the tutor
 * list. Paging is tracked through hasMore, isLoadingMore and resetPagination, and results go back
 * through EnquiriesView.
 */
package app.tutor.enquiry;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.enquiry.EnquiryDate;
import co.valmera.app.data.model.enquiry.EnquiryFollowup;
import co.valmera.app.data.model.enquiry.EnquiryStatus;

import app.ui.base.PresenterContract;
import app.util.AppConstants;

import java.util.ArrayList;

public interface EnquiriesPresenter<V extends EnquiriesView>
        extends PresenterContract<V> {

    void loadEnquiries(int tutorId);

    /**
     * Joins the selected items into a comma-separated string, using names for type 1 and ids for
     * any other type; returns null when nothing is selected.
     */
    String joinSelectedIds(ArrayList<NameId> list, int type);

    void loadCaretakerTutors();

    String getSelectedFollowupsText();

    int getTutorId();

    ArrayList<NameId> getCaretakers();

    String getSelectedDatesText();

    ArrayList<EnquiryFollowup> getSelectedFollowups();

    void setSourceFilter(String value);

    void setSearchQuery(String query);

    String getSelectedStatusesText();

    void setTabPosition(int position);

    ArrayList<EnquiryDate> getSelectedDates();

    String getSourceFilter();

    boolean isLoadingMore();

    void setCaretakers(ArrayList<NameId> caretakers);

    void setSelectedCaretakers(ArrayList<NameId> selectedCaretakers);

    /**
     * Clears offset, paging flags and page size so the next load starts from the first page.
     */
    void resetPagination();

    ArrayList<NameId> getTutors();

    void setLoadingMore(boolean value);

    String formatDate(String input, String pattern);

    void setFollowups(ArrayList<EnquiryFollowup> followups);

    /**
     * Compares a date string with today in the same pattern.
     */
    boolean isBeforeDate(String input, String format);

    AppConstants.CaretakerTutor getSelectedCaretakerTutor();

    ArrayList<EnquiryStatus> getSelectedStatuses();

    void setDateOptions(ArrayList<EnquiryDate> dateOptions);

    void setTutors(ArrayList<NameId> tutors);

    void setSelectedDates(ArrayList<EnquiryDate> selectedDates);

    void setSearchText(String text);

    boolean hasMore();

    void setStatuses(ArrayList<EnquiryStatus> statuses);

    ArrayList<NameId> getSelectedCaretakers();

    void setSelectedCaretakerTutor(AppConstants.CaretakerTutor caretakerTutor);

    ArrayList<EnquiryDate> getDateOptions();

    String getSearchText();
}
