package apis.repository;

import apis.executor.Executor;
import apis.service.UserAPI;

import uh.a_2;

public final class UserRepository_Factory implements a_2 {
  private final a_2 userAPIProvider;

  private final a_2 executorProvider;

  public UserRepository_Factory(
      a_2 userAPIProvider,
      a_2 executorProvider) {
    this.userAPIProvider = userAPIProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserRepository get() {
    // A fresh repository per get(); the API and executor are whatever the providers return at that
    // moment.
    return newInstance((UserAPI) userAPIProvider.get(), (Executor) executorProvider.get());
  }

  public static UserRepository_Factory create(a_2 userAPIProvider,
      a_2 executorProvider) {
    return new UserRepository_Factory(userAPIProvider, executorProvider);
  }

  public static UserRepository newInstance(UserAPI userAPI, Executor executor) {
    return new UserRepository(userAPI, executor);
  }
}
