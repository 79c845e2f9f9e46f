/*
 * Shows a grid of up to nine product images with a trailing "add" tile, lets the user pick photos
 * from a gallery picker or take one with the camera, and uploads each new image in the background.
 * A new image enters mImageList with status 0, is decoded and turned upright on an io thread, then
 * sent through SecondHandApiHelper, whose callback sets status 1 with the server url or status 2
 * on failure. Picker and camera results reach the adapter only through its onActivityResult, and
 * mPictureFile carries the camera's target file from imageCapture to that call.
 * setDefaultPictureUrl seeds the list with already uploaded urls, and getPictureUrl returns the
 * urls only once every image has uploaded.
 */
package com.midazo.gamesstore.secondhand;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.MyView.Utils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NinePatchUtils;
import com.midazo.gamesstore.tool.PictureUtil;
import com.midazo.widget.CustomPermissionDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jiguang.chat.pickerimage.PickImageActivity;
import jiguang.chat.pickerimage.model.PhotoInfo;
import jiguang.chat.pickerimage.model.PickerContract;

class ReleaseGoodsImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Request codes passed to the picker and camera activities; onActivityResult compares against
     * them to tell the two results apart.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 54321;
    private static final int REQUEST_IMAGE_GET = 12345;

    private final Activity mActivity;
    /**
     * Target file of the latest camera capture, set in imageCapture before the camera starts;
     * stays null until a capture is started, and then a capture result is ignored.
     */
    private File mPictureFile;
    /**
     * Pixel size of 10dp, computed on the first onCreateViewHolder call; 0 means not yet computed.
     */
    private int mDp10;
    /**
     * Bypasses both Glide caches; used only when loading an image from its local uri.
     */
    private final RequestOptions mDisCacheOptions = new RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE);
    /**
     * Gates the add, remove and retry click handlers; changed through setItemClickable.
     */
    private boolean mItemClickable = true;

    /**
     * Images in display order; index i is shown at adapter position i, and the first one is marked
     * as the cover.
     */
    private final List<UploadImage> mImageList = new ArrayList<>();

    ReleaseGoodsImageAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add tile, which sits just past the last image. With 9 images getItemCount
        // returns 9, so position 9 never exists and no add tile is shown.
        return position == mImageList.size() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mDp10 == 0) {
            mDp10 = Utils.dp2px(parent.getContext(), 10);
        }
        // Both view types inflate the same layout; the two holders differ only in which of its
        // views they look up.
        View v = View.inflate(parent.getContext(), R.layout.item_release_goods_image, null);

        if (viewType == 0) {
            return new ImageViewHolder(v);
        } else {
            return new AddImageViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AddImageViewHolder) {
            AddImageViewHolder viewHolder = (AddImageViewHolder) holder;
            viewHolder.ivImage.setBackgroundColor(Color.rgb(246, 246, 246));
            viewHolder.ivRemove.setVisibility(View.GONE);
            viewHolder.ivAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (!mItemClickable) {
                    return;
                }
                showChoosePicDialog();
            });
        } else if (holder instanceof ImageViewHolder) {
            // Image positions match list indexes because the add tile only ever comes after the
            // images.
            UploadImage image = mImageList.get(position);
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // A null uri marks an image added by setDefaultPictureUrl, so it loads from its url
            // with a nine-patch error drawable; local picks load from the uri.
            if (image.uri == null) {
                Glide.with(holder.itemView)
                        .load(image.url)
                        .into(NinePatchUtils.buildGlideTarget(viewHolder.ivImage, R.drawable.error_9patch));
            } else {
                Glide.with(holder.itemView)
                        .setDefaultRequestOptions(mDisCacheOptions)
                        .load(image.uri)
                        .into(viewHolder.ivImage);
            }

            viewHolder.tvFrontCover.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            viewHolder.ivRemove.setVisibility(View.VISIBLE);
            // Removes by the position captured at bind time; notifyDataSetChanged rebinds every
            // row, so the handlers get fresh positions.
            viewHolder.ivRemove.setOnClickListener(v -> {
                if (!mItemClickable) {
                    return;
                }
                mImageList.remove(position);
                notifyDataSetChanged();
            });

            // Status 0 shows the overlay with a spinner, 1 hides the overlay, and 2 shows the
            // overlay with the failed text that acts as a retry button.
            final int status = image.status;
            viewHolder.flUploadProgress.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
            viewHolder.pbUploading.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
            viewHolder.tvUploadFailed.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
            viewHolder.tvUploadFailed.setOnClickListener(v -> {
                if (!mItemClickable) {
                    return;
                }
                // Retry sets status back to 0 and refreshes so the spinner shows, then uploads
                // again from the image's uri.
                image.status = 0;
                notifyDataSetChanged();
                uploadPicture(viewHolder.itemView.getContext(), image);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts images plus the add tile, capped at 9. For example, 3 images give 4 rows, 8 give
        // 9 with the add tile last, and 9 give 9 with no add tile.
        return mImageList.size() < 9 ? mImageList.size() + 1 : 9;
    }

    /**
     * Decodes the local image on an io thread, turns it upright from its EXIF orientation and
     * uploads it. The network callback sets the final status. If reading or decoding throws, it is
     * logged and the image is marked as failed.
     */
    private void uploadPicture(Context context, UploadImage image) {
        Single.create((SingleOnSubscribe<Void>) emitter -> {
                    // Two streams are opened on the same uri because ExifInterface reads from one
                    // and decoding needs another from the start.
                    try (InputStream orientStream = context.getContentResolver().openInputStream(image.uri);
                         InputStream bitmapStream = context.getContentResolver().openInputStream(image.uri)) {
                        int rotate = 0;
                        if (orientStream != null) {
                            ExifInterface exif = new ExifInterface(orientStream);
                            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                            // Only the three plain rotations map to an angle; any other
                            // orientation value leaves rotate at 0.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                                rotate = 90;
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                                rotate = 180;
                            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                                rotate = 270;
                            }
                        }
                        Bitmap bitmap = BitmapFactory.decodeStream(bitmapStream);
                        // An undecodable image is dropped from the list on the UI thread and a
                        // toast is shown; nothing is uploaded.
                        if (bitmap == null) {
                            mActivity.runOnUiThread(() -> {
                                mImageList.remove(image);
                                notifyDataSetChanged();
                            });
                            GlobalToast.showToastSafe("读取图片失败");
                            return;
                        }
                        if (rotate != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotate);
                            // Rotates into a new bitmap, then recycles the original so only the
                            // upright copy is kept.
                            Bitmap rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            bitmap.recycle();
                            bitmap = rotateBitmap;
                        }

                        SecondHandApiHelper.getInstance().uploadPicture(bitmap, "submitGoods", (success, map) -> {
                            // Failure is the default; status becomes 1 only on success with a
                            // non-empty "url" in the result map, which replaces the image's url.
                            image.status = 2;
                            if (success && map != null) {
                                String s = map.get("url");
                                if (!TextUtils.isEmpty(s)) {
                                    image.url = s;
                                    image.status = 1;
                                }
                            }
                            notifyItemChanged(mImageList.indexOf(image));
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        mActivity.runOnUiThread(() -> {
                            image.status = 2;
                            notifyDataSetChanged();
                        });
                    }
                }
        ).subscribeOn(Schedulers.io()).subscribe(v -> {
        }, throwable -> {
            // Runs for errors that escape the inner IOException catch and marks the image failed
            // the same way.
            throwable.printStackTrace();
            mActivity.runOnUiThread(() -> {
                image.status = 2;
                notifyDataSetChanged();
            });
        });
    }

    private void showChoosePicDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(mActivity, R.style.BottomSheetEdit);
        // Creates the directory that imageCapture writes camera files into.
        PictureUtil.mkdirMyPetRootDirectory();
        View commentView = View.inflate(mActivity, R.layout.popimg_dialog_layout, null);
        TextView commentCopy = commentView.findViewById(R.id.dialog_comment_copy);
        TextView commentJubao = commentView.findViewById(R.id.dialog_comment_jubao);
        TextView commentCancel = commentView.findViewById(R.id.dialog_comment_cancel);
        dialog.setContentView(commentView);

        Window window = dialog.getWindow();
        // Without a window the sheet is never shown.
        if (window == null) {
            return;
        }
        window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(((View) commentView.getParent()));
        // Measuring with unspecified specs gives the content's natural height, used as the peek
        // height so the whole sheet shows at once.
        commentView.measure(0, 0);
        //获取组件高度后设置隐藏的距离
        behavior.setPeekHeight(commentView.getMeasuredHeight());

        // Gallery option: without storage permission a rationale dialog offers to request it with
        // code 200; otherwise the picker opens with a limit of 9 minus the current count, so 6
        // images allow 3 more picks.
        commentCopy.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(mActivity);
                builder.setMessage("需要开启储存权限，以保存照片");
                builder.setTitle("申请授权");
                builder.setPositiveButton("继续", (dialog1, which) -> {
                    dialog1.dismiss();
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            200);
                });
                builder.setNegativeButton("关闭", (dialog12, which) -> dialog12.dismiss());
                builder.create().show();
            } else {
                PickImageActivity.start(mActivity, REQUEST_IMAGE_GET, 1, mActivity.getExternalCacheDir().getAbsolutePath(), true, 9 - mImageList.size(), true, false, 0, 0);
            }
            // The sheet closes for the gallery option whether or not permission was granted.
            dialog.dismiss();
        });
        commentJubao.setOnClickListener(v -> {
            // Camera option needs both camera and storage permission, requested together with code
            // 300; the sheet stays open only while the rationale is shown.
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//判断是否有相机和写入手机权限
                CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(mActivity);
                builder.setMessage("需要开启储存以及相机权限，以拍摄保存照片");
                builder.setTitle("申请授权");
                builder.setPositiveButton("继续", (dialog13, which) -> {
                    dialog13.dismiss();
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            300);
                });
                builder.setNegativeButton("关闭", (dialog14, which) -> dialog14.dismiss());
                builder.create().show();
            } else {
                dialog.dismiss();
                imageCapture();
            }
        });
        commentCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void imageCapture() {
        // The name comes from the current time, so each capture gets its own file.
        mPictureFile = new File(PictureUtil.getMyPetRootDirectory(), "select_file_" + System.currentTimeMillis() + ".jpg");
        Uri uri;
        Intent cameraIntent;
        // From API 24 the camera gets a content uri from FileProvider, whose authority string must
        // match a provider declared in the manifest; earlier versions get a plain file uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // grant read access to the content uri
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mActivity, "com.midazo.gamesstore.fileProvider", mPictureFile);
        } else {
            cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            uri = Uri.fromFile(mPictureFile);
        }
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back through onActivityResult with REQUEST_IMAGE_CAPTURE and is read
        // from mPictureFile.
        mActivity.startActivityForResult(cameraIntent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Returns null if the list is empty or any image is still uploading, failed or lacks a url;
     * otherwise returns all urls in display order, cover first.
     */
    @Nullable
    List<String> getPictureUrl() {
        ArrayList<String> list = new ArrayList<>();
        for (UploadImage image : mImageList) {
            if (image.status != 1 || TextUtils.isEmpty(image.url)) {
                return null;
            }
            list.add(image.url);
        }
        return list.size() == 0 ? null : list;
    }

    /**
     * Replaces the whole list with status 1 entries that have no uri, so they are shown from their
     * urls and never uploaded again; a null list changes nothing.
     */
    void setDefaultPictureUrl(List<String> list) {
        if (list == null) {
            return;
        }
        mImageList.clear();
        for (String url : list) {
            mImageList.add(new UploadImage(1, null, url));
        }
        notifyDataSetChanged();
    }

    /**
     * Results other than RESULT_OK are ignored for both request codes.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IMAGE_GET) {
                List<PhotoInfo> list = PickerContract.getPhotos(intent);
                if (list == null) {
                    Toast.makeText(mActivity, R.string.picker_image_error, Toast.LENGTH_LONG).show();
                    return;
                }
                // Each picked file path becomes a file uri; uploadPicture opens these through the
                // content resolver like the camera's uri.
                Uri[] uris = new Uri[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    uris[i] = Uri.fromFile(new File(list.get(i).getAbsolutePath()));
                }

                uploadPictureUri(uris);
            } else if (requestCode == REQUEST_IMAGE_CAPTURE) {
                if (mPictureFile == null) {
                    return;
                }

                Uri uriForFile;
                // Rebuilds the same kind of uri that imageCapture handed to the camera for
                // mPictureFile.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uriForFile = FileProvider.getUriForFile(mActivity, "com.midazo.gamesstore.fileProvider", mPictureFile);
                } else {
                    uriForFile = Uri.fromFile(mPictureFile);
                }
                if (uriForFile == null) {
                    GlobalToast.showToast("无法访问该图片");
                    return;
                }
                uploadPictureUri(uriForFile);
            }
        }
    }

    public void setItemClickable(boolean itemClickable) {
        mItemClickable = itemClickable;
    }

    /**
     * Each non-null uri is appended with status 0 and its upload starts at once; one refresh
     * afterwards shows them all with spinners.
     */
    private void uploadPictureUri(Uri... uris) {
        if (uris == null || uris.length == 0) {
            return;
        }

        for (Uri uri : uris) {
            if (uri == null) {
                continue;
            }
            UploadImage uploadImage = new UploadImage(0, uri);
            mImageList.add(uploadImage);
            uploadPicture(mActivity, uploadImage);
        }

        notifyDataSetChanged();
    }

    /**
     * Holder for the add tile, which uses the image, remove and add views of the shared layout.
     */
    protected static class AddImageViewHolder extends RecyclerView.ViewHolder {

        protected final ImageView ivImage;
        protected final ImageView ivRemove;
        protected final ImageView ivAdd;
        protected final ConstraintLayout clImage;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            ivAdd = itemView.findViewById(R.id.iv_add);
            clImage = itemView.findViewById(R.id.cl_image);
        }
    }

    /**
     * Holder for an image tile, with its cover label, remove button and upload overlay.
     */
    protected static class ImageViewHolder extends RecyclerView.ViewHolder {

        protected final ImageView ivImage;
        protected final ImageView ivRemove;
        protected final TextView tvFrontCover;
        protected final FrameLayout flUploadProgress;
        protected final ProgressBar pbUploading;
        protected final TextView tvUploadFailed;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            tvFrontCover = itemView.findViewById(R.id.tv_front_cover);
            flUploadProgress = itemView.findViewById(R.id.fl_uploading_progress);
            pbUploading = itemView.findViewById(R.id.pb_uploading);
            tvUploadFailed = itemView.findViewById(R.id.tv_upload_failed);
        }
    }

    /**
     * One image in the list: status is 0 uploading, 1 uploaded or 2 failed; uri is the local
     * source or null for preset images; url is the server address once known.
     */
    private static class UploadImage {
        int status;
        Uri uri;
        String url;

        UploadImage(int status, Uri uri) {
            this(status, uri, null);
        }

        UploadImage(int status, Uri uri, String url) {
            this.status = status;
            this.uri = uri;
            this.url = url;
        }
    }
}
