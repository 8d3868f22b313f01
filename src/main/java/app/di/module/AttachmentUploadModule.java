/*
 * Supplies an AttachmentUploadContract by asking presenterProvider for an
 * AttachmentUploadPresenter on each get() and passing it through
 * ServiceModule.provideAttachmentUploadContract, which returns it unchanged as the contract.
 * Nothing is cached here, so whether callers share a presenter depends only on presenterProvider.
 * A null result throws NullPointerException with the message shown, and the static method only
 * calls the constructor.
 */
package app.di.module;

import app.ui.attachment.AttachmentUploadContract;
import app.ui.attachment.AttachmentUploadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides ServiceModule.provideAttachmentUploadContract(AttachmentUploadPresenter) on every get().
 */
public final class AttachmentUploadModule implements Factory<AttachmentUploadContract> {
  public final ServiceModule module;
  public final Provider<AttachmentUploadPresenter> presenterProvider;

  public AttachmentUploadModule(ServiceModule module, Provider<AttachmentUploadPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AttachmentUploadContract get() {
    return Preconditions.checkNotNull(module.provideAttachmentUploadContract(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachmentUploadContract> provideAttachmentUploadContract(ServiceModule module, Provider<AttachmentUploadPresenter> presenterProvider) {
    return new AttachmentUploadModule(module, presenterProvider);
  }
}
