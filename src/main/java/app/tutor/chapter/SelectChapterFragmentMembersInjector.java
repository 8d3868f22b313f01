/*
 * Sets the presenter field of a SelectChapterFragment from a provider of ChapterMvpPresenter bound
 * to the plain ChapterMvpView type. create() and the constructor build the same injector.
 */
package app.tutor.chapter;

import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * class to inject Select Chapter Fragment with MVP dependencies
 */
public final class SelectChapterFragmentMembersInjector implements MembersInjector<SelectChapterFragment> {

    public final Provider<ChapterMvpPresenter<ChapterMvpView>> presenterProvider;

    public SelectChapterFragmentMembersInjector(Provider<ChapterMvpPresenter<ChapterMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelectChapterFragment> create(
            Provider<ChapterMvpPresenter<ChapterMvpView>> presenterProvider) {
        return new SelectChapterFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SelectChapterFragment instance) {
        // Null is rejected before the provider is touched, so a null instance never causes a
        // presenter to be requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any presenter the fragment already holds, and each call asks the provider
        // again.
        instance.presenter = presenterProvider.get();
    }
}
