package signin

/**
 * What the sign-in screen shows (State) and where it goes (Event); OnboardingSharedViewModel
 * emits them as signInState and signInEvents.
 */
object SignInVM {

    enum class State { Blank, Provided, Waiting, WrongCredentials, Failed }

    sealed class Event {
        data class SignedIn(val email: String) : Event()
    }
}
