/*
 * Creates a tag by sending a JSON body holding its name to DataManager. The request runs on the io
 * scheduler and the result arrives on the ui scheduler. On success the view first receives the new
 * tag's NameId and then onRequestSuccess. On failure the name is stored under "Add_Category_API"
 * so that onRetry can call addTag again with the same name. Results that arrive after the view
 * detaches are dropped.
 */
package app.ui.tags;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AddTagPresenter<V extends AddTagMvpView> extends BasePresenter<V> implements AddTagMvpPresenter<V>{

    @Inject
    public AddTagPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onRetry(Bundle params, String apiTag) {
        switch (apiTag) {
            // Must match the tag passed to handleError in addTag.
            case "Add_Category_API":
                String name = params.getString("PARAM_NAME");
                addTag(name);
                break;
        }
    }

    @Override
    public void addTag(String name) {
        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager()
                .addNewTag(getDataManager().getAccessToken(), createTagRequest(name))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(addTagModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();

                    getMvpView().onTagAdded(addTagModel.getTag().getNameId());
                    getMvpView().onRequestSuccess();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_NAME", name);
                    handleError(throwable, bundle, "Add_Category_API");

                    // Unlike the success path, progress is hidden only after handleError has run.
                    getMvpView().hideProgress();
                }));
    }

    public final JsonObject createTagRequest(String tagName) {
        JsonObject jsonObject = new JsonObject();
        // The request body is {"name": tagName}.
        jsonObject.addProperty("name", tagName);
        return jsonObject;
    }
}
