/*
 * Fills the presenter field of an OnlineBatchDetailActivity with a ResellMvpPresenter typed to
 * CourseView, taken from the provider given at creation; create is a static shortcut for the
 * constructor.
 */
package app.ui.content.batch;

import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineBatchDetailActivityInjector implements MembersInjector<OnlineBatchDetailActivity> {
    public final Provider<ResellMvpPresenter<CourseView>> presenterProvider;

    public OnlineBatchDetailActivityInjector(Provider<ResellMvpPresenter<CourseView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OnlineBatchDetailActivity> create(Provider<ResellMvpPresenter<CourseView>> presenterProvider) {
        return new OnlineBatchDetailActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OnlineBatchDetailActivity instance) {
        // Null targets fail fast with a NullPointerException; otherwise the provider is asked once
        // per injectMembers call.
        if (instance == null) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
