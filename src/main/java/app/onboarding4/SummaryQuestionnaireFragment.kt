/*
 * Builds the onboarding summary screen, listing the user's entered details as rows and showing
 * undefined for missing values. The greeting title is set only for registered or guest users. The
 * phone row appears only for anonymous users or when the role requires a phone. The club row
 * appears only for members. Tapping a row emits a UI event chosen by its type number, except for
 * the phone row. Back presses are swallowed, and OnboardingCollector runs once the view is
 * started.
 */
package app.onboarding4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.account.editphone.ClickListener
import app.event.ChallengeSelected
import app.event.CollapseClicked
import app.event.HomeClicked2
import app.event.RetryClicked2
import app.event.SettingsClicked
import app.favorites.VacationAdapter
import common_ui.tables.setTextOrGone
import app.delegates.autoCleared
import app.phone.getRawNumber
import app.ui.binding.FragmentSummaryQuestionnaireBinding
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import models.domain.user.Club
import models.domain.user.RoleUser

class SummaryQuestionnaireFragment : BaseBindingFragment5<Any>() {

    /**
     * Activity-scoped, so this is the same instance other fragments of this activity obtain.
     */
    private val memberRegistrationViewModel: MemberRegistrationSharedViewModel by activityViewModels()
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()

    private var binding: FragmentSummaryQuestionnaireBinding by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSummaryQuestionnaireBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing parts become empty strings, so firstName "Ana" with no last name gives "Ana ",
        // and no names at all gives a single space, which the name row treats as undefined after
        // trimming.
        val name =
            (onboardingViewModel.getUserDetails().firstName
                ?: "") + " " + (onboardingViewModel.getUserDetails().lastName ?: "")

        // Other roles, including MEMBER, leave the title, subtitle and name views as the layout
        // defines them.
        if (onboardingViewModel.getRoleUser() == RoleUser.REGISTERED || onboardingViewModel.getRoleUser() == RoleUser.GUEST) {
            binding.summaryTitle.text = getString(fr.metabolik.memberapp.R.string.welcome)
            binding.tvSubTitle.setText(fr.metabolik.memberapp.R.string.verify_information)
            binding.summaryTitleName.setTextOrGone(name)
        }

        val itemsAdapterList = arrayListOf<SummaryItem>()
        val genderDes =
            onboardingViewModel.getUserDetails().gender?.description
                ?: getString(fr.metabolik.memberapp.R.string.undefined)
        val birthDay =
            onboardingViewModel.getUserDetails().birthday
                ?: getString(fr.metabolik.memberapp.R.string.undefined)
        // Only a null list shows undefined; an empty list joins to an empty string, and null
        // entries add empty text between separators, so [A, null] gives "A, ".
        val goalsDes = onboardingViewModel.getUserDetails().goals?.joinToString(", ") {
                it?.description.orEmpty()
            }
                ?: getString(fr.metabolik.memberapp.R.string.undefined)
        val sportsDes = onboardingViewModel.getUserDetails().vacations?.joinToString(", ") {
                it?.description.orEmpty()
            }
                ?: getString(fr.metabolik.memberapp.R.string.undefined)
        // The club row, added only for members further down, shows the name only when the club
        // exists and its name is non-empty.
        val isExist: Club? = onboardingViewModel.user?.profile?.club
        val club =
            if (isExist != null && (isExist.name?.isNotEmpty() == true)) {
                onboardingViewModel.user?.profile?.club?.name
            } else {
                resources.getString(fr.metabolik.memberapp.R.string.undefined)
            }

        // Rows are added in list order, so the phone row (type 7), when present, sits between
        // birthday (2) and gender (3).
        itemsAdapterList.add(
            SummaryItem(
                1,
                getString(fr.metabolik.memberapp.R.string.hint_name_question),
                if (name.trim().isEmpty())
                    getString(fr.metabolik.memberapp.R.string.undefined)
                else
                    name
            )
        )

        itemsAdapterList.add(
            SummaryItem(
                2,
                getString(fr.metabolik.memberapp.R.string.birth_day),
                birthDay
            )
        )

        // Anonymous users always get the phone row; otherwise the role params must report the flag
        // as true, so a null user or null params skip it.
        if (onboardingViewModel.isAnonymous || onboardingViewModel.user
                ?.roleParams?.isPhoneNumberRequiredForOnboarding == true
        ) {
            val phoneNumber =
                onboardingViewModel.getUserDetails().phoneNumber?.getRawNumber()
                    ?: getString(fr.metabolik.memberapp.R.string.undefined)

            itemsAdapterList.add(
                SummaryItem(
                    7,
                    getString(fr.metabolik.memberapp.R.string.questionnaire_telephone),
                    phoneNumber
                )
            )
        }

        itemsAdapterList.add(
            SummaryItem(
                3,
                getString(fr.metabolik.memberapp.R.string.gender),
                genderDes
            )
        )

        itemsAdapterList.add(
            SummaryItem(
                4,
                getString(fr.metabolik.memberapp.R.string.goals),
                goalsDes
            )
        )

        itemsAdapterList.add(
            SummaryItem(
                5,
                getString(fr.metabolik.memberapp.R.string.favorite_activity),
                sportsDes
            )
        )

        if (onboardingViewModel.getRoleUser() == RoleUser.MEMBER) {
            itemsAdapterList.add(
                SummaryItem(
                    6, getString(fr.metabolik.memberapp.R.string.club_attach), club
                )
            )
        }
        // The callback expects every clicked item to be a QuestionnaireInfoModel and reads its
        // type to pick the event.
        val adapter =
            VacationAdapter(
                requireContext(),
                itemsAdapterList,
                { item: Any? ->
                    val it = item as QuestionnaireInfoModel
                    // Don't support edit phone number
                    if (it.type != 7) {
                        // Types 1 to 4 map to fixed events, and any other type except 7, such as 5
                        // or 6, falls through to SettingsClicked; for example, an item of type 3
                        // emits RetryClicked2.
                        emitEvent(when (it.type) {
                            1 -> ChallengeSelected.INSTANCE
                            2 -> CollapseClicked.INSTANCE
                            3 -> RetryClicked2.INSTANCE
                            4 -> HomeClicked2.INSTANCE
                            else -> SettingsClicked.INSTANCE
                        })
                    }
                }, 1
            )
        binding.recyclerUserInfo.adapter = adapter

        binding.btnConfirm.setOnClickListener(ClickListener(this, 17))

        // An empty, enabled callback tied to the view lifecycle consumes back presses while this
        // view exists, so system back does nothing on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {}

        // The block starts once the view lifecycle reaches STARTED and is suspended while below
        // it; the collector receives this coroutine's scope.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            OnboardingCollector(this@SummaryQuestionnaireFragment).invoke(this)
        }
    }
    
}
