/*
 * Shows the items obtained from opening a medal box in a list, with artwork chosen from type,
 * modid and, when isadminpic is "1", image URLs from MedalOpenImgData loaded through Glide. The
 * list adapter reports a row's order id and sign through clickView; the dialog keeps them and
 * hands them to the host's clickCloseView when the close icon is tapped, while the share button
 * calls clickShow. Views exist only after onCreate, so the host should set the listener, call
 * show(), then call setImgData before setData, because initView reads the image data when it
 * builds the adapter.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.gamesstore.Data.MedalOpenImgData;
import com.midazo.gamesstore.Data.OpenMedalBoxData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.MedalBoxOpenGiftListAdapter;
import com.midazo.gamesstore.databinding.DialogMedalboxOpenBinding;

public class MedalBoxOpenDialog extends Dialog implements MedalBoxOpenGiftListAdapter.ClickViewHolder {
    private Context context;
    /**
     * Selects the layout in setDialogSize: 1 and 2 pick fixed backgrounds, and any other value
     * also fixes the list height.
     */
    private int type;
    private DialogMedalboxOpenBinding binding;
    private OpenMedalBoxData data;
    private int screenWidth;
    private int screenHeight;
    //弹框窗口比例
    private static final float SCALE_WIDTH = 0.83f;
    private static final float SCALE_HEIGHT = 0.54f;
    private static final float SCALE_HEIGHT2 = 0.64f;
    private static final float SCALE_HEIGHT3 = 0.78f;
    /**
     * Called without a null check by both buttons, so it must be set before the user can tap
     * either.
     */
    private ClickDiaogIntface clickDiaogIntface;
    /**
     * Null until the adapter first calls clickView; the close button passes whatever was last
     * reported.
     */
    private String orderid;
    private String sign;
    private String modid;
    private MedalOpenImgData imgData;
    /**
     * "1" switches the share button and background to URLs from imgData; any other value uses
     * bundled drawables.
     */
    private String isadminpic="0";

    public MedalBoxOpenDialog(Context context,int type, String modid) {
        super(context);
        this.context=context;
        this.type=type;
        this.modid = modid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置背景色为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The binding is created here, so setData and setImgData only work once the dialog has
        // been shown.
        binding = DialogMedalboxOpenBinding.inflate(LayoutInflater.from(getContext()));
        // setDialogSize comes after setContentView because it restyles clBg and rvGiftList through
        // the binding.
        setContentView(binding.getRoot());
        //设置弹窗大小
        setDialogSize(this.context);
        //监听
        binding.ivClose.setOnClickListener(view -> {
            clickDiaogIntface.clickCloseView(orderid,sign);
            dismiss();
        });


    }


    /**
     * 设置数据
     */
    public void setData(OpenMedalBoxData data) {
        // data must be non-null; initView reads it together with the current imgData and
        // isadminpic.
        this.data = data;
        initView();
    }
    public void setImgData(MedalOpenImgData imgData,String isadminpic) {
        this.imgData = imgData;
        this.isadminpic=isadminpic;
        // Only "1" touches views; otherwise the values are just stored for a later setData.
        // wapbgten becomes the share button image and wapbgeight the dialog background.
        if("1".equals(isadminpic)){
            Glide.with(context).load(imgData.getWapbgten()).into(binding.ivShowIt);  //晒一晒按钮
            Glide.with(context).asBitmap().load(imgData
                    .getWapbgeight()).into(new SimpleTarget<Bitmap>() {
                // Runs once Glide has decoded the bitmap; the bitmap is wrapped as a drawable
                // because setBackground takes a Drawable.
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // 创建 BitmapDrawable 对象
                    BitmapDrawable drawable = new BitmapDrawable(resource);
                    // 设置 ConstraintLayout 的背景
                    binding.clBg.setBackground(drawable);
                }
            });
        }
    }
    /**
     * 初始化adapter
     */
    private void initView() {

        binding.rvGiftList.setLayoutManager(new LinearLayoutManager(context));//设置列表布局

        MedalBoxOpenGiftListAdapter adapter = new MedalBoxOpenGiftListAdapter(context);
        adapter.setModid(this.modid);
        // The adapter receives imgData and isadminpic only at this point, so values passed to a
        // later setImgData are not handed to it.
        adapter.setImgData(imgData,isadminpic);
        adapter.setDataDTOList(data.getData());
        adapter.setClickViewHolder(this);
        binding.rvGiftList.setAdapter(adapter);

        // The branches differ only in the fallback image: modid "3" and "4" use the type3 share
        // button, and all others use the default show button. With isadminpic "1", the URL image
        // is loaded only when imgData and its URL are present; otherwise the layout's image stays.
        if ("3".equals(modid)){
            if("1".equals(isadminpic)){
                if(imgData!=null&&!imgData.getWapbgten().isEmpty()){
                    Glide.with(context).load(imgData.getWapbgten()).into(binding.ivShowIt);  //晒一晒按钮
                }
            }else{
                binding.ivShowIt.setImageResource(R.drawable.btn_medalopen_type3_share);
            }
        }else if ("4".equals(modid)){
            if("1".equals(isadminpic)){
                if(imgData!=null&&!imgData.getWapbgten().isEmpty()){
                    Glide.with(context).load(imgData.getWapbgten()).into(binding.ivShowIt);  //晒一晒按钮
                }
            }else{
                binding.ivShowIt.setImageResource(R.drawable.btn_medalopen_type3_share);
            }
        }else{
            if("1".equals(isadminpic)){
                if(imgData!=null&&!imgData.getWapbgten().isEmpty()){
                    Glide.with(context).load(imgData.getWapbgten()).into(binding.ivShowIt);  //晒一晒按钮
                }
            }else{
                binding.ivShowIt.setImageResource(R.drawable.iv_pcoin_medalboxopen_show);
            }
        }

        //秀一下
        binding.ivShowIt.setOnClickListener(view -> {
            // The host is told first, then the dialog closes.
            clickDiaogIntface.clickShow();
            dismiss();
        });
    }




    /**
     * 设置弹窗大小
     */
    private void setDialogSize(Context context) {
        // Sets the window width to 83% of the screen, e.g. 1080 px gives (int)(1080 * 0.83) = 896
        // px; the height follows the content.
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // 获取当前布局属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度
        params.width = (int) (screenWidth * SCALE_WIDTH);
        // Type 1 picks the background by modid "1", "2" or "4"; other modids keep the layout's own
        // background. Type 2 sets a default and swaps it for modid "4".
        if(type==1){
            if ("1".equals(modid)){
                binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_one);
            }else if ("2".equals(modid)){
                binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_one_blue);
            }else if ("4".equals(modid)){
                binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_one_autumn);
            }
        }else if (type==2){
            binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_two);
            if ("4".equals(modid)){
                binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_two_autumn);
            }
        }else{

            ViewGroup.LayoutParams layoutParams = binding.rvGiftList.getLayoutParams();
            // Integer math with the multiplication first: a 1600 px tall screen gives 1600 * 250 /
            // 720 = 555 px.
            layoutParams.height = screenHeight*250/720;
            binding.rvGiftList.setLayoutParams(layoutParams);
            if ("3".equals(modid)){
                // isadminpic and imgData are read as they stand when onCreate runs; with "1",
                // imgData must already be non-null.
                if("1".equals(isadminpic)){
                    Glide.with(context).asBitmap().load(imgData.getWapbgeight()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 创建 BitmapDrawable 对象
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            // 设置 ConstraintLayout 的背景
                            binding.clBg.setBackground(drawable);
                        }
                    });
                }else{
                    binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_three_type3);

                }

            }else if ("4".equals(modid)){
                if("1".equals(isadminpic)){
                    Glide.with(context).asBitmap().load(imgData.getWapbgeight()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // 创建 BitmapDrawable 对象
                            BitmapDrawable drawable = new BitmapDrawable(resource);
                            // 设置 ConstraintLayout 的背景
                            binding.clBg.setBackground(drawable);
                        }
                    });
                }else{
                    binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_three_type4);
                }

            }else{
                binding.clBg.setBackgroundResource(R.drawable.bg_dialog_medalboxopen_three);
            }
        }

        // The edited width takes effect only here.
        window.setAttributes(params);
    }


    @Override
    public void clickView(String orderid, String sign) {
        // Kept for the close button; each call overwrites the previous row's values.
        this.orderid=orderid;
        this.sign=sign;
    }

    public void setClickDiaogIntface(ClickDiaogIntface clickDiaogIntface) {
        this.clickDiaogIntface = clickDiaogIntface;
    }

    public interface ClickDiaogIntface{
        //关闭按钮被点击
        void clickCloseView(String orderid, String sign);

        //查看按钮被点击
        void clickShow();

    }
}
