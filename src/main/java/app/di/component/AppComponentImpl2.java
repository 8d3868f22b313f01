/*
 * Builds the application-wide object graph by wiring Dagger providers from a single AppModule, and
 * exposes it through AppComponent. initialize chains the providers in dependency order. Context
 * and the preference name feed the shared-preference helper and session store. The network, auth,
 * login, profile and course-cache providers all converge on AppDataManager, which CourseModule
 * turns into the DataManager returned by getApplicationGraph. Most providers are wrapped in
 * DoubleCheck, so the first get creates the instance and later gets return it. A component can
 * only be obtained through Builder, which requires an AppModule.
 */
package app.di.component;

import android.content.Context;

import co.valmera.app.ValmeraApplication;

import app.network.api.ApiServiceImpl;
import app.network.api.ServiceFactory;
import app.di.module.AnalyticsModule;
import app.di.module.AuthModule;
import app.di.module.AppModule;
import app.di.module.ChatModule;
import app.di.module.ContextModule;
import app.di.module.CourseModule;
import app.di.module.DbNameModule;
import app.di.module.NetworkModule;
import app.di.module.PreferencesModule;
import app.di.module.RepositoryModule;
import app.di.module.UserModule;
import app.data.prefs2.SharedPreferenceHelperFactory;
import app.data.prefs2.SharedPreferenceHelper;
import app.data.prefs2.SessionStore;
import app.data.repo.UserRepository;
import app.data.repo.UserRepositoryFactory;
import app.data.repo.AuthApi;
import app.data.repo.AuthRepository;
import app.data.repo.AuthRepositoryFactory;
import app.data.prefs.KeyValueStore;
import app.data.prefs.LoginService;
import app.data.repo.prefs.LoginServiceFactory;
import app.data.dao.CourseCacheDao;
import app.data.dao.ProfileService;
import app.data.repo.dao.ProfileServiceFactory;
import app.data.DataManager;
import app.data.AppDataManager;
import app.data.AppDataManagerFactory;
import app.network.api.ApiService;
import app.ui.chat.send.ChatRepository;
import app.ui.chat.send.ChatRepositoryFactory;
import app.download.events.PlayerRepository;
import app.download.events.PlayerViewModel;
import app.resources.AppInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl2 implements AppComponent {
  /**
   * Not wrapped in DoubleCheck here, so whether every get returns the same Context depends on
   * ContextModule.
   */
  public Provider<Context> contextProvider;

  public Provider<String> prefNameProvider;

  public Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  public Provider<SessionStore> sessionStoreProvider;

  public Provider<ApiServiceImpl> apiServiceImplProvider;

  public Provider<ApiService> apiServiceProvider;

  public Provider<String> dbNameProvider;

  /**
   * This is the only repository provider in this class that is not wrapped in DoubleCheck, so no
   * caching is added for it here.
   */
  public Provider<UserRepository> userRepositoryProvider;

  public Provider<AuthRepository> authRepositoryProvider;

  public Provider<AuthApi> authApiProvider;

  public Provider<LoginService> loginServiceProvider;

  public Provider<KeyValueStore> keyValueStoreProvider;

  public Provider<ProfileService> profileServiceProvider;

  public Provider<CourseCacheDao> courseCacheDaoProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DataManager> dataManagerProvider;

  public Provider<ChatRepository> chatRepositoryProvider;

  public Provider<PlayerRepository> playerRepositoryProvider;

  /**
   * Assigned last in initialize because it is built from three providers that must already be set.
   */
  public MembersInjector<ValmeraApplication> applicationInjector;

  public AppComponentImpl2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters because each line reads fields set by earlier lines, and a
   * field not yet assigned is still null. For example, moving the appDataManagerProvider line
   * above authApiProvider would hand a null authApiProvider to AppDataManagerFactory.
   */
  public final void initialize(final Builder builder) {
    this.contextProvider = ContextModule.provideContext(builder.appModule);
    this.prefNameProvider = PreferencesModule.providePrefName(builder.appModule);
    this.sharedPreferenceHelperProvider = DoubleCheck.provider(SharedPreferenceHelperFactory.create(contextProvider, prefNameProvider));
    this.sessionStoreProvider = DoubleCheck.provider(RepositoryModule.provideSessionStore(builder.appModule, sharedPreferenceHelperProvider));
    this.apiServiceImplProvider = DoubleCheck.provider(ServiceFactory.getFactory());
    this.apiServiceProvider = DoubleCheck.provider(NetworkModule.provideNetwork(builder.appModule, apiServiceImplProvider));
    this.dbNameProvider = DbNameModule.provideDbName(builder.appModule);
    // noOp means no members are injected after construction, so the UserRepository gets only what
    // its constructor takes: the Context and the database name.
    this.userRepositoryProvider = UserRepositoryFactory.create(MembersInjectors.<UserRepository>noOp(), contextProvider, dbNameProvider);
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepositoryFactory.create(userRepositoryProvider));
    this.authApiProvider = DoubleCheck.provider(AuthModule.provideAuthApi(builder.appModule, authRepositoryProvider));
    this.loginServiceProvider = DoubleCheck.provider(LoginServiceFactory.create(contextProvider));
    this.keyValueStoreProvider = DoubleCheck.provider(UserModule.provideKeyValueStore(builder.appModule, loginServiceProvider));
    this.profileServiceProvider = DoubleCheck.provider(ProfileServiceFactory.create(contextProvider));
    this.courseCacheDaoProvider = DoubleCheck.provider(ChatModule.provideCourseCacheDao(builder.appModule, profileServiceProvider));
    // Five of these six inputs are memoized; contextProvider is the exception. So this
    // AppDataManager shares its session store, API service, auth API, key-value store and course
    // cache with any other consumer of those providers in this component.
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManagerFactory.create(contextProvider, sessionStoreProvider, apiServiceProvider, authApiProvider, keyValueStoreProvider, courseCacheDaoProvider));
    this.dataManagerProvider = DoubleCheck.provider(CourseModule.provideDataManager(builder.appModule, appDataManagerProvider));
    this.chatRepositoryProvider = DoubleCheck.provider(ChatRepositoryFactory.create(contextProvider));
    // Memoized, and takes dataManagerProvider rather than appDataManagerProvider, so it receives the DataManager
    // produced by CourseModule, not the raw AppDataManager.
    this.playerRepositoryProvider = DoubleCheck.provider(PlayerViewModel.create(contextProvider, dataManagerProvider));
    this.applicationInjector =
        AppInjector.create(dataManagerProvider, chatRepositoryProvider, playerRepositoryProvider);
    AnalyticsModule.provideAnalytics(builder.appModule);
  }

  @Override
  public void inject(ValmeraApplication app) {
    // Fills the application's injected members from the DataManager, ChatRepository and
    // PlayerRepository providers; the application must call this before reading those members.
    applicationInjector.injectMembers(app);
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public DataManager getApplicationGraph() {
    // dataManagerProvider is memoized, so repeated calls return the same instance, including calls
    // made through ServiceComponentImpl's AppDataManagerProvider.
    return dataManagerProvider.get();
  }

  public static final class Builder {
    public AppModule appModule;

    public Builder() {}

    public AppComponent build() {
      // initialize passes appModule to each module method it calls, so a missing module is
      // rejected here with IllegalStateException.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl2(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once on null, before build runs its own check.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
