/*
 * Dagger module that binds the app's interfaces to their concrete classes and supplies the
 * Application as a Context, along with two fixed file names. Each interface provider returns the
 * injected implementation unchanged, so Dagger builds that class through its own injectable
 * constructor and exposes it under the interface type. The @Singleton providers keep one instance
 * per component. The two String bindings and the two Context bindings are told apart only by their
 * @Named qualifiers, or by having none.
 */
package app.di.module;

import android.app.Application;
import android.content.Context;

import app.data.AppDataManager;
import app.data.DataManager;
import app.data.dao.CourseCacheDao;
import app.data.dao.ProfileService;
import app.data.prefs.KeyValueStore;
import app.data.prefs.LoginService;
import app.data.prefs2.SessionStore;
import app.data.prefs2.SharedPreferenceHelper;
import app.data.repo.AuthApi;
import app.data.repo.AuthRepository;
import app.network.api.ApiService;
import app.network.api.ApiServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Application-wide bindings. The Context is the application itself; the preferences file and the
 * SQLite database are named here.
 */
@Module
public class AppModule {
    public static final String PREF_NAME = "valmera_pref";
    public static final String DB_NAME = "valmera.db";

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    /**
     * This is unscoped, yet each call returns the same Application object held in the field.
     */
    @Provides
    Context provideContext() {
        return application;
    }

    /** The SharedPreferences file name of the session store. */
    @Provides
    String providePrefName() {
        // This is an unqualified String binding, so any plain String injection point in the graph
        // receives this file name. A second unqualified String provider would be a duplicate
        // binding.
        return PREF_NAME;
    }

    @Provides
    @Singleton
    SessionStore provideSessionStore(SharedPreferenceHelper sharedPreferenceHelper) {
        return sharedPreferenceHelper;
    }

    @Provides
    @Singleton
    ApiService provideNetwork(ApiServiceImpl apiServiceImpl) {
        return apiServiceImpl;
    }

    /** The SQLite database file name of UserRepository. */
    @Provides
    @Named("dbName")
    String provideDbName() {
        return DB_NAME;
    }

    @Provides
    @Singleton
    AuthApi provideAuthApi(AuthRepository authRepository) {
        return authRepository;
    }

    @Provides
    @Singleton
    KeyValueStore provideKeyValueStore(LoginService loginService) {
        return loginService;
    }

    @Provides
    @Singleton
    CourseCacheDao provideCourseCacheDao(ProfileService profileService) {
        return profileService;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    /** The Context that analytics calls take. */
    @Provides
    @Named("analytics")
    Context provideAnalytics() {
        return application;
    }
}
