/*
 * Loads a batch's tests through the presenter, which answers with two lists drawn into the ongoing
 * and past sections. Each section is rebuilt from scratch, so the reload after a created test
 * replaces rows rather than appending. A row's click depends on the test type. An ongoing online
 * test asks the presenter for its link, which comes back through showTestLink and opens in the web
 * view. An offline test, ongoing or past, opens its performance screen, and a past online test
 * gets no click. The create button needs the host activity to be a BatchDetailsActivity, whose
 * subjectId goes to the create screen.
 */
package co.valmera.app.ui.tutor.batchdetails.tests;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.batchdetails.tests.TestsPresenter;
import app.batchdetails.tests.TestsView;
import app.ui.base.BaseFragment;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;

/**
 * A batch's tests tab: its ongoing and past tests; an online test opens its link in the CMS web
 * view, an offline test its statistics and marks (TestPerformanceActivity); Create test opens CreateTestActivity for the
 * batch (the batch screen stores it), and the list reloads with the created test. The batch code comes in the argument
 * PARAM_BATCH_CODE.
 */
public class BatchDetailsTestsFragment extends BaseFragment implements TestsView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * Matched in onActivityResult, so only a successful create reloads the list.
     */
    public static final int REQUEST_CREATE_TEST = 1308;

    public TestsPresenter<TestsView> presenter;

    public LinearLayout ongoingList;
    public LinearLayout pastList;
    public TextView emptyView;

    public static BatchDetailsTestsFragment newInstance(String batchCode) {
        BatchDetailsTestsFragment fragment = new BatchDetailsTestsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_tests, container, false);
    }

    @Override
    public void initViews(View view) {
        ongoingList = view.findViewById(R.id.tests_ongoing);
        pastList = view.findViewById(R.id.tests_past);
        emptyView = view.findViewById(R.id.tests_empty);
        getComponent().inject(this);
        presenter.attachView(this);
        // The first load happens when the view is set up. The batch code is always read from the
        // arguments, so the fragment must come from newInstance.
        presenter.loadBatchTests(requireArguments().getString(PARAM_BATCH_CODE));
        // The cast throws ClassCastException in any other host activity. subjectId is read when
        // the button is tapped, not when the view is built.
        view.findViewById(R.id.b_open_create_test).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), CreateTestActivity.class)
                .putExtra(CreateTestActivity.PARAM_SUBJECT_ID, ((BatchDetailsActivity) requireActivity()).subjectId), REQUEST_CREATE_TEST));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result are checked, so a cancelled create leaves the list
        // as it is.
        if (requestCode == REQUEST_CREATE_TEST && resultCode == Activity.RESULT_OK) {
            presenter.loadBatchTests(requireArguments().getString(PARAM_BATCH_CODE));
        }
    }

    @Override
    public void showBatchTests(ArrayList<TestBaseModel> ongoingTests, ArrayList<TestBaseModel> pastTests) {
        showTests(ongoingList, ongoingTests, true);
        showTests(pastList, pastTests, false);
        // The empty text shows only when both lists are null or empty. Example: no ongoing tests
        // and two past tests hides it.
        boolean none = (ongoingTests == null || ongoingTests.isEmpty()) && (pastTests == null || pastTests.isEmpty());
        emptyView.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    /**
     * The section is cleared before the null check, so a null list empties it instead of leaving
     * old rows.
     */
    private void showTests(LinearLayout list, ArrayList<TestBaseModel> tests, boolean ongoing) {
        list.removeAllViews();
        if (tests == null) return;
        for (TestBaseModel test : tests) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_batch_test, list, false);
            // Online tests show a time and all others a date, both formatted by the presenter from
            // the start time.
            String time = test.getTestType() == AppConstants.TestType.Online.getValue()
                    ? presenter.formatTestTime(test.getStartTime()) : presenter.formatTestDate(test.getStartTime());
            row.setText(getString(R.string.test_row, test.getTestName(), time));
            // An ongoing offline test falls to the second branch. A past online test matches
            // neither branch, so its row gets no click handler.
            if (ongoing && test.getTestType() == AppConstants.TestType.Online.getValue()) {
                row.setOnClickListener(v -> presenter.openTestLink(test));
            } else if (test.getTestType() == AppConstants.TestType.Offline.getValue()) {
                // The batch code is read from the arguments when the row is tapped.
                row.setOnClickListener(v -> startActivity(new Intent(getActivity(), TestPerformanceActivity.class)
                        .putExtra(TestPerformanceActivity.PARAM_BATCH_TEST_ID, test.getBatchTestId())
                        .putExtra(TestPerformanceActivity.PARAM_BATCH_CODE, requireArguments().getString(PARAM_BATCH_CODE))));
            }
            list.addView(row);
        }
    }

    @Override
    public void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel batchTest) {
        // A null link or a null URL shows a message instead of starting the web view.
        if (testLink == null || testLink.getUrl() == null) {
            showMessage(getString(R.string.test_link_missing), false);
            return;
        }
        startActivity(new Intent(getActivity(), CMSWebviewActivity.class)
                .putExtra(CMSWebviewActivity.PARAM_CMS_URL, testLink.getUrl()));
    }

    @Override
    public void onDestroyView() {
        // presenter is null if the view goes away before initViews injected it.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
