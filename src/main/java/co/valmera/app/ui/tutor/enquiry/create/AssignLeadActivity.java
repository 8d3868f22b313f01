/*
 * Fetches the organisation's tutors through the presenter and shows one button per tutor. A tap
 * sends that tutor and the enquiry ids from the intent to assignEnquiries as one JSON object.
 * finishScreen closes the screen when the presenter calls it.
 */
package co.valmera.app.ui.tutor.enquiry.create;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.enquiry.create.AddEnquiryMvpPresenter;
import app.enquiry.create.AddEnquiryMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;

/** Assigns the given enquiries to one lead: the organisation's tutors, one button each. */
public class AssignLeadActivity extends BaseActivity implements AddEnquiryMvpView {

    /** Intent extra: the ids (int[]) of the enquiries to assign. */
    public static final String PARAM_ENQUIRY_IDS = "PARAM_ENQUIRY_IDS";

    public AddEnquiryMvpPresenter<AddEnquiryMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_lead);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        presenter.fetchTutors();
    }

    @Override
    public void showTutors(ArrayList<? extends Selectable> tutorList) {
        LinearLayout list = findViewById(R.id.assign_tutors);
        // Cleared first, so a second tutor list replaces the buttons rather than adding to them.
        list.removeAllViews();
        for (Selectable tutor : tutorList) {
            Button button = new Button(this);
            button.setText(tutor.getItemName());
            // The payload is built at tap time, so the intent's ids are read again on each tap.
            button.setOnClickListener(v -> presenter.assignEnquiries(assignment(tutor)));
            list.addView(button);
        }
    }

    /** {enquiryIds: [...], tutorId, assignedLead} */
    private JsonObject assignment(Selectable tutor) {
        JsonArray ids = new JsonArray();
        int[] enquiryIds = getIntent().getIntArrayExtra(PARAM_ENQUIRY_IDS);
        // A missing extra gives an empty enquiryIds array rather than failing. For example, ids
        // {4, 9} and a tutor whose item id is 2 give enquiryIds [4, 9], tutorId 2 and that tutor's
        // name as assignedLead.
        if (enquiryIds != null) for (int id : enquiryIds) ids.add(id);
        JsonObject json = new JsonObject();
        json.add("enquiryIds", ids);
        json.addProperty("tutorId", tutor.getItemId());
        json.addProperty("assignedLead", tutor.getItemName());
        return json;
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
