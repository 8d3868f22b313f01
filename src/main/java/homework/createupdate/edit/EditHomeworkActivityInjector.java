/*
 * Fills the presenter field of an edit-homework activity with a value pulled from the supplied
 * provider on each injectMembers call. The static create method does the same as the constructor.
 */
package homework.createupdate.edit;

import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHomeworkActivityInjector implements MembersInjector<EditHomeworkActivity> {

    public final Provider<EditHomeworkMvpPresenter<EditHomeworkView>> presenterProvider;

    public EditHomeworkActivityInjector(Provider<EditHomeworkMvpPresenter<EditHomeworkView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditHomeworkActivity> create(Provider<EditHomeworkMvpPresenter<EditHomeworkView>> presenterProvider) {

        return new EditHomeworkActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditHomeworkActivity editHomeworkActivity) {
        // A null target is rejected at once with an exception, before the provider is asked for
        // anything.
        if (editHomeworkActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        editHomeworkActivity.presenter = presenterProvider.get();
    }
}
