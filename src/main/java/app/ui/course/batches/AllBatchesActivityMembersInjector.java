/*
 * Sets the presenter field of an AllBatchesActivity, taking it from a provider of
 * CourseBatchPresenter, as Dagger's field-injection step for that activity.
 */
package app.ui.course.batches;

import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBatchesActivityMembersInjector implements MembersInjector<AllBatchesActivity> {
    public final Provider<CourseBatchPresenter<CourseBatchView>> presenterProvider;

    public AllBatchesActivityMembersInjector(
            Provider<CourseBatchPresenter<CourseBatchView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AllBatchesActivity instance) {
        // A null activity triggers NullPointerException before the provider is touched, so no
        // presenter is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static factory matching the constructor, taking the same single provider.
     */
    public static MembersInjector<AllBatchesActivity> create(
            Provider<CourseBatchPresenter<CourseBatchView>> presenterProvider) {
        return new AllBatchesActivityMembersInjector(presenterProvider);
    }
}
