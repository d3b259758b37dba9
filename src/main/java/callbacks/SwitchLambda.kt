/*
 * Packs many small one-argument functions into one class: the kind given to the constructor picks
 * the branch that invoke runs, and the companion holds a shared instance for most kinds. invoke
 * casts its argument to the type that branch expects. It then either computes a value (a view's
 * child iterator, a formatted regex match, a range test, a title, a filename or a new map) or does
 * its work and returns Unit. The helper methods hold logic that several kinds share, and they
 * branch again on the same kind.
 */
package callbacks

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.iterator
import models.domain.user.Document
import models.domain.user.Goal
import models.domain.user.PreferencesQuestion
import models.domain.user.vacation_break.LorlaVexDetail
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda

/** Shared one-argument function whose behaviour is selected by [kind]. */
class SwitchLambda(
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * One instance per kind is created here and reused. Kinds 2 and 22 have no constant, and an
     * instance of either would reach invoke's else branch.
     */
    companion object {
        @JvmField val CHILD_ITERATOR = SwitchLambda(0)
        @JvmField val CONTEXT_TO_EMPTY_LIST = SwitchLambda(1)
        @JvmField val PREFIX_WITH_UNDERSCORE = SwitchLambda(3)
        @JvmField val PREFIX_WITH_UNDERSCORE_OTHER = SwitchLambda(4)
        @JvmField val SNAKE_MATCH_TO_UPPER = SwitchLambda(5)
        @JvmField val CAPITALIZE = SwitchLambda(6)
        @JvmField val LESS_THAN_TEN = SwitchLambda(7)
        @JvmField val TEN_TO_TWENTY = SwitchLambda(8)
        @JvmField val MORE_THAN_TWENTY = SwitchLambda(9)
        @JvmField val NO_OP_LIST_CALLBACK = SwitchLambda(10)
        @JvmField val DOCUMENT_FILENAME = SwitchLambda(11)
        @JvmField val NO_OP_VACATION_BREAK_CALLBACK = SwitchLambda(12)
        @JvmField val CAPITALIZE_FIRST_LETTER = SwitchLambda(13)
        @JvmField val NO_OP_BACK_CALLBACK = SwitchLambda(14)
        @JvmField val NO_OP_BACK_CALLBACK_SECOND = SwitchLambda(15)
        @JvmField val NO_OP_BACK_CALLBACK_THIRD = SwitchLambda(16)
        @JvmField val NO_OP_BACK_CALLBACK_FOURTH = SwitchLambda(17)
        @JvmField val GOAL_TITLE = SwitchLambda(18)
        @JvmField val PREFERENCE_TITLE = SwitchLambda(19)
        @JvmField val NO_OP_BACK_CALLBACK_FIFTH = SwitchLambda(20)
        @JvmField val DISMISS_DIALOG = SwitchLambda(21)
        @JvmField val NEW_TYPE_CACHE = SwitchLambda(23)
    }

    /**
     * Every branch is empty, so kinds 14 to 17 and 20 leave the callback untouched and act as
     * no-op back handlers.
     */
    fun configureBackCallback(callback: OnBackPressedCallback) {
        when (kind) {
            14 -> {}
            15 -> {}
            16 -> {}
            17 -> {}
            else -> {}
        }
    }

    fun formatMatch(res: MatchResult): String {
        when (kind) {
            // Kinds 3 and 4 prefix the whole match with an underscore, so a match "B" becomes
            // "_B".
            3 -> {
                return res.value.let {
                    "_$it"
                }
            }
            4 -> {
                return res.value.let {
                    "_$it"
                }
            }
            else -> {
                // Kind 5 and any other kind strip the underscores and upper-case the rest with the
                // device's default locale, so "_b" becomes "B".
                return res.value.replace("_", "").uppercase(Locale.getDefault())
            }
        }
    }

    fun capitalizeFirst(input: String): CharSequence {
        when (kind) {
            6 -> {
                // An empty string comes back unchanged, since substring(0, 1) would throw on it.
                if (!input.isNotEmpty()) {
                    return input
                }
                // Only the first character is upper-cased, using Locale.ROOT so the result does
                // not vary by device: "hello" becomes "Hello".
                return input.substring(startIndex = 1).let { prefix -> input.substring(startIndex = 0, endIndex = 1).uppercase(Locale.ROOT) + prefix }
            }
            else -> {
                if (!input.isNotEmpty()) {
                    return input
                }
                return input.substring(startIndex = 1).let { prefix -> input.substring(startIndex = 0, endIndex = 1).uppercase(Locale.ROOT) + prefix }
            }
        }
    }

    fun isAllowedValue(it: Int): Boolean {
        when (kind) {
            7 -> return it < 10
            // The three ranges meet without gaps: kind 7 takes anything below 10, kind 8 takes 10
            // to 20 and kind 9 takes 21 and above. So 20 passes only kind 8 and 21 passes only
            // kind 9.
            8 -> return 10 <= it && it < 21
            else -> return it > 20
        }
    }

    /**
     * Each branch casts p first, so an argument of the wrong type throws ClassCastException before
     * any work is done.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val view = p as View
                // A plain View that is not a ViewGroup gives null rather than an empty iterator.
                return (view as? ViewGroup)?.let { it.iterator() }
            }
            1 -> {
                p as Context
                return emptyList<Any>()
            }
            3 -> {
                return formatMatch((p as MatchResult))
            }
            4 -> {
                return formatMatch((p as MatchResult))
            }
            5 -> {
                return formatMatch((p as MatchResult))
            }
            6 -> {
                return capitalizeFirst((p as String))
            }
            7 -> {
                return isAllowedValue((p as Number).toInt())
            }
            8 -> {
                return isAllowedValue((p as Number).toInt())
            }
            9 -> {
                return isAllowedValue((p as Number).toInt())
            }
            10 -> {
                p as ArrayList<*>
                return Unit
            }
            11 -> {
                // A null document yields an empty string instead of a filename.
                p as Document?
                return p?.originalFilename ?: ""
            }
            12 -> {
                p as LorlaVexDetail?
                return Unit
            }
            13 -> {
                return capitalizeFirst((p as String))
            }
            14 -> {
                configureBackCallback((p as OnBackPressedCallback))
                return Unit
            }
            15 -> {
                configureBackCallback((p as OnBackPressedCallback))
                return Unit
            }
            16 -> {
                configureBackCallback((p as OnBackPressedCallback))
                return Unit
            }
            17 -> {
                configureBackCallback((p as OnBackPressedCallback))
                return Unit
            }
            18 -> {
                p as Goal
                return p.title
            }
            19 -> {
                p as PreferencesQuestion
                return p.title
            }
            20 -> {
                configureBackCallback((p as OnBackPressedCallback))
                return Unit
            }
            21 -> {
                p as DialogInterface
                p.dismiss()
                return Unit
            }
            else -> {
                // Kind 23 and every unlisted kind land here. Each call returns a new, empty
                // ConcurrentHashMap, and the Class argument is only cast, never read.
                p as Class<*>
                return ConcurrentHashMap<Any, Any>()
            }
        }
    }
}
