/*
 * Lets a host activity attach a screenshot to an order by choosing it from the gallery or taking
 * it with the camera, then uploading it. showChoosePicDialog stores the order id and listener,
 * checks permissions and starts the picker or camera for a result. The host must forward its
 * onActivityResult here, which turns the returned photo or the camera file into a Uri. Two chained
 * Singles then decode and rotate the bitmap on an io thread and post it as Base64 JPEG with the
 * token and order id, both tracked through mUploadDisposable. release cancels any running stage
 * and drops the listener.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.DataResult;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.PictureUtil;
import com.midazo.http.HttpUtil;
import com.midazo.widget.CustomPermissionDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jiguang.chat.pickerimage.PickImageActivity;
import jiguang.chat.pickerimage.model.PhotoInfo;
import jiguang.chat.pickerimage.model.PickerContract;

public class OrderUploadScreenshotHelper {

    /**
     * onActivityResult only consumes results that carry one of these request codes; any other code
     * returns false so the host can handle it.
     */
    private static final int REQUEST_IMAGE_GET = 0x0000CDEF;
    private static final int REQUEST_IMAGE_CAPTURE = 0x0000FEDC;

    private final Activity mHost;
    /**
     * Assigned by imageCapture and read back in onActivityResult, because the camera writes the
     * full-size photo into this file through EXTRA_OUTPUT. The name is fixed, so each capture
     * overwrites the previous photo.
     */
    private File mPictureFile;
    /**
     * Both uploadPicture overloads assign this, so it tracks the decode stage first and then the
     * network stage; while it is still active, showChoosePicDialog refuses to start another
     * upload.
     */
    private Disposable mUploadDisposable;
    private OnUploadListener mListener;
    /**
     * Kept here because the picker and camera results arrive later through onActivityResult, which
     * receives no order id of its own.
     */
    private String mUploadOrderId;

    /**
     * The activity is used for dialogs, permission checks, content resolution and launching
     * activities for a result, so it must be the same activity that forwards onActivityResult.
     */
    OrderUploadScreenshotHelper(Activity host) {
        mHost = host;
    }

    /**
     * Disposing stops the pending result from reaching the main-thread callbacks, and clearing the
     * listener means a late success cannot call back into a torn-down host.
     */
    public void release() {
        if (mUploadDisposable != null && !mUploadDisposable.isDisposed()) {
            mUploadDisposable.dispose();
        }

        mUploadDisposable = null;
        mListener = null;
    }


    /**
     * 显示选择相册的窗口
     */
    public void showChoosePicDialog(String orderId, OnUploadListener listener) {
        // Blocks a second selection while a decode or upload is in flight, so mUploadOrderId and
        // mListener are not overwritten under a running upload.
        if (mUploadDisposable != null && !mUploadDisposable.isDisposed()) {
            GlobalToast.showToast("图片正在上传中，请稍后");
            return;
        }

        mUploadOrderId = orderId;
        mListener = listener;

        BottomSheetDialog dialog = new BottomSheetDialog(mHost,
                R.style.BottomSheetEdit);
        PictureUtil.mkdirMyPetRootDirectory();
        View view = View.inflate(mHost, R.layout.popimg_dialog_layout,
                null);
        TextView tv_xiangce = (TextView) view
                .findViewById(R.id.dialog_comment_copy);
        TextView tv_xiangji = (TextView) view
                .findViewById(R.id.dialog_comment_jubao);
        TextView tv_cancel = (TextView) view
                .findViewById(R.id.dialog_comment_cancel);
        dialog.setContentView(view);


        Window dialog_window = dialog.getWindow();
        // 确保在setContentView之后调用
        if (dialog_window == null) return;
        View bottomSheet = dialog_window
                .findViewById(R.id.design_bottom_sheet);
        // 注意这个是关键，透明色填充，不会影响原背景色
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        // The inflated view's parent is the sheet container that setContentView creates, so this
        // lookup only works after setContentView.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior
                .from((View) view.getParent());
        // Measuring with 0 for both specs means MeasureSpec.UNSPECIFIED, which yields the layout's
        // natural height; using it as the peek height shows the whole sheet at once.
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight());

        tv_xiangce.setOnClickListener(v -> {
            // Without storage permission this tap only explains and requests it; nothing is
            // picked, and the user has to tap again after granting.
            if (ContextCompat.checkSelfPermission(mHost, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(mHost, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(mHost);

                    builder.setMessage("需要开启储存权限，以上传或保存图片");
                    builder.setTitle("申请授权");
                    builder.setPositiveButton("继续",
                            (di, which) -> {
                                di.dismiss();
                                ActivityCompat.requestPermissions(mHost,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        200);
                            });

                    builder.setNegativeButton("关闭",
                            (di, which) -> di.dismiss());
                    Dialog login_dialog = builder.create();
                    login_dialog.show();
                }
            } else {
                // The picker returns through the host's onActivityResult with REQUEST_IMAGE_GET,
                // which is routed back into this helper.
                PickImageActivity.start(mHost, REQUEST_IMAGE_GET, 1, mHost.getExternalCacheDir().getAbsolutePath(), true, 9, true, false, 0, 0);

            }


            // Runs in both branches, so the sheet closes whether the permission prompt or the
            // picker was shown.
            dialog.dismiss();
        });
        tv_xiangji.setOnClickListener(v -> {

            // The camera path needs both permissions. Unlike the gallery path, the sheet stays
            // open when a permission is missing and is dismissed only when capture actually
            // starts.
            if (ContextCompat.checkSelfPermission(mHost, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mHost, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(mHost);

                builder.setMessage("需要开启储存以及相机权限，以拍摄保存照片");
                builder.setTitle("申请授权");
                builder.setPositiveButton("继续",
                        (di, which) -> {
                            di.dismiss();
                            ActivityCompat.requestPermissions(mHost,
                                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    300);
                        });

                builder.setNegativeButton("关闭",
                        (di, which) -> di.dismiss());
                Dialog login_dialog = builder.create();
                login_dialog.show();
            } else {
                dialog.dismiss();
                imageCapture();
            }
        });
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    /**
     * 拍照
     */
    private void imageCapture() {
        mPictureFile = new File(PictureUtil.getMyPetRootDirectory(),
                "select_file_activity_screenshot.jpg");
        Intent takePictureIntent = null;
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mHost, "com.midazo.gamesstore.fileProvider", mPictureFile);
        } else {
            takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            uri = Uri.fromFile(mPictureFile);
        }
        // 拍摄的全尺寸图片保存到指定位置
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        mHost.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);

    }


    /**
     * First stage: reads the image behind the Uri off the main thread and hands an upright bitmap
     * to the network stage.
     */
    private void uploadPicture(Uri uri, String orderId) {
        mUploadDisposable = Single.create((SingleOnSubscribe<Bitmap>) emitter -> {
            int degree = 0;
            // Two streams are opened because ExifInterface consumes its stream and BitmapFactory
            // needs one that starts from the beginning; try-with-resources closes both.
            try (InputStream inputStream = mHost.getContentResolver().openInputStream(uri);
                 InputStream bitmapStream = mHost.getContentResolver().openInputStream(uri);) {
                if (inputStream != null) {
                    ExifInterface exifInterface = new ExifInterface(inputStream);
                    // 获取图片的旋转方向
                    int orientation = exifInterface.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Only the three plain rotations are corrected; mirrored, transposed or
                    // missing orientations fall to 0 and the bitmap is used as decoded.
                    switch (orientation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            degree = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            degree = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            degree = 270;
                            break;
                        default:
                            degree = 0;
                            break;
                    }
                }

                Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream);
                // This runs on an io thread. On failure the Single emits no bitmap, so no upload
                // starts and the listener is not called.
                if (bitmap == null) {
                    GlobalToast.showToastSafe("读取图片失败");
                    // tryOnError is used instead of onError so that an emitter already disposed by
                    // release does not pass the error on to the global RxJava error handler.
                    emitter.tryOnError(new IOException("读取图片失败"));
                    return;
                }

                // Example: ORIENTATION_ROTATE_90 with a 4000x3000 decoded bitmap gives a 3000x4000
                // copy rotated 90 degrees clockwise; the source is recycled because createBitmap
                // returned a new bitmap.
                if (degree != 0) {
                    Matrix m = new Matrix();
                    m.postRotate(degree);
                    Bitmap newImg = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), m, true);
                    bitmap.recycle();
                    bitmap = newImg;
                }

                // The main-thread subscriber passes this to the Bitmap overload, which replaces
                // mUploadDisposable with the network stage's disposable; a decode error is only
                // printed there.
                emitter.onSuccess(bitmap);

            } catch (IOException e) {
                e.printStackTrace();
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> uploadPicture(bitmap, orderId),
                        throwable -> throwable.printStackTrace());
    }

    /**
     * Second stage: compresses the bitmap to JPEG at quality 80 and recycles it, so the caller
     * must not use the bitmap after passing it in.
     */
    private void uploadPicture(Bitmap bitmap, String orderId) {
        mUploadDisposable = Single.create((SingleOnSubscribe<DataResult<ApiResult>>) emitter -> {
            ByteArrayOutputStream ouputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, ouputStream);
            ouputStream.flush();
            ouputStream.close();
            byte[] bytes = ouputStream.toByteArray();
            bitmap.recycle();

            // Base64.DEFAULT inserts line breaks into the output, and the whole encoded image
            // travels as the "img" form field.
            String encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
            // The token is URL-encoded before it goes into the map, while img and orderid go in as
            // they are.
            String token = URLEncoder.encode(DataHelper.getInstance().getUserinfo().getToken(), StandardCharsets.UTF_8.name());
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("token", token);
            paramsMap.put("img", encodedImage);
            paramsMap.put("orderid", orderId);
            // Each optional client field is sent only when DataHelper has a non-null value for it.
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnercode() != null)
                paramsMap.put("appinnercode", DataHelper.getInstance().getAppinnercode());
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppextraversion() != null)
                paramsMap.put("appextraversion", DataHelper.getInstance().getAppextraversion());
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinneros() != null)
                paramsMap.put("appinneros", DataHelper.getInstance().getAppinneros());
            if (DataHelper.getInstance() != null && DataHelper.getInstance().getAppinnermcode() != null)
                paramsMap.put("appinnermcode", DataHelper.getInstance().getAppinnermcode());

            // A blocking call that is acceptable here only because subscribeOn moves this body to
            // the io scheduler; an exception from it reaches the error callback below.
            String response = HttpUtil.getInstance().post(Util.GetParamActUploadimg(), paramsMap).body().string();
            emitter.onSuccess(DataResult.parseResponse(ApiResult.class, response));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiResult -> {
                    // A validated response always shows the server's message, but the listener is
                    // notified only when the status is 1; other statuses show the message and stop
                    // there.
                    if (apiResult.validate()) {
                        GlobalToast.showToast(apiResult.getData().getMsg());
                        if (apiResult.getData().getStatus() == 1) {
                            //成功
                            if (mListener != null) mListener.onSuccess();
                        }
                    } else {
                        GlobalToast.showToast(apiResult.getException().getMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    GlobalToast.showToast("上传图片时发生错误");
                });
    }

    /**
     * Returns true when the result belonged to this helper and was handled. A cancelled or failed
     * result returns false even for this helper's own request codes.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return false;
        Uri[] uris;
        if (requestCode == REQUEST_IMAGE_GET) {
            // 从相册获取图片信息返回
            final List<PhotoInfo> list = PickerContract.getPhotos(data);
            if (list == null) {
                GlobalToast.showToast(R.string.picker_image_error);
                return true;
            }
            // Every returned photo is turned into a file Uri, but only the first one is uploaded.
            uris = new Uri[list.size()];
            for (int i = 0; i < list.size(); i++) {
                uris[i] = Uri.fromFile(new File(list.get(i).getAbsolutePath()));
            }
            uploadPicture(uris[0], mUploadOrderId);

            return true;
        }

        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            // If this instance never started a capture, the result is not consumed and the method
            // returns false.
            if (mPictureFile != null) {
                Uri file = null;
                // Rebuilds the same Uri that imageCapture handed to the camera, so the upload
                // reads back the file the camera wrote.
                if (Build.VERSION.SDK_INT >= 24) {
                    file = FileProvider.getUriForFile(mHost, "com.midazo.gamesstore.fileProvider", mPictureFile);
                } else {
                    file = Uri.fromFile(mPictureFile);
                }

                if (file == null) {
                    GlobalToast.showToast("无法访问该图片");
                } else {
                    uploadPicture(file, mUploadOrderId);
                }

                return true;
            }
        }

        return false;
    }

    /**
     * onSuccess runs on the main thread, and only after the server reports status 1 for the
     * upload.
     */
    public interface OnUploadListener {
        void onSuccess();

    }

    /**
     * The same listener under the name the order list uses.
     */
    public interface OnSuccessOperateCallback extends OnUploadListener {
    }

}
