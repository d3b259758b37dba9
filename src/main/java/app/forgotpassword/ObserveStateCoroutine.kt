/*
 * Feeds each email state from the view model into an EmailStateCollector built on this fragment.
 */
package app.forgotpassword

internal suspend fun InputEmailFragment.observeState() {
    viewModel.emailState.collect(EmailStateCollector(this))
}
