package onboarding

/**
 * Where the member identification and the lost-number request stand.
 */
sealed class RegistrationState {
    object Success : RegistrationState()
    class Error(val message: String) : RegistrationState()

    sealed class Step1 : RegistrationState() {
        object MemberIdSent : Step1()
        object MemberNumberReceived : Step1()
    }
}
