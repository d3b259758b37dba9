/*
 * A base fragment for screens that share the activity's view model factory, an injected analytics
 * buffer, a toolbar set up as the activity's action bar, and status bar styling. setupToolbar
 * stores the toolbar and menu resource that onCreateMenu and updateStatusBarColor read later. It
 * must run after the view exists, since it registers the menu provider against viewLifecycleOwner.
 * The status bar colour follows the toolbar's background on every resume and after back stack
 * changes, while setLightStatusBar and applyStatusBarStyle set the icon contrast. onViewCreated
 * and onDestroyView add and remove the back stack listener and release the toolbar, action bar and
 * container references.
 */
package app.main

import androidx.lifecycle.ViewModelProvider
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsEventBuffer
import app.dialog.CallbackClickListener
import app.dialog.PositiveButtonColorizer
import apis.UiResource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.MaterialShapeDrawable
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import fr.metabolik.memberapp.R
import helpers.createProgressDialog
import javax.inject.Inject
import layout.LifecycleViewObserver
import models.request.analytic.MAPAnalyticsEvent

abstract class BaseFragment : Fragment(), MenuProvider {

    /** View models come through the app's component, by the activity's Hilt factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /**
     * Must be injected before trackEvent is called, because reading this lateinit field earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticEventManager: AnalyticsEventBuffer

    /**
     * The menu resource that onCreateMenu inflates; null leaves the menu empty.
     */
    private var menuResId: Int? = null
    /**
     * The single progress dialog this fragment tracks; showProgressDialog dismisses the previous
     * one before replacing it.
     */
    private var dialog: AlertDialog? = null
    var containerView: ViewGroup? = null
    private var toolbar: Toolbar? = null
    /**
     * The icon contrast that applyStatusBarStyle applies; null means the windowLightStatusBar
     * resource decides.
     */
    private var lightStatusBar: Boolean? = null
    /**
     * The last value passed to setLightStatusBar, so repeating the same request does nothing.
     */
    private var lightStatusBarOverride: Boolean? = null

    /**
     * Sends an analytics event built from the given parameters
     */
    @JvmOverloads fun trackEvent(
        category: String?,
        action: String? = null,
        label: String? = null,
        eventType: String = "Navigation"
    ) {
        // category, action and label become param1, param2 and param3 in that order, and eventType
        // falls back to "Navigation".
        val analyticsEvent = MAPAnalyticsEvent().apply {
            this.eventType = eventType
            this.param1 = category
            this.param2 = action
            this.param3 = label
        }
        analyticEventManager.enqueue(analyticsEvent, false)
    }

    fun showProgressDialog() {
        // Does nothing while the fragment has no context.
        getContext()?.let { context ->
            dialog?.dismiss()
            dialog = context.createProgressDialog()
            dialog?.show()
        }
    }

    /**
     * On Android 11 and later, pads group below the status bar and above the larger of the
     * navigation bar and keyboard insets, adding the container's own top padding. For example, a
     * container paddingTop of 16 and a top inset of 24 give a top padding of 40. Earlier versions
     * rely on LifecycleViewObserver, which hands back a bottom value, and the top padding is then
     * only the container's padding.
     */
    protected fun applyWindowInsets(group: ViewGroup, container: AppBarLayout? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            group.setOnApplyWindowInsetsListener { v, windowInsets ->

                val topPadding = container?.run { paddingTop } ?: 0

                val metrics =
                    windowInsets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime())
                v.setPadding(
                    0,
                    topPadding + metrics.top,
                    0,
                    metrics.bottom,
                )

                // Returned unconsumed so that child views still receive the same insets.
                windowInsets
            }
        } else {
            LifecycleViewObserver(requireContext(), viewLifecycleOwner.lifecycle, group) { _, bottom ->
                val topPadding = container?.run { paddingTop } ?: 0

                group.setPadding(0, topPadding, 0, bottom)
            }
        }
    }

    protected fun setupToolbar(
        toolbar: Toolbar,
        isHomeEnabled: Boolean = true,
        isTitleEnabled: Boolean = false,
        menuRes: Int? = null,
        applyInsets: Boolean = false
    ) {
        // Kept so that onDestroyView can release the action bar and updateStatusBarColor can read
        // the toolbar's background.
        this.toolbar = toolbar
        (activity as AppCompatActivity?)?.apply {
            setSupportActionBar(toolbar)
            // Shared through the companion object, so the most recent setupToolbar call from any
            // fragment wins.
            actionBarToolbar = java.lang.ref.WeakReference(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(isHomeEnabled)
                setDisplayShowHomeEnabled(isHomeEnabled)
                setDisplayShowTitleEnabled(isTitleEnabled)
            }
        }
        
        // Set before addMenuProvider, whose registration rebuilds the menu through onCreateMenu.
        menuResId = menuRes

        // When false, no inset listener is set and the toolbar keeps its layout padding.
        if (applyInsets) {
            applyToolbarInsets(toolbar, null)
        }

        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner)
    }

    protected fun setupAppBar(
        appBar: AppBarLayout,
        collapsingToolbar: CollapsingToolbarLayout,
        toolbar: MaterialToolbar,
        heading: String,
        backButton: ImageButton? = null,
        backButtonVisibleSetter: ((Boolean) -> Unit)? = null,
    ) {
        // Always sets non-light status bar icons, whatever the theme resource says.
        setLightStatusBar(false)

        collapsingToolbar.setScrimAnimationDuration(100)
        // Posted so that it runs after the collapsing toolbar has been laid out.
        collapsingToolbar.post(ToolbarTriggerRunnable(collapsingToolbar, 0))
        appBar.addOnOffsetChangedListener(
            AppBarOffsetListener(
                heading,
                toolbar,
                this,
                backButtonVisibleSetter,
                backButton
            )
        )
    }

    /**
     * Applies the system window insets to the toolbar, or to [insetTarget] when one is given
     * Override this to provide custom insets handling
     */
    open fun applyToolbarInsets(
        toolbar: Toolbar,
        insetTarget: View? = null,
    ) {
        // When a separate target is given, that view takes the padding and the toolbar stays
        // unpadded.
        val target = insetTarget ?: toolbar

        // Replaces any earlier inset listener on the target, applies only the top system bar
        // inset, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
            view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
    }

    /**
     * Stores the container view and hides it until [showInsetsContainer] is called
     */
    fun setInsetsContainer(container: android.view.ViewGroup) {
        // Kept until onDestroyView clears it; after that, showInsetsContainer does nothing.
        containerView = container
        container.isVisible = false
    }

    /**
     * Shows the stored container view
     */
    fun showInsetsContainer() {
        containerView?.let { container ->
            container.isVisible = true
        }
    }


    fun dismissDialog() {
        // The reference is cleared only while the dialog is showing; a dialog that is already
        // closed stays referenced until the next showProgressDialog replaces it.
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
    }

    fun showAlert(title: String?, message: String) {
        requireContext().apply {
            val dialog = AlertDialog.Builder(this).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.text_button_Ok, CallbackClickListener(null))
            }.create()
            // Not cancelable, so the back button and taps outside cannot close it; only the OK
            // button does.
            dialog.setCancelable(false)
            dialog.setOnShowListener(PositiveButtonColorizer(dialog, this))
            dialog.show()
        }
    }

    fun showMessage(message: String) {
        (activity as BaseActivity?)?.showSnackbar(message, -1, null, null)
    }

    protected open fun onToolbarReady() {}

    override fun onCreateMenu(menu : Menu, menuInflater : MenuInflater) {
        // Emptied first so that only the items from menuResId remain; with a null menuResId the
        // menu stays empty.
        menu.clear()
        menuResId?.let { menuInflater.inflate(it, menu) }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returning false leaves every item unhandled here, so other menu providers and the
        // activity can still handle it.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a destroyed view no longer reacts to
        // back stack changes.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // Undone only if setupToolbar ran, since toolbar is set only there.
        // A screen that replaces this one may already have set its own toolbar: that one stays.
        if (toolbar != null && toolbar === actionBarToolbar?.get()) {
            (requireActivity() as? AppCompatActivity)?.setSupportActionBar(null)
        }

        // Dropped together with the view, so the fragment holds no view references while it has no
        // view.
        toolbar = null
        containerView = null
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, since another screen may have changed the status bar in the
        // meantime.
        updateStatusBarColor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    fun handleHttpError(
        httpException: UiResource.Error.HttpException,
        message: String,
        onReload: (() -> Unit)? = null
    ) {
        (activity as? BaseActivity)?.handleHttpException(httpException, message, onReload)
    }

    protected fun updateStatusBarColor() {
        val window: Window? = activity?.window
        
        if (window != null) {
            // Uses the default colour of the toolbar background's fill. Without a toolbar, without
            // a MaterialShapeDrawable background or without a fill colour, the colour is 0, which
            // is fully transparent.
            window.statusBarColor = (toolbar?.background as? MaterialShapeDrawable)?.fillColor?.defaultColor ?: 0
        }
        applyStatusBarStyle() 
    }

    private fun applyStatusBarStyle() {
        // Needs the fragment to be attached, because requireActivity throws otherwise.
        val window = requireActivity().window
        val decorView = requireActivity().window.decorView
        // The compat controller picks the implementation by API level.
        val compactWindowInsets = WindowInsetsControllerCompat(window, decorView)
        // Before any call to setLightStatusBar, lightStatusBar is null and the theme's
        // windowLightStatusBar boolean decides.
        compactWindowInsets.isAppearanceLightStatusBars = lightStatusBar ?: resources.getBoolean(R.bool.windowLightStatusBar)
    }

    fun setLightStatusBar(lightStatusBar: Boolean) {
        // For example, with windowLightStatusBar true, setLightStatusBar(true) stores true and
        // applies light icons, and a second call with true is skipped. A call with false stores
        // false whatever the resource says.
        if (lightStatusBarOverride != lightStatusBar) {
            lightStatusBarOverride = lightStatusBar
            this.lightStatusBar = if (lightStatusBar) {
                resources.getBoolean(R.bool.windowLightStatusBar)
            } else {
                false
            }
            applyStatusBarStyle()
        }
    }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        val currentFragment = parentFragmentManager.primaryNavigationFragment
        // Updates when this fragment is the primary navigation fragment, or when there is none at
        // all, in which case every listening fragment updates.
        if (currentFragment == null || currentFragment == this) { updateStatusBarColor() }
    }

    companion object {
        const val NONE = 0

        /** The toolbar last made the activity's action bar by setupToolbar. */
        private var actionBarToolbar: java.lang.ref.WeakReference<Toolbar>? = null

        /**
         * The static call forms of [trackEvent] that Java listeners use; the int is the
         * default-argument mask of the compiled call (the event type keeps its default).
         */
        @JvmStatic
        fun `trackEvent$default`(fragment: BaseFragment, category: String?, action: String?, label: String?, defaults: Int) =
            fragment.trackEvent(category, action, label)

        @JvmStatic
        fun trackEvent(fragment: BaseFragment, category: String?, action: String?, label: String?, defaults: Int) =
            fragment.trackEvent(category, action, label)
    }
}
