/*
 * Declares a distinct activity class whose attachBaseContext only delegates to LoadActivity, so it
 * behaves like its parent.
 */
package com.midazo.gamesstore.home.icon;

import android.content.Context;

import com.midazo.gamesstore.home.LoadActivity;

public class LoadBlackFridayActivity extends LoadActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
}
