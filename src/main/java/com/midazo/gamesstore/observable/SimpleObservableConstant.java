/*
 * String keys grouped by fragment. Each value is prefixed with its fragment's name, so the three
 * MESSAGE_COUNT constants never collide.
 */
package com.midazo.gamesstore.observable;

public interface SimpleObservableConstant {
    interface TaoFragment {
        String MESSAGE_COUNT = "TaoFragment_MESSAGE_COUNT";
    }

    interface HomeFragment {
        String MESSAGE_COUNT = "HomeFragment_MESSAGE_COUNT";
    }

    interface UserFragment {
        String MESSAGE_COUNT = "UserFragment_MESSAGE_COUNT";
    }
}
