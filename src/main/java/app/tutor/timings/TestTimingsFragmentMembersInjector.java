/*
 * Sets the presenter field of a TestTimingsFragment from a provider of TimingsMvpPresenter bound
 * to the plain TimingsMvpView type. The static create() builds the same injector as the
 * constructor.
 */
package app.tutor.timings;

import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * class to inject Test Timings Fragment with MVP dependencies
 */
public final class TestTimingsFragmentMembersInjector implements MembersInjector<TestTimingsFragment> {

    public final Provider<TimingsMvpPresenter<TimingsMvpView>> timingsPresenterProvider;

    public TestTimingsFragmentMembersInjector(Provider<TimingsMvpPresenter<TimingsMvpView>> timingsPresenterProvider) {
        this.timingsPresenterProvider = timingsPresenterProvider;
    }

    public static MembersInjector<TestTimingsFragment> create(
            Provider<TimingsMvpPresenter<TimingsMvpView>> timingsPresenterProvider) {
        return new TestTimingsFragmentMembersInjector(timingsPresenterProvider);
    }

    @Override
    public void injectMembers(TestTimingsFragment instance) {
        // The null check runs before the provider is used, so a null fragment fails without a
        // presenter being requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Replaces whatever presenter the fragment held before, and every injection makes a fresh
        // provider request.
        instance.presenter = timingsPresenterProvider.get();
    }
}
