package com.midazo.gamesstore.tool;

/**
 * Lets only one app update download run at a time.
 */
public class UpdateManager {
    private static final UpdateManager instance = new UpdateManager();
    private boolean updating;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return instance;
    }

    /** true, and the update counts as running, unless one is running already. */
    public synchronized boolean tryStartUpdate() {
        if (updating) {
            return false;
        }
        updating = true;
        return true;
    }

    public synchronized void finishUpdate() {
        updating = false;
    }
}
