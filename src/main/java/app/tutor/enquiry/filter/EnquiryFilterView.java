/*
 * View callbacks for the enquiry filter screen: tutors, sources and statuses each have a show
 * method taking a NameId list and an error method, and showLoadError serves the combined load.
 */
package app.tutor.enquiry.filter;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface EnquiryFilterView extends BaseView {

    void showTutors(ArrayList<NameId> data);

    void showTutorsError();

    void showSources(ArrayList<NameId> data);

    void showSourcesError();

    void showStatuses(ArrayList<NameId> data);

    void showStatusesError();

    void showLoadError();
}
