package com.midazo.gamesstore.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import com.midazo.MyView.BabyNewPopWindow;
import com.midazo.MyView.BabyPopWindow;
import com.midazo.MyView.DetailPopWindow;
import com.midazo.MyView.MyHorizontalScrollView;
import com.midazo.MyView.MyStandardGSYVideoPlayer;
import com.midazo.MyView.ProductCouponListWindow;
import com.midazo.gamesstore.Data.CouponNewData;
import com.midazo.gamesstore.Data.Data;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.Data.Util;
import com.midazo.gamesstore.Data.game.GameProduct;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.UILApplication;
import com.midazo.gamesstore.tool.ActivityCollector;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.InputDialog;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.midazo.http.NetNewThread;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.UMShareAPI;
import java.util.ArrayList;
import java.util.HashMap;

public class BabyActivity extends AppCompatActivity implements BabyPopWindow.OnItemClickListener, MyHorizontalScrollView.OnItemClickListener,
        View.OnClickListener,
        BabyNewPopWindow.OnItemClickListener, NestedScrollView.OnScrollChangeListener, DetailPopWindow.OnItemClickListener, ProductCouponListWindow.OnItemClickListener, PopupWindow.OnDismissListener ,
        InputDialog.dialogListener {

    private String curproductname="";
    private LinearLayout all_choice_layout = null;

    private static boolean isCollection;
    boolean isClickBuy = false;
    boolean isClickCart = false;

    protected boolean isPlay;
    protected OrientationUtils orientationUtils;
    private MyStandardGSYVideoPlayer curPlayer;
    private TextView textputin;
    private int currentgamedetailid = 0;//当前页面商品id
    private GameProduct currentGameProduct;//当前页面商品
    private BottomSheetDialog dialog;
    private BabyPopWindow popWindow;
    private BabyNewPopWindow popNewWindow;
    private int goodsid = -1;
    private int goodnum = 1;
    private int sgoodsid =-1;
    private int sgoodsotherid = -1;
    private int sgoodsstatus=1;
    private UILApplication myApp = null;
    private String orderkey;
    private ArrayList<CouponNewData> vProductCoupons = new ArrayList<>();
    private CouponNewData g_curdata = null;
    private boolean isQuery = false;

    @Override
    public void onClosePopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
    }

    private Goods getOldGoods(String gid){
        if (gid == null || gid.isEmpty())
            return null;
        return null;
    }

    @Override
    public void onClickOKPopNew() {
        setBackgroundBlack(all_choice_layout, 1);
        //暂未到货的商品，登记到货通知
        if(sgoodsstatus ==3){
            // An empty token means not logged in. The login screen is started with request code 2,
            // and onActivityResult resumes from there.
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(BabyActivity.this, AppLoginActivity.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {
                showReplyDialog(goodsid);
            }
            CommonFunction.sendStatisticsInfo(null,1,"详情页","到货通知","","",0);
            return;
        }
        // Buy-now is checked before add-to-cart, so buy-now wins if both flags are set.
        if (isClickBuy) {//立即购买
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {//token不存在
                Intent intent = new Intent();
                intent.putExtra("next", "show");
                intent.setClass(this, AppLoginActivity.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            } else {//token存在
                Intent intent = new Intent();
                String url = Util.GetBuyTmp(1, goodsid+"-"+goodnum, DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken(),"");
                Goods gt = getGoods(goodsid);
                // New order system 1 sends an async request and reports back through myWebHandler.
                // With 0, BuynowActivity opens directly with the prebuilt url. Any other value
                // does nothing here.
                if(DataHelper.getInstance().getNewOrderSystem()==1){
                    NetNewThread thread = new NetNewThread(myWebHandler);
                    // The item spec is goodsid-goodnum-1, for example "805-2-1". The url built
                    // above for the old flow uses only "805-2".
                    thread.SetParamBuyTmp(123,"1",goodsid+"-"+goodnum+"-1",
                            DataHelper.getInstance().getUserinfo().getToken());
                    thread.start();
                }else if(DataHelper.getInstance().getNewOrderSystem()==0){
                    intent.setClass(this, BuynowActivity.class);
                    if(gt.getType().equals("6")){
                        intent.putExtra("issteam",1);
                    }
                    intent.putExtra("url",url);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
                }
            }
            CommonFunction.sendStatisticsInfo(null,1,"详情页","立即购买","","",0);
        } else if (isClickCart) {//加入购物车
            if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {//如果token不存在，本地购物车
                HashMap<String, Object> hashMap = new HashMap<>();
                Goods gt = getGoods(goodsid);
                // The total is the unit price times the count; for example, "12.5" with goodnum 2
                // stores "25.0".
                String strprice =((Float.valueOf(gt.getfCurPrice())*goodnum))+"";
                // pid is stored as an int here, but addSaveData reads it back as a String.
                // setSaveData writes both through toString.
                hashMap.put("pid", currentgamedetailid);
                hashMap.put("id", String.valueOf(gt.getId()));
                hashMap.put("img", gt.getImage());
                hashMap.put("name", gt.getName());
                hashMap.put("num", String.valueOf(goodnum));
                hashMap.put("oldprice", gt.getfOriPrice());
                hashMap.put("price", gt.getfCurPrice());
                hashMap.put("totalprice", strprice);
                hashMap.put("max", String.valueOf(gt.getStockNum()));
                addSaveData(String.valueOf(gt.getId()),hashMap,goodnum);
                setSaveData();
                //通知购物车更新
                Handler fhandler = myApp.getFirstHandler();
                Message msg = new Message();
                msg.what = 31;
                if (fhandler != null)
                    fhandler.sendMessage(msg);
                GlobalToast.showToastShort("成功加入购物车");
            } else {//如果token存在
                NetNewThread thread = new NetNewThread(myWebHandler);
                thread.SetParamByAddCart(17,
                        goodsid+"", goodnum+"", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
                thread.start();
            }
            CommonFunction.sendStatisticsInfo(null,1,"详情页","加入购物车","","",0);
        }
    }

    @Override
    public void onClosePopwindowNew() {
        setBackgroundBlack(all_choice_layout, 1);
    }
    //商品领券插件，Popwindow返回方法
    @Override
    public void onClickPCouponOKPop() {
        setBackgroundBlack(all_choice_layout, 1);
    }
    //商品领券插件，Popwindow返回方法
    @Override
    public void onClosePCouponPopwindow() {
        setBackgroundBlack(all_choice_layout, 1);
    }
    //领取所点击的优惠券
    @Override
    public void onPGetCoupon(int i) {
        // Taps at an index past the end of the coupon list are ignored.
        if(vProductCoupons.size()>i){
            // The tapped coupon is kept in g_curdata before request 50 starts.
            g_curdata = vProductCoupons.get(i);//记录当前点击优惠券
            NetNewThread thread = new NetNewThread(myWebHandler);
            thread.SetNewCouponParam(50,DataHelper.getInstance(this).getUserinfo().getToken(),vProductCoupons.get(i).yhid);
            thread.start();
        }
    }

    /**
     * Type 0 shows the view and type 1 hides it. Any other type leaves it unchanged.
     */
    public void setBackgroundBlack(View v, int type) {
        switch (type) {
            case 0: {
                v.setVisibility(View.VISIBLE);
            }
            break;
            case 1: {
                v.setVisibility(View.GONE);
            }
            break;
        }
    }

    //保存收藏状态
    private void setSaveCollection() {
        //收藏,如果token不存在，跳转登陆界面
        if (DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken().equals("")) {
            Intent intent = new Intent();
            intent.putExtra("next", "show");
            intent.setClass(BabyActivity.this, AppLoginActivity.class);
            startActivityForResult(intent,2);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            NetNewThread thread = new NetNewThread(myWebHandler);
            thread.SetParamByAddCollect(18, currentgamedetailid+"", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
            thread.start();
            // The flag is set as soon as the request starts, without waiting for the server's
            // reply.
            isCollection = true;
        }
    }

    //读取收藏
    private void getSaveCollection() {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVECOLLECTION", MODE_PRIVATE);
        isCollection = sharedPreferences.getBoolean("isCollection", false);
    }

    //取消收藏
    private void cancelCollection() {
        NetNewThread thread = new NetNewThread(myWebHandler);
        thread.SetParamByDelCollect(18,currentgamedetailid+"", DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken());
        thread.start();
        // The flag is cleared as soon as the request starts. No login check is made here, unlike
        // when adding.
        isCollection = false;
    }
    //保存、更新购物车信息
    private void addSaveData(String id,HashMap<String, Object> hashMap,int goodCount) {
        //先读取已存储的购物车信息
        Data.arrayList_cart.clear();
        // Rebuilds Data.arrayList_cart from the stored cart. If an entry has the same id, its
        // count is raised instead of appending; for example, a stored "2" plus goodCount 3 gives
        // "5". A count that cannot be parsed counts as 0. A merged entry keeps its stored prices
        // and totalprice.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("SAVE_CART", MODE_PRIVATE);
        int size = sharedPreferences.getInt("ArrayCart_size", 0);
        boolean isadd = true;
        for (int i = 0; i < size; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", sharedPreferences.getString("ArrayCart_type_" + i, ""));
            map.put("pid", sharedPreferences.getString("ArrayCart_pid_" + i, ""));
            String sid = sharedPreferences.getString("ArrayCart_id_" + i, "");
            map.put("id", sid);
            map.put("img", sharedPreferences.getString("ArrayCart_img_" + i, ""));
            map.put("name", sharedPreferences.getString("ArrayCart_name_" + i, ""));
            String snum = sharedPreferences.getString("ArrayCart_num_" + i, "");
            if(sid.equals(id)){
                snum = (NumberParseUtil.parseInt(snum,0)+goodCount)+"";
                isadd = false;
            }
            map.put("num", snum);
            map.put("oldprice", sharedPreferences.getString("ArrayCart_oldprice_" + i, ""));
            map.put("price", sharedPreferences.getString("ArrayCart_price_" + i, ""));
            map.put("totalprice", sharedPreferences.getString("ArrayCart_totalprice_" + i, ""));
            map.put("max", sharedPreferences.getString("ArrayCart_max_" + i, ""));
            Data.arrayList_cart.add(map);
        }
        if (isadd) {
            Data.arrayList_cart.add(hashMap);
        }
    }

    //将数据存储，键值对形式
    private void setSaveData() {
        SharedPreferences sharedCollection = getApplicationContext().getSharedPreferences("SAVE_CART", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedCollection.edit();
        // The size key is what addSaveData loops over. Entries at indexes at or past it are never
        // read back.
        editor.putInt("ArrayCart_size", Data.arrayList_cart.size());
        for (int i = 0; i < Data.arrayList_cart.size(); i++) {
            editor.remove("ArrayCart_type_" + i);
            editor.remove("ArrayCart_pid_" + i);
            editor.remove("ArrayCart_id_" + i);
            editor.remove("ArrayCart_img_" + i);
            editor.remove("ArrayCart_name_" + i);
            editor.remove("ArrayCart_num_" + i);
            editor.remove("ArrayCart_oldprice_" + i);
            editor.remove("ArrayCart_price_" + i);
            editor.remove("ArrayCart_totalprice_" + i);
            editor.remove("ArrayCart_max_" + i);

            //新加入的本地商品没有type，存为空串
            Object type = Data.arrayList_cart.get(i).get("type");
            // Newly added local goods have no "type" key, so it is saved as an empty string rather
            // than calling toString on null.
            editor.putString("ArrayCart_type_"+i, type == null ? "" : type.toString());
            editor.putString("ArrayCart_pid_"+i, Data.arrayList_cart.get(i).get("pid").toString());
            editor.putString("ArrayCart_id_"+i, Data.arrayList_cart.get(i).get("id").toString());
            editor.putString("ArrayCart_img_"+i,Data.arrayList_cart.get(i).get("img").toString());
            editor.putString("ArrayCart_name_"+i, Data.arrayList_cart.get(i).get("name").toString());
            editor.putString("ArrayCart_num_"+i, Data.arrayList_cart.get(i).get("num").toString());
            editor.putString("ArrayCart_oldprice_"+i, Data.arrayList_cart.get(i).get("oldprice").toString());
            editor.putString("ArrayCart_price_"+i, Data.arrayList_cart.get(i).get("price").toString());
            editor.putString("ArrayCart_totalprice_"+i, Data.arrayList_cart.get(i).get("totalprice").toString());
            editor.putString("ArrayCart_max_"+i, Data.arrayList_cart.get(i).get("max").toString());
        }
        // commit writes synchronously, so the cart is on disk before the caller sends message 31
        // to refresh the cart screen.
        editor.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            // After a successful login the chooser reopens in add-to-cart mode, even if the login
            // was triggered by buy-now. Out-of-stock goods go straight to the arrival-notice
            // dialog instead.
            if (resultCode == 1) {
                //暂未到货的商品，登记到货通知
                if(sgoodsstatus ==3){
                    showReplyDialog(goodsid);
                    return;
                }
                isClickBuy = false;
                isClickCart = true;
                setBackgroundBlack(all_choice_layout, 0);
                if (currentGameProduct != null) {
                    if(currentGameProduct.getTid().equals("1")){
                        popNewWindow.showAsDropDown(textputin, currentgamedetailid, currentGameProduct,curproductname, sgoodsid, sgoodsotherid, 2);
                    }else{
                        popWindow.showAsDropDown(textputin, currentgamedetailid, currentGameProduct, sgoodsid, sgoodsotherid, 2);
                    }
                }
            }
        } else if(requestCode == 100){
            getAdAward();
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            if (resultCode == 111) {
                setResult(111);
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        }

        // These checks run after the chain above, not inside it. Codes 101 and 102 also pass
        // through the UMShareAPI branch first, including its resultCode 111 finish.
        if(requestCode == 101&&resultCode==101){
            //下单
            steamByOrder();
        }

        // isQuery keeps a second order query from starting while one is already pending. Request
        // 102 queries for any result code, while 101 queries only for results 102 and 103.
        if(requestCode == 102){
            if(!isQuery){
                steamBuyQueryorder(orderkey);
            }
        }
        if(requestCode == 101&&resultCode==102){
            if(!isQuery){
                steamBuyQueryorder(orderkey);
            }
        }
        if(requestCode == 101&&resultCode==103){
            if(!isQuery){
                steamBuyQueryorder(orderkey);
            }
        }
    }
    //详情页商品到货通知
    private void showReplyDialog(int id) {
        //弹出对话框
        dialog = new BottomSheetDialog(BabyActivity.this, R.style.BottomSheetEdit);
        View v = LayoutInflater.from(BabyActivity.this).inflate(R.layout.sendmessage_dialog_layout, null);
        final EditText phone = (EditText) v.findViewById(R.id.dialog_phone_et);
        final EditText email = (EditText) v.findViewById(R.id.dialog_email_et);
        final Button bt_comment = (Button) v.findViewById(R.id.dialog_comment_bt);
        TextView textinfo = (TextView) v.findViewById(R.id.text_info);
        // The transparent span over the two placeholder characters at 0..2 acts as a first-line
        // indent. Offsets 18..22 mark 暂未到货 and 46..53 mark （手机或邮箱）, so any edit to either literal
        // shifts these ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder("缩进"+Html.fromHtml("尊敬的用户，感谢您的支持。该商品暂未到货，如您想第一时间获取到货信息，请留下您的联系方式（手机或邮箱）。"));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.TRANSPARENT);
        builder.setSpan(redSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(getResources().getColor(R.color.price_red));
        builder.setSpan(blueSpan, 18, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(getResources().getColor(R.color.price_red));
        builder.setSpan(greenSpan, 46, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textinfo.setText(builder);

        String sphone="";
        if(DataHelper.getInstance().getUserinfo()!=null){
            sphone =  DataHelper.getInstance().getUserinfo().getPhone();
        }
        phone.setHint("手机号 ");
        // An empty phone number in the user info leaves only the hint showing.
        if(!sphone.equals("")){
            phone.setText(sphone);
        }
        email.setHint("邮箱地址 ");
        dialog.setContentView(v);
        // The token is read once, when the dialog is built, and reused for the submit request.
        final String token = DataHelper.getInstance(getApplicationContext()).getUserinfo().getToken();
        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String sp = phone.getText().toString().trim();
                final String se = email.getText().toString().trim();
                // Both fields are trimmed, and at least one must be non-empty. Either a phone
                // number or an email alone is enough.
                if (TextUtils.isEmpty(sp) && TextUtils.isEmpty(se)) {
                    GlobalToast.showToastShort("手机号码或邮箱地址不能为空");
                } else {
                    dialog.dismiss();
                    NetNewThread thread = new NetNewThread(myWebHandler);
                    thread.SetParamByDaohuo(111,goodsid+"",sp,se, token);
                    thread.start();
                }
            }
        });
        //动态改变评论按钮背景色
        phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button turns orange only when the field being edited has more than two
                // characters. It reflects whichever field changed last, not both.
                if (TextUtils.isEmpty(s)) {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else if (s.length() > 2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else if (s.length() > 2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dialog.show();
    }



    @Override
    protected void onDestroy() {
       // The activity is removed from the collector before teardown.
       ActivityCollector.removeActivity(this);
        super.onDestroy();
        // The player is released only if playback was started. orientationUtils is nulled so its
        // listener is released only once.
        if (isPlay) {
            if(curPlayer!=null){
                curPlayer.getCurrentPlayer().release();
            }
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
            orientationUtils = null;
        }
    }
}
