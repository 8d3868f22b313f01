/*
 * Builds a search form, a results section and a saved-children section. A search goes through the
 * presenter, which answers through showStudents; each result becomes a button. Tapping a result
 * records it as the student being linked and sends the student id with the typed OTP. On success,
 * showStudentAdded saves that recorded student on the device.
 */
package co.valmera.app.ui.parent.linkstudent;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.parent.linkstudent.SearchStudentMvp;
import app.parent.linkstudent.SearchStudentView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A parent finds a child by mobile number (its last ten digits) or name, and links the child with the
 * OTP the child received; the children linked from this device are listed.
 */
public class SearchStudentActivity extends BaseActivity implements SearchStudentView {

    /**
     * Injected in onCreate; null until then.
     */
    public SearchStudentMvp<SearchStudentView> presenter;

    public LinearLayout resultsView;
    public LinearLayout savedView;
    public EditText keywordView;
    public EditText otpView;
    /** The student being linked, saved on the device once the link is made. */
    public StudentBaseModel linking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_student);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        resultsView = findViewById(R.id.search_results);
        savedView = findViewById(R.id.search_saved);
        keywordView = findViewById(R.id.search_keyword);
        otpView = findViewById(R.id.search_otp);
        // The trimmed input goes through last10Digits before the search, whether it is a number or
        // a name.
        findViewById(R.id.search_go).setOnClickListener(v ->
                presenter.searchStudents(presenter.last10Digits(keywordView.getText().toString().trim())));
        // The saved children are listed as soon as the screen opens, before any search.
        showSaved();
    }

    private void showSaved() {
        savedView.removeAllViews();
        ArrayList<StudentBaseModel> saved = presenter.getSavedStudents();
        // A null saved list leaves the section empty.
        if (saved == null) return;
        for (StudentBaseModel student : saved) {
            TextView row = new TextView(this);
            row.setText(student.getName());
            savedView.addView(row);
        }
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> studentsList) {
        // Previous results are removed, so each search shows only its own list.
        resultsView.removeAllViews();
        for (StudentBaseModel student : studentsList) {
            Button row = new Button(this);
            row.setText(getString(R.string.search_link, student.getName()));
            row.setOnClickListener(v -> {
                linking = student;
                // The OTP is read at tap time, so it must be typed before tapping a result.
                presenter.addStudent(student.getStudentId(), otpView.getText().toString().trim());
            });
            resultsView.addView(row);
        }
    }

    @Override
    public void showStudentAdded() {
        // Saves whichever student was recorded by the most recent tap.
        presenter.saveStudent(linking);
        showMessageId(R.string.search_linked);
    }

    /** After a link the saved children are shown again. */
    @Override
    public void onRetry() {
        // The search results are cleared and the saved section is rebuilt from the presenter's
        // stored list.
        resultsView.removeAllViews();
        showSaved();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before injection assigned the presenter.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
