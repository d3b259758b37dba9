package apis.repository;

import apis.executor.Executor;
import apis.service.GlobalAPI;

import uh.a_2;

public final class GlobalRepository_Factory implements a_2 {
  private final a_2 apiProvider;

  private final a_2 executorProvider;

  public GlobalRepository_Factory(
      a_2 apiProvider,
      a_2 executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GlobalRepository get() {
    // A new repository is built on every get(); a provider yielding another type fails the cast
    // with ClassCastException.
    return newInstance((GlobalAPI) apiProvider.get(), (Executor) executorProvider.get());
  }

  public static GlobalRepository_Factory create(
      a_2 apiProvider,
      a_2 executorProvider) {
    return new GlobalRepository_Factory(apiProvider, executorProvider);
  }

  public static GlobalRepository newInstance(GlobalAPI api, Executor executor) {
    return new GlobalRepository(api, executor);
  }
}
