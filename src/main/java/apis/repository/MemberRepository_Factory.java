package apis.repository;

import apis.executor.Executor;
import apis.service.MemberAPI;

import uh.a_2;

public final class MemberRepository_Factory implements a_2 {
  private final a_2 memberAPIProvider;

  private final a_2 executorProvider;

  public MemberRepository_Factory(
      a_2 memberAPIProvider,
      a_2 executorProvider) {
    this.memberAPIProvider = memberAPIProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public MemberRepository get() {
    // Each call asks both providers again and builds a new repository; sharing of the API or
    // executor depends on those providers.
    return newInstance((MemberAPI) memberAPIProvider.get(), (Executor) executorProvider.get());
  }

  public static MemberRepository_Factory create(a_2 memberAPIProvider,
      a_2 executorProvider) {
    return new MemberRepository_Factory(memberAPIProvider, executorProvider);
  }

  public static MemberRepository newInstance(MemberAPI memberAPI, Executor executor) {
    return new MemberRepository(memberAPI, executor);
  }
}
