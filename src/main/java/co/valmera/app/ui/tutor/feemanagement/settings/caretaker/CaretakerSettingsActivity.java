/*
 * Shows two caretaker lists. onCreate attaches the presenter and asks it for the fee caretakers
 * and then the enquiry caretakers. The presenter answers through showCaretakers and
 * showEnquiryCaretakers, and names() turns each answer into text.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.caretaker;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.paymentsettings.caretaker.CaretakerListView;
import app.ui.paymentsettings.caretaker.CaretakerSettingsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.caretaker.GetCaretakersModel;
import co.valmera.app.ui.base.BaseActivity;

/** Who takes care of the tutor's fees, and of the enquiries: each caretaker's name and number. */
public class CaretakerSettingsActivity extends BaseActivity implements CaretakerListView {

    public CaretakerSettingsView<CaretakerListView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caretaker_settings);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.loadCaretakers();
        presenter.loadEnquiryCaretakers();
    }

    @Override
    public void showCaretakers(GetCaretakersModel response) {
        ((TextView) findViewById(R.id.tv_fee_caretakers)).setText(names(response));
    }

    @Override
    public void showEnquiryCaretakers(GetCaretakersModel response) {
        ((TextView) findViewById(R.id.tv_enquiry_caretakers)).setText(names(response));
    }

    /**
     * Builds one "name (mobile)" line per caretaker and joins the lines with newlines; for
     * example, X with 555 and Y with 777 give "X (555)\nY (777)". An empty list gives the
     * fee_caretakers_none text instead, for either list.
     */
    private String names(GetCaretakersModel response) {
        List<String> lines = new ArrayList<>();
        for (GetCaretakersModel.Caretaker caretaker : response.getCaretakers()) {
            lines.add(caretaker.getName() + " (" + caretaker.getMobile() + ")");
        }
        return lines.isEmpty() ? getString(R.string.fee_caretakers_none) : String.join("\n", lines);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
