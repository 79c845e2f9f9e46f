/*
 * Runs the about screen's version check against two server states. First nothing newer is
 * released, answered by a toast and no dialog. After a release the same tap shows an offer dialog.
 * The first confirm runs out of storage, so the test waits for the progress notification to clear,
 * gives external storage free space through ShadowStatFs, and confirms a fresh offer. Success is a
 * view intent of the package-archive type and a non-empty downloaded file.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update check says the app is current, then offers a released version, downloads it (after a failed try on a full phone) and hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        Jobs.consent();
        AppAboutActivity about = Jobs.open(AppAboutActivity.class);
        org.junit.Assert.assertEquals("V2.1.8", ((android.widget.TextView) about.findViewById(R.id.below_logo_id)).getText().toString());
        Jobs.tap(about.findViewById(R.id.iv_line_ver));
        // The toast is polled until its text matches exactly; a null toast fails the first check.
        Jobs.waitFor("up to date", () -> Jobs.toast() != null && "已是最新版本！".equals(Jobs.toast()));
        assertTrue(ShadowDialog.getLatestDialog() == null);

        standin.StubServer.releaseApp(219);
        Jobs.tap(about.findViewById(R.id.iv_line_ver));
        Jobs.waitFor("update offered", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // Compared by name because the dialog class is not imported here.
        assertEquals("com.galranix.UpdateNoticeDialog", offer.getClass().getName());
        Jobs.tap(offer.findViewById(R.id.tv_confirm));
        // a full phone: the download fails, its progress notification goes, and a later check may try again
        NotificationManager notifications = about.getSystemService(NotificationManager.class);
        Jobs.waitRunning("progress notification gone", () -> shadowOf(notifications).size() == 0);
        // Arguments are the total, free and available block counts: 100,000 blocks, 90,000 of them
        // free and usable.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 100_000, 90_000, 90_000); // free space
        Jobs.tap(about.findViewById(R.id.iv_line_ver));
        // The shown-dialogs list still holds the first offer, so the new one is found by matching
        // its class and excluding the old instance by identity.
        Jobs.waitFor("offered again", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d != offer && d.getClass() == offer.getClass()));
        Jobs.tap(ShadowDialog.getShownDialogs().stream().filter(d -> d != offer && d.getClass() == offer.getClass()).findFirst().get()
                .findViewById(R.id.tv_confirm));
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // returns it.
        Jobs.waitRunning("installer", () -> shadowOf(about).peekNextStartedActivity() != null);
        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The archive is expected in the app's external files directory under that fixed name.
        assertTrue(new File(about.getExternalFilesDir(null), "fhyxapp.apk").length() > 0);
    }
}
