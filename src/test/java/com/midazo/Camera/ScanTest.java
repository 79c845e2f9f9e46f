/*
 * Drives the scan flow from log-in to the web log-in being confirmed: the Mine tab's scan icon,
 * then the capture screen fed two picked pictures, a blank one and then a QR code. Robolectric
 * starts no activity by itself, so each started intent is read from the shadow and opened by hand.
 * Each result is handed back with receiveResult.
 */
package com.midazo.Camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.home.Main_FA;
import com.midazo.gamesstore.user.UserFragment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** From the Mine tab's scan icon the scanner reads a picked picture of a web-login code; the user confirms the web log-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {
    @Test
    public void aPickedWebLoginCodeLogsTheWebsiteIn() throws Exception {
        Jobs.logIn();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的");
        // A one-slot array, because the lambda can't assign a local variable; it keeps the
        // fragment that was found.
        UserFragment[] mine = new UserFragment[1];
        Jobs.waitFor("mine tab", () -> (mine[0] = (UserFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof UserFragment && f.getView() != null).findFirst().orElse(null)) != null);
        Jobs.tap(mine[0].getView().findViewById(R.id.iv_scan));
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Jobs.open(CaptureActivity.class, scan);

        // A blank white picture holds no code, so the scanner only toasts and stays open.
        pick(capture, picture(null));
        Jobs.waitFor("no code", () -> Jobs.toast() != null && "未识别到二维码".equals(Jobs.toast()));
        assertTrue(!capture.isFinishing());
        // Decoding a real code finishes the capture screen with a result intent.
        pick(capture, picture("W8F3K2@@@@@Shanghai"));
        assertTrue(capture.isFinishing());

        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        Intent confirm = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureResultActivity.class.getName(), confirm.getComponent().getClassName());
        CaptureResultActivity page = Jobs.open(CaptureResultActivity.class, confirm);
        // The confirm page shows part of the scanned text.
        assertTrue(Jobs.shows(page, "Shanghai"));
        Jobs.tap(page.findViewById(R.id.pop_ok));
        Jobs.waitFor("web log-in confirmed", page::isFinishing);
    }

    /**
     * Taps the gallery icon, checks it asked for ACTION_PICK, and replies as the gallery would,
     * with the picture's uri as data.
     */
    private static void pick(CaptureActivity capture, Uri picture) {
        Jobs.tap(capture.findViewById(R.id.capture_imageview_pics));
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** A PNG of the QR code of the text, or a blank one. */
    private static Uri picture(String text) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            // The matrix is 240×240 as requested, so x and y index it directly; each set module
            // becomes a black pixel.
            for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) if (m.get(x, y)) bitmap.setPixel(x, y, Color.BLACK);
        }
        // nanoTime gives each picture its own file name, so the second pick never reuses the first
        // file.
        File f = new File(Jobs.app().getCacheDir(), "qr" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless; the quality value is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }
}
