/*
 * Creates conversation-info presenters on request. Each get call pulls a data manager, a scheduler
 * provider and a composite disposable from its providers and passes them to the presenter
 * constructor. It then runs the members injector on the new presenter before returning it, so no
 * instance is cached here. create is a static shorthand for the constructor with the same four
 * arguments.
 */
package app.chat.conversationinfo.di;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationInfoPresenter_Factory<V extends ConversationInfoView> implements Factory<ConversationInfoPresenterImpl<V>> {
  public final MembersInjector<ConversationInfoPresenterImpl<V>> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public ConversationInfoPresenter_Factory(MembersInjector<ConversationInfoPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ConversationInfoPresenterImpl<V> get() {
    // Fetches the constructor arguments in the order data manager, schedulers, disposables;
    // whether each value is new or shared is up to its provider.
    ConversationInfoPresenterImpl<V> presenter = new ConversationInfoPresenterImpl<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    // Member injection runs only after the constructor has finished, on the fully built presenter.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  /**
   * Takes the same four arguments as the constructor, in the same order.
   */
  public static <V extends ConversationInfoView> Factory<ConversationInfoPresenterImpl<V>> create(MembersInjector<ConversationInfoPresenterImpl<V>> membersInjector, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ConversationInfoPresenter_Factory<V>(membersInjector, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
