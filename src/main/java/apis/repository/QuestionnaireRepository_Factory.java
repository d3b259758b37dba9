/*
 * Creates QuestionnaireRepository objects from a QuestionnaireAPI and an Executor. The factory
 * only stores the two providers; no value is fetched until get() runs, and each get() fetches both
 * again and builds a new repository.
 */
package apis.repository;

import apis.executor.Executor;
import apis.service.QuestionnaireAPI;

import javax.inject.Provider;

public final class QuestionnaireRepository_Factory implements Provider {
  private final Provider questionnaireAPIProvider;

  private final Provider executorProvider;

  public QuestionnaireRepository_Factory(
      Provider questionnaireAPIProvider,
      Provider executorProvider) {
    this.questionnaireAPIProvider = questionnaireAPIProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public QuestionnaireRepository get() {
    return newInstance((QuestionnaireAPI) questionnaireAPIProvider.get(),
        (Executor) executorProvider.get());
  }

  public static QuestionnaireRepository_Factory create(
      Provider questionnaireAPIProvider, Provider executorProvider) {
    return new QuestionnaireRepository_Factory(questionnaireAPIProvider, executorProvider);
  }

  /**
   * Direct construction path that get() delegates to after casting the provider values.
   */
  public static QuestionnaireRepository newInstance(QuestionnaireAPI questionnaireAPI,
      Executor executor) {
    return new QuestionnaireRepository(questionnaireAPI, executor);
  }
}
