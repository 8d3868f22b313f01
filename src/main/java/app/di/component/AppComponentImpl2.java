package app.di.component;

import android.content.Context;

import co.valmera.app.ValmeraApplication;

import app.network.api.ApiServiceImpl;
import app.network.api.ServiceFactory;
import app.di.module.AnalyticsModule;
import app.di.module.AuthModule;
import app.di.module.BaseUrlModule;
import app.di.module.AppModule;
import app.di.module.ChatModule;
import app.di.module.ContextModule;
import app.di.module.CourseModule;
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
  public Provider<Context> contextProvider;

  public Provider<String> preferenceManagerProvider;

  public Provider<SharedPreferenceHelper> loadModuleProvider;

  public Provider<SessionStore> composerServiceProvider;

  public Provider<ApiServiceImpl> requestProvider;

  public Provider<ApiService> networkProvider;

  public Provider<String> strongholdProvider;

  public Provider<UserRepository> kodeinDserviceFactoryProvider;

  public Provider<AuthRepository> pendingRequestsManagerProvider;

  public Provider<AuthApi> authProxyProvider;

  public Provider<LoginService> nodeDServiceFactoryProvider;

  public Provider<KeyValueStore> apiProvider;

  public Provider<ProfileService> applicationContextProvider;

  public Provider<CourseCacheDao> noteClientProvider;

  public Provider<AppDataManager> netProvider;

  public Provider<DataManager> providesProvider;

  public Provider<ChatRepository> applicationApiProvider;

  public Provider<PlayerRepository> activityRootViewProvider;

  public MembersInjector<ValmeraApplication> applicationInjector;

  public AppComponentImpl2(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built only after every provider it is passed, so moving a line
   * above its dependencies would hand a null field to the factory. All provider fields are set
   * here once and read later by inject and the getters.
   */
  public final void initialize(final Builder builder) {
    this.contextProvider = ContextModule.provideContext(builder.appModule);
    this.preferenceManagerProvider = PreferencesModule.provideApiKey(builder.appModule);
    // DoubleCheck memoizes the factory, so one SharedPreferenceHelper is shared by every consumer
    // for the life of this component; first get() builds it, later calls return the same instance.
    this.loadModuleProvider = DoubleCheck.provider(SharedPreferenceHelperFactory.create(contextProvider, preferenceManagerProvider));
    this.composerServiceProvider = DoubleCheck.provider(RepositoryModule.provideSessionStore(builder.appModule, loadModuleProvider));
    this.requestProvider = DoubleCheck.provider(ServiceFactory.getFactory());
    this.networkProvider = DoubleCheck.provider(NetworkModule.provideNetwork(builder.appModule, requestProvider));
    this.strongholdProvider = BaseUrlModule.provideBaseUrl(builder.appModule);
    // Not wrapped in DoubleCheck, so each get() on this provider builds a new UserRepository; only
    // the DoubleCheck around the AuthRepository provider below keeps a single one in practice.
    this.kodeinDserviceFactoryProvider = UserRepositoryFactory.create(MembersInjectors.<UserRepository>noOp(), contextProvider, strongholdProvider);
    this.pendingRequestsManagerProvider = DoubleCheck.provider(AuthRepositoryFactory.create(kodeinDserviceFactoryProvider));
    this.authProxyProvider = DoubleCheck.provider(AuthModule.provideAuthApi(builder.appModule, pendingRequestsManagerProvider));
    this.nodeDServiceFactoryProvider = DoubleCheck.provider(LoginServiceFactory.create(contextProvider));
    this.apiProvider = DoubleCheck.provider(UserModule.provideKeyValueStore(builder.appModule, nodeDServiceFactoryProvider));
    this.applicationContextProvider = DoubleCheck.provider(ProfileServiceFactory.create(contextProvider));
    this.noteClientProvider = DoubleCheck.provider(ChatModule.provideCourseCacheDao(builder.appModule, applicationContextProvider));
    // AppDataManager takes six providers, all created above; it is memoized, so every DataManager
    // consumer shares one instance.
    this.netProvider = DoubleCheck.provider(AppDataManagerFactory.create(contextProvider, composerServiceProvider, networkProvider, authProxyProvider, apiProvider, noteClientProvider));
    this.providesProvider = DoubleCheck.provider(CourseModule.provideDataManager(builder.appModule, netProvider));
    this.applicationApiProvider = DoubleCheck.provider(ChatRepositoryFactory.create(contextProvider));
    // Memoized, and takes providesProvider rather than netProvider, so it receives the DataManager
    // produced by CourseModule, not the raw AppDataManager.
    this.activityRootViewProvider = DoubleCheck.provider(PlayerViewModel.create(contextProvider, providesProvider));
    this.applicationInjector =
        AppInjector.create(providesProvider, applicationApiProvider, activityRootViewProvider);
    // The return value is discarded; only whatever this call does as a side effect takes place,
    // and it runs once per component build.
    AnalyticsModule.provideAnalytics(builder.appModule);
  }

  @Override
  public void inject(ValmeraApplication app) {
    applicationInjector.injectMembers(app);
  }

  @Override
  public Context getContext() {
    // Not memoized here, so each call goes back to what ContextModule supplied.
    return contextProvider.get();
  }

  @Override
  public DataManager getApplicationGraph() {
    // Returns the shared DataManager; ServiceComponentImpl reaches it through this method.
    return providesProvider.get();
  }

  public static final class Builder {
    public AppModule appModule;

    public Builder() {}

    /**
     * appModule is the only required input; build() fails fast with IllegalStateException instead
     * of letting initialize hit a null module.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl2(this);
    }

    public Builder setAppModule(AppModule appModule) {
      // Rejects null at set time, so a later build() only fails if the setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
