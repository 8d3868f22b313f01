/*
 * Injects a presenter into an InstructionsActivity by taking one from the supplied provider and
 * writing it to the activity's presenter field. The static create method wraps the constructor.
 */
package app.student.cms.instructions;

import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsActivity_MembersInjector implements MembersInjector<InstructionsActivity> {
  public final Provider<InstructionsMvpPresenter<InstructionsMvpView>> presenterProvider;

  public InstructionsActivity_MembersInjector(
      Provider<InstructionsMvpPresenter<InstructionsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstructionsActivity> create(
      Provider<InstructionsMvpPresenter<InstructionsMvpView>> presenterProvider) {
    return new InstructionsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InstructionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked afresh on every injection, so sharing depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
