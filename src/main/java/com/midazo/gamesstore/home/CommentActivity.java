/*
 * Screen for writing a new product comment or editing an existing one, chosen by which JSON extra
 * the launching intent carries. onCreate parses the extras into sendData or editData. initView
 * fills the product header, wires the like/unlike toggles that set istj, and makes the submit
 * button call sendComment or editComment. Both requests run on a NetNewThread that posts its JSON
 * reply to myHandler, which routes it by message code to praseSendData or praseEditData. A
 * successful save ends with result code 100; when the server reports non-zero credits, that
 * happens only after the credits dialog is dismissed.
 */
package com.midazo.gamesstore.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.midazo.gamesstore.Data.Comment.CommentProductData;
import com.midazo.gamesstore.Data.Comment.EditCommentRespData;
import com.midazo.gamesstore.Data.Comment.SendCommentRespData;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.databinding.ActivityCommentBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.midazo.gamesstore.tool.StatusBarUtil;
import com.midazo.gamesstore.tool.TDAnlyticsUtil;
import com.midazo.http.NetNewThread;
import com.midazo.widget.EvaluateSucceedDialog;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import jiguang.chat.activity.BaseActivity;

public class CommentActivity extends BaseActivity implements EvaluateSucceedDialog.DialogClickListener{
    ActivityCommentBinding binding;
    /**
     * Overwritten on each submit from whichever data object is active.
     */
    private String pid ;
    private int istj = 1;//0 不推荐 1 推荐
    /**
     * Selects the request path on submit; initView sets it false whenever editData is present, so
     * an intent carrying both extras is treated as an edit.
     */
    private boolean isSend = true;

    /**
     * Parsed from the orderMsg extra for a new comment; stays null when that extra is absent.
     */
    private CommentProductData sendData;
    /**
     * Parsed from the commentMsg extra; when present it supplies the existing text, recommendation
     * and plid for the edit request.
     */
    private CommentProductData editData;
    /**
     * Kept so onDestroy can dismiss it and dialogClick can close the screen after it.
     */
    private EvaluateSucceedDialog dialog;


    /**
     * Receives NetNewThread replies; the what code is the one each request passed in, 108 from
     * sendComment and 131 from editComment.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Replies can arrive after the user has left, so views and finish are not touched on a
            // closing activity.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 131:
                    String data = msg.getData().getString("json");
                    praseEditData(data);
                    break;
                case 108:
                    String json_sendComment = msg.getData().getString("json");
                    praseSendData(json_sendComment);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this,R.color.white);
        String orderMsg = getIntent().getStringExtra("orderMsg");
        // Gson returns null for a null string, so a missing extra leaves the field null rather
        // than throwing.
        sendData = new Gson().fromJson(orderMsg, CommentProductData.class);
        String commentMsg=getIntent().getStringExtra("commentMsg");
        editData = new Gson().fromJson(commentMsg, CommentProductData.class);
        // With neither extra there is nothing to show or submit, so the screen closes before
        // initView would dereference either object.
        if ((sendData==null)&&(editData == null)){
            finish();
            return;
        }
        initView();
        TDAnlyticsUtil.getInstance().sendTDAnlyticsDataBrowse("event_fhyx_view","\u53d1\u5e03\u8bc4\u8bba\u9875","","");

    }
    @Override
    public void onDestroy() {
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        super.onDestroy();
    }
    /**
     * The send block runs first and the edit block second, so edit data wins both the header and
     * isSend when both are present. The edit block also restores the saved recommendation: istj 1
     * highlights like, any other value highlights unlike.
     */
    private void initView() {
        binding.ivBack.setOnClickListener(view -> finish());
        if (null != sendData) {
            Glide.with(binding.ivGame).load(sendData.getImg()).into(binding.ivGame);
            binding.tvGametitle.setText(sendData.getName());
            isSend = true;
        }
        if (null!=editData){
            isSend = false;
            binding.edInput.setText(editData.getContent());
            Glide.with(binding.ivGame).load(editData.getImg()).into(binding.ivGame);
            binding.tvGametitle.setText(editData.getName());
            if (editData.getIstj()==1){
                binding.llSelectLike.setBackgroundResource(R.drawable.bg_shape_comment_like);
                binding.ivIconLIke.setImageResource(R.drawable.icon_comment_like);
                binding.tvLike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_like));
                binding.llSelectunLike.setBackgroundResource(R.drawable.bg_shape_comment_normal);
                binding.ivIconUNLike.setImageResource(R.drawable.icon_comment_unlike_gray);
                binding.tvUnlike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_normal));
                istj = 1;
            }else {
                binding.llSelectLike.setBackgroundResource(R.drawable.bg_shape_comment_normal);
                binding.ivIconLIke.setImageResource(R.drawable.icon_comment_like_gray);
                binding.tvLike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_normal));
                binding.llSelectunLike.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
                binding.ivIconUNLike.setImageResource(R.drawable.icon_comment_unlike);
                binding.tvUnlike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_unlike));
                istj = 0;
            }
        }
        binding.tvComment.setOnClickListener(view -> {
            String content = binding.edInput.getText().toString();
            // Only an empty field is rejected; whitespace-only text is still submitted. The type
            // argument "1" is passed unchanged to both requests.
            if (content!=null&&!"".equals(content)){
                //send
                if (isSend){
                    pid = ""+sendData.getPid();
                    sendComment(content, "1", sendData.getMid(), pid,istj);
                }else {
                    pid = ""+editData.getPid();
                    editComment(""+editData.getPlid(), content, "1", pid,istj);
                }
            }else {
                GlobalToast.showToast(R.string.toast_comment_pleaseInput);
            }

        });
        binding.llSelectLike.setOnClickListener(view -> {
            //图标由原来的灰色变成彩色
            binding.llSelectLike.setBackgroundResource(R.drawable.bg_shape_comment_like);
            binding.ivIconLIke.setImageResource(R.drawable.icon_comment_like);
            binding.tvLike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_like));
            binding.llSelectunLike.setBackgroundResource(R.drawable.bg_shape_comment_normal);
            binding.ivIconUNLike.setImageResource(R.drawable.icon_comment_unlike_gray);
            binding.tvUnlike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_normal));
            // Only istj is read at submit time; the styling in these two listeners just mirrors
            // it.
            istj = 1;
        });
        binding.llSelectunLike.setOnClickListener(view -> {
            //图标由原来的彩色变成灰色
            binding.llSelectLike.setBackgroundResource(R.drawable.bg_shape_comment_normal);
            binding.ivIconLIke.setImageResource(R.drawable.icon_comment_like_gray);
            binding.tvLike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_normal));
            binding.llSelectunLike.setBackgroundResource(R.drawable.bg_shape_comment_unlike);
            binding.ivIconUNLike.setImageResource(R.drawable.icon_comment_unlike);
            binding.tvUnlike.setTextColor(ContextCompat.getColor(this,R.color.text_comment_unlike));
            istj = 0;
        });
    }
    /**
     * 发表评论
     * content 评论内容
     * pid 商品ID
     * istj 0 不推荐 1 推荐
     */
    public void sendComment(String content, String type, int mid, String pid,
                            int istj) {
        // The token is URL-encoded with UTF-8 before going to NetNewThread; if encoding throws,
        // the exception is only logged and token_encode stays as initialised.
        String token = DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken();
        String token_encode = "";
        try {
            token_encode = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String Mid ="";
        // The mid is forwarded only when isdlc is 1; for example isdlc 0 with mid 57 sends an
        // empty Mid.
        if (sendData.getIsdlc()==1){
            Mid = ""+mid;
        }
        // The reply returns through myHandler under code 108, which the switch there routes to
        // praseSendData.
        NetNewThread netNewTh = new NetNewThread(myHandler);
        netNewTh.SetParamSendComment(108,
                content, type, pid, ""+istj, Mid, token_encode);
        netNewTh.start();
    }
    /**
     * Empty or unparsable replies are ignored apart from a logged exception.
     */
    private void praseSendData(String data){
        if (data==null||data.isEmpty()){
            return;
        }
        try {
            SendCommentRespData respData = new Gson().fromJson(data, SendCommentRespData.class);
            if (null == respData) {
                return;
            }
            // On status 1, non-zero credits show the credits dialog and leave the screen open
            // until dialogClick; zero credits finish at once with result 100. Any other status
            // only shows the toast below.
            if (respData.getStatus() == 1){
                if (respData.getCredits() != 0){
                    // Checked again because a dialog can only be shown on an activity that is
                    // still alive.
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    dialog = new EvaluateSucceedDialog(this, respData.getCredits()+"",this);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_shape_dialog_discuss);
                    }
                    // Outside taps do not dismiss it, so closing normally goes through the
                    // dialog's callback to dialogClick.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }else {
                    setResult(100);
                    finish();
                }
            }
            // The server message is toasted for every parsed reply, including right after finish
            // when status is 1 and credits are zero.
            GlobalToast.showToastShort(respData.getMsg());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * 修改评论
     * plid 评论ID
     * content 评论内容
     * pid 商品ID
     * istj 0 不推荐 1 推荐
     */
    public void editComment(String plid, String content, String type, String pid,
                            int istj) {
        String token = DataHelper.getInstance(this.getApplicationContext()).getUserinfo().getToken();
        String token_encode = "";
        try {
            token_encode = URLEncoder.encode(token, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The reply returns under code 131 and is handled by praseEditData.
        NetNewThread netNewTh = new NetNewThread(myHandler);
        netNewTh.SetParamEditComment(131,
                plid, content, type, pid, ""+istj, token_encode);
        netNewTh.start();
    }

    private void praseEditData(String data){
        if (data==null||data.isEmpty()){
            return;
        }
        try {
            EditCommentRespData respData = new Gson().fromJson(data, EditCommentRespData.class);

            // Unlike praseSendData there is no credits dialog: the message is toasted first, and
            // status 1 finishes with result 100 straight away.
            if (null != respData) {
                GlobalToast.showToastShort(respData.getMsg());
                if (respData.getStatus() == 1) {
                    setResult(100);
                    finish();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void dialogClick(int action, boolean isCheck) {
        // Only action 10000 closes the screen, and only when this activity created the dialog;
        // other actions and isCheck are ignored.
        if (action == 10000){
            if (dialog!=null){
                dialog.dismiss();
                setResult(100);
                finish();
            }

        }
    }
}
