/*
 * Collects values from the main view model's flows into MainActivity, one instance per flow, with
 * type choosing how each value is read. Type 0 shows or hides the root view, and type 1 sets the
 * avatar picture. Types 2 and 3 pass UiResource values to handleResource, and any other type adds
 * video ids to the user's rated list. Type 2's Success builds the four-tab pager and the custom
 * bottom bar, which also creates the avatar view that type 1 later updates. It then releases the
 * held drawing and shows at most one start-up prompt.
 */
package app.main

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import apis.UiResource
import app.account.AccountHostFragment
import app.booking.MainFragment
import app.home.HomeFragment
import app.ui.videos2.DeepLinkFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.textview.MaterialTextView
import common_ui.business_components.common.avatar.Avatar
import dialogs.DefaultModalDialog
import dialogs.WelcomeMemberNonCertifiedDialog
import fr.drameza.memberapp.MainActivity
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.FlowCollector
import androidx.core.view.children
import models.domain.user.FullUserInfo
import pager.TabPageChangeCallback
import app.datepicker.TabPagerAdapter
import notification.permission.NotificationState
import permissions.requestNotificationPermission

// The tab page the view model saved, and the pager and bottom bar of activity_main.
private val fr.drameza.memberapp.MainSharedViewModel.selectedPage: Int get() = getPagePosition()
private val ui.binding.ActivityMainBinding.pager get() = viewPagerMain
private val ui.binding.ActivityMainBinding.navView get() = bottomNavigationView

// The retry, reload and close actions of the user-load error alert.
typealias MainActivityAlertAction = MainSetupAction

/**
 * Each value is cast to what its type expects, so a mismatched value throws ClassCastException.
 */
class MainActivityCallback(val activity: MainActivity, val type: Int) : FlowCollector<Any?> {
   override suspend fun emit(value: Any?) {
      when (type) {
         0 -> {
            val visible = value as Boolean
            val view: View? = activity.binding?.root
            if (view != null) {
               // A null binding makes this a no-op; a non-Boolean value has already failed the
               // cast above.
               view.visibility = if (visible) View.VISIBLE else View.GONE
            }
         }
         1 -> {
            // Until the type 2 Success branch inflates the avatar view, avatar is null and the
            // picture is dropped; a null picture is passed through.
            activity.avatar?.setPicture(value as String?)
         }
         // Types 2 and 3 share one entry point; handleResource branches on type again.
         2 -> handleResource(value as UiResource<*>)
         3 -> handleResource(value as UiResource<*>)
         else -> {
            // The ids are appended in place; if ratedVideos cannot be cast to MutableList, the
            // cast yields null and nothing is added.
            val list = value as List<*>
            val ratedVideos = activity.mainViewModel.user.samUser.ratedVideos
            (ratedVideos as? MutableList<Int>)?.addAll(list as Collection<Int>)
         }
      }
   }

   /**
    * For type 2, Loading shows the loading message, Error dismisses it and shows an alert with
    * three actions, and Success builds the tabs; for any other type, only Success has an effect.
    */
   fun handleResource(resource: UiResource<*>) {
      when (type) {
         2 -> {
            if (resource is UiResource.Loading) {
               activity.showLoadingMessage()
            } else if (resource is UiResource.Error) {
               activity.dismissLoadingMessage()
               // The window draws so the alert can show.
               activity.removePreDrawListener()
               activity.showAlert(
                  resource.httpException,
                  resource.message,
                  MainActivityAlertAction(activity, 0),
                  MainActivityAlertAction(activity, 1),
                  MainActivityAlertAction(activity, 2)
               )
            } else if (resource is UiResource.Success) {
               // On page 0, the loading message is left showing here.
               if (activity.mainViewModel.selectedPage != 0) {
                  activity.dismissLoadingMessage()
               }
               // The list order sets the page indexes: home 0, main 1, deep link 2, account 3.
               // selectedPage and the nav listener's index rely on it.
               val tabs = listOf(HomeFragment(), MainFragment(), DeepLinkFragment(), AccountHostFragment())
               val adapter = TabPagerAdapter(tabs, activity)
               activity.pagerAdapter = adapter
               val pager = activity.binding?.pager
               if (pager != null) {
                  pager.adapter = adapter
                  // Swiping is off, so the page only changes from code.
                  pager.isUserInputEnabled = false
                  // The pager's own state is not saved; the page is restored from selectedPage
                  // instead.
                  pager.isSaveEnabled = false
                  // With 4 tabs the limit is 3, so every page stays created once built and
                  // switching tabs does not recreate them.
                  pager.offscreenPageLimit = tabs.size - 1
                  // Passing false jumps straight to the saved page without a scroll animation.
                  pager.setCurrentItem(activity.mainViewModel.selectedPage, false)
                  pager.registerOnPageChangeCallback(TabPageChangeCallback(tabs))
               }

               val binding = activity.binding
               if (binding != null) {
                  val navView = binding.navView
                  navView.visibility = View.VISIBLE
                  // The bar's first child is taken to be its menu view; any other view type throws
                  // ClassCastException.
                  val menuView = navView.getChildAt(0) as BottomNavigationMenuView
                  val childCount = menuView.childCount
                  for (i in 0 until childCount) {
                     // Each tab item gets a custom layout; the fourth one shows the user's avatar
                     val itemView = menuView.getChildAt(i) as BottomNavigationItemView
                     // The default icon and label views are removed before the custom layout is
                     // added.
                     itemView.removeAllViews()
                     val inflater = LayoutInflater.from(activity)
                     if (i == 3) {
                        val view = inflater.inflate(R.layout.item_avatar_view, null)
                        // Kept on the activity so later type 1 avatar emissions and the picture
                        // set below reach this view.
                        activity.avatar = view.findViewById<Avatar>(R.id.icon_view_account)
                        activity.statusIcon = view.findViewById<AppCompatImageView>(R.id.im_state_suspend)
                        activity.clubWarningIcon = view.findViewById<AppCompatImageView>(R.id.badge_view)
                        itemView.addView(view)
                     } else {
                        val view = inflater.inflate(R.layout.custom_view_tab_bar_item, null)
                        val titleView: TextView = view.findViewById<MaterialTextView>(R.id.title_view)!!
                        val iconView = view.findViewById<AppCompatImageView>(R.id.icon_view)!!
                        itemView.addView(view)
                        // The title and icon come from the item's menu id, not its position. An
                        // item with another id keeps the inflated layout with no icon or title,
                        // through continue.
                        val titleRes = when (itemView.id) {
                           R.id.navigation_booking -> {
                              iconView.setImageResource(R.drawable.icon_bottom_bar_booking)
                              R.string.bottom_bar_menu_text_booking
                           }
                           R.id.navigation_home -> {
                              iconView.setImageResource(R.drawable.icon_bottom_bar_home)
                              R.string.bottom_bar_menu_text_home
                           }
                           R.id.navigation_video -> {
                              iconView.setImageResource(R.drawable.icon_bottom_bar_training)
                              R.string.bottom_bar_menu_text_video
                           }
                           else -> continue
                        }
                        titleView.text = activity.getString(titleRes)
                     }
                  }
                  activity.updateBottomNavColors()
                  // The tapped item's position in the menu is written to clubsLiveData, and
                  // returning true lets the item show as selected.
                  navView.setOnItemSelectedListener { item -> activity.mainViewModel.clubsLiveData.value = navView.menu.children.indexOf(item); true }
               }

               // resource.data must be a FullUserInfo.
               val avatar = (resource.data as FullUserInfo).samUser.profile.avatar
               activity.avatar?.setPicture(avatar)
               activity.updateSuspensionIcons()
               // The user is loaded and the tabs are built, so the held drawing is released.
               activity.removePreDrawListener()
               // loadUserInfo is called only when the user's lorlaVex feature right is on.
               if (activity.mainViewModel.user.featuresRight.lorlaVex) {
                  activity.mainViewModel.loadUserInfo()
               }
               // Only the first matching prompt shows: the welcome dialog for a just-onboarded
               // user with an identification issue who is not opening the account screen, then the
               // in-app message dialog, then the notification permission request.
               if (activity.mainViewModel.justOnboarded
                  && !activity.intent.getBooleanExtra("isOpenAccountScreen", false)
                  && activity.intent.getBooleanExtra("HAS_IDENTIFICATION_ISSUE", false)
               ) {
                  val dialog = WelcomeMemberNonCertifiedDialog()
                  val fragmentManager = activity.supportFragmentManager
                  dialog.show(fragmentManager, null)
                  // Clearing the stored isJustOnboarded flag means later reads of that key see
                  // false.
                  activity.mainViewModel.appPreferences.edit().putBoolean("isJustOnboarded", false).apply()
               } else if (activity.mainViewModel.user.inAppMessage != null) {
                  val dialog = DefaultModalDialog()
                  val fragmentManager = activity.supportFragmentManager
                  dialog.show(fragmentManager, null)
               } else if (activity.mainViewModel.appPreferences.getUserId() > 0) {
                  val source = NotificationState.AFTER_ONBOARDING
                  val rejectedDate = activity.mainViewModel.getRejectedNotificationDate()
                  activity.requestNotificationPermission(activity.permissionLauncher, source, rejectedDate)
               }
            }
         }
         else -> {
            // Types other than 2 only refresh the suspension icons, and only on Success.
            if (resource is UiResource.Success) {
               activity.updateSuspensionIcons()
            }
         }
      }
   }
}
