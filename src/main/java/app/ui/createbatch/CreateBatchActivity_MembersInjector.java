/*
 * Dagger members injector that sets the presenter field of a CreateBatchActivity to the value of
 * the Provider given to its constructor or to create.
 */
package app.ui.createbatch;

import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBatchActivity_MembersInjector implements MembersInjector<CreateBatchActivity> {

    public final Provider<CreateBatchPresenterContract<CreateBatchView>> presenterProvider;

    public CreateBatchActivity_MembersInjector(
            Provider<CreateBatchPresenterContract<CreateBatchView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreateBatchActivity> create(
            Provider<CreateBatchPresenterContract<CreateBatchView>> presenterProvider) {
        return new CreateBatchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreateBatchActivity instance) {
        // A null instance is rejected before the provider is touched, so get() is never called for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every injection, so whether activities share one presenter depends on
        // how the provider is bound.
        instance.presenter = presenterProvider.get();
    }
}
