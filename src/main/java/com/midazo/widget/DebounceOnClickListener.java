package com.midazo.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on only if the previous one it passed was at least 500 ms earlier, so a double
 * tap does not run the action twice.
 */
public class DebounceOnClickListener implements View.OnClickListener {
    private static final long INTERVAL_MS = 500;
    private final View.OnClickListener listener;
    private long lastClick;

    public DebounceOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < INTERVAL_MS) {
            return;
        }
        lastClick = now;
        listener.onClick(v);
    }
}
