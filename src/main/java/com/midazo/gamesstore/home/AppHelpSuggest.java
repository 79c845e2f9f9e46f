/*
 * Shows a support-request form whose visible sections and required fields depend on two intent
 * extras, a type id and a flag, and sends the filled form to a server. onCreate reads the extras,
 * initView binds the views and calls showinitview to reveal the matching sections. sendokbtn later
 * repeats the same branches to validate input, then starts a NetNewThread whose reply comes back
 * to myHandler as message 66. Pictures come from ImageSelectorUtils through onActivityResult and
 * are kept as strings in text_pay_pic and text_q_pic until submission.
 */
package com.midazo.gamesstore.home;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.midazo.MyView.AdapterBaby;
import com.midazo.MyView.UnderlineEditText;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.ImageUtils;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.CustomPermissionDialog;
import com.galranix.chinese.ChineseUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AppHelpSuggest extends Activity implements View.OnClickListener {
    /**
     * Request codes passed to the image picker and matched again in onActivityResult to tell which
     * slot the chosen picture belongs to: the payment proof or the problem image.
     */
    private static final int REQUEST_FK_CODE = 17;
    private static final int REQUEST_WT_CODE = 18;

    /**
     * Path lists returned by the picker; only the first entry is ever shown and converted.
     */
    private ArrayList<String> ImageList_fk = new ArrayList<>();
    private ArrayList<String> ImageList_wt = new ArrayList<>();
    private RelativeLayout line_layout_fk;
    private ImageView tv_imgclose,tv_imgclose2;
    private LinearLayout line_fkpj;
    private TextView tv_ok_btn,tv_oper,text_num;
    private UnderlineEditText tv_phone,tv_qq,tv_order,tv_code,tv_gamename,tv_sq;
    private LinearLayout line_ps,line_layout_gf,line_layout_wt,line_sq;
    private ImageView tv_fpimg,tv_wtimg;
    private EditText tv_detail;

    private TextView text_title;
    /**
     * Together with helpgf this selects the form variant. Type 1 with flag 1 or 0 is after-sales,
     * 2 is pre-sales, 6 is account management, and anything else gets only a generic title. Both
     * are overwritten in onCreate from the intent, where a missing extra gives 0.
     */
    private int helptypeid=1;
    private int helpgf=0;


    /**
     * Form values captured at submit time. The two picture fields are instead filled in
     * onActivityResult and cleared by the close icons, so they persist between submit attempts.
     */
    private String text_tel="";
    private String text_qq="";
    private String text_orderid="";
    private String text_game="";
    private String text_shop="";
    private String text_pay_pic="";
    private String text_subject="";
    private String text_q_pic="";

    private XRecyclerView recyclerView_gg;
    private AdapterBaby adapterBaby_gg;
    /**
     * Fixed game names filled by initdatas; a drop-down position maps directly to an index here.
     */
    private ArrayList<String> vgamenames=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_help_suggest);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //获取前页面传来的值
        Intent intent = getIntent();
        // A missing "typeid" extra yields 0, which falls into showinitview's generic-help branch.
        helptypeid=intent.getIntExtra("typeid",0);
        helpgf=intent.getIntExtra("typegf",0);


        // The back arrow plays the same slide-out transition used after a successful submission,
        // then finishes.
        findViewById(R.id.left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelpSuggest.this.onBackPressed();
                AppHelpSuggest.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                AppHelpSuggest.this.finish();
            }
        });
        // initdatas runs first so vgamenames is already filled when initView builds the drop-down
        // adapter and its click handler.
        initdatas();
        initView();
    }


    protected void onDestroy() {
        // Drops any server reply still queued on myHandler so it is not handled after teardown.
        myHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private void initdatas() {
        vgamenames.add("吞食孔明传");
        vgamenames.add("幻想三国志5");
        vgamenames.add("侠客风云传前传");
        vgamenames.add("侠客风云传");
        vgamenames.add("御侠客");
        vgamenames.add("天命奇御");
        vgamenames.add("洛川群侠传");
        vgamenames.add("光明重影");
    }

    private void showinitview(){
        // The user's stored language is passed to ChineseUtils.toConvert for every title below.
        String mLang = DataHelper.getInstance(getApplicationContext()).getUserinfo().getLang();
        // Each branch reveals only the sections its variant needs; sections it leaves alone keep
        // the layout's visibility. Flag 1 shows line_ps, which holds the drop-down game chooser,
        // while flag 0 shows line_layout_gf instead.
        if (helptypeid ==1 && helpgf ==1){
            line_ps.setVisibility(View.VISIBLE);
            line_layout_wt.setVisibility(View.VISIBLE);
            line_fkpj.setVisibility(View.VISIBLE);
            text_title.setText(ChineseUtils.toConvert("售后服务",mLang));
        }else if (helptypeid ==1 && helpgf ==0){
            line_layout_gf.setVisibility(View.VISIBLE);
            line_layout_wt.setVisibility(View.VISIBLE);
            line_fkpj.setVisibility(View.VISIBLE);
            text_title.setText(ChineseUtils.toConvert("售后服务",mLang));
        }else if (helptypeid ==2){
            line_sq.setVisibility(View.VISIBLE);
            text_title.setText(ChineseUtils.toConvert("售前咨询",mLang));
        }else if (helptypeid ==6){
            //账户管理
            text_title.setText(ChineseUtils.toConvert("账户管理",mLang));
        }else{
            text_title.setText(ChineseUtils.toConvert("在线帮助",mLang));
        }
        // The analytics browse event carries the title actually displayed, so it reflects the
        // converted language.
        String ttextview=text_title.getText().toString();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view", "在线帮助页", ttextview,"");
    }

    private void getPermission() {
        int has_write_permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (has_write_permission != PackageManager.PERMISSION_GRANTED) {

            CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
            builder.setMessage("需要开启储存权限，以上传或保存图片");
            builder.setTitle("申请授权");
            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(AppHelpSuggest.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            200);
                }
            });
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

        }
    }
    private void initView(){
        // text_title must be bound before showinitview runs at the end of this method.
        text_title=findViewById(R.id.text_title);

        tv_ok_btn=findViewById(R.id.tv_ok_btn);
        tv_ok_btn.setOnClickListener(this);
        tv_phone=findViewById(R.id.phonenumber);
        tv_qq=findViewById(R.id.qqnumber);
        line_ps=findViewById(R.id.line_ps);
        tv_oper=findViewById(R.id.sh_oper);
        tv_oper.setOnClickListener(this);
        line_layout_fk=findViewById(R.id.line_layout_fk);
        line_layout_fk.setOnClickListener(this);
        tv_imgclose=findViewById(R.id.image_close);
        // Close icons stay hidden until a picture has been chosen for their slot.
        tv_imgclose.setVisibility(View.GONE);
        tv_imgclose.setOnClickListener(this);
        tv_fpimg=findViewById(R.id.fk_pic);
        line_fkpj=findViewById(R.id.line_fkpj);
        recyclerView_gg=findViewById(R.id.name_recy);
        // The game drop-down starts collapsed; tapping tv_oper toggles it.
        recyclerView_gg.setVisibility(View.GONE);
        initAdapter_gg();

        tv_code=findViewById(R.id.gamecode);
        line_layout_gf=findViewById(R.id.line_layout_gf);

        tv_order=findViewById(R.id.ordernumber);
        tv_gamename=findViewById(R.id.gamename);
        tv_detail=findViewById(R.id.et_detail);
        // The watcher caps the description length and updates the counter in text_num.
        tv_detail.addTextChangedListener(mInputTextWatcher);

        text_num=findViewById(R.id.text_num);
        line_layout_wt=findViewById(R.id.line_layout_wt);
        findViewById(R.id.line_rlayout_wt).setOnClickListener(this);
        tv_imgclose2=findViewById(R.id.image_close2);
        tv_imgclose2.setVisibility(View.GONE);
        tv_imgclose2.setOnClickListener(this);
        tv_wtimg=findViewById(R.id.wt_pic);

        line_sq=findViewById(R.id.line_sq);
        tv_sq=findViewById(R.id.gamenamesq);
        // Called last because it touches line_ps, line_layout_gf, line_layout_wt, line_fkpj,
        // line_sq and text_title, which must all be bound first.
        showinitview();
    }

    /**
     * Shows the given message as a short toast and returns false for null or empty input, letting
     * each caller stop at the first failing field.
     */
    private boolean validateNotEmpty(String val, String errorMsg) {
        if (val == null || val.isEmpty()) {
            GlobalToast.showToastShort(errorMsg);
            return false;
        }
        return true;
    }

    /**
     * The subject must be non-empty and at least 10 characters by String.length. A 9-character
     * description passes the empty check but fails here with the second toast.
     */
    private boolean validateSubject(String subject) {
        if (!validateNotEmpty(subject, "问题描述不能为空")) {
            return false;
        }
        if (subject.length() < 10) {
            GlobalToast.showToastShort("问题描述须10字以上");
            return false;
        }
        return true;
    }

    private void sendokbtn(){
        // All inputs are re-read on each press; the variant branches below decide which of them
        // are required.
        text_tel=tv_phone.getText().toString().trim();
        text_qq=tv_qq.getText().toString().trim();
        text_orderid=tv_order.getText().toString().trim();
        text_shop=tv_code.getText().toString().trim();
        text_subject=tv_detail.getText().toString().trim();

        // Validation mirrors showinitview's branches. Checks run in a fixed order and the first
        // failure returns with its toast, so only one message appears per press. Type ids other
        // than 1, 2 and 6 skip validation entirely and submit at once.
        if (helptypeid ==1 && helpgf ==1){
            // This variant takes the game name from the drop-down label, which the item click
            // sets, rather than from a typed field.
            text_game=tv_oper.getText().toString();
            if (!validateNotEmpty(text_tel, "联系电话不能为空"))
                return;
            if (!validateNotEmpty(text_qq, "联系QQ不能为空"))
                return;
            if (!validateNotEmpty(text_game, "游戏名称不能为空"))
                return;
            // Payment proof is required only in the after-sales variants. It is the string set in
            // onActivityResult for REQUEST_FK_CODE and emptied by the first close icon.
            if (!validateNotEmpty(text_pay_pic, "付款凭据不能为空"))
                return;
            if (!validateSubject(text_subject))
                return;
        }else if (helptypeid ==1 && helpgf ==0){
            text_game=tv_gamename.getText().toString().trim();
            if (!validateNotEmpty(text_tel, "联系电话不能为空"))
                return;
            if (!validateNotEmpty(text_qq, "联系QQ不能为空"))
                return;
            if (!validateNotEmpty(text_orderid, "订单号不能为空"))
                return;
            if (!validateNotEmpty(text_game, "游戏名称不能为空"))
                return;
            if (!validateNotEmpty(text_pay_pic, "付款凭据不能为空"))
                return;
            if (!validateSubject(text_subject))
                return;
        }else if (helptypeid ==2){
            //售前
            text_game=tv_sq.getText().toString().trim();
            if (!validateNotEmpty(text_tel, "联系电话不能为空"))
                return;
            if (!validateNotEmpty(text_qq, "联系QQ不能为空"))
                return;
            if (!validateNotEmpty(text_game, "游戏名称不能为空"))
                return;
            if (!validateSubject(text_subject))
                return;
        }else if (helptypeid ==6){
            //账户管理
            if (!validateNotEmpty(text_tel, "联系电话不能为空"))
                return;
            if (!validateNotEmpty(text_qq, "联系QQ不能为空"))
                return;
            if (!validateSubject(text_subject))
                return;
        }
        //各种检查结束

        String gtoken = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
        String gub_token = "", encodedGame = "", encodedSubject = "", encodedShop = "";

        // Token, game, subject and shop are URL-encoded, while phone, QQ, order id and both
        // picture strings are passed unchanged. Every Java runtime must support UTF-8, so the
        // catch is not expected to run; if it did, the values not yet encoded would stay empty.
        try {
            gub_token = URLEncoder.encode(gtoken,"utf-8");
            encodedGame = URLEncoder.encode(text_game,"utf-8");
            encodedSubject = URLEncoder.encode(text_subject,"utf-8");
            encodedShop = URLEncoder.encode(text_shop,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The 66 passed here is the message code that myHandler's case 66 expects for the reply.
        // The type id and flag are sent as decimal strings.
        NetNewThread mNetNewThread = new NetNewThread(myHandler);
        mNetNewThread.SetParamSubmitServer(66, gub_token, helptypeid+"", helpgf+"", text_tel, text_qq, text_orderid, encodedGame, encodedShop, text_pay_pic,encodedSubject,text_q_pic);
        mNetNewThread.start();
    }

    private TextWatcher mInputTextWatcher = new TextWatcher() {
        // Holds the text captured in onTextChanged so afterTextChanged can measure and trim it.
        private String temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When the weighted length passes 200, the field is rewritten with the truncated text
            // and the cursor moved to its end. setText fires this watcher again, but that second
            // pass finds the text within the limit and only updates the counter.
            if (!TextUtils.isEmpty(temp)) {
                String tmp = getLimitSubstring(temp,200);
                if (!TextUtils.isEmpty(tmp) && !tmp.equals(temp)) {
                    tv_detail.setText(tmp);
                    tv_detail.setSelection(tmp.length());
                }
                // The counter shows the character count of the kept text over 200.
                text_num.setText(tmp.length()+"/"+200);
            } else {
                text_num.setText("0/200");
            }

        }
    };

    /**
     * Computes a weighted length in which a character whose UTF-8 form is 3 bytes counts 2 and
     * anything else counts 1. It cuts the string before the first character that pushes the total
     * past maxcount. With maxcount 200, 100 such characters total 200 and are kept whole, but a
     * 101st reaches 202, so the first 100 are returned. Likewise "ab" plus 99 three-byte
     * characters totals exactly 200 and is returned unchanged.
     */
    private String getLimitSubstring(String s,int maxcount) {
        int count = 0;
        int i=0;
        int length = s.length();
        for (i=0; i<length; i++) {
            String temp = s.substring(i, i+1);
            try {
                if (temp.getBytes("utf-8").length == 3) { //中文
                    count +=2;
                } else {
                    count +=1;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (count > maxcount) {
                return s.substring(0, i);
            }
        }
        return s;
    }

    /**
     * Built during activity construction on the main thread, so replies posted by NetNewThread are
     * handled there and may touch views. The early return skips the toast and the finish once the
     * activity is closing.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (isFinishing() || isDestroyed())
                return;

            switch (msg.what) {

                case 66:
                    String json = msg.getData().getString("json");
                    // A missing or empty reply is dropped without any toast.
                    if (json == null || "".equals(json)) {
                        return;
                    }
                    try {
                        JSONObject mJson = new JSONObject(json);
                        // The server's msg is always toasted. A nonzero status closes the page
                        // with the slide transition, while status 0 keeps the form open for
                        // another try. A reply lacking either key throws JSONException and the
                        // page stays open.
                        int status = mJson.getInt("status");
                        GlobalToast.showToastShort(mJson.getString("msg"));
                        if (status != 0 ) {
                            AppHelpSuggest.this.onBackPressed();
                            AppHelpSuggest.this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                            AppHelpSuggest.this.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches clicks for the submit button, the two picture slots, their close icons and
        // the drop-down toggle.
        switch (v.getId()) {
            case R.id.tv_ok_btn:
                sendokbtn();
                break;
            case R.id.line_layout_fk:
                getPermissionPic(REQUEST_FK_CODE);
                break;
            case R.id.image_close:
                // Clearing a picture hides its preview and close icon and empties the stored
                // string, so the payment-proof check fails again until a new picture is picked.
                tv_fpimg.setVisibility(View.GONE);
                tv_imgclose.setVisibility(View.GONE);
                text_pay_pic="";
                break;
            case R.id.line_rlayout_wt:
                getPermissionPic(REQUEST_WT_CODE);
                break;
            case R.id.image_close2:
                tv_wtimg.setVisibility(View.GONE);
                tv_imgclose2.setVisibility(View.GONE);
                text_q_pic="";
                break;
            case R.id.sh_oper:
                // Toggles the list and swaps the arrow icon. setBounds is needed because
                // setCompoundDrawables draws the drawable at whatever bounds it already has.
                if (recyclerView_gg.getVisibility()==View.GONE){
                    recyclerView_gg.setVisibility(View.VISIBLE);
                    Drawable drawable = getResources().getDrawable(R.drawable.baby_allow_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_oper.setCompoundDrawables(null, null, drawable, null);
                }else{
                    recyclerView_gg.setVisibility(View.GONE);
                    Drawable drawable = getResources().getDrawable(R.drawable.baby_allow_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_oper.setCompoundDrawables(null, null, drawable, null);
                }
                break;
            default:
                break;

        }

    }
    private void getPermissionPic(int requestCodetp) {
        int has_write_permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without storage permission, a dialog explains the need first. Its continue button opens
        // the picker, and its close button only dismisses the dialog. With permission already
        // granted, the picker opens directly. Both paths pass the slot's request code back to
        // onActivityResult.
        if (has_write_permission != PackageManager.PERMISSION_GRANTED) {
            CustomPermissionDialog.Builder builder = new CustomPermissionDialog.Builder(this);
            builder.setMessage("图片选择器需要授予访问存储权限，以上传图片");
            builder.setTitle("申请授权");
            builder.setPositiveButton("继续", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ImageSelectorUtils.openPhoto(AppHelpSuggest.this, requestCodetp, true, 1);
                }
            });
            builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();

        } else {
            ImageSelectorUtils.openPhoto(AppHelpSuggest.this, requestCodetp, true, 1);
        }
    }

    //游戏名称下拉列表适配器
    public void initAdapter_gg() {
        // The adapter is created only once and reused if this method runs again.
        if(adapterBaby_gg == null) { adapterBaby_gg = new AdapterBaby(this); }
        recyclerView_gg.setAdapter(adapterBaby_gg);
        recyclerView_gg.setLayoutManager(new GridLayoutManager(this,1));
        recyclerView_gg.setHasFixedSize(true);
        recyclerView_gg.setNestedScrollingEnabled(false);

        adapterBaby_gg.setRecItemClick(new RecyclerItemCallback<AdapterBaby.Item, AdapterBaby.ViewHolder>() {
            @Override
            public void onItemClick(int position, AdapterBaby.Item model, int tag, AdapterBaby.ViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
               // Guards against positions beyond the name list. A valid tap collapses the list,
               // restores the down arrow and copies the chosen name into tv_oper, where sendokbtn
               // reads it.
               if (position <vgamenames.size()){
                   recyclerView_gg.setVisibility(View.GONE);
                   Drawable drawable = getResources().getDrawable(R.drawable.baby_allow_down);
                   drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                   tv_oper.setCompoundDrawables(null, null, drawable, null);
                   tv_oper.setText(vgamenames.get(position));
               }
            }

        });
        // Page 1 makes loadData_gg replace the adapter's data rather than append to it.
        loadData_gg(1);
    }

    private void loadData_gg(int changetype) {
        // Runs 500 ms later on the UI thread through the view's message queue. Page numbers above
        // 1 append the built items, while 1 or less replaces them. setPage then receives the page
        // number along with a 1.
        recyclerView_gg.postDelayed(new Runnable() {
            public void run() {
                List<AdapterBaby.Item> data = buildData_gg(changetype);
                if (changetype>1) {
                    adapterBaby_gg.addData(data);
                }else{
                    adapterBaby_gg.setData(data);
                }
                recyclerView_gg.setPage(changetype,1);
            }}, 500);
    }

    private List<AdapterBaby.Item> buildData_gg(int changetype) {
        // Builds one item per game name, in list order, each with a second argument of 0.
        List<AdapterBaby.Item> ret = new ArrayList<>();
        for (int i = 0; i < vgamenames.size(); i++) {
            ret.add(new AdapterBaby.Item(vgamenames.get(i), 0));
        }
        return ret;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with non-null data is processed regardless of resultCode. The picker's paths
        // arrive under the "select_result" extra, and a missing list is treated as empty.
        switch (requestCode) {
            case REQUEST_FK_CODE:
                if (data != null) {
                    ImageList_fk = data.getStringArrayListExtra("select_result");
                    if (ImageList_fk == null) {
                        ImageList_fk = new ArrayList<>();
                    }
                    if (ImageList_fk.size() > 0) {
                        tv_imgclose.setVisibility(View.VISIBLE);
                        tv_fpimg.setVisibility(View.VISIBLE);
                        // The preview is loaded with Glide, skipping the disk cache. The same file
                        // is also decoded separately and converted with ImageUtils.bitmapToString.
                        // The bitmap is recycled right after, since only the string is kept.
                        Glide.with(this)
                                .load(ImageList_fk.get(0))
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(tv_fpimg);
                        Bitmap bitmap = BitmapFactory.decodeFile(ImageList_fk.get(0));
                        if (bitmap != null) {
                            text_pay_pic = ImageUtils.bitmapToString(bitmap);
                            bitmap.recycle();
                        }
                    } else {
                        tv_imgclose.setVisibility(View.GONE);
                        tv_fpimg.setVisibility(View.GONE);
                    }
                }
                break;

            case REQUEST_WT_CODE:
                if (data != null) {
                    // Same handling for the problem picture, stored in text_q_pic. sendokbtn never
                    // requires it, so it is optional in every variant.
                    ImageList_wt = data.getStringArrayListExtra("select_result");
                    if (ImageList_wt == null) {
                        ImageList_wt= new ArrayList<>();
                    }
                    if (ImageList_wt.size() > 0) {
                        tv_imgclose2.setVisibility(View.VISIBLE);
                        tv_wtimg.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(ImageList_wt.get(0))
                                .apply(new RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                                .into(tv_wtimg);
                        Bitmap bitmap = BitmapFactory.decodeFile(ImageList_wt.get(0));
                        if (bitmap != null) {
                            text_q_pic = ImageUtils.bitmapToString(bitmap);
                            bitmap.recycle();
                        }
                    } else {
                        tv_imgclose2.setVisibility(View.GONE);
                        tv_wtimg.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }


}
