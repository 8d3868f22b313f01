/*
 * Screen contract for message composing: it shows batches or a batch list, reports enquiry or
 * broadcast success, and hides a separate progress indicator.
 */
package app.composemessage;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.GetBatchesModel;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface CreateMessageView extends BaseView {

    void showBatches(GetBatchesModel getBatchesModel);

    void showBatchList(ArrayList<BatchList> data);

    void showEnquirySuccess();

    void showBroadcastSuccess();

    void hideProgress3();
}
