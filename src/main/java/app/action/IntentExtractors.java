/*
 * Collects calls that exist only on API level 33 and later: the class-typed Bundle and Intent
 * getters, the PackageManager flag objects and OnBackInvokedDispatcher registration. Each getter
 * reads one fixed key and asks for one class, and returns null when the key is absent.
 */
package app.action;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.screens.ConnectionState;
import app.screens.ItemSheet;
import dialogs2.SessionRatingUiModel;
import notification.permission.NotificationState;
import app.datepicker.DatePickerModel;

import com.zenvoto.mobileengage.service.NotificationData;

import java.io.Serializable;
import java.util.ArrayList;

import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;
import models.domain.common.UpdateStatus;
import models.domain.home.News;
import models.domain.user.Bill;
import models.domain.user.Club;
import models.domain.videos_training.Video;

public abstract class IntentExtractors {
    public static Serializable getSessionRatingModel(Bundle bundle) {
        return bundle.getSerializable("KEY_SESSION_RATING_MODEL", SessionRatingUiModel.class);
    }

    public static Serializable getInstructor(Bundle bundle) {
        return bundle.getSerializable("KEY_INSTRUCTOR", Instructor.class);
    }

    public static Serializable getNotificationState(Bundle bundle) {
        return bundle.getSerializable("NOTIFICATION_STATE", NotificationState.class);
    }

    public static Serializable getNews(Bundle bundle) {
        return bundle.getSerializable("KEY_NEWS", News.class);
    }

    /**
     * 128 is the value of PackageManager.GET_META_DATA, so ApplicationInfo fetched with these
     * flags includes its metaData bundle.
     */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero asks for no optional package fields.
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // Unchecked cast; an object that is not an OnBackInvokedCallback throws ClassCastException
        // here.
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getUpdateStatus(Intent intent) {
        return intent.getSerializableExtra("updateStatus", UpdateStatus.class);
    }

    public static Serializable getVideo(Bundle bundle) {
        return bundle.getSerializable("KEY_VIDEO", Video.class);
    }

    public static Object getPayload(Intent intent) {
        return intent.getParcelableExtra("payload", NotificationData.class);
    }

    public static ArrayList getActionList(Bundle bundle) {
        return bundle.getParcelableArrayList("KEY_LIST_ACTION", ItemSheet.class);
    }

    public static void checkWalletInstalled(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is discarded. The only signal is NameNotFoundException, thrown
        // when the fixed package is not installed.
        packageManager.getPackageInfo("com.google.android.apps.walletnfcrel", packageInfoFlags);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback receives back
        // events ahead of callbacks at the default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getClub(Bundle bundle) {
        return bundle.getSerializable("KEY_CLUB", Club.class);
    }

    public static Object getClientMessenger(Intent intent) {
        // Returned as Object, so callers cast to Messenger themselves.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static ArrayList getBills(Bundle bundle) {
        return bundle.getParcelableArrayList("KEY_BILL", Bill.class);
    }

    /**
     * Same Club type as getClub but under a different key, so a value stored under one key is not
     * found by the other.
     */
    public static Serializable getSingleClub(Bundle bundle) {
        return bundle.getSerializable("CLUB_SINGLE", Club.class);
    }

    public static ArrayList getDates(Bundle bundle) {
        return bundle.getParcelableArrayList("KEY_DATES", DatePickerModel.class);
    }

    public static Serializable getConnectionState(Bundle bundle) {
        return bundle.getSerializable("CONNECTION_STATE", ConnectionState.class);
    }

    public static Serializable getBookingSlot(Bundle bundle) {
        return bundle.getSerializable("KEY_BOOKING_SLOT", BookingSlot.class);
    }
}
