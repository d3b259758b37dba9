/*
 * Runs one of many screen actions as a no-argument function: iD picks the action, and taskTracker
 * is the fragment or sheet it acts on, cast to the type that action expects. invoke goes through
 * value, which builds an adapter for iDs 7 and 24 and hands every other iD to runAction. Most
 * actions read input from the screen's binding, often hide the keyboard and pass the values to a
 * view model call. A few log out, dial a phone, reload data or dismiss a dialog. A taskTracker of
 * the wrong type for its iD throws ClassCastException when the function runs.
 */
package callbacks

import app.favorites.CountryAdapter
import app.favorites.DuoPersonAdapter
import app.screens.CountryCodeBottomSheet
import app.evmetix.ClubDetailFragment
import androidx.lifecycle.viewModelScope
import birthdayedit.EditBirthdayFragment
import velnelin.VelneLinFragment
import account.editname.EditNameFragment
import app.editgender.EditGenderFragment
import models.domain.user.Gender
import app.account.editphone.EditPhoneNumberFragment
import app.event.VerifyPinCodeSuccess
import extensions.hideKeyboard
import app.forgotpassword.InputEmailFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.forgotpassword.setNewPassword
import app.passwordinput.PasswordInputFragment
import app.profile.DeleteAccountReasonFragment
import app.profile.SettingFragment
import lorlavex.ManageMyDuoFragment
import utils.ActionHelper
import verify_email_success.VerifyEmailSuccessFragment
import app.home.VideoHomepageFragment

// Runs the work selected by iD on taskTracker.
public class TaskDispatcher(
        val taskTracker: Any?,
        val iD: Int) : Lambda<Unit>(0), () -> Unit {

    fun runAction() {
        // Reached only from invoke for iDs it does not handle itself, so 7 and 24 never arrive
        // here.
        when (this.iD) {
            11 -> {
                val fragment4 = this.taskTracker as EditBirthdayFragment
                val string2: String = fragment4.binding.layoutSelectDate.txtBirthDay.text.toString()
                // The user id comes from the shared view model as a string. The birthday is sent
                // as the text shown in the date field, in its displayed form.
                val userId: String = fragment4.sharedViewModel.user.samUser.userId.toString()
                fragment4.viewModel.updateBirthday(userId, string2)
            }
            12 -> {
                val fragment5 = this.taskTracker as VelneLinFragment
                fragment5.view?.hideKeyboard()
                val email: String = fragment5.binding.emailTextInput.text.toString()
                fragment5.viewModel.updateEmail(email)
            }
            13 -> {
                val fragment6 = this.taskTracker as EditGenderFragment
                val userId: String = fragment6.sharedViewModel.user.samUser.userId.toString()
                val gender: Gender? = fragment6.gender
                // With no gender chosen, toString on the null value sends the text "null".
                val genderValue: String = (gender?.value).toString()
                fragment6.viewModel.updateGender(userId, genderValue)
            }
            14 -> {
                val fragment7 = this.taskTracker as EditNameFragment
                fragment7.view?.hideKeyboard()
                val userId: String = fragment7.mainViewModel.user.samUser.userId.toString()
                val firstName: String = fragment7.binding.nameInput.edtFirstName.text.toString()
                val lastName: String = fragment7.binding.nameInput.edtLastName.text.toString()
                fragment7.viewModel.updateName(userId, firstName, lastName)
            }
            15 -> {
                val fragment8 = this.taskTracker as EditPhoneNumberFragment
                val phoneNumberData = fragment8.binding.phoneNumberInput.getPhoneNumberData()
                val userId: String = fragment8.mainViewModel.user.samUser.userId.toString()
                fragment8.phoneViewModel.updatePhoneNumber(userId, phoneNumberData)
                // Unlike the other editors, this one hides the keyboard only after the update is
                // requested.
                fragment8.view?.hideKeyboard()
            }
            16 -> {
                val fragment9 = this.taskTracker as PasswordInputFragment
                fragment9.view?.hideKeyboard()
                // isEditingPass chooses between a reset, which also needs the fragment's pin code,
                // and a plain password update.
                if (fragment9.isEditingPass) {
                    val value = fragment9.binding.passwordField.text.toString()
                    val viewModel = fragment9.passwordViewModel
                    val pinCode: String = fragment9.pinCode
                    viewModel.resetPassword(value, pinCode)
                } else {
                    val s: String = fragment9.binding.passwordField.text.toString()
                    val viewModel2 = fragment9.passwordViewModel
                    viewModel2.updatePassword(s)
                }
            }
            17 -> {
                val fragment10 = this.taskTracker as VerifyEmailSuccessFragment
                fragment10.dispatch(VerifyPinCodeSuccess("", true, false))
                // The success event is dispatched before the dismiss. dismissAllowingStateLoss
                // still closes the dialog even if its host's state has already been saved.
                fragment10.dismissAllowingStateLoss()
            }
            19 -> {
                val fragment12 = this.taskTracker as ClubDetailFragment
                val activity = fragment12.requireActivity()
                val phone: String? = fragment12.club?.phone
                // The club's phone may be null here and is passed on as it is.
                ActionHelper.callPhone(activity, phone)
            }
            21 -> {
                val fragment14 = this.taskTracker as DeleteAccountReasonFragment
                val viewModel = fragment14.reasonViewModel
                viewModel.submitReason(fragment14.selectedReason)
            }
            22 -> {
                val fragment15 = this.taskTracker as SettingFragment
                fragment15.viewModel.logout()
            }
            27 -> (this.taskTracker as VideoHomepageFragment).loadData()
            28 -> {
                val fragment18 = this.taskTracker as InputEmailFragment
                fragment18.view?.hideKeyboard()
                val text = fragment18.binding.etEmail.text
                // The email is trimmed, so " name " is sent as "name". A null text becomes the
                // string "null".
                val email: String = text?.trim().toString()
                fragment18.viewModel.submitRequest(email, false)
            }
            else -> {
                // Every iD not matched above lands here, so the cast fails for any taskTracker
                // that is not the forgotten-password PasswordInputFragment.
                val fragment19 = this.taskTracker as app.forgotpassword.PasswordInputFragment
                fragment19.view?.hideKeyboard()
                val password: String = fragment19.binding.passwordField.text.toString()
                // setNewPassword runs as a coroutine in the view model's scope, so it keeps
                // running after the fragment's view is gone and stops when that view model is
                // cleared.
                fragment19.viewModel.viewModelScope.launch { fragment19.viewModel.setNewPassword(password) }
            }
        }
    }

    override fun invoke() {
        // The result of value is dropped, so for iDs 7 and 24 an adapter is built and discarded.
        // The adapter can only be obtained by calling value directly.
        value()
    }

    /** The iDs 7 and 24 build a value; every other iD runs its action and gives Unit. */
    fun value(): Any? {
        when (this.iD) {
            7 -> {
                val sheet = this.taskTracker as CountryCodeBottomSheet
                // The sheet serves both as the context source and as the adapter's second
                // argument. requireContext throws if the sheet is not attached.
                return CountryAdapter(sheet.requireContext(), sheet)
            }
            24 -> return DuoPersonAdapter(this.taskTracker as ManageMyDuoFragment)
            else -> {
                // After the action runs, every iD other than 7 and 24 yields Unit.
                runAction()
                return Unit
            }
        }
    }
}
