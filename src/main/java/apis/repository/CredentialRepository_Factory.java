package apis.repository;

import apis.executor.Executor;
import apis.service.CredentialAPI;

import uh.a_2;

public final class CredentialRepository_Factory implements a_2 {
  private final a_2 apiProvider;

  private final a_2 executorProvider;

  public CredentialRepository_Factory(
      a_2 apiProvider,
      a_2 executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public CredentialRepository get() {
    // Both providers are asked afresh each time, so whether API and executor are shared depends on
    // them, not on this factory.
    return newInstance((CredentialAPI) apiProvider.get(), (Executor) executorProvider.get());
  }

  public static CredentialRepository_Factory create(
      a_2 apiProvider,
      a_2 executorProvider) {
    return new CredentialRepository_Factory(apiProvider, executorProvider);
  }

  public static CredentialRepository newInstance(CredentialAPI api, Executor executor) {
    return new CredentialRepository(api, executor);
  }
}
