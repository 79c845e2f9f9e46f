/*
 * Asks the user to confirm automatic activation of games onto a STEAM or UBISOFT account. Type 1
 * shows one sentence naming a single game and the account, both highlighted. Type 2 shows a
 * highlighted title and a RecyclerView of ActivelistData rows whose checkboxes are kept in step
 * with a select-all toggle. The select flags live on the list items, which the adapter and the
 * activate handler both read. The activate button collects the chosen order strings and passes
 * them to the listener.
 */
package com.midazo.MyView.dialog.silenceactivate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midazo.MyView.Utils;
import com.midazo.gamesstore.Data.silenceactive.ActivelistData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.silenceactive.SilenceActiveSelectAdapter;
import com.midazo.gamesstore.databinding.DialogSilenceactiveSelectBinding;
import com.midazo.gamesstore.tool.GlobalToast;
import com.galranix.chinese.ChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SilenceActivateSelectDialog extends Dialog {
    private static final float SCALE_WIDTH = 0.8266f;
    private static final float SCALE_HEIGHT = 0.6f;
    private DialogSilenceactiveSelectBinding binding;
    private ClickListener clickListener;
    /** type:弹窗类型，1：单个游戏，2：多个游戏可选 **/
    private int type = 1;
    /** 账户平台类型：0：STEAM，1：UBISOFT */
    private int platType = 0;
    /**
     * The lengths of accontName and gameName set the highlight ranges in initView, so neither may
     * be null.
     */
    private String title, btnDetail, btnActive, accontName = "", gameName = "";
    private Context context;
    private SilenceActiveSelectAdapter adapter;

    /**
     * The constructor replaces this list, and the select flags on its items are changed in place.
     */
    private List<ActivelistData> list = new ArrayList<>();

    public SilenceActivateSelectDialog(@NonNull Context context, int type, String title, String btnDetail, String btnActive, String accontName, String gameName, List<ActivelistData> list, int platType) {
        super(context);
        this.context = context;
        this.type = type;
        this.title = title;
        this.btnDetail = btnDetail;
        this.btnActive = btnActive;
        this.accontName = accontName;
        this.gameName = gameName;
        this.list = list;
        this.platType = platType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogSilenceactiveSelectBinding.inflate(LayoutInflater.from(getContext()));
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        setDialogSize(context);
        initView();
    }

    private void initView() {


        // The close icon dismisses without calling the listener.
        binding.ivClose.setOnClickListener(v -> dismiss());
        if (type == 1) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.clBody.setVisibility(View.GONE);

            String beginStrWin = " 自动激活到您的STEAM账户";
            String beginStrPs = " 自动激活到您的UBISOFT账户";
            // offset from the end of the game name to the start of the account name
            int start2 = 15;
            // The prefix "是否将 " is 4 characters long, so the game name starts at index 4. With
            // game "ABC" and account "xy", the two spans are 4–7 and 4+3+15=22 to 24.
            String s = "是否将 " + gameName + beginStrWin + accontName + " ?";
            if (platType == 1) {
                s = "是否将 " + gameName + beginStrPs + accontName + " ?";
                // The UBISOFT text is two characters longer than the STEAM text, which gives an
                // offset of 17 instead of 15.
                start2 = 17;
            }
            String string = ChineseUtils.translate(s);
            SpannableString spannableString = new SpannableString(string);
            // Both ranges come from the lengths of gameName and accontName and are applied to the
            // translated string.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa4f20")), 4, 4 + gameName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa4f20")), 4 + gameName.length() + start2,
                    4 + gameName.length() + start2 + accontName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(spannableString);
        } else if (type == 2) {
            binding.tvTitle.setVisibility(View.GONE);
            binding.clBody.setVisibility(View.VISIBLE);
            // The account highlight starts at title.length(), e.g. a 5-character title and account
            // "xy" colour indices 5 to 7.
            String s = title + accontName + " ?";
            String string = ChineseUtils.translate(s);
            SpannableString spannableString = new SpannableString(string);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa4f20")), title.length(), title.length() + accontName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMoreTitle.setText(spannableString);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            binding.rvList.setLayoutManager(linearLayoutManager);
            // The current select-all state is read from whether ivAllSelect is visible. A tap
            // flips it and sets every item's flag to match, so a partial selection becomes a full
            // one.
            binding.clAllSelect.setOnClickListener(v -> {
                boolean isSlect = false;
                if (binding.ivAllSelect.getVisibility() == View.VISIBLE) {
                    binding.ivAllSelect.setVisibility(View.GONE);
                    binding.clSelectAllImg.setBackgroundResource(R.drawable.bg_silenceactive_selectall_normal);
                    binding.tvSelectAll.setTextColor(Color.parseColor("#b4b4b4"));
                } else {
                    binding.ivAllSelect.setVisibility(View.VISIBLE);
                    binding.clSelectAllImg.setBackgroundResource(R.drawable.bg_silenceactive_selectall_select);
                    binding.tvSelectAll.setTextColor(Color.parseColor("#fa4f20"));
                    isSlect = true;
                }
                for (int i = 0; i < list.size(); i++) {
                    ActivelistData data = list.get(i);
                    data.setSelect(isSlect);
                }
                // The whole list is redrawn because any row may have changed.
                adapter.setList(list);
                adapter.notifyDataSetChanged();
            });
            // Prevents a second decoration when setMsg runs initView again, since offsets from
            // stacked decorations would add up.
            if (binding.rvList.getItemDecorationCount() == 0) {
                binding.rvList.addItemDecoration(new RecyclerView.ItemDecoration() {
                    private final int space = Utils.dp2px(context, 15);

                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        int itemCount = state.getItemCount();
                        int position = parent.getChildLayoutPosition(view);
                        // Views with no position get no spacing. Every other row gets 15 dp below
                        // it, the last row included.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        outRect.bottom = space;
                    }
                });

            }
            // A new adapter is built on each initView call and replaces the previous one on the
            // RecyclerView.
            adapter = new SilenceActiveSelectAdapter();
            adapter.setList(list);
            adapter.setClickListener(new SilenceActiveSelectAdapter.ClickListener() {

                @Override
                public void clickItem(ActivelistData gamedata, int pos) {
                    // Ignores positions past the end of the list.
                    if (gamedata == null || pos >= list.size()) return;
                    boolean wasSelected = list.get(pos).isSelect();
                    if (wasSelected) {
                        list.get(pos).setSelect(false);
                    } else {
                        list.get(pos).setSelect(true);
                    }
                    // After the toggle, the select-all indicator is shown only when every row is
                    // selected, so unticking one row also clears it.
                    boolean isAll = true;
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).isSelect()) {
                            isAll = false;
                            break;
                        }
                    }
                    adapter.setList(list);
                    // Only the tapped row is redrawn; the select-all views are updated directly
                    // below.
                    adapter.notifyItemChanged(pos);
                    if (isAll) {
                        binding.ivAllSelect.setVisibility(View.VISIBLE);
                        binding.clSelectAllImg.setBackgroundResource(R.drawable.bg_silenceactive_selectall_select);
                        binding.tvSelectAll.setTextColor(Color.parseColor("#fa4f20"));
                    } else {
                        binding.ivAllSelect.setVisibility(View.GONE);
                        binding.clSelectAllImg.setBackgroundResource(R.drawable.bg_silenceactive_selectall_normal);
                        binding.tvSelectAll.setTextColor(Color.parseColor("#b4b4b4"));
                    }
                }
            });
            binding.rvList.setAdapter(adapter);
        }
        binding.tvDetail.setText(ChineseUtils.translate(btnDetail));
        binding.tvDetail.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.clickDetail();
            }
            dismiss();
        });

        binding.tvActive.setText(ChineseUtils.translate(btnActive));
        binding.tvActive.setOnClickListener(v -> {
            boolean isSelect = false;
            String orderStrings = "";
            // Type 1 needs no choice: it sends the first item's order string, or an empty string
            // when the list is empty.
            if (type == 1) {
                isSelect = true;
                if (list.size() > 0) {
                    orderStrings = list.get(0).getOrderstr();
                }
            } else if (type == 2) {
                // Joins the selected order strings with commas in list order, e.g. selected "a"
                // and "c" give "a,c". isSelect tells whether an earlier item was already added and
                // so whether a comma is needed.
                for (int i = 0; i < list.size(); i++) {
                    ActivelistData data = list.get(i);
                    if (data.isSelect()) {
                        if (!isSelect) {
                            orderStrings = list.get(i).getOrderstr();
                        } else {
                            orderStrings += "," + list.get(i).getOrderstr();
                        }
                        isSelect = true;
                    }
                }
                // With nothing selected, a toast asks the user to pick a game and the dialog stays
                // open.
                if (!isSelect) {
                    GlobalToast.showToast("请先选择要激活的游戏");
                    return;
                }
            }
            if (clickListener != null) {
                clickListener.clickActive(orderStrings);
            }
            dismiss();
        });

    }

    /**
     * binding is only set in onCreate, so call this after show. The list and platType keep their
     * constructor values; only type and the texts change before initView rebuilds the views.
     */
    public void setMsg(int type, String title, String btnDetail, String btnActive, String accontName, String gameName) {
        this.type = type;
        this.title = title;
        this.btnDetail = btnDetail;
        this.btnActive = btnActive;
        this.accontName = accontName;
        this.gameName = gameName;
        initView();
    }

    /**
     * 设置dialog的宽高
     */
    private void setDialogSize(Context context) {
        Window dialogWindow = getWindow();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Only the width is set, to 82.66% of the screen width, e.g. 1080 px gives 892. The height
        // stays at the window's default.
        p.width = (int) (screenWidth * SCALE_WIDTH);
        dialogWindow.setAttributes(p);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void clickActive(String str);

        void clickDetail();
    }

}
