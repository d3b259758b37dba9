/*
 * Pairs one target object with a numeric selector, so that a single zero-argument function type
 * can stand in for many different callbacks. invoke branches on iD. A few ids return a value built
 * from taskTracker: a file, a view-model owner, a pending intent, a coordinator or an adapter.
 * Every other id falls through to runAction, which performs a side effect, and invoke then returns
 * Unit. Each branch casts taskTracker to the type that branch expects, so the object and the id
 * must be paired correctly at construction.
 */
package app.datastore

import app.favorites.CountryAdapter
import app.favorites.DuoPersonAdapter
import androidx.lifecycle.ViewModelStoreOwner
import base.BaseBinding
import base.BaseCoordinatorFragment
import base.LambdaObserver
import app.screens.ActionBottomSheet
import bottomsheet.BaseCoordinatorBottomSheet
import app.screens.CountryCodeBottomSheet
import app.evmetix.ClubDetailFragment
import com.zenvoto.mobileengage.geofence.DefaultGeofenceInternal
import com.google.android.material.textfield.TextInputEditText
import coordinator.Coordinator
import coordinator.CoordinatorHost
import birthdayedit.EditBirthdayFragment
import velnelin.VelneLinFragment
import app.editgender.EditGenderFragment
import account.editname.EditNameFragment
import app.account.editphone.EditPhoneNumberFragment
import event.DefaultDialog
import app.event.VerifyPinCodeSuccess
import extensions.callPhone
import extensions.hideKeyboardView
import extensions.setEnabledRecursive
import app.onboarding.FavoriteActivitiesFragment
import app.forgotpassword.InputEmailFragment
import forgotpassword.ResetPasswordFragment
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import homepage.HomepageFragment
import kotlin.jvm.internal.Lambda
import models.domain.user.Gender
import models.domain.user.vacation_break.LorlaVexDetail
import app.mygoals.MyGoalsFragment
import myplan.HeartbeatCallbacks
import app.account2.MyPlanFragment
import passwordinput.PasswordInputFragment
import screens.BindingDelegateWrapper
import app.profile.DeleteAccountReasonFragment
import app.profile.SettingFragment
import lorlavex.AddLorlaVexDialog
import lorlavex.ManageMyDuoFragment
import lorlavex.VacationInProgressFragment
import verify_email_success.VerifyEmailSuccessFragment
import app.home.VideoHomepageFragment
import viewmodel.ViewModelStoreOwners

// Runs the work selected by iD on taskTracker.
public class TaskDispatcher(
        val taskTracker: Any?,
        val iD: Int) : Lambda<Any?>(0), () -> Any? {

    // Looks the coordinator up in the parent fragment, the grandparent (fragments only) or the activity.
    fun coordinator(): Coordinator<*> {
        // iD 3 treats taskTracker as a fragment and checks three levels. Any other iD, which from
        // invoke means 6, treats it as a bottom sheet and checks only the parent fragment and the
        // activity.
        when (this.iD) {
            3 -> {
                val fragment = this.taskTracker as BaseCoordinatorFragment<*>
                val host: Any?
                if (fragment.parentFragment is CoordinatorHost<*>) {
                    host = fragment.parentFragment
                } else {
                    // This is reached only when the direct parent is not a host, including when
                    // there is no parent at all. With no parent, the chained lookup is null, the
                    // is-check fails and the activity is used.
                    if (fragment.parentFragment?.parentFragment is CoordinatorHost<*>) {
                        return (fragment.parentFragment?.parentFragment as CoordinatorHost<*>).coordinator
                    }
                    // The cast on the return line requires the activity to implement
                    // CoordinatorHost. A null or non-host activity makes that cast throw.
                    host = fragment.activity
                }
                return (host as CoordinatorHost<*>).coordinator
            }
            else -> {
                val sheet = this.taskTracker as BaseCoordinatorBottomSheet<*>
                val host: Any?
                if (sheet.parentFragment is CoordinatorHost<*>) {
                    host = sheet.parentFragment
                } else {
                    host = sheet.activity
                }
                return (host as CoordinatorHost<*>).coordinator
            }
        }
    }

    /**
     * Performs the side effect for each iD that invoke does not handle itself. The else branch
     * takes every remaining id, so an id with no case here is treated as a ResetPasswordFragment.
     */
    fun runAction() {
        when (this.iD) {
            4 -> {
                val fragment = this.taskTracker as BaseBinding
                fragment.initBottom()
                fragment.loadContent()
            }
            5 -> (this.taskTracker as ActionBottomSheet).dismissAllowingStateLoss()
            8 -> {
                val fragment3 = this.taskTracker as MyPlanFragment
                // Observing with viewLifecycleOwner ties the observer to the fragment's view
                // lifecycle. LiveData removes it when the view is destroyed, and a recreated view
                // registers afresh.
                fragment3.viewModel.clubLiveData.observe(
                        fragment3.viewLifecycleOwner,
                        LambdaObserver(1, FragmentCallback(fragment3, 5))
                )
            }
            9 -> {
                val fragment2 = this.taskTracker as HeartbeatCallbacks
                // The message is resolved from resources before it is handed to BaseBinding.post
                // together with the fragment.
                val string: String = fragment2.getString(R.string.request_updated_successfully)
                BaseBinding.post(fragment2, string)
            }
            10 -> (this.taskTracker as BindingDelegateWrapper).adapter(DefaultDialog)
            11 -> {
                val fragment4 = this.taskTracker as EditBirthdayFragment
                // The birthday text is sent exactly as typed, without trimming. The user id comes
                // from the shared view model, not from the screen.
                val string2: String = (fragment4.binding.content.birthdayInput as TextInputEditText).text.toString()
                val userId: String = fragment4.sharedViewModel.user.samUser.userId.toString()
                fragment4.viewModel.updateBirthday(userId, string2)
            }
            12 -> {
                val fragment5 = this.taskTracker as VelneLinFragment
                // The keyboard is hidden before the email is read and sent. When the fragment has
                // no view, view is null and hiding is skipped.
                fragment5.view?.hideKeyboardView()
                val email: String = fragment5.binding.emailInput.text.toString()
                fragment5.viewModel.updateEmail(email)
            }
            13 -> {
                val fragment6 = this.taskTracker as EditGenderFragment
                val userId: String = fragment6.sharedViewModel.user.samUser.userId.toString()
                val gender: Gender? = fragment6.gender
                // When gender is null, (gender?.value).toString() yields the literal string
                // "null", and updateGender receives that string. Otherwise it receives the value's
                // string form.
                val genderValue: String = (gender?.value).toString()
                fragment6.viewModel.updateGender(userId, genderValue)
            }
            14 -> {
                val fragment7 = this.taskTracker as EditNameFragment
                fragment7.view?.hideKeyboardView()
                val userId: String = fragment7.mainViewModel.user.samUser.userId.toString()
                // Both names are sent untrimmed, first name then last name, together with the main
                // view model's user id.
                val firstName: String = (fragment7.binding.content.firstNameInput as TextInputEditText).text.toString()
                val lastName: String = (fragment7.binding.content.lastNameInput as TextInputEditText).text.toString()
                fragment7.viewModel.updateName(userId, firstName, lastName)
            }
            15 -> {
                val fragment8 = this.taskTracker as EditPhoneNumberFragment
                val phoneNumberData = fragment8.binding.phoneInput.getPhoneNumberData()
                val userId: String = fragment8.mainViewModel.user.samUser.userId.toString()
                fragment8.viewModel.updatePhoneNumber(userId, phoneNumberData)
                // Unlike the email and name cases, the keyboard is hidden here only after the
                // update has been requested.
                fragment8.view?.hideKeyboardView()
            }
            16 -> {
                val fragment9 = this.taskTracker as PasswordInputFragment
                fragment9.view?.hideKeyboardView()
                // isEditingPass chooses between two view-model calls. resetPassword takes the
                // typed password together with the stored pinCode, while updatePassword takes the
                // password alone.
                if (fragment9.isEditingPass) {
                    val value = fragment9.binding.passwordInput.text.toString()
                    val viewModel = fragment9.viewModel
                    val pinCode: String = fragment9.pinCode
                    viewModel.resetPassword(value, pinCode)
                } else {
                    val s: String = fragment9.binding.passwordInput.text.toString()
                    val viewModel2 = fragment9.viewModel
                    viewModel2.updatePassword(s)
                }
            }
            17 -> {
                val fragment10 = this.taskTracker as VerifyEmailSuccessFragment
                // The success event is delivered before the dialog is dismissed.
                // dismissAllowingStateLoss still dismisses after state has been saved, accepting
                // that the dismissal may be lost on restore.
                fragment10.adapter(VerifyPinCodeSuccess("", true, false))
                fragment10.dismissAllowingStateLoss()
            }
            18 -> {
                val fragment11 = this.taskTracker as FavoriteActivitiesFragment
                val root = fragment11.binding.root
                fragment11.containerView = root
                // The whole view tree under the root is disabled before saving, and the root is
                // kept in containerView.
                root.setEnabledRecursive(false)
                val selectedIds = fragment11.selectedIds
                // Clearing first rebuilds selectedIds from checkedIds on every call, so repeated
                // presses cannot pile up entries. For example, if checkedIds holds 3 and 7,
                // selectedIds holds exactly 3 and 7 after each run, never 3, 7, 3, 7.
                selectedIds.clear()
                for (number in fragment11.checkedIds) {
                    selectedIds.add(number.toInt())
                }
                val viewModel = fragment11.viewModel
                val userId = fragment11.sharedViewModel.user.samUser.userId
                viewModel.saveFavoriteActivities(userId, selectedIds)
            }
            19 -> {
                val fragment12 = this.taskTracker as ClubDetailFragment
                val activity = fragment12.requireActivity()
                val phone: String? = fragment12.club?.phone
                activity.callPhone(phone)
            }
            20 -> {
                val fragment13 = this.taskTracker as MyGoalsFragment
                val root = fragment13.binding.root
                fragment13.containerView = root
                // This follows the same pattern as the favorites case: disable the tree, rebuild
                // selectedGoals from checkedGoals, then save for the shared user id.
                root.setEnabledRecursive(false)
                val selectedGoals = fragment13.selectedGoals
                selectedGoals.clear()
                for (number in fragment13.checkedGoals) {
                    selectedGoals.add(number.toInt())
                }
                val viewModel = fragment13.myGoalsViewModel
                val userId = fragment13.sharedViewModel.user.samUser.userId
                viewModel.saveGoals(userId, selectedGoals)
            }
            21 -> {
                val fragment14 = this.taskTracker as DeleteAccountReasonFragment
                val viewModel = fragment14.viewModel
                // selectedReason is passed as it is; no check is made here that a reason was
                // chosen.
                viewModel.submitReason(fragment14.selectedReason)
            }
            22 -> {
                val fragment15 = this.taskTracker as SettingFragment
                fragment15.mainViewModel.logout()
            }
            23 -> {
                val dialog = this.taskTracker as AddLorlaVexDialog
                val lorlaVexDetail: LorlaVexDetail? = dialog.lorlaVexDetail
                // Nothing is added unless both the detail and its kleoId are non-null. kleoId is
                // converted to Int for addLorlaVex.
                if (lorlaVexDetail != null) {
                    val kleoId = lorlaVexDetail.kleoId
                    if (kleoId != null) {
                        dialog.viewModel.addLorlaVex(kleoId.toInt())
                    }
                }
            }
            25 -> {
                val fragment16 = this.taskTracker as VacationInProgressFragment
                // The user is reloaded before the vacation breaks, and both requests go through
                // mainViewModel.
                fragment16.mainViewModel.reloadUser()
                fragment16.mainViewModel.reloadVacationBreaks()
            }
            26 -> {
                val fragment17 = this.taskTracker as HomepageFragment
                // The safe cast turns this into a no-op when the fragment is detached or hosted by
                // a different activity.
                val activity: MainActivity? = fragment17.activity as? MainActivity
                if (activity != null) {
                    activity.openSideMenu()
                }
            }
            27 -> (this.taskTracker as VideoHomepageFragment).loadData()
            28 -> {
                val fragment18 = this.taskTracker as InputEmailFragment
                fragment18.view?.hideKeyboardView()
                val text = fragment18.binding.emailInput.text
                // trim removes leading and trailing whitespace, so "  x  " becomes "x". A null
                // text gives the string "null", because toString is called on the null result.
                val email: String = text?.trim().toString()
                fragment18.viewModel.sendResetEmail(email, false)
            }
            else -> {
                // Any iD not listed above lands here, including ids with no case at all.
                val fragment19 = this.taskTracker as ResetPasswordFragment
                fragment19.view?.hideKeyboardView()
                val password: String = fragment19.binding.passwordInput.text.toString()
                fragment19.viewModel.resetPassword(password)
            }
        }
    }

    /**
     * Ids that return a value are handled here. Every other id delegates to runAction and returns
     * Unit, which still satisfies the Any? result type.
     */
    override fun invoke(): Any? {
        when (this.iD) {
            0 -> {
                // fileProvider is called once. The absolute path string, not the File object, is
                // the key registered in ACTIVE_PATHS before the file is returned.
                val file = (this.taskTracker as FileDataStore).fileProvider()
                val path = file.absolutePath
                // Only one active store per file is allowed.
                synchronized(FileDataStore.LOCK) {
                    // The check and the add happen inside one synchronized block, so two stores
                    // created at the same time cannot both pass the check. The second one throws
                    // IllegalStateException and never receives the file.
                    if (FileDataStore.ACTIVE_PATHS.contains(path)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    } else {
                        FileDataStore.ACTIVE_PATHS.add(path)
                    }
                }
                return file
            }
            1 -> return ViewModelStoreOwners.from(this.taskTracker as ViewModelStoreOwner)
            2 -> return (this.taskTracker as DefaultGeofenceInternal).geofencePendingIntentProvider.providePendingIntent()
            3 -> return coordinator()
            // Id 6 shares coordinator() with id 3 but takes its bottom-sheet branch.
            6 -> return coordinator()
            7 -> {
                val sheet = this.taskTracker as CountryCodeBottomSheet
                // The adapter receives both the sheet's context and the sheet itself.
                // requireContext throws if the sheet is not attached.
                return CountryAdapter(sheet.requireContext(), sheet)
            }
            24 -> return DuoPersonAdapter(this.taskTracker as ManageMyDuoFragment)
            else -> {
                runAction()
                return Unit
            }
        }
    }
}
