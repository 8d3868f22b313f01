/*
 * Submits a test built for a batch and reports the created test back to the view. createTest turns
 * the model into a JSON body with buildTestParams and sends it through the data manager on the io
 * scheduler. On success it copies the model, sets the server's batch test id on the copy, and
 * passes the copy to the view. On failure the original model is parcelled under a flag so that
 * restoreState can resubmit it.
 */
package app.ui.test.create;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateTestPresenter<V extends CreateTestMvpView> extends BasePresenter<V>
        implements CreateTestMvpPresenter<V> {

    @Inject
    public CreateTestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    /**
     * Both getters read the batch stored in the data manager; the presenter keeps no copy of its
     * own.
     */
    @Override
    public String getBatchCode() {
        return getDataManager().getBatchCode();
    }

    @Override
    public int getBatchId() {
        return getDataManager().getBatchId();
    }

    @Override
    public void createTest(TestBaseModel testBaseModel) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().createTest(getDataManager().getAccessToken(), buildTestParams(testBaseModel))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // The server's batch test id is set on the clone, and that copy, not
                    // testBaseModel, is what onTestCreated and then showTestDetails receive.
                    TestBaseModel createdTest = (TestBaseModel) testBaseModel.clone();
                    createdTest.setBatchTestId(response.getCreateTest().getBatchTestId());
                    getMvpView().onTestCreated(createdTest);
                    getMvpView().showTestDetails(createdTest);

                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    // The parcel key and flag must match what restoreState reads; unlike the
                    // success path, hideProgress runs after handleError here.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("param_test", testBaseModel);
                    handleError(throwable, bundle, "Assign_Test_API");
                    getMvpView().hideProgress();
                }));

    }

    @Override
    public void restoreState(Bundle bundle, String flag) {
        // Only the flag set in createTest's error path resubmits the parcelled model; any other
        // flag is ignored, and a null flag throws.
        if (flag.equals("Assign_Test_API")) {
            createTest(bundle.getParcelable("param_test"));
        }
    }


    /**
     * Keys depend on the test type. Example: an offline test gets testType "offline", batchCode,
     * testName, isResultVisible, isAllSelected, both id arrays, testTime from its start time,
     * sendSMS as 0 or 1, isResultViaSms, chapterId, and topicIdArray when topic ids exist, but no
     * testId.
     */
    public final JsonObject buildTestParams(TestBaseModel test) {
        JsonObject params = new JsonObject();
        // Any type not equal to the Online value is sent as offline, using the enum constant's
        // toString in lower case.
        params.addProperty("testType", (test.getTestType() == AppConstants.TestType.Online.getValue()) ?
                AppConstants.TestType.Online.toString().toLowerCase() :
                AppConstants.TestType.Offline.toString().toLowerCase());

        // testId is sent only for online tests and carries the model's batch test id.
        if (test.getTestType() == AppConstants.TestType.Online.getValue())
            params.addProperty("testId", test.getBatchTestId());
        params.addProperty("batchCode", test.getBatchCode());
        if (test.getTestType() == AppConstants.TestType.Offline.getValue())
            params.addProperty("testName", test.getTestName());
        else {
            // Online tests send start time, attempt count and result time only when their online
            // type is CLP_CMS; other online types send none of the three.
            if (test.getOnlineTestType() == AppConstants.OnlineTestType.CLP_CMS.getValue()) {
                params.addProperty("startTestTime", test.getStartTime());
                params.addProperty("numberOfAttempts", test.getNumberOfAttempts());
                params.addProperty("resultVisibilityTime", test.getResultTime());
            }
        }
        params.addProperty("isResultVisible", test.getResultCheck());
        params.addProperty("isAllSelected", test.getIsAllSelected());
        // If building either id array fails, the error is printed and the key is left out, so the
        // request still goes out without it; a null list fails inside toIdArray and is caught
        // here.
        try {
            params.add("selectedIdArray", toIdArray(test.getSelectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            params.add("unselectedIdArray", toIdArray(test.getUnselectedIds()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For online tests testTime is the end time, otherwise the start time; an online test's
        // start time is sent only as startTestTime under CLP_CMS.
        params.addProperty("testTime", (test.getTestType() == AppConstants.TestType.Online.getValue() ?
                test.getEndTime() : test.getStartTime()));
        // The SMS flag becomes 1 or 0, while isResultViaSms is sent as the model returns it.
        params.addProperty("sendSMS", test.getSendSMS() ? 1 : 0);


        params.addProperty("isResultViaSms", test.getResultSMS());
        // The chapter and topics the create-test steps picked, the topic ids as strings like the students'.
        params.addProperty("chapterId", test.getChapterId());
        // Unlike the student id arrays, a null topic list is skipped by a check rather than
        // caught, and an empty list still sends an empty array.
        if (test.getTopicIds() != null) params.add("topicIdArray", toIdArray(test.getTopicIds()));
        return params;
    }

    /**
     * Turns each id into its decimal string, so [3, 17] becomes ["3", "17"]; a null element
     * becomes "null", and a null list throws NullPointerException.
     */
    public final JsonArray toIdArray(ArrayList<Integer> idsList) {
        JsonArray jsonArray = new JsonArray();
        for (Integer id : idsList) {
            jsonArray.add(String.valueOf(id));
        }
        return jsonArray;
    }

}
