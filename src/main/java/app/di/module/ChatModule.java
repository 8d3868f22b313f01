/*
 * Yields a CourseCacheDao by taking a ProfileService from profileServiceProvider on each get() and
 * passing it to AppModule.provideCourseCacheDao, which returns that service as the DAO. No
 * instance is kept here. A null result throws NullPointerException with the given message. The
 * static method only wraps the constructor.
 */
package app.di.module;

import app.data.dao.CourseCacheDao;
import app.data.dao.ProfileService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides AppModule.provideCourseCacheDao(ProfileService) on every get().
 */
public final class ChatModule implements Factory<CourseCacheDao> {
  public final AppModule module;
  public final Provider<ProfileService> profileServiceProvider;

  public ChatModule(AppModule module, Provider<ProfileService> profileServiceProvider) {
    this.module = module;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public CourseCacheDao get() {
    return Preconditions.checkNotNull(module.provideCourseCacheDao(profileServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseCacheDao> provideCourseCacheDao(AppModule module, Provider<ProfileService> profileServiceProvider) {
    return new ChatModule(module, profileServiceProvider);
  }
}
