// Stand-in for the patch loader: loading a downloaded patch into the process can't run here, so no patch is ever installed.
package com.fenvivel.patchtinker;

import android.content.Context;
import android.content.pm.PackageManager;

public class PatchTinker {
    private static final PatchTinker INSTANCE = new PatchTinker();

    private PatchTinker() {
    }

    public static PatchTinker getInstance() {
        return INSTANCE;
    }

    /**
     * Called while the Application attaches; with no installed patch there is nothing to load.
     */
    public boolean loadPatch(Context context) {
        return false;
    }

    /**
     * Refuses every patch file: nothing is installed and the next start runs the base APK.
     */
    public boolean installPatch(Context context, String patchPath, boolean killProcess) {
        return false;
    }

    /**
     * The APK version patches are matched against: the running base APK's versionName, since no
     * patch is installed.
     */
    public String getPatchTinkerVersion(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
