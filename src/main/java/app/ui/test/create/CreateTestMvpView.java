/*
 * View contract told of a created test, then asked to show its details.
 */
package app.ui.test.create;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.BaseView;

public interface CreateTestMvpView extends BaseView {
    void showTestDetails(TestBaseModel testBaseModel);
    void onTestCreated(TestBaseModel test);
}
