/*
 * Receives results that SessionsFragment asks for and updates the fragment and its booking view
 * model. onActivityResult handles either a location-permission map (classId 0) or an activity
 * result returned after a settings resolution. onFailure turns a resolvable location-settings
 * failure into a request sent through the fragment's settings launcher. onFragmentResult takes a
 * date picked in the date picker, clears stale selections on the other picker pages, stores the
 * date and reloads sessions. Every path ends either by showing the find-clubs view with
 * locationEnabled set to false, or by moving on to a location check, a location load or a session
 * reload.
 */
package app.booking;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentResultListener;
import androidx.viewpager2.widget.ViewPager2;

import app.datepicker.DatePickerAdapter;
import app.datepicker.DatePickerFragment;
import app.datepicker.DatePickerModel;
import app.datepicker.TabPagerAdapter;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import common_ui.business_components.common.date_picker.DatePickerComponent;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KProperty;

public final class FragmentCallbacks implements ActivityResultCallback, OnFailureListener, FragmentResultListener {

    public final int classId;

    public final SessionsFragment fragment;

    public FragmentCallbacks(SessionsFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int classId = this.classId;
        SessionsFragment fragment = this.fragment;
        // classId decides how obj is cast: 0 expects the permission map, any other value expects
        // an ActivityResult. A mismatch throws ClassCastException.
        switch (classId) {
            case 0:
                Map map = (Map) obj;
                KProperty[] kPropertyArr = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(map, "permissions");
                // getOrDefault with FALSE treats a permission missing from the map as denied.
                Boolean bool = Boolean.FALSE;
                // Location moves on if either fine or coarse location was granted. Only when both
                // are denied does the fallback run. For example, {fine=false, coarse=true} goes on
                // to checkLocationSettings.
                if (!((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)).booleanValue()) {
                    if (!((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)).booleanValue()) {
                        View findClubsView = fragment.getBinding().findClubsView;
                        Intrinsics.checkNotNullExpressionValue(findClubsView, "findClubsView");
                        // Visibility 0 is View.VISIBLE: the find-clubs view appears as the way to
                        // pick a club by hand.
                        findClubsView.setVisibility(0);
                        fragment.getBookingViewModel().locationEnabled.setValue(bool);
                        return;
                    }
                }
                fragment.checkLocationSettings();
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                KProperty[] kPropertyArr2 = SessionsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK, meaning the user accepted the settings change, so the
                // last location can be read. Any other code, such as a cancel, falls back to the
                // find-clubs view.
                if (result.getResultCode() == -1) {
                    fragment.loadLastLocation();
                    return;
                }
                View findClubsView2 = fragment.getBinding().findClubsView;
                Intrinsics.checkNotNullExpressionValue(findClubsView2, "findClubsView");
                findClubsView2.setVisibility(0);
                fragment.getBookingViewModel().locationEnabled.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        KProperty[] kPropertyArr = SessionsFragment.delegatedProperties;
        SessionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        DatePickerComponent datePickerComponent = fragment.getBinding().sessionDatePicker;
        // Index of the page now shown in the date picker's ViewPager2. That page keeps its
        // selection.
        int currentItem = ((ViewPager2) datePickerComponent.getBinding().contentView).getCurrentItem();
        TabPagerAdapter tabPagerAdapter = datePickerComponent.viewPagerAdapter;
        // viewPagerAdapter is a late-initialised property, so reading it before the picker is set
        // up throws rather than returning null.
        if (tabPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        // For example, with 3 pages and page 1 showing, pages 0 and 2 get their dates deselected.
        int count = tabPagerAdapter.getItemCount();
        // Clears the selection on every page except the visible one
        for (int i3 = 0; i3 < count; i3++) {
            if (i3 != currentItem) {
                TabPagerAdapter tabPagerAdapter2 = datePickerComponent.viewPagerAdapter;
                if (tabPagerAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                Object obj = tabPagerAdapter2.items.get(i3);
                // Pages that are not DatePickerFragment instances, and fragments whose adapter is
                // not yet created, are skipped without error.
                DatePickerFragment datePickerFragment = obj instanceof DatePickerFragment ? (DatePickerFragment) obj : null;
                if (datePickerFragment != null) {
                    DatePickerAdapter datePickerAdapter = datePickerFragment.adapter;
                    if (datePickerAdapter != null) {
                        List list = datePickerAdapter.items;
                        if (list == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dates");
                            throw null;
                        }
                        Iterator it = ((Iterable) list).iterator();
                        while (it.hasNext()) {
                            ((DatePickerModel) it.next()).isSelect = false;
                        }
                        // A full refresh is needed because the flags were changed in place, with
                        // no per-item notification.
                        datePickerAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // A missing "date" entry becomes an empty string, so selectedDate is never set to null
        // here.
        String string = bundle.getString("date");
        if (string == null) {
            string = "";
        }
        // The stored date is replaced before loadSessions is called.
        fragment.getBookingViewModel().selectedDate = string;
        fragment.getBookingViewModel().loadSessions();
    }

    @Override
    public final void onFailure(Exception exc) {
        KProperty[] kPropertyArr = SessionsFragment.delegatedProperties;
        SessionsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        // Only ResolvableApiException is handled. Any other failure leaves the UI unchanged.
        if (exc instanceof ResolvableApiException) {
            try {
                // Declares the checked exception caught below
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                // The status carries a PendingIntent that opens the system dialog to turn on
                // location. Its IntentSender is wrapped with no fill-in intent and zero flags.
                PendingIntent resolution = ((ResolvableApiException) exc).getStatus().getResolution();
                Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
                IntentSender intentSender = resolution.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
                IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                fragment.getSettingsLauncher().launch(request);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
