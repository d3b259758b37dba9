package app.main

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's plain (not bottom-sheet) dialogs.
 */
abstract class AbstractDialogFragment : DialogFragment()
