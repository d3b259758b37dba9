package app.onboarding4

/** A row of the questionnaire summary (type, title, content), as the summary screen names it. */
typealias SummaryItem = QuestionnaireInfoModel
