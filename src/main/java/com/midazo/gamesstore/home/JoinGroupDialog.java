/*
 * Shows a service group's name, description, avatar and QR code in a title-less dialog with a
 * transparent window, and lets the user save the QR code to the gallery. The QR image is
 * downloaded by Glide to a file, which is both displayed and decoded into a bitmap held for
 * saving. Saving first checks the write-storage permission; when it is denied an explanation
 * dialog offers to request it, otherwise the bitmap is inserted into MediaStore and a toast
 * reports success or failure. A save tap before the download finishes fails because no bitmap
 * exists yet.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.ServiceGroup;
import com.midazo.gamesstore.databinding.DialogJoinGroupBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.widget.CustomPermissionDialog;

import java.io.File;

class JoinGroupDialog extends Dialog {

    /**
     * Request code passed to requestPermissions; the grant result is delivered to the activity,
     * not to this dialog.
     */
    public static final int REQUEST_CODE_PERMISSION = 20000;
    private final ServiceGroup mData;
    private DialogJoinGroupBinding mBinding;
    private final Activity mActivity;
    /**
     * Decoded QR bitmap, null until the download completes.
     */
    private Bitmap mQrCode;

    public JoinGroupDialog(@NonNull Activity activity, ServiceGroup serviceGroup) {
        super(activity);
        mActivity = activity;
        mData = serviceGroup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, and the transparent window
        // background lets the layout's own background show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mBinding=DialogJoinGroupBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinding.getRoot());
        initView();
    }


    private void initView() {

        mBinding.tvGroupName.setText(mData.getName());
        mBinding.tvGroupDescription.setText(mData.getContent());
        if(!TextUtils.isEmpty(mData.getImg())) {
            Glide.with(getContext()).load(mData.getImg())
                    .into(mBinding.ivGroupAvatar);
        }
        String url=mData.getQrCode();
        if(!TextUtils.isEmpty(url)){
            // downloadOnly fetches the image to a file, so the same file feeds both the ImageView
            // and BitmapFactory.
            Glide.with(getContext()).downloadOnly().load(url).into(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    Glide.with(getContext()).load(resource).into(mBinding.ivGroupQrCode);
                    mQrCode= BitmapFactory.decodeFile(resource.getAbsolutePath());
                }
            });

        }

        mBinding.tvClose.setOnClickListener((v)->{
            dismiss();
        });
        mBinding.tvSave.setOnClickListener((v)->{
            saveQrCode();
        });
    }

    public void saveQrCode(){
        // -1 is PERMISSION_DENIED; after granting, the user must tap save again, since the
        // continue button only requests the permission.
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)==-1) {

            CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(mActivity);
            builder.setMessage("需要开启储存权限，以保存图片");
            builder.setTitle("申请授权");
            builder.setPositiveButton("继续", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_PERMISSION);
            });
            builder.setNegativeButton("关闭", (dialogInterface, i) -> {
                dialogInterface.dismiss();
            });
            builder.create().show();
        }else{

            if(mQrCode!=null&&!mQrCode.isRecycled()) {
                // insertImage returns null on failure; the group name becomes the image title,
                // with an empty description.
                String path = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), mQrCode, mData.getName(), "");
                if(path!=null){
                    GlobalToast.showToast("已保存到相册");

                    return;
                }
            }
            // Reached when the bitmap is missing or recycled, or the insert returned null.
            GlobalToast.showToast("图片保存失败");
        }
    }
}
