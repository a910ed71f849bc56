// Stand-in for CleverTap's SDK (com.clevertap.android:clevertap-android-sdk), which no registry serves:
// the members the app calls, keeping what it is handed.
package com.clevertap.android.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One instance for the app; records the events and profile fields pushed to it. */
public class CleverTapAPI {
    private static CleverTapAPI instance;

    /** Names of the events pushed, in order, with their properties. */
    public final List<String> events = new ArrayList<>();
    public final List<Map<String, Object>> eventProperties = new ArrayList<>();
    /** The profile fields pushed so far. */
    public final Map<String, Object> profile = new HashMap<>();

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) {
            instance = new CleverTapAPI();
        }
        return instance;
    }

    public synchronized void pushEvent(String eventName, Map<String, Object> eventActions) {
        events.add(eventName);
        eventProperties.add(new HashMap<>(eventActions));
    }

    public synchronized void pushProfile(Map<String, Object> profile) {
        this.profile.putAll(profile);
    }
}
