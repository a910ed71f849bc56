// Stand-in for Fabric (io.fabric.sdk.android:fabric), which no registry serves.
package io.fabric.sdk.android;

/** A Fabric kit, such as Crashlytics. */
public abstract class Kit {
}
