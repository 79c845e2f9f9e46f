/*
 * Shows a bottom popup for picking one attribute value of a product and a quantity, then
 * confirming an update or adding to a cart. showAsDropDown loads the product's GameDetail, fills
 * the flow layout with the names of attributes whose iscust is "0", and resets the selection.
 * Tapping a value calls onClickTextView, which resolves the matching Goods through getGoods and
 * calls refreshView to redraw the prices and the confirm button. The quantity field, the plus and
 * minus buttons, and the confirm and cart buttons all read the shared currentgoods and report to
 * the OnItemClickListener. That listener is called without a null check on dismissal and on every
 * action button, so it must be set before the popup is shown.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.Data.AttrData;
import com.midazo.gamesstore.Data.GameDetail;
import com.midazo.gamesstore.Data.GameDetailImp;
import com.midazo.gamesstore.Data.Goods;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.NumberParseUtil;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;

public class DIYGoodsWindow implements PopupWindow.OnDismissListener,View.OnClickListener, MyFlowLayout.MarkClickListener {
    private OnItemClickListener listener;
    private PopupWindow popupWindow;
    private final Context mcontext;
    private ImageView goodspic;
    private TextView pop_add,pop_reduce,pop_ok,cart_add;
    private EditText pop_num;
    private LinearLayout lgoods;
    private ImageView pop_del,share_qq,share_zone,share_wxcircle,share_wx,share_sina,share_down,shareimg;
    /**
     * True while the six share icons are visible; only the share image's click handler flips it.
     */
    private  boolean isshareopen = false;
    private Handler myHandler;
    /**
     * Set by showAsDropDown together with gamedetailimp; refreshView's branch for when no goods is
     * selected needs both, so refreshView must not run before the first showAsDropDown.
     */
    private int productid = -1;
    private GameDetail currentGameDetail = null;
    private MyFlowLayout myviewgoods;
    /**
     * Passed as the type argument of refreshView by the quantity watcher; refreshView reads
     * neither its type nor its mfrom parameter.
     */
    private final int ADDORREDUCE = 1;
    private TextView textgoods,textPrice,textOldPrice,textZKPrice;
    private String goodsname,str_color="",str_type="";
    private int goodsid = -1;
    /**
     * Quantity parsed from pop_num at the end of every refreshView, with 0 as the fallback for
     * text that does not parse.
     */
    private int goodnum = 1;
    /**
     * Attribute chosen in the flow layout; its id is the first part of the key getGoods matches.
     * showAsDropDown clears it, so a freshly shown popup has no goods until a value is tapped.
     */
    private AttrData attrdatagoods = null;
    /**
     * Names of the attributes whose iscust is "0", in GameDetail order; these are the labels
     * handed to the flow layout.
     */
    private ArrayList<String>vgoods  ;
    private GameDetailImp gamedetailimp;
    /**
     * Second and third parts of the goods key, copied by showAsDropDown from its caller.
     */
    private int curgoodsid = -1,curgoodstwoid = -1;
    private Goods currentgoods = null;
    RequestOptions requestOptions;
    /**
     * Mode given by showAsDropDown; the value 2 combined with a goods type of "6" grays out the
     * confirm button in refreshView.
     */
    private int isBuyOrCart = 0;
    /**
     * Inflates the layout, points every action and share button at this class's onClick, and
     * builds a popup that fills the screen width and wraps its content height. The Handler is only
     * stored.
     */
    public DIYGoodsWindow(Context context,Handler myHandler) {
        this.myHandler = myHandler;
        this.mcontext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_diygoodswindow, null);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_82)
                .error(R.drawable.error_82);
        vgoods = new ArrayList<>();
        textPrice = (TextView)rootView.findViewById(R.id.price);
        textOldPrice = (TextView)rootView.findViewById(R.id.oldprice);
        textZKPrice = (TextView)rootView.findViewById(R.id.zkprice);
        textgoods = (TextView)rootView.findViewById(R.id.goodsclass);
        goodspic = (ImageView)rootView.findViewById(R.id.iv_adapter_grid_pic);
        pop_add = (TextView)rootView.findViewById(R.id.pop_add);
        pop_reduce = (TextView)rootView.findViewById(R.id.pop_reduce);
        pop_num = (EditText)rootView.findViewById(R.id.pop_num);
        // Keeps the quantity at 1 or more. An emptied field is reset to "1" in onTextChanged, and
        // a number of 0 or less is reset in afterTextChanged. The setText call re-enters this
        // watcher once with "1", which passes both checks and stops the loop.
        pop_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    refreshView(ADDORREDUCE,"");
                } else {
                    pop_num.setText("1");
                    refreshView(ADDORREDUCE, "");
                    GlobalToast.showToastShort("购买数量不能低于1件");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "0" gives a non-empty string that parses to 0, so the field
                // becomes "1" and a toast is shown.
                if (!TextUtils.isEmpty(s.toString()) && NumberParseUtil.parseInt(s.toString(),0)<=0) {
                    pop_num.setText("1");
                    refreshView(ADDORREDUCE, "");
                    GlobalToast.showToastShort("购买数量不能低于1件");
                }
            }
        });
        pop_ok = (TextView)rootView.findViewById(R.id.pop_ok);
        pop_del = (ImageView)rootView.findViewById(R.id.pop_del);
        cart_add = (TextView) rootView.findViewById(R.id.addcart);
        myviewgoods = (MyFlowLayout)rootView.findViewById(R.id.myviewgoods);
        myviewgoods.setOnItemClickListener(this);
        shareimg = (ImageView)rootView.findViewById(R.id.share);
        share_qq = (ImageView)rootView.findViewById(R.id.share_qq);
        share_zone = (ImageView)rootView.findViewById(R.id.share_zone);
        share_wx = (ImageView)rootView.findViewById(R.id.share_wx);
        share_wxcircle = (ImageView)rootView.findViewById(R.id.share_wxcircle);
        share_sina = (ImageView)rootView.findViewById(R.id.share_sina);
        share_down = (ImageView)rootView.findViewById(R.id.share_save);
        shareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows or hides all six share icons together, so they always share one visibility
                // state.
                if (!isshareopen){
                    share_qq.setVisibility(View.VISIBLE);
                    share_down.setVisibility(View.VISIBLE);
                    share_sina.setVisibility(View.VISIBLE);
                    share_wx.setVisibility(View.VISIBLE);
                    share_wxcircle.setVisibility(View.VISIBLE);
                    share_zone.setVisibility(View.VISIBLE);
                    isshareopen = true;
                }else {
                    share_qq.setVisibility(View.GONE);
                    share_down.setVisibility(View.GONE);
                    share_sina.setVisibility(View.GONE);
                    share_wx.setVisibility(View.GONE);
                    share_wxcircle.setVisibility(View.GONE);
                    share_zone.setVisibility(View.GONE);
                    isshareopen = false;
                }
            }
        });
        pop_add.setOnClickListener(this);
        pop_reduce.setOnClickListener(this);
        pop_ok.setOnClickListener(this);
        cart_add.setOnClickListener(this);
        pop_del.setOnClickListener(this);
        share_qq.setOnClickListener(this);
        share_down.setOnClickListener(this);
        share_sina.setOnClickListener(this);
        share_wx.setOnClickListener(this);
        share_wxcircle.setOnClickListener(this);
        share_zone.setOnClickListener(this);
        popupWindow = new PopupWindow(
                rootView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);//设置popwindow 动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Dismissal from any path, including dissmiss() after confirm or cart, ends in onDismiss.
        popupWindow.setOnDismissListener(this);
    }
    public void setOnItemClickListener(OnItemClickListener linstener) {
        this.listener = linstener;
    }
    @Override
    public void onDismiss() {
        // Fires on every dismissal. The close button calls onCloseGoodsPopwindow itself and then
        // dismisses, so that path reaches the listener twice.
        listener.onCloseGoodsPopwindow();
    }

    /**
     * Acts only on position 0. When flowid is 0, it clears goodsid and currentgoods and redraws
     * the product-level prices. Otherwise it compares str, ignoring case, with the
     * ChineseUtils.translate form of each iscust "0" attribute name. The first match sets goodsid
     * and attrdatagoods and resolves the goods. With no match, currentgoods stays null.
     */
    @Override
    public void onClickTextView(int postion,String str,int flowid) {
        if(postion == 0){
            currentgoods = null;
            if (flowid==0){
                //初始化goodsid的值
               goodsid=-1;
               refreshView(-1,"");
                return;

            }
            if (currentGameDetail != null) {
                for (int i=0;i<currentGameDetail.getVattrdata().size();i++) {
                    if (currentGameDetail.getVattrdata().get(i).iscust.equals("0")){
                        AttrData atr = currentGameDetail.getVattrdata().get(i);
                        if (ChineseUtils.translate(atr.name).equalsIgnoreCase(str)){
                            goodsid = currentGameDetail.getVattrdata().get(i).id;
                            attrdatagoods = atr;
                            currentgoods = getGoods();
                            refreshView(-1,"");
                            break;
                        }
                    }
                }
            }
            // Runs after the loop in every case, so a successful match redraws twice.
            refreshView(-1,"");
        }
    }


    /**
     * Builds the key "attributeId,curgoodsid,curgoodstwoid" and returns the first goods whose
     * keyname equals it exactly. For example, attribute 12 with ids 3 and -1 gives "12,3,-1". A
     * hit also stores the goods in currentgoods; a miss returns null and leaves currentgoods as it
     * was.
     */
    public Goods getGoods(){
        if (currentGameDetail != null){
            if (attrdatagoods != null) {
                String keystring = attrdatagoods.id + "," + curgoodsid + "," + curgoodstwoid;
                for (int j = 0; j < currentGameDetail.getVgoods().size(); j++) {
                    if (currentGameDetail.getVgoods().get(j).getKeyname().equals(keystring)) {
                        currentgoods = currentGameDetail.getVgoods().get(j);
                        return currentgoods;
                    }
                }
            }
        }
        return null;
    }

    /**
     * With a selected goods, it shows that goods' prices and stock-dependent button text.
     * Otherwise it shows the product's price range, old price and discount. Both branches end by
     * reading the quantity into goodnum.
     */
    public void refreshView(int type,String mfrom){
        if (currentgoods != null){
            textPrice.setText(currentgoods.getfCurPrice());
            String strnewprice = currentgoods.getfCurPrice();
            String strold = currentgoods.getfOriPrice();
            String zkprice = currentgoods.getZkprice();
            // A missing discount is treated as "0%", which hides the old-price and discount views
            // below.
            if(zkprice == null){
                zkprice = "0%";
            }
            // A goods counts as sold out only when its stock is 0 and its status is not 3. For
            // example, stock 0 with status 3 keeps the red, orderable button.
            if (currentgoods.getStockNum() == 0 && currentgoods.getStatus() !=3){
                pop_ok.setText("已售罄");
                pop_ok.setBackgroundResource(R.drawable.yuanjiao_gray);
            }else {
                pop_ok.setText(R.string.pop_diy_update);
                pop_ok.setBackgroundResource(R.drawable.yuanjiao_red);
            }
            // Checked after the stock test, so in mode 2 it replaces either button text for goods
            // of type "6".
            if (isBuyOrCart == 2 && currentgoods.getType().equals("6")) {
                pop_ok.setText("代购商品无法加入购物车");
                pop_ok.setBackgroundResource(R.drawable.yuanjiao_gray);
            }
            if (zkprice.equals("0%")) {
                textOldPrice.setVisibility(View.GONE);
                textZKPrice.setVisibility(View.GONE);
                textOldPrice.setText("¥" + strold);
                textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                textZKPrice.setText("-" + zkprice);
            } else {
                textOldPrice.setVisibility(View.VISIBLE);
                textZKPrice.setVisibility(View.VISIBLE);
                textOldPrice.setText("¥" + strold);
                textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                textZKPrice.setText("-" + zkprice);
                // Compares the price strings as text, so even with a non-zero discount the
                // strike-through price is hidden only when both strings are identical.
                if (currentgoods.getfCurPrice().equals(currentgoods.getfOriPrice())){
                    textOldPrice.setVisibility(View.GONE);
                    textZKPrice.setVisibility(View.GONE);
                }
            }
            // Only the exact string "0.00" is replaced by the unpublished label; the old-price
            // views set above are kept.
            if (currentgoods.getfCurPrice().equals("0.00")){
                textPrice.setText("未公布");
            }

        }else {
            GameDetail gamedetail = gamedetailimp.getGameDetail(productid);
            String strold = gamedetail.getOldprice();
            // The discount is appended with a percent sign. For example, a zk of 15 shows "-15%",
            // and a zk of 0 gives "0%", which hides both views.
            String zkprice = gamedetail.getZk()+"%";
            textPrice.setText(gamedetail.getPricearea());
            if (zkprice.equals("0%")) {
                textOldPrice.setVisibility(View.GONE);
                textZKPrice.setVisibility(View.GONE);
                textOldPrice.setText("¥" + strold);
                textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                textZKPrice.setText("-" + zkprice);
            } else {
                textOldPrice.setVisibility(View.VISIBLE);
                textZKPrice.setVisibility(View.VISIBLE);
                textOldPrice.setText("¥" + strold);
                textOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
                textZKPrice.setText("-" + zkprice);
            }
        }
        goodnum = NumberParseUtil.parseInt(pop_num.getText().toString(),0);
    }


    /**
     * Despite its name, shows the popup at the bottom of the anchor's window. It must set
     * gamedetailimp, productid and the key ids before refreshView runs.
     */
    public void showAsDropDown(View anchor,int productid,GameDetailImp gamedetailimp,int goodsid,int goodstwoid,int isBuyOrCart,String picUrl) {
        this.gamedetailimp = gamedetailimp;
        this.isBuyOrCart = isBuyOrCart;
        this.productid = productid;
        vgoods.clear();
        attrdatagoods = null;
        currentGameDetail = this.gamedetailimp.getGameDetail(productid);
        if (currentGameDetail != null){
            for (int i = 0; i < currentGameDetail.getVattrdata().size(); i++) {
                if (currentGameDetail.getVattrdata().get(i).iscust.equals("0")){
                    // Overwritten on each match, so the label shows the keyname of the last
                    // qualifying attribute.
                    goodsname = currentGameDetail.getVattrdata().get(i).keyname;
                    vgoods.add(currentGameDetail.getVattrdata().get(i).name);
                }
            }
        }
        curgoodsid = goodsid;
        curgoodstwoid = goodstwoid;
        // attrdatagoods was cleared above, so this returns null and the popup always opens with no
        // goods selected.
        currentgoods = getGoods();
        Glide.with(mcontext).load(picUrl).apply(requestOptions).into(goodspic);
        // When no attribute qualifies, the label and the flow layout keep whatever they showed
        // before.
        if (vgoods.size()>0){
            textgoods.setText(goodsname);
            //初始化界面的数据
            myviewgoods.setData(0, vgoods.toArray(new String[vgoods.size()]), null,mcontext,12,10,5,10,5,10,5,10,5);
        }
        refreshView(-1,"");

        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置popupWindow的焦点
        popupWindow.setFocusable(true);
        //设置popupWindow是可触摸的
        popupWindow.setOutsideTouchable(true);
        // update() is skipped only on API level 24.
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    public void dissmiss(){
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        String numstr  = "";
        switch (v.getId()) {
            case R.id.pop_reduce:
                // Tests the exact text "1", so tapping minus at "2" gives "1", and tapping it at
                // "1" only shows a toast.
                if (!pop_num.getText().toString().equals("1")) {
                    numstr = ""+(NumberParseUtil.parseInt(pop_num.getText().toString(),0)-1);
                    pop_num.setText(numstr);
                    refreshView(-1,"");
                }else {
                    GlobalToast.showToastShort("购买数量不能低于1件");
                }
                break;
            case R.id.pop_add:
                // Tests only for the exact text "750", so counting up from below stops at 750.
                if (!pop_num.getText().toString().equals("750")) {
                    numstr  ="" + (NumberParseUtil.parseInt(pop_num.getText().toString(),0)+1);
                    pop_num.setText(numstr);
                    refreshView(-1,"");
                }else {
                    GlobalToast.showToastShort("不能超过最大产品数量");
                }
                break;
            // Checks run in order: sold out is ignored silently, then quantity over stock clamps
            // the field to the stock, then a limit of 0 means no limit. Only a passing quantity
            // reaches the listener and closes. Goods with status 3 skip the stock check, as
            // refreshView shows them as orderable.
            case R.id.pop_ok:
                if (currentgoods != null) {
                    if (currentgoods.getStockNum() == 0 && currentgoods.getStatus() !=3) {
                        return;
                    }
                    // For example, with stock 5, status 1 and a typed 8, this shows a toast and
                    // resets the field to "5" without calling the listener. A second tap with 5
                    // then passes when the limit is 0 or at least 5.
                    int num = NumberParseUtil.parseInt(pop_num.getText().toString().trim(), 0);
                    if (num > currentgoods.getStockNum() && currentgoods.getStatus() != 3) {
                        GlobalToast.showToastShort("库存不足（" + currentgoods.getStockNum() + "）");
                        pop_num.setText(""+currentgoods.getStockNum());
                    } else if (num > currentgoods.getLimitNum() && currentgoods.getLimitNum() != 0) {
                        GlobalToast.showToastShort("超过购买限额数量（" + currentgoods.getLimitNum() + "）");
                        pop_num.setText(""+currentgoods.getLimitNum());
                    } else {
                        listener.onClickDIYUpdate(currentgoods.getId(), num);
                        dissmiss();
                    }
                }else if (vgoods.size()>0) {
                    GlobalToast.showToastShort("请选择 " + goodsname);
                    return;
                }
                break;
            case R.id.addcart:
                // Uses the same checks, in the same order, as the confirm button, but reports
                // through onClickAddCart.
                if (currentgoods != null) {
                    if (currentgoods.getStockNum() == 0 && currentgoods.getStatus() !=3) {
                        return;
                    }
                    int num = NumberParseUtil.parseInt(pop_num.getText().toString().trim(), 0);
                    if (num > currentgoods.getStockNum() && currentgoods.getStatus() != 3) {
                        GlobalToast.showToastShort("库存不足（" + currentgoods.getStockNum() + "）");
                        pop_num.setText(""+currentgoods.getStockNum());
                    } else if (num > currentgoods.getLimitNum() && currentgoods.getLimitNum() != 0) {
                        GlobalToast.showToastShort("超过购买限额数量（" + currentgoods.getLimitNum() + "）");
                        pop_num.setText(""+currentgoods.getLimitNum());
                    } else {
                        listener.onClickAddCart(currentgoods.getId(), num);
                        dissmiss();
                    }
                }else if (vgoods.size()>0) {
                    GlobalToast.showToastShort("请选择 " + goodsname);
                    return;
                }
                break;
            case R.id.pop_del:
                listener.onCloseGoodsPopwindow();
                dissmiss();
                break;
            // Each share icon forwards a fixed key to the listener and leaves the popup open.
            case R.id.share_qq:
                listener.onClickShare("qq");
                break;
            case R.id.share_zone:
                listener.onClickShare("zone");
                break;
            case R.id.share_wxcircle:
                listener.onClickShare("wxcircle");
                break;
            case R.id.share_wx:
                listener.onClickShare("wx");
                break;
            case R.id.share_sina:
                listener.onClickShare("sina");
                break;
            case R.id.share_save:
                listener.onClickShare("save");
                break;

            default:break;
        }
    }


    /**
     * The goodsid arguments carry the selected Goods' getId(), not the goodsid field. goodnum is
     * the quantity parsed from the field.
     */
    public interface OnItemClickListener {
        void onClickAddCart(int goodsid,int goodnum);
        void onCloseGoodsPopwindow();
        void onClickShare(String type);
        void onClickDIYUpdate(int goodsid,int goodnum);

    }


}
