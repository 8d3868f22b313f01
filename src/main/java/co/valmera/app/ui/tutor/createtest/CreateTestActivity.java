/*
 * Builds an offline test from this screen's own fields and three child fragments, then hands it to
 * the presenter. The child fragments are placed with commitNow, so the students and timings
 * fragments can be read as soon as onCreate ends. The chapter container starts with the chapter
 * list and holds a topic list once a chapter is picked; only then does the test carry a chapter
 * and topics. Success comes in two callbacks: onTestCreated shows a message, and showTestDetails
 * returns the test and closes the screen.
 */
package co.valmera.app.ui.tutor.createtest;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.ui.test.create.CreateTestMvpPresenter;
import app.ui.test.create.CreateTestMvpView;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;

/**
 * Creates an offline test for the current batch (the batch code and id the batch screen stored):
 * its name, its start (TestTimingsFragment, sent in UTC as the backend writes it), whether its result is shown and sent by
 * SMS, the students who take it (TestTypeFragment), and a chapter of the batch's subject (extra PARAM_SUBJECT_ID) with
 * its topics (SelectChapterFragment, then SelectTopicFragment). The created test goes back in PARAM_TEST.
 */
public class CreateTestActivity extends BaseActivity implements CreateTestMvpView {
    public static final String PARAM_TEST = "PARAM_TEST";
    public static final String PARAM_SUBJECT_ID = "PARAM_SUBJECT_ID";

    public CreateTestMvpPresenter<CreateTestMvpView> presenter;

    public EditText etName;
    public TestTimingsFragment timings;
    public CheckBox cbResult;
    public CheckBox cbSms;
    public TestTypeFragment students;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_test);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        etName = findViewById(R.id.et_test_name);
        cbResult = findViewById(R.id.cb_test_result);
        cbSms = findViewById(R.id.cb_test_sms);
        // The batch code and id come from the presenter, not from the intent.
        students = TestTypeFragment.newInstance(presenter.getBatchCode(), presenter.getBatchId());
        // Using replace rather than add means a recreated screen swaps in fresh fragments in each
        // container instead of stacking them.
        getSupportFragmentManager().beginTransaction().replace(R.id.test_students_container, students).commitNow();
        getSupportFragmentManager().beginTransaction().replace(R.id.test_chapter_container,
                SelectChapterFragment.newInstance(getIntent().getIntExtra(PARAM_SUBJECT_ID, 0), presenter.getBatchId())).commitNow();
        timings = TestTimingsFragment.newInstance(null);
        getSupportFragmentManager().beginTransaction().replace(R.id.test_timings_container, timings).commitNow();
        findViewById(R.id.b_create_test).setOnClickListener(v -> createTest());
    }

    private void createTest() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage(getString(R.string.test_name_time_needed), false);
            return;
        }
        String time = timings.getStartTime();
        // A null start time stops the create here without a message from this screen.
        if (time == null) return;
        // These are the unticked students; when none are unticked, the whole batch takes the test.
        ArrayList<Integer> unselected = students.studentIds(false);
        TestBaseModel test = new TestBaseModel();
        test.setTestType(AppConstants.TestType.Offline.getValue());
        test.setBatchCode(presenter.getBatchCode());
        test.setTestName(name);
        test.setStartTime(time);
        test.setResultCheck(cbResult.isChecked() ? 1 : 0);
        test.setSendSMS(cbSms.isChecked());
        // For example, two unticked students give 0 and fill both id lists, while none unticked
        // gives 1 and an empty unselected list.
        test.setIsAllSelected(unselected.isEmpty() ? 1 : 0);
        test.setSelectedIds(students.studentIds(true));
        test.setUnselectedIds(unselected);
        Fragment topics = getSupportFragmentManager().findFragmentById(R.id.test_chapter_container);
        // While the chapter list is still showing, no chapter has been chosen, and the test goes
        // without a chapter or topics.
        if (topics instanceof SelectTopicFragment) {
            // The chapter id is read back from the topic fragment's own arguments.
            test.setChapterId(topics.requireArguments().getInt(SelectTopicFragment.PARAM_CHAPTER_ID));
            test.setTopicIds(((SelectTopicFragment) topics).pickedTopicIds());
        }
        presenter.createTest(test);
    }

    @Override
    public void onTestCreated(TestBaseModel test) {
        // Only shows the message; the screen closes in showTestDetails.
        showMessage(getString(R.string.test_created, test.getTestName()), true);
    }

    @Override
    public void showTestDetails(TestBaseModel testBaseModel) {
        // The caller gets RESULT_OK with the created test in PARAM_TEST.
        setResult(RESULT_OK, new Intent().putExtra(PARAM_TEST, testBaseModel));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
