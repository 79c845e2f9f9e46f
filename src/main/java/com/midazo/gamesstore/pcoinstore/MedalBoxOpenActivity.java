/*
 * Shows one reward box, either a medal box (type "1") or a score box, lets the user open it, and
 * then lets them share the result or pick a delivery address for the prize. onCreate reads the box
 * id, type, activity id, style (modid) and custom-image flag from the Intent. For medal boxes it
 * starts the image request (140), and initView then starts either the detail request (66) or, for
 * score boxes, the open request (141) at once. Each request runs on a NetNewThread, and its JSON
 * reply comes back through myHandler on the main thread, which routes it by message code to a
 * parse method that updates the views through binding. With isadminpic "1", showMedalBoxDetail
 * needs imgData, so a detail that arrives first waits in pendingDetail until praseImg replays it.
 * Opening (139) shows a result dialog whose callbacks lead to the share sheet or to
 * AddressActivity, whose result feeds updateAddress (135) together with the order id and sign kept
 * from the dialog.
 */
package com.midazo.gamesstore.pcoinstore;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.midazo.MyView.Utils;
import com.midazo.MyView.dialog.MedalBoxOpenDialog;
import com.midazo.MyView.dialog.MedalBoxSocreOpenDialog;
import com.midazo.gamesstore.Data.AddressData;
import com.midazo.gamesstore.Data.ApiResult;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.MedalBoxOpenDetailData;
import com.midazo.gamesstore.Data.MedalOpenImgData;
import com.midazo.gamesstore.Data.OpenMedalBoxData;
import com.midazo.gamesstore.Data.OpenScoreBoxData;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.MedalBoxOpenListAdapter;
import com.midazo.gamesstore.adapter.ModelBoxOpenConditionAdapter;
import com.midazo.gamesstore.databinding.ActivityMedalboxOpenBinding;
import com.midazo.gamesstore.home.AddressActivity;
import com.midazo.gamesstore.home.AddressManagerActivity;
import com.midazo.gamesstore.tool.ClipBoardUtil;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InstallUtilTool;
import com.midazo.gamesstore.tool.JsonSafeUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.gamesstore.tool.ToolUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.galranix.Update;
import com.galranix.chinese.ChineseUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both result-dialog callback interfaces, so the medal dialog and the score dialog can
 * call back here to open the share sheet or to start the address flow with the order they report.
 */
public class MedalBoxOpenActivity extends AppCompatActivity implements MedalBoxOpenDialog.ClickDiaogIntface, MedalBoxSocreOpenDialog.ClickDiaogIntface2 {

    /**
     * View binding inflated in onCreate before any other setup; every method reads views through
     * it, so none of them may run before setContentView.
     */
    private ActivityMedalboxOpenBinding binding;

    /**
     * Box id from the "id" extra; it is sent with the detail, open and score requests and is also
     * the first part of the share command text.
     */
    private String boxId;
    /**
     * Only the value "1" selects the medal path, both in initView and when a successful open
     * triggers a detail refresh; any other value is handled as a score box.
     */
    private String boxType = "1"; // 盒子类型 1:勋章宝箱 其他:积分宝箱
    /**
     * Passed only with the score box open request in openScoreBox.
     */
    private String activityId;// 积分宝箱活动id

    /**
     * Layout style taken from the "modid" extra and kept at "1" when the extra is missing;
     * onCreate accepts only "1" to "4", and every style branch in initView, showMedalBoxDetail and
     * praseMedalBox compares against those four strings.
     */
    private String modid = "1";// 1、2、3、4
    /**
     * Only the exact string "1" turns on the custom-image layout; null, "0" or anything else
     * leaves the built-in layouts in charge.
     */
    private String isadminpic;//是否是线上自定义图： 0没有 1.有
    /**
     * Set by praseImg from the 140 reply and null until then; it is never filled for score boxes
     * because getImgRes runs only for type "1".
     */
    private MedalOpenImgData imgData;
    /**
     * Set only when the custom layout is on and imgData is still null; praseImg clears it before
     * replaying, so a held detail is shown once.
     */
    private MedalBoxOpenDetailData pendingDetail;// detail held until custom images arrive

    /**
     * Filled from each detail reply in showMedalBoxDetail and read by showPopShareDialog to build
     * the shared link, title, preview image and description.
     */
    private String mShareTitle;
    private String mShareDescription;
    private String mShareImage;
    private String mShareUrl;

    /**
     * Rebuilt on each getAddrTmpData call from the server array and then sorted so the default
     * address comes first.
     */
    private ArrayList<AddressData> vAddresss  = new ArrayList<>(); //收货地址的列表

    /**
     * Replaced on each showPopShareDialog call; the copy, platform and cancel buttons dismiss
     * whichever sheet was built last.
     */
    private BottomSheetDialog dialogshare;
    /**
     * Grid adapter for the condition items: it is used for more than three items in the built-in
     * layouts, and it is reused for custom style "2".
     */
    private MedalBoxOpenListAdapter listAdapter;
    /**
     * Created in initView but attached to a RecyclerView only in the custom-image branch of
     * showMedalBoxDetail, with its type chosen from the item count.
     */
    private  ModelBoxOpenConditionAdapter commonAdapter ;



    /**
     * Stays empty until a result dialog reports a non-empty order id through clickCloseView or
     * clickCloseView2; then it is sent with updateAddress from onActivityResult or getAddrTmpData.
     */
    private String myOrderid = "";//收货地址，用的
    private String mySign = "";//收货地址，用的
    private String openImg; //领取图片
    private String  openBoxName;//勋章名称

    /**
     * Each resource lookup in this activity first writes a Configuration whose only set field is
     * densityDpi, taken from ToolUtil.getDefaultDisplayDensity, into the shared Resources. The
     * activity then asks super for the updated Resources, so dp-based sizes here follow that
     * density.
     */
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        //设置成系统 dpi
        config.densityDpi = ToolUtil.getDefaultDisplayDensity();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return super.getResources();

    }
    /**
     * The order matters: the binding is set before any view is touched, the extras are read before
     * initView uses them, and for medal boxes the image request is started before initView starts
     * the detail request, so both threads run at the same time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        binding = ActivityMedalboxOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        boxId = getIntent().getStringExtra("id");//宝箱ID
        boxType = getIntent().getStringExtra("type");
        activityId = getIntent().getStringExtra("proclaimActivityId");
        isadminpic = getIntent().getStringExtra("isadminpic");

        // A missing extra keeps the default "1" instead of overwriting modid with null.
        String mLayoutId = getIntent().getStringExtra("modid");
        if (mLayoutId!=null) modid= mLayoutId ;
        // For example, a modid of "5" starts an update check through update(this) and finishes the
        // activity.
        if (!("1".equals(modid)||"2".equals(modid)||"3".equals(modid)||"4".equals(modid))){
            update(this);
            finish();
        }

        // Only medal boxes fetch the image set; score boxes go straight to openScoreBox in
        // initView.
        if ("1".equals(boxType)){//版签勋章宝箱

            // The custom-layout container is shown only for isadminpic "1" and hidden for every
            // other value, including null.
            if ("1".equals(isadminpic)){//1.custom 0.default 自定义
                binding.clBgDefaultcommon.setVisibility(View.VISIBLE);
            }else {
                binding.clBgDefaultcommon.setVisibility(View.GONE);
            }
            getImgRes();
        }


        initView();
    }

    /**
     * Sets the back button, starts the request that matches the box type, picks the background
     * container for the style, and builds the list grid and both adapters. Replies reach myHandler
     * through the main thread's queue only after onCreate has returned, so the adapters exist
     * before any parse method uses them.
     */
    private void initView(){
        binding.left.setOnClickListener(v -> {
            finish();
        });
        // Medal boxes only load their detail here and wait for the user to press open; score boxes
        // are opened at once, and their reply (141) shows the score dialog directly.
        if (boxType.equals("1")){
            binding.title.setText(R.string.title_medalBox);
            getProclaimAreaDetail();
        }else {
            binding.title.setText(R.string.title_socreBox);
            openScoreBox(boxId, DataHelper.getInstance().getUserinfo().getToken());
        }

        // Style "1" uses the plain box image and name bar, with a five-column grid for large
        // condition lists.
        if ("1".equals(modid)){
        binding.clBg.setVisibility(View.VISIBLE);
         binding.clBgOther.setVisibility(View.GONE);
            binding.ivBox.setVisibility(View.VISIBLE);
            binding.ivBoxBlue.setVisibility(View.GONE);

            binding.clBg.setBackgroundResource(R.drawable.bg_medalbox_open);
            binding.clBoxName.setVisibility(View.VISIBLE);
            binding.clBoxNameBlue.setVisibility(View.GONE);
            binding.rvMore.setLayoutManager(new GridLayoutManager(this,5));
        }else if( "2".equals(modid)){
        binding.clBg.setVisibility(View.VISIBLE);
        binding.clBgOther.setVisibility(View.GONE);
            binding.ivBox.setVisibility(View.INVISIBLE);
            binding.ivBoxBlue.setVisibility(View.VISIBLE);
            binding.clBg.setBackgroundResource(R.drawable.bg_medalbox_open2);
            binding.clBoxName.setVisibility(View.GONE);
            binding.clBoxNameBlue.setVisibility(View.VISIBLE);
            final int margin69=Utils.dp2px(this,69);
            final int margin9=Utils.dp2px(this,9);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.clBoxMsgTypeMore.getLayoutParams();
            layoutParams.height=ConstraintLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(margin69,margin9,margin69,0);
            binding.clBoxMsgTypeMore.setLayoutParams(layoutParams);
            binding.rvMore.setLayoutManager(new GridLayoutManager(this,4));
        }else if("3".equals(modid)){
        binding.clBg.setVisibility(View.GONE);
        binding.clBgOther.setVisibility(View.VISIBLE);
            binding.clBgOtherAutumn.setVisibility(View.GONE);
        }else if("4".equals(modid)){
        binding.clBg.setVisibility(View.GONE);
        binding.clBgOther.setVisibility(View.GONE);
            binding.clBgOtherAutumn.setVisibility(View.VISIBLE);
        }

        // The count check adds the 8dp bottom gap per grid item only once, so running this setup
        // again would not add up the spacing.
        if (binding.rvMore.getItemDecorationCount()==0) {
            binding.rvMore.addItemDecoration(new RecyclerView.ItemDecoration() {
                private final int dp8 = Utils.dp2px(MedalBoxOpenActivity.this, 8);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.bottom = dp8;
                }
            });
        }
        // The adapter is told the style before it is attached, so its items render for the current
        // layout.
        listAdapter = new MedalBoxOpenListAdapter();
        listAdapter.setModid(modid);
        binding.rvMore.setAdapter(listAdapter);

        commonAdapter = new ModelBoxOpenConditionAdapter(this);

    }

    /**
     * Called from initView and again after each successful open, so the page shows the box status
     * after opening; the reply tagged 66 goes to praseJson.
     */
    private void getProclaimAreaDetail(){
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamProclaimAreaDetail(66, boxId, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Null or empty replies are dropped without a message. A status of 1 renders the detail, other
     * statuses show the server's msg, and a parse or rendering exception is shown as its toString
     * in a short toast.
     */
    private void praseJson(String json) {
        if (json == null || json.isEmpty()) return;

        try {
            MedalBoxOpenDetailData medalBoxListData;
            Gson gson = new Gson();
            //将json串解析到对应的数据类中
            medalBoxListData = gson.fromJson(json, MedalBoxOpenDetailData.class);
            if (medalBoxListData == null) {
                return;
            } else if (medalBoxListData.getStatus() == 1) {
                // 填充数据
                showMedalBoxDetail(medalBoxListData);
            } else
                GlobalToast.showToast(medalBoxListData.getMsg());

        } catch (Exception e) {
            GlobalToast.showToastShort(e.toString());
        }
    }

    /**
     * Renders one detail reply: it holds it back when custom images are still missing, stores the
     * share fields, sends a browse event, fills the header for the style, lays out the condition
     * items by count, applies the custom styles and wires the share buttons. It runs again after
     * each successful open, so it overwrites backgrounds and click listeners each time.
     */
    private void showMedalBoxDetail(MedalBoxOpenDetailData data){
        // If the detail arrives before the image reply, it is stored and the method returns here,
        // and praseImg calls this method again once imgData is set.
        if ("1".equals(isadminpic) && imgData == null){
            pendingDetail = data;
            return;
        }
        mShareTitle = data.getData().getShareTitle();
        mShareDescription = data.getData().getShareDescription();
        mShareImage = data.getData().getShareImg();
        mShareUrl = data.getData().getShareUrl();

        // The numeric box id is appended to "" to pass it as a string, next to the box name.
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","勋章宝箱详情页",data.getData().getName(),data.getData().getId()+"");

        // Style "1" shows the condition text as sent. Styles "2" to "4" prefix it with "开启条件：" and
        // convert it with ChineseUtils to the user's language setting, and styles "3" and "4"
        // convert the name as well.
        if ("1".equals(modid)){
            Glide.with(this).load(data.getData().getImg()).into(binding.ivBox);
            binding.tvBoxName.setText(data.getData().getName());
            binding.tvCondition.setText(data.getData().getCondition());
        }else  if ("2".equals(modid)){
            Glide.with(this).load(data.getData().getImg()).into(binding.ivBoxBlue);
            binding.tvBoxNameBlue.setText(data.getData().getName());
            String itemName = "开启条件：" + data.getData().getCondition();
            itemName = ChineseUtils.toConvert(itemName, DataHelper.getInstance().getUserinfo().getLang());
            binding.tvCondition.setText(itemName);
            // In style "2" the lower open button gets an 11dp top margin and no side margins.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.tvOpenMore.getLayoutParams();
            layoutParams .setMargins(0,Utils.dp2px(this,11),0,0);
            binding.tvOpenMore.setLayoutParams(layoutParams);
        }else  if ("3".equals(modid)){
            Glide.with(this).load(data.getData().getImg()).into(binding.ivMedalLogo);
            binding.tvBoxNameType3.setText(ChineseUtils.toConvert(data.getData().getName(), DataHelper.getInstance().getUserinfo().getLang()));
            String itemName = "开启条件：" + data.getData().getCondition();
            itemName = ChineseUtils.toConvert(itemName, DataHelper.getInstance().getUserinfo().getLang());
            binding.tvOpenconditionType3.setText(itemName);
        }else  if ("4".equals(modid)){
            Glide.with(this).load(data.getData().getImg()).into(binding.ivMedalLogoAutumn);
            binding.tvBoxNameType3Autumn.setText(ChineseUtils.toConvert(data.getData().getName(), DataHelper.getInstance().getUserinfo().getLang()));
            String itemName = "开启条件：" + data.getData().getCondition();
            itemName = ChineseUtils.toConvert(itemName, DataHelper.getInstance().getUserinfo().getLang());
            binding.tvOpenconditionType3Autumn.setText(itemName);
        }

        //自定义图
        if ("1".equals(isadminpic)){
            Glide.with(this).load(data.getData().getImg()).into(binding.ivMedalLogoDefaultcommon);
            binding.tvBoxNameDefaultcommon.setText(ChineseUtils.toConvert(data.getData().getName(), DataHelper.getInstance().getUserinfo().getLang()));
            String itemName = "开启条件：" + data.getData().getCondition();
            itemName = ChineseUtils.toConvert(itemName, DataHelper.getInstance().getUserinfo().getLang());
            binding.tvOpenconditionDefaultcommon.setText(itemName);
        }

        openImg = data.getData().getOpenimg();
        openBoxName =data.getData().getName();

        // The item count picks one of three bands: exactly 1, 2 to 3, and more than 3. A count of
        // 0 matches none of them, so no open button in these bands gets a click listener.
        int size=data.getData().getProclaimList().size();
        if (size==1){//只有1个勋章
            // With custom images, the open button's background comes from imgData: one image when
            // status is 1, together with a listener that opens the box, and another image
            // otherwise.
            if ("1".equals(isadminpic)){

            if (data.getData().getStatus()==1){
                // Reads imgData from the 140 response. The detail (66) and image (140) requests
                // run on separate threads started from onCreate and initView, and a detail that
                // arrives first is held until praseImg has filled imgData.
                Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgsix()).into(new SimpleTarget<Bitmap>() {
                    // Glide loads the bitmap asynchronously; the button background changes only
                    // when the load finishes.
                    @Override
                    public void onResourceReady (Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                    }
                });
                binding.tvMedalOpenDefaultcommon.setOnClickListener(v -> {
                    openMedalBox();
                });
            }else {
                Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgserven()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady (Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                    }
                });
            }
            }else {
                // Built-in layout with a single item: only the single-icon block is shown. Status
                // 1 makes the button active, and any other status greys it and removes the
                // listener, so a button that was active before a refresh stops opening.
                binding.clBoxMsgType.setVisibility(View.VISIBLE);
                binding.clBoxMsgType3.setVisibility(View.GONE);
                binding.clBoxMsgTypeMore.setVisibility(View.GONE);
                binding.tvOpenMore.setVisibility(View.GONE);
                Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivTypeIcon);
                if (data.getData().getStatus()==1){
                    binding.tvOpen.setBackgroundResource(R.drawable.bg_pcoin_medalbox_open);
                    binding.tvOpen.setOnClickListener(v -> {
                        openMedalBox();
                    });
                }else {
                    binding.tvOpen.setBackgroundResource(R.drawable.bg_pcoin_medalbox_open_not);
                    binding.tvOpen.setOnClickListener(null);
                }
            }
        }else if (size>1&&size<4){
            if ("1".equals(isadminpic)){
                if (data.getData().getStatus()==1){
                    Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgsix()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady (Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                        }
                    });
                    binding.tvMedalOpenDefaultcommon.setOnClickListener(v -> {
                        openMedalBox();
                    });
                }else {
                    Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgserven()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady (Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                        }
                    });
                }
            }else if("3".equals(modid)){
                binding.clOpenconditionType3.setVisibility(View.VISIBLE);
                switch (size){
                    case 1:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivOpencondition3One);
                        binding.ivOpencondition3Two.setVisibility(View.GONE);
                        binding.ivOpencondition3Three.setVisibility(View.GONE);
                        break;
                    case 2:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivOpencondition3One);
                        Glide.with(this).load(data.getData().getProclaimList().get(1).getImg()).into(binding.ivOpencondition3Two);
                        binding.ivOpencondition3Three.setVisibility(View.GONE);
                        break;
                    case 3:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivOpencondition3One);
                        Glide.with(this).load(data.getData().getProclaimList().get(1).getImg()).into(binding.ivOpencondition3Two);
                        Glide.with(this).load(data.getData().getProclaimList().get(2).getImg()).into(binding.ivOpencondition3Three);
                        break;
                }
                if (data.getData().getStatus()==1){
                    // The open listener is attached only when status is 1, whichever background is
                    // chosen.
                    if (imgData!=null&&!imgData.getWapbgsix().isEmpty()){
                        binding.tvMedalOpenType3.setBackgroundResource(R.drawable.btn_medalopen_type3);
                    }else {
                        binding.tvMedalOpenType3.setBackgroundResource(R.drawable.btn_medalopen_type3);
                    }
                    binding.tvMedalOpenType3.setOnClickListener(v -> {
                        openMedalBox();
                    });
                }else {
                    if (imgData!=null&&!imgData.getWapbgserven().isEmpty()){
                        binding.tvMedalOpenType3.setBackgroundResource(R.drawable.btn_medalopen_type3_gray);
                    }else {
                        binding.tvMedalOpenType3.setBackgroundResource(R.drawable.btn_medalopen_type3_gray);
                    }
                }
            }else if("4".equals(modid)){
                // Style "4" follows style "3" with the autumn views. Its button background is set
                // only when imgData has arrived and holds a non-empty value; otherwise the
                // layout's own background stays.
                binding.clOpenconditionType3Autumn.setVisibility(View.VISIBLE);
                switch (size){
                    case 1:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivOpencondition3OneAutumn);
                        binding.ivOpencondition3TwoAutumn.setVisibility(View.GONE);
                        binding.ivOpencondition3ThreeAutumn.setVisibility(View.GONE);
                        break;
                    case 2:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivOpencondition3OneAutumn);
                        Glide.with(this).load(data.getData().getProclaimList().get(1).getImg()).into(binding.ivOpencondition3TwoAutumn);
                        binding.ivOpencondition3ThreeAutumn.setVisibility(View.GONE);
                        break;
                    case 3:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivOpencondition3OneAutumn);
                        Glide.with(this).load(data.getData().getProclaimList().get(1).getImg()).into(binding.ivOpencondition3TwoAutumn);
                        Glide.with(this).load(data.getData().getProclaimList().get(2).getImg()).into(binding.ivOpencondition3ThreeAutumn);
                        break;
                }
                if (data.getData().getStatus()==1){
                    if (imgData!=null&&!imgData.getWapbgsix().isEmpty())
                        binding.tvMedalOpenType3Autumn.setBackgroundResource(R.drawable.btn_medalopen_type3);
                    binding.tvMedalOpenType3Autumn.setOnClickListener(v -> {
                        openMedalBox();
                    });
                }else {
                    if (imgData!=null&&!imgData.getWapbgserven().isEmpty())
                        binding.tvMedalOpenType3Autumn.setBackgroundResource(R.drawable.btn_medalopen_type3_gray);
                }
            }else {
                // Styles "1" and "2" without custom images show the three-icon block and hide the
                // single-icon block and the grid.
                binding.clBoxMsgType.setVisibility(View.GONE);
                binding.clBoxMsgType3.setVisibility(View.VISIBLE);
                binding.clBoxMsgTypeMore.setVisibility(View.GONE);
                binding.tvOpenMore.setVisibility(View.GONE);
                switch (size){
                    case 1:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivType3Icon);
                         binding.ivType3Two.setVisibility(View.GONE);
                         binding.ivType3Three.setVisibility(View.GONE);
                        break;
                    case 2:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivType3Icon);
                        Glide.with(this).load(data.getData().getProclaimList().get(1).getImg()).into(binding.ivType3Threeicon);
                        binding.ivType3Two.setVisibility(View.GONE);
                        break;
                    case 3:
                        Glide.with(this).load(data.getData().getProclaimList().get(0).getImg()).into(binding.ivType3Icon);
                        Glide.with(this).load(data.getData().getProclaimList().get(1).getImg()).into(binding.ivType3Twoicon);
                        Glide.with(this).load(data.getData().getProclaimList().get(2).getImg()).into(binding.ivType3Threeicon);
                        break;
                }
                // Status 1 gives the active background and the open listener; other statuses
                // switch to the inactive background.
                if (data.getData().getStatus()==1){
                    binding.tvOpen2.setBackgroundResource(R.drawable.bg_pcoin_medalbox_open);
                    binding.tvOpen2.setOnClickListener(v -> {
                        openMedalBox();
                    });
                }else {
                    binding.tvOpen2.setBackgroundResource(R.drawable.bg_pcoin_medalbox_open_not);
                }
            }
        }else if (size>3){
            // More than three items: the custom layout again only sets the open button, and the
            // built-in layouts hand the whole list to the grid adapter.
            if ("1".equals(isadminpic)){
                if (data.getData().getStatus()==1){
                    Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgsix()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady (Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                        }
                    });
                    binding.tvMedalOpenDefaultcommon.setOnClickListener(v -> {
                        openMedalBox();
                    });
                }else {
                    Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgserven()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady (Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                            binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                        }
                    });
                }
            }else {
                // The grid block and its separate open button are shown, and the other two
                // condition blocks are hidden.
                binding.clBoxMsgType.setVisibility(View.GONE);
                binding.clBoxMsgType3.setVisibility(View.GONE);
                binding.clBoxMsgTypeMore.setVisibility(View.VISIBLE);
                binding.tvOpenMore.setVisibility(View.VISIBLE);
                // The adapter gets the full list and redraws it; the column count was already set
                // in initView (five for style "1", four for style "2").
                listAdapter.setList(data.getData().getProclaimList());
                listAdapter.notifyDataSetChanged();
                if (data.getData().getStatus()==1){
                        binding.tvOpenMore.setBackgroundResource(R.drawable.bg_pcoin_medalbox_open);
                binding.tvOpenMore.setOnClickListener(v -> {
                    openMedalBox();
                });}else {
                    binding.tvOpenMore.setBackgroundResource(R.drawable.bg_pcoin_medalbox_open_not);
                }
            }
        }


        //自定义图样式
        if ("1".equals(isadminpic)){
                if ("2".equals(modid)){
                binding.rvOpenconditionDefaultcommon.setLayoutManager(new GridLayoutManager(this,4));
                listAdapter.setModid(modid);
                    listAdapter.setIsadminpic(isadminpic);
                listAdapter.setList(data.getData().getProclaimList());
                listAdapter.notifyDataSetChanged();
                binding.rvOpenconditionDefaultcommon.setAdapter(listAdapter);
            }else {
                // Mapping from count to columns and type: 0 to 3 items give max(size,1) columns
                // with type 1 (for example, 0 items give 1 column and 3 items give 3), 4 items
                // give 4 columns with type 2, and 5 or more give 5 columns with type 3 and a
                // container height of 146dp, so 7 items wrap into two rows.
                int type=0;
                int single =0;
                switch (size){
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        //平分一行
                        single=Math.max(size,1);
                        type=1;
                        break;
                    case 4:
                        single=4;
                        type=2;
                        break;
                    default:
                        if (size>=5){
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.clOpenconditionDefaultcommon.getLayoutParams();
                            layoutParams.height=UIUtil.dip2px(this,146);
                            binding.clOpenconditionDefaultcommon.setLayoutParams(layoutParams);//5个及以上需要设置高度为146
                            single=5;
                            type=3;
                        }
                        break;
                }
                    // The layout manager is replaced on every render, so a refresh after opening
                    // picks the column count for the current item count.
                    GridLayoutManager grid=new GridLayoutManager(this,single);
                    binding.rvOpenconditionDefaultcommon.setLayoutManager(grid);
                // Added only once; each item except the last adapter position gets a 12dp bottom
                // gap. For example, with 7 items, positions 0 to 5 get the gap and position 6 does
                // not. Views without a layout position get no offset.
                if (binding.rvOpenconditionDefaultcommon.getItemDecorationCount()==0) {
                    binding.rvOpenconditionDefaultcommon.addItemDecoration(new RecyclerView.ItemDecoration() {
                        private final int space = Utils.dp2px(MedalBoxOpenActivity.this, 12);

                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                          int bottom=state.getItemCount()-1;
                            int layoutPosition = parent.getChildLayoutPosition(view);
                            if (layoutPosition == RecyclerView.NO_POSITION) {
                                return;
                            }
                            if (layoutPosition!=bottom){
                                outRect.bottom = space;
                            }
                        }
                    });
                }
                // Type and list are set before the adapter is attached, so its first bind already
                // uses the layout chosen above.
                commonAdapter.setType(type);
                commonAdapter.setList(data.getData().getProclaimList());
                binding.rvOpenconditionDefaultcommon.setAdapter(commonAdapter);

            }
        }

        // All four share buttons get the same handler whether or not they are visible;
        // praseMedalBox decides which ones become visible after a successful open.
        binding.ivShare.setOnClickListener(v -> {
            showPopShareDialog();
        });
        binding.tvShareType3.setOnClickListener(v -> {
            showPopShareDialog();
        });
        binding.tvShareType3Autumn.setOnClickListener(v -> {
            showPopShareDialog();
        });
        binding.tvShareDefaultcommon.setOnClickListener(v -> {
            showPopShareDialog();
        });
    }

    /**
     * Calls Util.getFetchgiftproclaim with the box id and token, then sends the open request; its
     * reply tagged 139 is handled by praseMedalBox.
     */
    private void  openMedalBox(){
        Util.getFetchgiftproclaim(boxId, DataHelper.getInstance().getUserinfo().getToken());
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamFetchgiftproclaim(139, boxId, DataHelper.getInstance().getUserinfo().getToken());
        thread.start();
    }

    /**
     * Handles the open reply: on status 1 it refreshes the detail for medal boxes, shows the share
     * button that fits the style, optionally puts the proclaim entry in front of the rewards, and
     * shows a result dialog sized by the entry count. Other statuses show the server msg, and
     * exceptions are shown as a short toast.
     */
    private void praseMedalBox(String json) {
        if (json == null || json.isEmpty()) return;

        try {
            OpenMedalBoxData openMedalBoxData;
            Gson gson = new Gson();
            //将json串解析到对应的数据类中
            openMedalBoxData = gson.fromJson(json, OpenMedalBoxData.class);
            if (openMedalBoxData == null) {
                return;
            } else if (openMedalBoxData.getStatus() == 1) {
                // 填充数据
                if (boxType.equals("1")){
                getProclaimAreaDetail();//重新获取数据
                }

                // Styles "3" and "4" have their own share buttons; the other styles use the icon
                // at the top, and the custom layout also shows its own share button.
                if ("3".equals(modid)){
                    binding.tvShareType3.setVisibility(View.VISIBLE);
                }else if("4".equals(modid)){
                    binding.tvShareType3Autumn.setVisibility(View.VISIBLE);
                }else {
                    binding.ivShare.setVisibility(View.VISIBLE);
                }
                if ("1".equals(isadminpic)){
                    binding.tvShareDefaultcommon.setVisibility(View.VISIBLE);
                }

                // 判断是否抽到判词
                if(openMedalBoxData.getProclaim() == 1) {
                    List<OpenMedalBoxData.DataDTO> dataDTOList = new ArrayList<>();
                    // 添加判词对象到list顶部
                    if(openMedalBoxData.getProclaimData() != null) {
                        OpenMedalBoxData.DataDTO mProclaimData = new OpenMedalBoxData.DataDTO();
                        mProclaimData.setName(openMedalBoxData.getProclaimData().getName());
                        mProclaimData.setType(999);
                        mProclaimData.setImg(openMedalBoxData.getProclaimData().getImg());
                        dataDTOList.add(mProclaimData);
                    }

                    dataDTOList.addAll(openMedalBoxData.getData());
                    openMedalBoxData.setData(dataDTOList);
                }

                MedalBoxOpenDialog medalBoxOpenDialog;
                // One entry gives dialog variant 1 and two entries give variant 2; every other
                // count, including 0 and anything above 2, gives variant 3. For example, two
                // rewards plus a proclaim entry make three entries and select variant 3.
                if (openMedalBoxData.getData().size() == 1) {
                    medalBoxOpenDialog = new MedalBoxOpenDialog(this, 1,modid);
                }else if(openMedalBoxData.getData().size() == 2){
                    medalBoxOpenDialog = new MedalBoxOpenDialog(this, 2,modid);
                }else {
                    medalBoxOpenDialog = new MedalBoxOpenDialog(this, 3,modid);
                }
                medalBoxOpenDialog.setClickDiaogIntface(this);
                medalBoxOpenDialog.setCanceledOnTouchOutside(false);
                medalBoxOpenDialog.show();
                // Custom images go to the dialog only when the image reply has already arrived;
                // the dialog is shown first, then the images are passed, then the result data.
                if ("1".equals(isadminpic)){
                    if (imgData!=null){
                        medalBoxOpenDialog.setImgData(imgData,isadminpic);
                    }
                }

                medalBoxOpenDialog.setData(openMedalBoxData);

            } else
                GlobalToast.showToast(openMedalBoxData.getMsg());

        } catch (Exception e) {
            GlobalToast.showToastShort(e.toString());
        }
    }

    /**
     * The token is URL-encoded as UTF-8 here, and the empty string is kept if encoding throws. The
     * request sends the activity id, the box id and the encoded token, and the reply tagged 141 is
     * handled by praseScoreBox.
     */
    private void openScoreBox(String boxId, String token){
        String mBoxId = boxId;
        String mToken = "";
        try {
            mToken = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e ) {
        }

        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamOpenScoreBox(141, activityId, mBoxId, mToken);
        thread.start();
    }

    /**
     * On status 1 it shows the share icon and opens score dialog variant 1 with the parsed data;
     * other statuses show the server msg. Parse exceptions are swallowed without a toast, unlike
     * praseJson.
     */
    private void praseScoreBox(String json){
        if (json == null || json.isEmpty()) return;

        try {
            OpenScoreBoxData scoreBoxItemData ;
            Gson gson = new Gson();
            //将json串解析到对应的数据类中
            scoreBoxItemData = gson.fromJson(json, OpenScoreBoxData.class);
            if (scoreBoxItemData == null) {
                return;
            } else if (scoreBoxItemData.getStatus() == 1) {
                binding.ivShare.setVisibility(View.VISIBLE);
                MedalBoxSocreOpenDialog medalBoxOpenDialog;
                medalBoxOpenDialog = new MedalBoxSocreOpenDialog(this, 1);
                medalBoxOpenDialog.setClickDiaogIntface(this);
                medalBoxOpenDialog.setCanceledOnTouchOutside(false);
                medalBoxOpenDialog.show();
                medalBoxOpenDialog.setData(scoreBoxItemData);
            } else
                GlobalToast.showToast(scoreBoxItemData.getMsg());

        } catch (Exception e) {
        }
    }

    /**
     * Requests the image set with no parameters; the reply tagged 140 goes to praseImg.
     */
    private void getImgRes(){
        NetNewThread thread = new NetNewThread(myHandler);
        thread.SetParamMedalImg(140);
        thread.start();
    }

    /**
     * imgData is stored for every reply, but the views, adapters and held detail are touched only
     * for the custom layout. If Gson returns null, the first image load throws, the catch swallows
     * it, and a held detail stays held.
     */
    private void praseImg(String json) {
        if (json == null || json.isEmpty()) return;

        try {
            Gson gson = new Gson();
            //将json串解析到对应的数据类中
            imgData = gson.fromJson(json, MedalOpenImgData.class);

            //自定义图
            if ("1".equals(isadminpic)) {
                Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgtwelve()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        binding.clBgDefaultcommon.setBackground(bitmapDrawable);
                    }
                });

                Glide.with(this).load(imgData.getWapbgeleven()).into(binding.clHeaderDefaultcommon);
                Glide.with(this).load(imgData.getWapbgtwo()).into(binding.ivOliveLeftDefaultcommon);
                Glide.with(this).load(imgData.getWapbgthree()).into(binding.ivOliveRightDefaultcommon);
                Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgfour()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        binding.clOpenconditionTitleDefaultcommon.setBackground(bitmapDrawable);
                    }
                });
                // The open button starts with this image; showMedalBoxDetail later picks the
                // button image again from the box status.
                Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgserven()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        binding.tvMedalOpenDefaultcommon.setBackground(bitmapDrawable);
                    }
                });
                Glide.with(MedalBoxOpenActivity.this).asBitmap().load(imgData.getWapbgten()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        binding.tvShareDefaultcommon.setBackground(bitmapDrawable);
                    }
                });

                // The adapters get the images before the held detail is replayed, so the lists
                // built during the replay can already use them.
                commonAdapter.setImgData(imgData);
                listAdapter.setImgData(imgData);
                // The field is cleared before the call, so the held detail is replayed only once
                // even if another image reply arrives.
                if (pendingDetail != null) {
                    MedalBoxOpenDetailData detail = pendingDetail;
                    pendingDetail = null;
                    showMedalBoxDetail(detail);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds a new share bottom sheet each time, with a copyable share command and one button per
     * platform. It reads the share fields that the last detail reply filled.
     */
    private void showPopShareDialog() {
        //分享的图标
        final UMImage image = new UMImage(this, mShareImage);
        String invitationInfo = DataHelper.getInstance(getApplicationContext()).getInvitationInfo();
        String invitationUrl = "";
        // A share URL that already has a query gets "&union=" plus the invitation info appended,
        // and one without a query gets "?union=" plus the same info.
        if (mShareUrl.contains("?"))
            invitationUrl = mShareUrl + "&union=" + invitationInfo;
        else invitationUrl = mShareUrl + "?union=" + invitationInfo;
        final UMWeb  web = new UMWeb(invitationUrl);
        // The title is translated through ChineseUtils, and the description is set only when it is
        // not empty.
        web.setTitle(ChineseUtils.translate(mShareTitle));//标题
        web.setThumb(image);  //缩略图
        if (!TextUtils.isEmpty(mShareDescription))
            web.setDescription(mShareDescription);//描述
        //创建View并加载布局文件
        dialogshare = new BottomSheetDialog(this, R.style.BottomSheetEdit);
        View desView = LayoutInflater.from(this).inflate(R.layout.pop_share_layout, null);

        LinearLayout shareWBMsg = (LinearLayout) desView.findViewById(R.id.share_weobo);
        LinearLayout shareQQMsg = (LinearLayout) desView.findViewById(R.id.share_qq);
        LinearLayout shareQQZoneMsg = (LinearLayout) desView.findViewById(R.id.share_qqzone);
        LinearLayout shareWX = (LinearLayout) desView.findViewById(R.id.share_weixin);
        LinearLayout shareWXP = (LinearLayout) desView.findViewById(R.id.share_weixinf);
        final TextView mTextView = (TextView) desView.findViewById(R.id.dialog_comment_cancel);
        LinearLayout mWeiboView = (LinearLayout) desView.findViewById(R.id.ll_second);
        LinearLayout lllayout = desView.findViewById(R.id.ll_shareCommand);
        TextView tv_shareCommand = desView.findViewById(R.id.tv_shareCommand);
        TextView tv_copyCommand = desView.findViewById(R.id.tv_copyCommand);

        // The command content joins box id, style and custom flag with "*"; for example, box "12"
        // in style "3" without custom images gives "12*3*0". ClipBoardUtil turns this, with "22"
        // and the page title, into the message that the copy button puts on the clipboard.
        String content = boxId+"*"+modid+"*"+isadminpic;
        String message = ClipBoardUtil.getInstance().createStr(this,"22",content, binding.title.getText().toString());
        lllayout.setVisibility(View.VISIBLE);
                    tv_shareCommand.setText(message);
                    tv_copyCommand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipBoardUtil.getInstance().copyStr(MedalBoxOpenActivity.this, message);
                            dialogshare.dismiss();
                        }
                    });
        // Store builds hide both the Weibo button and its row; other builds show them.
        if (DivideChannelUtil.getInstance().isStoreVersions(MedalBoxOpenActivity.this)) {
            shareWBMsg.setVisibility(View.GONE);
            mWeiboView.setVisibility(View.GONE);
        }else{
            shareWBMsg.setVisibility(View.VISIBLE);
            mWeiboView.setVisibility(View.VISIBLE);
        }

        shareWBMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Weibo shares the image with the title and the plain share URL as text, without
                // the union parameter, and only when the app is detected; otherwise it shows a
                // toast. The sheet is dismissed in both cases.
                if (InstallUtilTool.getInstance().isWeiboInstalled(MedalBoxOpenActivity.this)) {
                    new ShareAction(MedalBoxOpenActivity.this).withMedia(image)
                            .withText(mShareTitle + mShareUrl)
                            .setPlatform(SHARE_MEDIA.SINA)
                            .setCallback(umShareListener)
                            .share();
                } else
                    GlobalToast.showToast("未检测到微博");
                dialogshare.dismiss();

            }
        });

        shareQQMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // QQ, QZone, WeChat and WeChat Moments all share the web object with the union
                // link and the same fixed text, and all report to umShareListener.
                new ShareAction(MedalBoxOpenActivity.this).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QQ)
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();


            }
        });

        shareQQZoneMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(MedalBoxOpenActivity.this)
                        .withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.QZONE)//传入Qzone就可以了
                        .setCallback(umShareListener)
                        .share();
                dialogshare.dismiss();

            }
        });

        shareWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(MedalBoxOpenActivity.this)
                        .withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();

                dialogshare.dismiss();

            }
        });
        shareWXP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction(MedalBoxOpenActivity.this).withMedia(web)
                        .withText("来自示例商城移动客户端")
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(umShareListener)
                        .share();

                dialogshare.dismiss();

            }
        });

        // The content must be set first: the transparent background lookup and
        // BottomSheetBehavior.from both need desView to have a parent in the dialog window.
        dialogshare.setContentView(desView);

        dialogshare.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) desView.getParent());
        // Measuring with 0 for both dimensions is an UNSPECIFIED measure, so the peek height
        // equals the full height of the content and the sheet opens showing all of it.
        desView.measure(0, 0);
        mDialogBehavior.setPeekHeight(desView.getMeasuredHeight());

        mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogshare.dismiss();
            }
        });


        dialogshare.show();
    }

    /**
     * Sends the chosen address id together with the order id and sign from the result dialog; the
     * reply tagged 135 goes to praseAddress.
     */
    private void updateAddress(String address, String orderid, String sign) {
        NetNewThread thread1 = new NetNewThread(myHandler);
        thread1.SetParamUpdateAddress(135, address, orderid, sign, DataHelper.getInstance().getUserinfo().getToken());
        thread1.start();
    }

    /**
     * Shows the server msg as a toast for every status; null replies and parse errors produce
     * nothing.
     */
    private void praseAddress(String json) {
        if (json == null || json.isEmpty()) return;

        try {
            ApiResult buyData;
            Gson gson = new Gson();
            buyData = gson.fromJson(json, ApiResult.class);
            if (buyData == null) {
                return;
            }

            if (buyData.getStatus() == 0)
                GlobalToast.showToast(buyData.getMsg());
            else GlobalToast.showToast(buyData.getMsg());


        } catch (Exception e) {
        }
    }


    /**
     * Parses an address array, sorts the default first and submits the first address whose default
     * flag is 1; if none is marked, it opens AddressManagerActivity with request code 1, which
     * onActivityResult does not act on. A null or empty string returns before the list is cleared,
     * and an empty array clears it and returns without navigating.
     */
    public void getAddrTmpData(String json) {
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            vAddresss.clear();
            JSONArray mData = JsonSafeUtil.safeToJsonArray(json);
            if (JsonSafeUtil.isEmptyArray(mData)){
                return;
            }
            for (int index = 0; index < mData.length(); index++) {
                JSONObject object = JsonSafeUtil.optObject(mData, index);
                AddressData data = parseAddressData(object);
                if (data != null) {
                    vAddresss.add(data);
                }
            }

            // Collections.sort is stable, so equal entries keep their server order; for example,
            // flags [0,1,0] become [1,0,0], and the id of the first entry is submitted.
            Collections.sort(vAddresss, new SortByDefault());


            boolean isDefault = false;
            for(int i = 0; i < vAddresss.size(); ++i) {
                if( vAddresss.get(i).isDefault == 1) {
                    updateAddress(vAddresss.get(i).id, myOrderid, mySign); //默认更换地址
                    isDefault = true;
                    break;
                }
            }

            if (!isDefault) {
                // 无默认地址, 跳转地址列表
                Intent intent = new Intent();
                intent.setClass(this,AddressManagerActivity.class);
                startActivityForResult(intent,1);
                overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
        }

        } catch (Exception e) {
            // Only the toString form is shown to the user; the message string is read but not
            // used.
            String Message = e.toString();
            String msg = e.getMessage();
           GlobalToast.showToastShort(Message);
        }

    }

    /**
     * Sorts by the default flag in descending order through a raw Comparator, so both arguments
     * are cast to AddressData; for example, comparing 1 with 0 returns -1 and puts the default
     * first.
     */
    class SortByDefault implements Comparator {

        @Override
        public int compare(Object o, Object t1) {
            AddressData data1 = (AddressData) o;
            AddressData data2 = (AddressData) t1;

            if (data1.isDefault < data2.isDefault) {
                return 1;
            } else if (data1.isDefault > data2.isDefault) {
                return -1;
            } else return 0;

        }
    }

    @Override
    public void clickShow() {
        showPopShareDialog();
    }

    @Override
    public void clickCloseView(String orderid, String Sign) {
        if (orderid != null && !"".equals(orderid)) {
            myOrderid = orderid;
            mySign = Sign;
            Intent it = new Intent(this, AddressActivity.class);
            it.putExtra("openBox", true);//判断是从宝箱界面进去的
            MedalBoxOpenActivity.this.startActivityForResult(it, 100);
        }
    }

    @Override
    public void clickCloseView2(String orderid, String Sign) {//抽到积分
        if (orderid != null && !"".equals(orderid)) {
            myOrderid = orderid;
            mySign = Sign;
            Intent it = new Intent(this, AddressActivity.class);
            it.putExtra("openBox", true);//判断是从宝箱界面进去的
            MedalBoxOpenActivity.this.startActivityForResult(it, 100);
        }
    }

    /**
     * Turns share outcomes into toasts that name the platform; a result from WEIXIN_FAVORITE gets
     * the saved-to-favourites message instead of the shared one.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                GlobalToast.showToastShort(platform + " 收藏成功啦");
            } else {
                GlobalToast.showToastShort(platform + " 分享成功啦");
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            GlobalToast.showToastShort(platform + " 分享失败啦");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            GlobalToast.showToastShort(platform + " 分享取消了");
        }
    };

    /**
     * Maps one address object: "tel" goes to phone, and "default" goes to isDefault with 0 when
     * missing. Each of province, city and area is a two-element array holding the code at index 0
     * and the name at index 1.
     */
    private AddressData parseAddressData(JSONObject obj){
        if (obj==null) return null;
        AddressData data = new AddressData();
        data.id = JsonSafeUtil.optString(obj, "id");
        data.address = JsonSafeUtil.optString(obj, "address");
        data.name = JsonSafeUtil.optString(obj, "name");
        data.phone = JsonSafeUtil.optString(obj, "tel");
        data.isDefault = JsonSafeUtil.optInt(obj, "default", 0);
        JSONArray pro = JsonSafeUtil.optArray(obj, "province");
        JSONArray city = JsonSafeUtil.optArray(obj, "city");
        JSONArray area = JsonSafeUtil.optArray(obj, "area");

        data.provinceCode = JsonSafeUtil.optArrayString(pro, 0);
        data.province = JsonSafeUtil.optArrayString(pro, 1);
        data.cityCode = JsonSafeUtil.optArrayString(city, 0);
        data.city = JsonSafeUtil.optArrayString(city, 1);
        data.areaCode = JsonSafeUtil.optArrayString(area, 0);
        data.area = JsonSafeUtil.optArrayString(area, 1);
        return data;
        }
    /**
     * Created on the main thread as the activity is built, so it runs on the main looper and all
     * parse methods run there too. Once the activity is finishing or destroyed, messages are
     * dropped so no views are touched. Codes other than the five listed reach only
     * super.handleMessage.
     */
    Handler myHandler = new Handler(){
        public void handleMessage(Message msg) {
            if(isFinishing()||isDestroyed()){
                return;
            }
            String json;

            switch (msg.what){
                case 66:
                    json = msg.getData().getString("json");
                    praseJson(json);
                    break;
                case 135:
                    json = msg.getData().getString("json");
                    praseAddress(json);
                    break;
                case 139:
                    json = msg.getData().getString("json");
                    praseMedalBox(json);
                    break;
                case 140:
                    json = msg.getData().getString("json");
                    praseImg(json);
                    break;
                case 141:
                    json = msg.getData().getString("json");
                    praseScoreBox(json);
                    break;

            }

            super.handleMessage(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case 101:
                        String buyid = data.getStringExtra("buyid");
                        if (buyid != null) {
                            updateAddress(buyid, myOrderid, mySign);
                        }
                }
                break;

            default:
                break;
        }

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Builds the download folder and the update URL for Update, which is given myHandler and this
     * activity; it is called from onCreate when modid is not one of the four styles.
     */
    private void update(Activity context){

        if (null == context)
            return;

        // 文件存储路径
        String downPath;
        // On Android 10 and later, the app-specific external files folder is used; older versions
        // use the external storage root, and both get the "fhyxdata/" subfolder.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            downPath = context.getExternalFilesDir(null).getAbsolutePath()+"/";
        } else {
            downPath = Environment.getExternalStorageDirectory()+"/";
        }
        downPath += "fhyxdata/";
        String updateUrl = "";
        // Store builds fetch the update URL for the store channel, and other builds use the other
        // URL from Util.
        if( DivideChannelUtil.getInstance().isStoreVersions(context) ) {
            updateUrl = Util.getUpdateStoreUrl();//应用商店
        }else {
            updateUrl = Util.GetUpdateUrl();//官网
        }

        Update checkupdate = new Update(context, myHandler, updateUrl, downPath,1);
        checkupdate.checkUpdate();
    }
    }
