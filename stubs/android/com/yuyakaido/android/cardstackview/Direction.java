// Stand-in for the card-stack-view library (com.yuyakaido.android:card-stack-view), which no registry serves:
// the directions a card can be swiped to, with the list this app passes to CardStackLayoutManager.setDirections.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.List;

public enum Direction {
    Left, Right, Top, Bottom;

    public static final List<Direction> HORIZONTAL = Arrays.asList(Left, Right);
}
