/*
 * Sets the presenter field of a BatchesFragment from a provider, the field-injection step Dagger
 * applies to that fragment.
 */
package app.batch.online;

import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchesFragmentMembersInjector implements MembersInjector<BatchesFragment> {
    public final Provider<BatchesMvpPresenter<BatchesView>> presenterProvider;

    public BatchesFragmentMembersInjector(Provider<BatchesMvpPresenter<BatchesView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(BatchesFragment instance) {
        // A null target is rejected with NullPointerException before the provider is read, so no
        // presenter is created for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<BatchesFragment> create( Provider<BatchesMvpPresenter<BatchesView>> presenterProvider) {
        return new BatchesFragmentMembersInjector(presenterProvider);
    }
}
