/*
 * Hosts the main tabbed screen: onCreate binds the layout, sets up back handling and a
 * notification-permission result listener, can hold a splash pre-draw listener, then starts the
 * coroutines and LiveData observers that react to the five activity-scoped view models. The page
 * position saved in MainSharedViewModel decides which bottom-navigation item updateBottomNavColors
 * highlights. Deeplinks arrive as a "deeplink" intent extra, in onCreate or onNewIntent, and
 * handleDeeplink turns the first matching path fragment into a coroutine on the main view model's
 * scope. The loading dialog, snackbar and status-icon helpers read view model state through the
 * nullable binding, which onDestroy clears.
 */
package fr.drameza.memberapp

import android.content.Intent
import apis.UiResource
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import callbacks.ResultCallbacks
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.messaging.FirebaseMessaging
import common_ui.business_components.common.avatar.Avatar
import ui.binding.ActivityMainBinding
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.CoroutineScope
import helpers.createProgressDialog
import kotlinx.coroutines.launch
import app.main.openDeeplinkTabRoot
import app.main.ActivityCollectContinuation
import app.main.BaseInjectedActivity
import app.main.LifecycleCollectContinuation
import app.main.LifecycleObserverContinuation
import app.main.LoadBookingSlotAction
import app.main.LoadUserDataCoroutine
import app.main.MainBackHandler
import app.main.MainFlowCollector
import app.main.MainLaunchTask
import app.main.MainPreDrawListener
import app.main.MarkCompletedContinuation
import app.main.ModelFlagTask
import app.main.ModelLoadTask
import app.main.ModelSignalTask
import app.main.ModelTrueTask
import app.main.ModelWatchTask
import app.main.ModelYSignalTask
import main.NewsDetailsCoroutine
import app.main.NotifyBookingAction
import app.main.NotifyFlagContinuation
import app.main.ObserveTabsContinuation
import app.main.PhoneLoadingContinuation
import app.main.RefreshSignalCoroutine
import app.main.SendEmailCodeContinuation
import app.main.SubmitCodeContinuation
import app.main.VideosTrainingCollector
import models.domain.user.StateSuspend
import models.domain.user.Suspension
import models.domain.user.vacation_break.LorlaVex
import models.domain.user.vacation_break.LorlaVexDetail
import app.datepicker.TabPagerAdapter
import lorlavex.LorlaVexFragment

// The selected tab, as saved by the view model.
private val MainSharedViewModel.pagePosition: Int get() = getPagePosition()

/**
 * Every view access goes through binding?. or nullable fields, so the helpers do nothing rather
 * than crash once onDestroy has cleared the binding.
 */
class MainActivity : BaseInjectedActivity() {
    @JvmField var binding: ActivityMainBinding? = null
    // These views stay null until assigned; every use in updateSuspensionIcons goes through ?., so
    // nothing is shown while they are null.
    var avatar: Avatar? = null
    var statusIcon: AppCompatImageView? = null
    var clubWarningIcon: AppCompatImageView? = null
    @JvmField var contentHolder: TabPagerAdapter? = null
    // Delegates to the contentHolder property reference, so reading or writing either name uses
    // the same single backing field.
    var pagerAdapter: TabPagerAdapter? by this::contentHolder

    // viewModels() creates each model lazily on first access, scoped to this activity, and keeps
    // it across configuration changes.
    val mainViewModel: MainSharedViewModel by viewModels()
    private val homeViewModel: HomeSharedViewModel by viewModels()
    val bookingViewModel: BookingSharedViewModel by viewModels()
    val videosTrainingViewModel: VideosTrainingSharedViewModel by viewModels()
    private val userAccountViewModel: UserAccountSharedViewModel by viewModels()

    // Held in a field because removeOnPreDrawListener needs the same instance that was added.
    val preDrawListener: MainPreDrawListener = MainPreDrawListener()

    // Registered in a field initializer so registration happens before the activity is started, as
    // the Activity Result API requires; the result callback is empty, so the grant result is not
    // read here.
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: the splash branch, updateBottomNavColors and showSnackbar all reach
        // views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // This callback is always enabled, so back never reaches the default handler. It pops the
        // current tab's own stack first, else returns to page 0; on page 0 it closes the activity.
        onBackPressedDispatcher.addCallback(this) {
            MainBackHandler(this@MainActivity, 2).invoke(null)
        }

        /**
         * FragmentResultListener
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Registered only on API 33 and later; passing this as lifecycle owner removes the
            // listener when the activity is destroyed.
            supportFragmentManager.setFragmentResultListener(
                "REQUEST_NOTIFICATION_PERMISSION",
                this,
                ResultCallbacks(this, 3)
            )
        }

        // The extra defaults to false, so a launch without it skips the pre-draw listener and
        // leaves isInitialized untouched.
        val isSplashDisplaying = intent.getBooleanExtra("IS_SPLASH_DISPLAYING", false)
        if (isSplashDisplaying) {
            mainViewModel.isInitialized = false
            binding?.root?.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
        }

        // These coroutines start in this order but then run concurrently on the lifecycle scope,
        // which cancels them all on destroy.
        lifecycleScope.launch(block = LifecycleObserverContinuation(this))
        lifecycleScope.launch(block = ActivityCollectContinuation(this))
        lifecycleScope.launch(block = LifecycleCollectContinuation(this))
        lifecycleScope.launch(block = ObserveTabsContinuation(this))
        mainViewModel.userLiveDataView.observe(this, Observer { MainBackHandler(this, 0)(it) })
        lifecycleScope.launch(block = MainLaunchTask(this))
        mainViewModel.clubsLiveData.observe(this, Observer { MainBackHandler(this, 1)(it) })
        // launchWhenStarted suspends these blocks while the activity is below STARTED and resumes
        // them when it returns.
        lifecycleScope.launchWhenStarted(MainFlowCollector(this))
        lifecycleScope.launchWhenStarted(VideosTrainingCollector(this))
        // Each true emission replaces the dialog and each false closes it, so repeated true values
        // never stack dialogs.
        lifecycleScope.launchWhenStarted { mainViewModel.loadingMessage.collect { if (it) showLoadingMessage() else dismissLoadingMessage() } }
        // Runs on every onCreate, including a recreation after finish and restart from
        // onNewIntent.
        bookingViewModel.loadMyBookings()
        // Firebase Messaging token
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(ResultCallbacks(this, 3))
        // Only a present and true flag selects page 3, the account item that updateBottomNavColors
        // styles with its own view ids.
        if (intent.hasExtra("isOpenAccountScreen") && intent.getBooleanExtra("isOpenAccountScreen", false))
            mainViewModel.setPagePosition(3)
        handleDeeplink()
        onCreateCompleted()
    }

    // Reads the activity's current intent, which is why onNewIntent calls setIntent first.
    fun handleDeeplink() {
        if (intent.hasExtra("deeplink")) {
            val deeplinkPayloadFlow = intent.getStringExtra("deeplink").orEmpty()
            // The when takes the first branch that matches, so specific paths must stay above
            // general ones: "videos/details/7" hits the details branch and never reaches the plain
            // "videos" one, and "account/plan" matches before "account". Moving a branch changes
            // routing.
            when {
                deeplinkPayloadFlow.contains("news/details") -> {
                    // The id is the last "/" segment: "news/details/42" passes "42".
                    mainViewModel.viewModelScope.launch(block = NewsDetailsCoroutine(mainViewModel, deeplinkPayloadFlow.split("/").last()))
                }

                deeplinkPayloadFlow.contains("booking/myBookings") -> {
                    mainViewModel.viewModelScope.launch(block = ModelTrueTask(mainViewModel))
                }

                deeplinkPayloadFlow.contains("booking/details") -> {
                    mainViewModel.viewModelScope.launch(block = PhoneLoadingContinuation(mainViewModel, deeplinkPayloadFlow.split("/").last()))
                }

                deeplinkPayloadFlow.contains("account/suspension") -> {
                    mainViewModel.viewModelScope.launch(block = LoadUserDataCoroutine(mainViewModel, null) as suspend CoroutineScope.() -> Unit)
                }

                deeplinkPayloadFlow.contains("account/myDuos") -> {
                    mainViewModel.viewModelScope.launch(block = ModelSignalTask(mainViewModel))
                }

                deeplinkPayloadFlow.contains("booking/rate") -> {
                    mainViewModel.viewModelScope.launch { LoadBookingSlotAction(mainViewModel, deeplinkPayloadFlow.split("/").last())() }
                }

                deeplinkPayloadFlow.contains("discovery/sd") -> {
                    mainViewModel.viewModelScope.launch(block = ModelFlagTask(mainViewModel, false))
                }

                deeplinkPayloadFlow.contains("discovery/tx") -> {
                    mainViewModel.viewModelScope.launch(block = ModelFlagTask(mainViewModel, true))
                }

                deeplinkPayloadFlow.contains("videos/details") || deeplinkPayloadFlow.contains("series/details") -> {
                    mainViewModel.viewModelScope.launch(block = SendEmailCodeContinuation(
                        mainViewModel,
                        deeplinkPayloadFlow.split("/").last()
                    ))
                }

                deeplinkPayloadFlow.contains("account/badge") -> {
                    mainViewModel.viewModelScope.launch { NotifyBookingAction(mainViewModel)() }
                }

                deeplinkPayloadFlow.contains("videos/category") -> {
                    mainViewModel.viewModelScope.launch(block = SubmitCodeContinuation(mainViewModel, deeplinkPayloadFlow.split("/").last()))
                }

                deeplinkPayloadFlow.contains("account/plan") -> {
                    mainViewModel.viewModelScope.launch(block = ModelYSignalTask(mainViewModel))
                }

                deeplinkPayloadFlow.contains("account/subscriptions") -> {
                    mainViewModel.viewModelScope.launch(block = MarkCompletedContinuation(mainViewModel))
                }

                deeplinkPayloadFlow.contains("coach") -> {
                    mainViewModel.viewModelScope.launch(block = ModelLoadTask(mainViewModel, deeplinkPayloadFlow.split("/").last()))
                }

                deeplinkPayloadFlow.contains("videos") -> {
                    mainViewModel.viewModelScope.launch(block = NotifyFlagContinuation(mainViewModel))
                }

                deeplinkPayloadFlow.contains("account") -> {
                    mainViewModel.viewModelScope.launch(block = ModelWatchTask(mainViewModel))
                }

                // Uses endsWith, unlike the others, so "booking/other" matches no branch and
                // reaches else.
                deeplinkPayloadFlow.endsWith("booking") -> {
                    mainViewModel.viewModelScope.launch(block = RefreshSignalCoroutine(mainViewModel, null) as suspend CoroutineScope.() -> Unit)
                }

                // Nothing acts on it: it leaves the intent, so no screen reads it.
                else -> intent.removeExtra("deeplink")
            }
        }
    }

    fun updateBottomNavColors() {
        val bottomNavigationView = binding?.bottomNavigationView ?: return
        // Assumes the first child of the BottomNavigationView is its menu view; any other child
        // type makes this cast throw.
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val menuSize = bottomNavigationMenuView.childCount
        for (i in 0 until menuSize) {
            val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(i) as BottomNavigationItemView
            // Reads the last child of each item, the custom view added to it, where the selection
            // indicator, title and icon live.
            val v = bottomNavigationItemView.getChildAt(bottomNavigationItemView.childCount - 1)
            // Item 3 uses account-specific ids and has no icon to tint; the other items also tint
            // icon_view.
            if (i == 3) {
                val selectedView = v.findViewById<View>(R.id.selected_view_account)
                val titleTextView = v.findViewById<MaterialTextView>(R.id.title_view_account)
                // Example: with pagePosition 1, item 1 shows its indicator in accent, and items 0,
                // 2 and 3 turn secondary_43 with INVISIBLE indicators, which still take up layout
                // space.
                if (i == mainViewModel.pagePosition) {
                    selectedView?.visibility = View.VISIBLE
                    titleTextView?.setTextColor(ContextCompat.getColor(titleTextView.context, R.color.accent))
                } else {
                    selectedView?.visibility = View.INVISIBLE
                    titleTextView?.setTextColor(ContextCompat.getColor(titleTextView.context, R.color.secondary_43))
                }
            } else {
                val selectedView = v.findViewById<View>(R.id.selected_view)
                val titleTextView = v.findViewById<MaterialTextView>(R.id.title_view)
                val iconTextView = v.findViewById<AppCompatImageView>(R.id.icon_view)
                if (i == mainViewModel.pagePosition) {
                    selectedView?.visibility = View.VISIBLE
                    titleTextView?.setTextColor(ContextCompat.getColor(titleTextView.context, R.color.accent))
                    iconTextView?.setColorFilter(ContextCompat.getColor(iconTextView.context, R.color.accent))
                } else {
                    selectedView?.visibility = View.INVISIBLE
                    titleTextView?.setTextColor(ContextCompat.getColor(titleTextView.context, R.color.secondary_43))
                    iconTextView?.setColorFilter(ContextCompat.getColor(iconTextView.context, R.color.secondary_43))
                }
            }
        }
    }

    fun showLoadingMessage() {
        // Closing any open dialog first keeps at most one progress dialog on screen.
        dismissLoadingDialog()
        loadingDialog = createProgressDialog().also { it.show() }
    }

    // Runs last in onCreate: the optional (flexible) update check of UpdateActivity.
    fun onCreateCompleted() {
        checkOptionalUpdate()
    }

    fun dismissLoadingMessage() = dismissLoadingDialog()

    // The user-load error alert, shown with BaseActivity's error handling.
    fun showAlert(
        httpException: UiResource.Error.HttpException?, message: String?,
        first: () -> Any?, second: () -> Any?, third: () -> Any?
    ) = handleError(httpException, message, first, second, third)

    // Marks the splash as dismissed in the view model, then detaches the listener that onCreate
    // added only when IS_SPLASH_DISPLAYING was true.
    fun removePreDrawListener() {
        mainViewModel.onSplashDismissed()
        binding?.root?.viewTreeObserver?.removeOnPreDrawListener(preDrawListener)
    }

    override fun showSnackbar(
        message: String, duration: Int, actionText: String?, listener: (() -> Any?)?
    ): Snackbar {
        val contentView = findViewById<View>(android.R.id.content)
        // The action is attached only when both actionText and listener are non-null; a lone text
        // or lone listener shows a plain message.
        val snackBar = Snackbar.make(contentView!!, message, duration).apply { if (actionText != null && listener != null) setAction(actionText) { listener() } }
        // Anchoring to the bottom navigation places the snackbar above it instead of over the
        // tabs.
        snackBar.setAnchorView(binding?.bottomNavigationView)
        snackBar.show()
        return snackBar
    }

    // Priority order: a running lorlaVex entry shows the pause icon, otherwise an in-progress
    // suspension shows the time icon, otherwise the status icon hides and the warning shows only
    // for a FUTURE or REFUSED suspension.
    fun updateSuspensionIcons() {
        val lorlaVex: LorlaVex? = mainViewModel.lorlaVex
        val runningLorlaVex: LorlaVexDetail? =
            lorlaVex?.vacationBreaks?.find { it?.status == StateSuspend.IN_PROGRESS.status }
        val suspension: Suspension? = mainViewModel.getUser().suspension
        if (runningLorlaVex != null) {
            statusIcon?.visibility = View.VISIBLE
            statusIcon?.setImageResource(R.drawable.icon_pause)
            clubWarningIcon?.visibility = View.GONE
        } else if (suspension?.status == StateSuspend.IN_PROGRESS) {
            statusIcon?.visibility = View.VISIBLE
            statusIcon?.setImageResource(R.drawable.icon_time)
            clubWarningIcon?.visibility = View.GONE
        } else {
            statusIcon?.visibility = View.GONE
            clubWarningIcon?.visibility =
                if (suspension?.status == StateSuspend.FUTURE || suspension?.status == StateSuspend.REFUSED) View.VISIBLE else View.GONE
        }

        // Highlight the warning icon when both club dates are set
        if (mainViewModel.getUser().lastClubVisit
                .isNotEmpty() && mainViewModel.getUser().clubReturnDate
                .isNotEmpty()
        ) {
            clubWarningIcon?.visibility = View.VISIBLE
            clubWarningIcon?.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.warning
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view hierarchy held by the binding; later callbacks see null and skip their
        // view work.
        binding = null
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, handleDeeplink would keep reading the extras of the intent that first
        // created the activity.
        setIntent(intent)
        val extras = intent.extras
        if (extras != null) {
            // A deeplink takes precedence: when both keys are present, the account flag is
            // ignored.
            if (extras.containsKey("deeplink")) {
                handleDeeplink()
                openDeeplinkTabRoot()
            } else if (extras.containsKey("isOpenAccountScreen")) {
                // Only the key's presence is checked here; the restarted activity's onCreate then
                // reads the value and selects page 3 when it is true.
                finish()
                startActivity(intent)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
