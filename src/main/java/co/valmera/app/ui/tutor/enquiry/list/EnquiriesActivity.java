/*
 * Lists enquiries a page at a time through the presenter, which keeps the search, filter and
 * pagination state and calls showEnquiries with each page. The screen owns the accumulated list:
 * reload empties it and asks for the first page, and scrolling to the end asks for the next one.
 * Every load carries the caretaker tutor id picked in the spinner. Results from the filter, add
 * and details screens come back through onActivityResult and can lead to a reload.
 */
package co.valmera.app.ui.tutor.enquiry.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.tutor.enquiry.EnquiriesPresenter;
import app.tutor.enquiry.EnquiriesView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.caretaker.GetTutorsModel;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.model.enquiry.EnquiryListModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;
import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;
import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;

/**
 * The tutor's enquiries: a paged list (more loads at the end of the list), searched by name or
 * mobile, narrowed to one caretaker tutor and by the filter screen's sources, statuses and tutors.
 * A row opens the enquiry; Add opens a new one.
 */
public class EnquiriesActivity extends BaseActivity implements EnquiriesView {

    /**
     * Request codes that tell apart the screens whose results come back to onActivityResult.
     */
    static final int REQUEST_FILTER = 11;
    static final int REQUEST_ADD = 12;
    static final int REQUEST_DETAILS = 13;

    public EnquiriesPresenter<EnquiriesView> presenter;

    /**
     * Every page received so far, in order; the adapter reads this list directly.
     */
    public final ArrayList<Enquiry> enquiries = new ArrayList<>();
    public EnquiryAdapter adapter;
    public TextView countView;
    public Spinner tutorsView;
    public RecyclerView listView;
    /** The caretaker tutor picked in the spinner; -1 for all. */
    public int caretakerTutorId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiries);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        countView = findViewById(R.id.enquiry_count);
        tutorsView = findViewById(R.id.enquiry_tutors);
        listView = findViewById(R.id.rv_enquiries);
        adapter = new EnquiryAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom, and onScrolled fires many times
                // there, so the hasMore and isLoadingMore checks keep it to one page request at a
                // time.
                if (!recyclerView.canScrollVertically(1) && presenter.hasMore() && !presenter.isLoadingMore()) {
                    // Set before the request, so scroll events that arrive in the meantime are
                    // ignored.
                    presenter.setLoadingMore(true);
                    presenter.loadEnquiries(caretakerTutorId);
                }
            }
        });
        EditText search = findViewById(R.id.enquiry_search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false leaves other editor actions to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            presenter.setSearchQuery(v.getText().toString().trim());
            reload();
            return true;
        });
        findViewById(R.id.enquiry_filter).setOnClickListener(v ->
                startActivityForResult(new Intent(this, EnquiryFilterActivity.class), REQUEST_FILTER));
        findViewById(R.id.enquiry_add).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddEnquiryActivity.class), REQUEST_ADD));

        // Fills the tutor spinner through showTutors, while the first page loads at once with -1,
        // meaning all tutors.
        presenter.loadCaretakerTutors();
        reload();
    }

    /** Loads the first page again with the current search and filters. */
    public void reload() {
        // Pagination is reset before the load so that the request starts again from the first
        // page.
        presenter.resetPagination();
        enquiries.clear();
        adapter.notifyDataSetChanged();
        presenter.loadEnquiries(caretakerTutorId);
    }

    @Override
    public void showEnquiries(EnquiryListModel enquiryResponse) {
        // Pages are appended and only reload empties the list; the count shown is the response's
        // count, not the number of rows loaded.
        enquiries.addAll(enquiryResponse.getEnquiryModel().getEnquiries());
        adapter.notifyDataSetChanged();
        countView.setText(getString(R.string.enquiry_count, enquiryResponse.getEnquiryModel().getCount()));
    }

    @Override
    public void showTutors(GetTutorsModel getTutorsModelResponse) {
        final ArrayList<GetTutorsModel.Tutor> tutors = getTutorsModelResponse.getTutors();
        ArrayList<String> names = new ArrayList<>();
        // Position 0 is the all-tutors entry, so tutor i sits at position i+1.
        names.add(getString(R.string.enquiry_all_tutors));
        for (GetTutorsModel.Tutor tutor : tutors) names.add(tutor.getName());
        tutorsView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
        tutorsView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 2 gives the second tutor's id, and position 0 gives -1.
                int picked = position == 0 ? -1 : tutors.get(position - 1).getTutorId();
                // The spinner also reports its initial position 0, and caretakerTutorId starts at
                // -1, so that first report does not reload.
                if (picked == caretakerTutorId) return;
                caretakerTutorId = picked;
                reload();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * The filter screen's choices: sources go by name and tutors by id to the presenter's lists the
     * request sends as source and assigned lead; statuses by name. Back from adding an enquiry, or from
     * deleting one, the list again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so any return from the add screen reloads, while a return from
        // the details screen reloads only on RESULT_OK, which it sets on delete.
        if (requestCode == REQUEST_ADD || requestCode == REQUEST_DETAILS && resultCode == RESULT_OK) reload();
        // A filter result counts only with RESULT_OK and data, which the filter screen sets only
        // on Apply.
        if (requestCode != REQUEST_FILTER || resultCode != RESULT_OK || data == null) return;
        // Sources go to setCaretakers and tutors to setTutors, as the presenter names them.
        presenter.setCaretakers(data.getParcelableArrayListExtra(EnquiryFilterActivity.PARAM_SOURCES));
        presenter.setTutors(data.getParcelableArrayListExtra(EnquiryFilterActivity.PARAM_TUTORS));
        ArrayList<EnquiryStatus> statuses = new ArrayList<>();
        ArrayList<NameId> picked = data.getParcelableArrayListExtra(EnquiryFilterActivity.PARAM_STATUSES);
        if (picked != null) {
            for (NameId status : picked) {
                // Each status's name fills both fields, and its selected flag is copied over.
                EnquiryStatus enquiryStatus = new EnquiryStatus(status.getName(), status.getName());
                enquiryStatus.setSelected(status.isSelected());
                statuses.add(enquiryStatus);
            }
        }
        // An empty list is passed when the result holds no statuses.
        presenter.setStatuses(statuses);
        reload();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }

    /** The enquiries' rows: name, then subject, source, status and the latest follow-up. */
    public class EnquiryAdapter extends RecyclerView.Adapter<EnquiryAdapter.Row> {

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_enquiry, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            Enquiry enquiry = enquiries.get(position);
            row.name.setText(enquiry.getName());
            // The follow-up part appears only when a follow-up time exists; that time is read with
            // the pattern shown.
            String followUp = enquiry.getRecentFollowUpTime() == null ? ""
                    : " · " + enquiry.getRecentFollowUpType() + " "
                    + presenter.formatDate(enquiry.getRecentFollowUpTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            row.details.setText(enquiry.getSubject() + " · " + enquiry.getSource() + " · " + enquiry.getStatus() + followUp);
            // The enquiry goes as a parcelable extra, and the details screen's result comes back
            // under REQUEST_DETAILS.
            row.itemView.setOnClickListener(v -> startActivityForResult(new Intent(EnquiriesActivity.this, EnquiryDetailsActivity.class)
                    .putExtra(EnquiryDetailsActivity.PARAM_ENQUIRY, enquiry), REQUEST_DETAILS));
        }

        @Override
        public int getItemCount() {
            return enquiries.size();
        }

        class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView details;

            Row(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.enquiry_name);
                details = itemView.findViewById(R.id.enquiry_details);
            }
        }
    }
}
