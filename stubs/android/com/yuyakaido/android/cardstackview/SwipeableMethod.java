// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry serves:
// whether cards go by a drag (manual), by CardStackView.swipe() (automatic), or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canManualSwipe() {
        return this == AutomaticAndManual || this == Manual;
    }

    boolean canAutomaticSwipe() {
        return this == AutomaticAndManual || this == Automatic;
    }
}
