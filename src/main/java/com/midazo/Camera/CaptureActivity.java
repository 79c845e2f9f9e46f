/*
 * Opens the camera once the preview surface exists and feeds each preview frame to ZXing's QR
 * reader; an image picked from the gallery goes through the same decode(). The first successful
 * read sets done, returns the text in the result intent and finishes, and after that done makes
 * later calls return at once. The camera is released both when the surface is destroyed and in
 * onDestroy. releaseCamera nulls the field, so the second of those calls does nothing.
 */
package com.midazo.Camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AppCompatActivity;

import com.galranix.chinese.ChineseUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.midazo.gamesstore.databinding.ActivityCaptureBinding;
import com.midazo.gamesstore.tool.GlobalToast;

import java.io.InputStream;

/**
 * Reads a QR code from the camera preview, or from a picture the user picks, and returns its text
 * as "extra_string" with RESULT_OK.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final int REQUEST_PICK_IMAGE = 1;

    private ActivityCaptureBinding binding;
    private Camera camera;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.captureImageviewBack.setOnClickListener(v -> finish());
        // The picked image comes back in onActivityResult under REQUEST_PICK_IMAGE.
        binding.captureImageviewPics.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE));
        binding.capturePreview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the device has no back-facing camera, open() returns null; the next line then
            // fails and the catch shows the gallery hint.
            camera = Camera.open();
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback((data, cam) -> {
                Camera.Size size = cam.getParameters().getPreviewSize();
                // The whole frame is scanned, with no crop and no mirroring (the final false).
                // PlanarYUVLuminanceSource reads only the leading luminance plane of the preview
                // data.
                decode(new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0,
                        size.width, size.height, false));
            });
            camera.startPreview();
        } catch (Exception e) {
            // Releases a partly set-up camera so it is not held while the user picks an image
            // instead.
            releaseCamera();
            GlobalToast.showToastShort(ChineseUtils.translate("无法打开摄像头，可从相册选择二维码图片"));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches decode after release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * A frame without a code is skipped; the first code read ends the screen.
     */
    private boolean decode(LuminanceSource source) {
        if (done) {
            return true;
        }
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
            // Set before finish() because preview frames keep arriving until the surface is
            // destroyed, and each of them would otherwise decode and finish again.
            done = true;
            Intent data = new Intent();
            data.putExtra("extra_string", result.getText());
            setResult(Activity.RESULT_OK, data);
            finish();
            return true;
        } catch (Exception e) {
            // ZXing throws when a frame holds no readable code. Returning false lets the gallery
            // path show its message.
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // ARGB pixels for the whole bitmap; RGBLuminanceSource turns them into luminance
                // for the reader.
                int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                // On success the screen is already finishing. Any failure, including an unreadable
                // image, reaches the toast below.
                if (decode(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))) {
                    return;
                }
            }
        } catch (Exception ignored) {
            // Falls through to the message below.
        }
        GlobalToast.showToastShort(ChineseUtils.translate("未识别到二维码"));
    }

    @Override
    protected void onDestroy() {
        // Covers a destroy without surfaceDestroyed. After surfaceDestroyed the field is already
        // null, so this call does nothing.
        releaseCamera();
        super.onDestroy();
    }
}
