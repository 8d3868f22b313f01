/*
 * Composes a tutor's message and sends it one of three ways, chosen by what the launching intent
 * carries: an enquiry mobile leads to one of two enquiry sends, and no mobile leads to a broadcast
 * over the ticked batches. The screen only gathers input; the injected presenter does the sending
 * and answers through the view callbacks, and each success callback closes the screen. The batch
 * list is kept in two parallel stores, the models in batches and their names in the adapter. A
 * row's position must match in both, or the ticks map back to the wrong models.
 */
package co.valmera.app.ui.tutor.composemessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import app.composemessage.CreateMessagePresenter;
import app.composemessage.CreateMessageView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.chat.Message;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;

/**
 * A tutor's message. To an enquiry (its mobile in PARAM_ENQUIRY_MOBILE, "PARAM_TWO" as the
 * MAKE_ANNOUNCEMENT deeplink names it): by SMS through the enquiry (with PARAM_ENQUIRY_ID, and
 * PARAM_CARETAKER_TUTOR_ID where a caretaker sends it) or as an enquiry message. Otherwise a
 * broadcast to the batches ticked in the list of the tutor's batches.
 */
public class CreateMessageActivity extends BaseActivity implements CreateMessageView {

    public static final String PARAM_ENQUIRY_ID = "PARAM_ENQUIRY_ID";
    public static final String PARAM_ENQUIRY_MOBILE = "PARAM_TWO";
    public static final String PARAM_CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";

    public CreateMessagePresenter<CreateMessageView> presenter;

    public TextView toView;
    public ListView batchesView;
    public EditText messageView;
    public ArrayAdapter<String> adapter;
    /**
     * Held in the same order as the adapter's rows, so row i of the list is batches.get(i).
     */
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();
    /**
     * Null means a broadcast. It is set once in onCreate and read again by send.
     */
    public String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_message);
        toView = findViewById(R.id.message_to);
        batchesView = findViewById(R.id.message_batches);
        messageView = findViewById(R.id.message_text);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>());
        batchesView.setAdapter(adapter);

        // Injection must come before attachView and loadBatches, which both use the presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        mobile = getIntent().getStringExtra(PARAM_ENQUIRY_MOBILE);
        findViewById(R.id.message_send).setOnClickListener(v -> send());
        if (mobile != null) {
            toView.setText(mobile);
        } else {
            toView.setText(R.string.message_to_batches);
            // Only the broadcast case needs the batches; the enquiry cases never load them.
            presenter.loadBatches();
        }
    }

    public void send() {
        String text = messageView.getText().toString().trim();
        // Blank or whitespace-only text sends nothing and shows no message.
        if (TextUtils.isEmpty(text)) return;
        // The enquiry id decides between an SMS and an enquiry message. A caretaker id left out of
        // the intent arrives as -1.
        if (mobile != null && getIntent().hasExtra(PARAM_ENQUIRY_ID)) {
            presenter.sendEnquirySms(text, mobile, getIntent().getIntExtra(PARAM_ENQUIRY_ID, -1),
                    getIntent().getIntExtra(PARAM_CARETAKER_TUTOR_ID, -1));
        } else if (mobile != null) {
            JsonObject params = new JsonObject();
            params.addProperty("messageText", text);
            params.addProperty("mobile", mobile);
            presenter.sendEnquiry(params);
        } else {
            ArrayList<Selectable> picked = new ArrayList<>();
            for (int i = 0; i < batches.size(); i++) {
                if (batchesView.isItemChecked(i)) picked.add(batches.get(i));
            }
            // When nothing is ticked, the method stops here, before any progress is shown.
            if (picked.isEmpty()) {
                isValidInput(getString(R.string.message_no_batches));
                return;
            }
            // Only the broadcast path shows progress here; the presenter takes it down through
            // hideProgress3.
            showProgress();
            presenter.sendBroadcast(picked, new Message("1", text, null));
        }
    }

    @Override
    public void showBatches(GetBatchesModel getBatchesModel) {
        // Both stores are cleared together, so a reload neither duplicates rows nor puts positions
        // out of step.
        batches.clear();
        adapter.clear();
        for (BatchBaseModel batch : getBatchesModel.getBatchesModel().getBatches()) {
            batches.add(batch);
            adapter.add(batch.getName());
        }
    }

    @Override
    public void showBatchList(ArrayList<BatchList> data) {
    }

    @Override
    public void showEnquirySuccess() {
        Toast.makeText(this, R.string.message_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showBroadcastSuccess() {
        Toast.makeText(this, R.string.message_sent, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void hideProgress3() {
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
