package profile

import app.session.SessionStore

/**
 * The profile being filled in during onboarding, kept in the session store.
 */
class DraftProfileUseCase(
    val sessionStore: SessionStore,
    val profileFormMapper: ProfileFormMapper,
    val genderInclusiveMapper: GenderInclusiveMapper
)
