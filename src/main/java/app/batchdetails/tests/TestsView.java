/*
 * Screen contract for a batch's tests: it shows the ongoing and past lists, shows a fetched test
 * link with its test, and exposes the hosting activity.
 */
package app.batchdetails.tests;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.student.TestLinkModel;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface TestsView extends BaseView {

  void showBatchTests(ArrayList<TestBaseModel> ongoingTests, ArrayList<TestBaseModel> pastTests);

  BaseActivity getBaseActivity();

  void showTestLink(TestLinkModel.TestLink testLink, TestBaseModel batchTest);
}
