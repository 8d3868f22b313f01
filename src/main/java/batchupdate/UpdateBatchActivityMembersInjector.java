/*
 * Fills the presenter field of an UpdateBatchActivity from a held provider, which it asks for a
 * presenter on every injection. Whether activities share one instance therefore depends on that
 * provider. The static create method is shorthand for the constructor.
 */
package batchupdate;

import co.valmera.app.ui.tutor.createbatch.batchupdate.UpdateBatchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateBatchActivityMembersInjector implements MembersInjector<UpdateBatchActivity> {
    public final Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider;

    public UpdateBatchActivityMembersInjector(Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdateBatchActivity> create(Provider<UpdateBatchPresenter<UpdateBatchView>> presenterProvider) {
        return new UpdateBatchActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdateBatchActivity instance) {
        // A null target is rejected before the provider is touched, so no presenter is built for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }
}
