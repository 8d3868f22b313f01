/*
 * Callbacks a timetable presenter invokes on its screen: showing a fetched test link or a day's
 * events, reporting a deleted event, and giving access to the hosting activity.
 */
package app.timetable.presenter;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.data.model.timetable.TimetableEvent;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface TimetableMvpView extends BaseView {

    void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel mBatchTest);

    void showTimetable(ArrayList<TimetableEvent> timetableEvents, String date);

    void onEventDeleted();

    BaseActivity getBaseActivity();
}
