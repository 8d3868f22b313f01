/*
 * Callbacks the batch presenter uses after a successful update, handing back the model or schedule
 * list it sent.
 */
package batchupdate;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.days.Day;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface UpdateBatchView extends BaseView {

    void onBatchUpdated(BatchBaseModel batchApi);

    void onTimingsUpdated(ArrayList<Day> scheduleList);


}
