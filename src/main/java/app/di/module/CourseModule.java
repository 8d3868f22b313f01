/*
 * Gives a DataManager by taking an AppDataManager from appDataManagerProvider on each get() and
 * passing it to AppModule.provideDataManager, which returns it unchanged. Nothing is cached in
 * this factory. A null result raises NullPointerException with the message shown, and the static
 * method only wraps the constructor.
 */
package app.di.module;

import app.data.AppDataManager;
import app.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AppModule.provideDataManager(AppDataManager) on every get().
 */
public final class CourseModule implements Factory<DataManager> {
  public final AppModule module;
  public final Provider<AppDataManager> appDataManagerProvider;

  public CourseModule(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(module.provideDataManager(appDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataManager> provideDataManager(AppModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new CourseModule(module, appDataManagerProvider);
  }
}
