package apis.repository;

import apis.executor.Executor;
import apis.service.QuestionnaireAPI;

import uh.a_2;

public final class QuestionnaireRepository_Factory implements a_2 {
  private final a_2 questionnaireAPIProvider;

  private final a_2 executorProvider;

  public QuestionnaireRepository_Factory(
      a_2 questionnaireAPIProvider,
      a_2 executorProvider) {
    this.questionnaireAPIProvider = questionnaireAPIProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    // Both providers are queried on every get(); the casts throw ClassCastException if either
    // yields an object of another type.
    return newInstance((QuestionnaireAPI) questionnaireAPIProvider.get(),
        (Executor) executorProvider.get());
  }

  public static QuestionnaireRepository_Factory create(
      a_2 questionnaireAPIProvider, a_2 executorProvider) {
    // create() builds a new factory per call.
    return new QuestionnaireRepository_Factory(questionnaireAPIProvider, executorProvider);
  }

  public static QuestionnaireRepository newInstance(QuestionnaireAPI questionnaireAPI,
      Executor executor) {
    return new QuestionnaireRepository(questionnaireAPI, executor);
  }
}
