// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry serves:
// the side the cards behind the top card peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom
}
