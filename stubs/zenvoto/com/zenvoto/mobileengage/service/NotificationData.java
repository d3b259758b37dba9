// Stand-in for the com.zenvoto marketing SDK, which no registry serves: the push payload type that
// the SDK's notification intents carry under "payload" (read by app.action.IntentExtractors).
package com.zenvoto.mobileengage.service;

import android.os.Parcelable;

public abstract class NotificationData implements Parcelable {
}
