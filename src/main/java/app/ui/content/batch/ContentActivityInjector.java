/*
 * Sets the presenter field of a ContentActivity from a Provider of OverviewMvpPresenter, so the
 * field is filled before the activity uses it.
 */
package app.ui.content.batch;

import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentActivityInjector implements MembersInjector<ContentActivity> {
    public final Provider<OverviewMvpPresenter<OverviewView>> presenterProvider;

    public ContentActivityInjector(Provider<OverviewMvpPresenter<OverviewView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ContentActivity> create( Provider<OverviewMvpPresenter<OverviewView>> presenterProvider) {
        return new ContentActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ContentActivity instance) {
        // A null target is rejected at once with a NullPointerException, so the provider is never
        // asked for it.
        if (instance == null) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
