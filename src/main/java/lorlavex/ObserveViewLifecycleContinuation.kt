package lorlavex

suspend fun AddLorlaVexDialog.observeViewLifecycle() {
    // Uses viewLifecycleOwner, not the dialog, so collection follows its view's lifecycle.
    viewLifecycleOwner.repeatOnStarted { observeLorlaVex() }
}
