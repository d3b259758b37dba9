/*
 * Creates UserRepository objects by fetching a UserAPI and an Executor from raw providers on each
 * get() call and passing them, cast, to newInstance.
 */
package apis.repository;

import apis.executor.Executor;
import apis.service.UserAPI;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider {
  /**
   * Cast to UserAPI in get(); a provider yielding another type fails there with
   * ClassCastException.
   */
  private final Provider userAPIProvider;

  private final Provider executorProvider;

  public UserRepository_Factory(
      Provider userAPIProvider,
      Provider executorProvider) {
    this.userAPIProvider = userAPIProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance((UserAPI) userAPIProvider.get(), (Executor) executorProvider.get());
  }

  public static UserRepository_Factory create(Provider userAPIProvider,
      Provider executorProvider) {
    return new UserRepository_Factory(userAPIProvider, executorProvider);
  }

  public static UserRepository newInstance(UserAPI userAPI, Executor executor) {
    return new UserRepository(userAPI, executor);
  }
}
