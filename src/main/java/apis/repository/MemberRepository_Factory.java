/*
 * Creates MemberRepository objects: get() asks the member-API provider and the executor provider
 * for values, casts them to MemberAPI and Executor, and hands both to newInstance.
 */
package apis.repository;

import apis.executor.Executor;
import apis.service.MemberAPI;

import javax.inject.Provider;

public final class MemberRepository_Factory implements Provider {
  private final Provider memberAPIProvider;

  private final Provider executorProvider;

  public MemberRepository_Factory(
      Provider memberAPIProvider,
      Provider executorProvider) {
    this.memberAPIProvider = memberAPIProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MemberRepository get() {
    return newInstance((MemberAPI) memberAPIProvider.get(), (Executor) executorProvider.get());
  }

  public static MemberRepository_Factory create(Provider memberAPIProvider,
      Provider executorProvider) {
    return new MemberRepository_Factory(memberAPIProvider, executorProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand.
   */
  public static MemberRepository newInstance(MemberAPI memberAPI, Executor executor) {
    return new MemberRepository(memberAPI, executor);
  }
}
