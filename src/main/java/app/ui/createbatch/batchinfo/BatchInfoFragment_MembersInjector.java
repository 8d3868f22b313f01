/*
 * Dagger members injector that sets the presenter field of a BatchInfoFragment to the value of the
 * Provider given to its constructor or to create.
 */
package app.ui.createbatch.batchinfo;

import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchInfoFragment_MembersInjector implements MembersInjector<BatchInfoFragment> {

    public final Provider<BatchInfoPresenterContract<BatchInfoView>> presenterProvider;

    public BatchInfoFragment_MembersInjector(
            Provider<BatchInfoPresenterContract<BatchInfoView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BatchInfoFragment> create(
            Provider<BatchInfoPresenterContract<BatchInfoView>> presenterProvider) {
        return new BatchInfoFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BatchInfoFragment instance) {
        // A null instance is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection; sharing depends on the provider's binding.
        instance.presenter = presenterProvider.get();
    }
}
