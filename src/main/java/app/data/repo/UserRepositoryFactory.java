/*
 * Gives the dependency graph a new SQLite helper on each request, over whatever file name the name
 * provider yields, so two separate get() calls open two helpers.
 */
package app.data.repo;

import android.content.Context;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new UserRepository on every get() from the context and the database name, then applies
 * the members injector.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
  public final MembersInjector<UserRepository> membersInjector;
  public final Provider<Context> contextProvider;
  public final Provider<String> nameProvider;

  public UserRepositoryFactory(MembersInjector<UserRepository> membersInjector, Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public UserRepository get() {
    // injectMembers applies the injector to the new instance and returns that same instance, so
    // the helper is fully injected before anyone uses it.
    return MembersInjectors.injectMembers(membersInjector, new UserRepository(contextProvider.get(), nameProvider.get()));
  }

  /**
   * Static entry point; it only stores the three providers and reads none of them until get().
   */
  public static Factory<UserRepository> create(MembersInjector<UserRepository> membersInjector, Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new UserRepositoryFactory(membersInjector, contextProvider, nameProvider);
  }
}
