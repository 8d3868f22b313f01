/*
 * Fills the presenter field of the homework create-update fragment with a value pulled from the
 * supplied provider on each injectMembers call. The static create method does the same as the
 * constructor.
 */
package homework.createupdate.mvp;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkCreateFragmentInjector implements MembersInjector<HomeworkCreateUpdateFragment> {

    public final Provider<HomeworkCreateMvpPresenter<HomeworkCreateView>> presenterProvider;

    public HomeworkCreateFragmentInjector(Provider<HomeworkCreateMvpPresenter<HomeworkCreateView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HomeworkCreateUpdateFragment> create(
            Provider<HomeworkCreateMvpPresenter<HomeworkCreateView>> presenterProvider) {

        return new HomeworkCreateFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HomeworkCreateUpdateFragment homeworkCreateUpdateFragment) {
        // A null fragment is rejected at once with an exception, before the provider is asked for
        // anything.
        if (homeworkCreateUpdateFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        homeworkCreateUpdateFragment.presenter = presenterProvider.get();
    }
}
