/*
 * Creates CredentialRepository objects by pairing a CredentialAPI with an Executor, each obtained
 * from its raw provider and cast on every get() call.
 */
package apis.repository;

import apis.executor.Executor;
import apis.service.CredentialAPI;

import javax.inject.Provider;

public final class CredentialRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider executorProvider;

  public CredentialRepository_Factory(
      Provider apiProvider,
      Provider executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CredentialRepository get() {
    // The API is fetched before the executor; both are requested anew, so the repository gets
    // whatever instances the providers return now.
    return newInstance((CredentialAPI) apiProvider.get(), (Executor) executorProvider.get());
  }

  public static CredentialRepository_Factory create(
      Provider apiProvider,
      Provider executorProvider) {
    return new CredentialRepository_Factory(apiProvider, executorProvider);
  }

  public static CredentialRepository newInstance(CredentialAPI api, Executor executor) {
    return new CredentialRepository(api, executor);
  }
}
