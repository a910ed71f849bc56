// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which no registry serves.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** The crash reporting kit handed to Fabric.with; reports nothing. */
public class Crashlytics extends Kit {
}
