package startup

import app.main.BaseBindingFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.dialog.autoCleared
import ui.binding.TabPagerBinding as FragmentStartupBinding
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import fr.metabolik.memberapp.R
import membership.adapters.ContentAdapter

/**
 * Shows the four onboarding pages, moving through them with a button that becomes the
 * authentication action on the last page.
 */
class StartupFragment : BaseBindingFragment<Any>()
{
	companion object
	{
		// Passed to ContentAdapter separately from the item list, which also holds four entries.
		private const val PAGE_COUNT = 4
	}

	var binding: FragmentStartupBinding by autoCleared()
	/**
	 * Scoped to the activity, so navigation requests go through the shared onboarding model.
	 */
	val viewModel by activityViewModels<OnboardingSharedViewModel>()
	/**
	 * Assigned in onViewCreated, so reading it earlier throws.
	 */
	lateinit var listStartupUIModel: List<StartupItem>

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
	{
		binding = FragmentStartupBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)
		// generate onboarding pager items
		this.listStartupUIModel = arrayOf(
			StartupItem(R.string.title_startup_pager_1, R.string.subtitle_startup_pager_1, R.drawable.image_startup_pager_1),
			StartupItem(R.string.title_startup_pager_2, R.string.subtitle_startup_pager_2, R.drawable.image_startup_pager_2),
			StartupItem(R.string.title_startup_pager_3, R.string.subtitle_startup_pager_3, R.drawable.image_startup_pager_3),
			StartupItem(R.string.title_startup_pager_4, R.string.subtitle_startup_pager_4, R.drawable.image_startup_pager_4)
		).asList()

		// initialize pager adapters, tablayout, and page change callbacks
		with(binding) {
			this.viewPager.adapter = ContentAdapter(PAGE_COUNT, listStartupUIModel)
			// The empty configurator gives tabs no text or icon; they only track the pager
			// position.
			TabLayoutMediator(this.tabLayout, this.viewPager) { _, _ -> }.attach()
			// The same callback is registered and also called directly, so page 0 and later pages
			// set the button in the same way.
			val pageChangeCallback = object : ViewPager2.OnPageChangeCallback()
			{
				override fun onPageSelected(position: Int)
				{
					// the next button shows on every page; on the last one it opens authentication
					actionButton.isInvisible = false
					// the page's title and subtitle (tv_title, tv_sub_title)
					tvTitle.setText(listStartupUIModel[position].titleResId)
					tvSubTitle.setText(listStartupUIModel[position].subtitleResId)
				}
			}
			this.viewPager.registerOnPageChangeCallback(pageChangeCallback)
			// apply the first page state right away
			pageChangeCallback.onPageSelected(0)
			this.actionButton.setOnClickListener {
				// The last index is size - 1. With four items, index 3 opens authentication and
				// indexes 0 to 2 advance by one.
				if (viewPager.currentItem >= listStartupUIModel.size - 1)
				{
					// navigate to the registration screen
					viewModel.openAuthentication()
				}
				else
				{
					// go to the next position
					viewPager.currentItem = viewPager.currentItem + 1
				}
			}
		}

		// add fragment back logic
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
			// navigate to the previous screen
			viewModel.returnToTermsOfServices()
		}
	}
}
