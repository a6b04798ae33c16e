// Replaces CardStackView's StackFrom: the side toward which the cards under the top one peek out.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    None, Top, Bottom, Left, Right
}
