package profile

import app.session.SessionStore

/**
 * The onboarding profile form, over the draft profile.
 */
class ProfileFormUseCase(
    val sessionStore: SessionStore,
    val draftProfileUseCase: DraftProfileUseCase
)
