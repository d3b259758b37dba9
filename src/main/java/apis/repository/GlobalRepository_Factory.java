/*
 * Creates GlobalRepository objects from a GlobalAPI and an Executor, each fetched from its raw
 * provider and cast on every get() call.
 */
package apis.repository;

import apis.executor.Executor;
import apis.service.GlobalAPI;

import javax.inject.Provider;

public final class GlobalRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider executorProvider;

  public GlobalRepository_Factory(
      Provider apiProvider,
      Provider executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public GlobalRepository get() {
    return newInstance((GlobalAPI) apiProvider.get(), (Executor) executorProvider.get());
  }

  public static GlobalRepository_Factory create(
      Provider apiProvider,
      Provider executorProvider) {
    // A new factory per call, holding the two providers until get() uses them.
    return new GlobalRepository_Factory(apiProvider, executorProvider);
  }

  public static GlobalRepository newInstance(GlobalAPI api, Executor executor) {
    return new GlobalRepository(api, executor);
  }
}
