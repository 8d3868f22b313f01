/*
 * Keeps the people handed in by the caller and shows one row per person with a remove button. Adds
 * and removes go to the presenter, and the screen's type chooses which call is made. The presenter
 * answers through the show…Added and show…Deleted callbacks, which post a message and set
 * RESULT_OK; the added callbacks also clear the two fields. A removal takes two steps: remove
 * stores the person in removing, and the next refreshCoownerList drops that person from people and
 * rebuilds every row. people is only the local copy, and nothing in this class fetches it again.
 */
package co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.drasavex.coowner.CownerDetailsMvpPresenter;
import app.drasavex.coowner.CownerDetailsMvpView;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.settings.DrasaVexModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Who helps run a batch or the tutor's work (PARAM_TYPE): a batch's co-owners (PARAM_BATCH_CODE),
 * fee caretakers, enquiry caretakers or enquiry assignees; those given in PARAM_PEOPLE are listed
 * and removed, a new one is added by name and mobile number. The result is RESULT_OK once someone
 * was added or removed.
 */
public class CownerDetailsActivity extends BaseActivity implements CownerDetailsMvpView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_PEOPLE = "PARAM_PEOPLE";
    public static final String TYPE_COOWNERS = "COOWNERS";
    public static final String TYPE_FEE_CARETAKERS = "FEE_CARETAKERS";
    public static final String TYPE_ENQUIRY_CARETAKERS = "ENQUIRY_CARETAKERS";
    public static final String TYPE_ASSIGNMENT = "ASSIGNMENT";

    public CownerDetailsMvpPresenter<CownerDetailsMvpView> presenter;

    public String batchCode;
    public String type;
    public ArrayList<DrasaVexModel.Coowner> people = new ArrayList<>();
    public DrasaVexModel.Coowner removing;
    public LinearLayout peopleList;
    public EditText etName;
    public EditText etMobile;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coowner_details);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        // Without PARAM_TYPE the screen handles co-owners. An unknown type also lands in the
        // co-owner branches of add and remove, because those test only the other constants.
        type = getIntent().hasExtra(PARAM_TYPE) ? getIntent().getStringExtra(PARAM_TYPE) : TYPE_COOWNERS;
        // When the caller passes no list, people stays the empty list from the field. The
        // unchecked cast assumes the caller put an ArrayList of Coowner.
        if (getIntent().getSerializableExtra(PARAM_PEOPLE) != null) {
            people = (ArrayList<DrasaVexModel.Coowner>) getIntent().getSerializableExtra(PARAM_PEOPLE);
        }
        peopleList = findViewById(R.id.coowners_list);
        etName = findViewById(R.id.contact_name);
        etMobile = findViewById(R.id.contact_mobile);
        findViewById(R.id.contacts_add).setOnClickListener(v -> add());

        // Views and the click listener are set before injection. presenter is usable only after
        // inject, so attachView follows it; the first draw of the list needs only the views.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        refreshCoownerList();
    }

    /**
     * Both trimmed fields must be non-empty, or only a message is shown and nothing is sent.
     * Example: a name of three spaces trims to "" and is refused.
     */
    public void add() {
        String name = etName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile)) {
            showMessageId(R.string.contact_name_mobile_needed);
        } else if (TYPE_FEE_CARETAKERS.equals(type)) {
            presenter.addCaretaker(name, mobile);
        } else if (TYPE_ENQUIRY_CARETAKERS.equals(type)) {
            presenter.addEnquiryCaretaker(name, mobile);
        } else if (TYPE_ASSIGNMENT.equals(type)) {
            presenter.addAssignment(name, mobile);
        } else {
            presenter.addCoowner(batchCode, name, mobile);
        }
    }

    /**
     * Remembers the person before the request is sent, so a later refreshCoownerList drops exactly
     * that entry. A second click before the answer overwrites it. An assignment-type screen takes
     * the last branch, with batchCode.
     */
    public void remove(DrasaVexModel.Coowner person) {
        removing = person;
        if (TYPE_FEE_CARETAKERS.equals(type)) {
            presenter.deleteCaretaker(person.getId());
        } else if (TYPE_ENQUIRY_CARETAKERS.equals(type)) {
            presenter.deleteEnquiryCaretaker(person.getId());
        } else {
            presenter.deleteCoowner(batchCode, person.getId());
        }
    }

    /** Lists the people, less the one whose removal went through. */
    @Override
    public void refreshCoownerList() {
        // List.remove works by equals. Each row passes its own element of people, so the stored
        // person is found. Clearing removing afterwards keeps a later redraw from removing anyone
        // again.
        if (removing != null) people.remove(removing);
        removing = null;
        peopleList.removeAllViews();
        for (DrasaVexModel.Coowner person : people) {
            // Reuses the join-request row layout: its accept button is hidden, and its reject
            // button becomes Remove, bound to this row's person.
            View row = getLayoutInflater().inflate(R.layout.item_student_request, peopleList, false);
            ((TextView) row.findViewById(R.id.request_name)).setText(getString(R.string.contact_row, person.getName(), person.getMobile()));
            row.findViewById(R.id.request_accept).setVisibility(View.GONE);
            TextView remove = row.findViewById(R.id.request_reject);
            remove.setText(R.string.coowner_remove);
            remove.setOnClickListener(v -> remove(person));
            peopleList.addView(row);
        }
    }

    /**
     * The shared end of every successful add: a message, RESULT_OK for the caller, and empty
     * fields for the next entry. people is left as it is.
     */
    public void added(int messageId) {
        showMessageId(messageId);
        setResult(RESULT_OK);
        etName.setText("");
        etMobile.setText("");
    }

    @Override
    public void closeAddCoownerScreen() {
        finish();
    }

    @Override
    public void showCoownerAdded() {
        added(R.string.coowner_added);
    }

    @Override
    public void showCoownerDeleted() {
        // The list is not redrawn here, and removing stays set until the next refreshCoownerList.
        showMessageId(R.string.coowner_removed);
        setResult(RESULT_OK);
    }

    @Override
    public void showCaretakerAdded() {
        added(R.string.caretaker_added);
    }

    @Override
    public void showCaretakerDeleted() {
        // Reuses the co-owner removal message, then redraws so the person stored by remove leaves
        // the list.
        showMessageId(R.string.coowner_removed);
        setResult(RESULT_OK);
        refreshCoownerList();
    }

    @Override
    public void showEnquiryCaretakerAdded() {
        added(R.string.caretaker_added);
    }

    @Override
    public void showEnquiryCaretakerDeleted() {
        // Removing an enquiry caretaker ends exactly as removing a fee caretaker does.
        showCaretakerDeleted();
    }

    @Override
    public void showAssignmentAdded() {
        added(R.string.caretaker_added);
    }

    @Override
    public String getCountryCode() {
        // Passes this activity as the context to DateUtils2.getCountryCode.
        return DateUtils2.getCountryCode(this);
    }

    @Override
    protected void onDestroy() {
        // presenter is null if the activity is destroyed before injection.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
