/*
 * Sets the presenter field of a MultilevelFolderDetailsActivity from a provider of presenters.
 * create wraps the provider in a new injector. Each injectMembers call rejects a null activity
 * with a NullPointerException, then assigns whatever the provider's get returns.
 */
package app.ui.multilevelfolder.details;

import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultilevelFolderDetailsMembersInjector implements MembersInjector<MultilevelFolderDetailsActivity> {
    public final Provider<MultilevelFolderDetailsMvpPresenter<MultilevelFolderDetailsMvpView>> presenterProvider;

    public MultilevelFolderDetailsMembersInjector(Provider<MultilevelFolderDetailsMvpPresenter<MultilevelFolderDetailsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(MultilevelFolderDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // The activity's field is written directly, so presenter must stay public for this class
        // in another package to reach it.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<MultilevelFolderDetailsActivity> create(Provider<MultilevelFolderDetailsMvpPresenter<MultilevelFolderDetailsMvpView>> presenterProvider) {
        return new MultilevelFolderDetailsMembersInjector(presenterProvider);
    }
}
