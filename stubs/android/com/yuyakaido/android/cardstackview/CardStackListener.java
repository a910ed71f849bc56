// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry serves:
// the callback this app implements, told when the top card has been swiped away.
package com.yuyakaido.android.cardstackview;

public interface CardStackListener {
    void onCardSwiped(Direction direction);
}
