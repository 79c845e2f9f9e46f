/*
 * Shows a centered popup with a three-column grid of entries built from a string list, and reports
 * the tapped position when the user confirms. showAsDropDown stores the list, resets the
 * selection, sizes the window from the parent dimensions and calls loadData for page 1, which
 * fills the adapter after a 500 ms delay. The grid's item callback records the tapped position in
 * curpos. The confirm button passes that position to the listener, or -1 when nothing was tapped.
 */
package com.midazo.MyView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.midazo.gamesstore.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

public class DIYPicsWindow implements PopupWindow.OnDismissListener,View.OnClickListener {
    private OnItemClickListener listener;
    private PopupWindow popupWindow;
    private final Context mcontext;
    private TextView pop_ok;
    private ImageView pop_del;
    private Handler myHandler;

    private final int ADDORREDUCE = 1;
    RequestOptions requestOptions;
    private ImageView iv_pimage,iv_image;
    private DisplayImageOptions options;
    private XRecyclerView recyclerView;
    /**
     * Passed to the recycler view's setPage along with the page just loaded.
     */
    static int MAX_PAGE = 10;
    private List<String> strDatas ;
    private AdapterFragment_diy adapterFragment;
    private int curpage = 1;
    private int pageSize = 10;
    /**
     * Position of the last tapped grid item. showAsDropDown resets it to -1.
     */
    private int curpos = -1;


    public DIYPicsWindow(Context context,Handler myHandler) {
        this.myHandler = myHandler;
        this.mcontext = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_diypicswindow, null);
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.error_172)
                .error(R.drawable.error_172);
        pop_ok = (TextView)rootView.findViewById(R.id.pop_ok);
        pop_del = (ImageView)rootView.findViewById(R.id.pop_del);

        pop_ok.setOnClickListener(this);
        pop_del.setOnClickListener(this);

        recyclerView= (XRecyclerView)rootView.findViewById(R.id.recycler_fragment);
        initAdtapter();
        popupWindow = new PopupWindow(
                rootView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        popupWindow.setAnimationStyle(R.style.popWindow_anim_style);//设置popwindow 动画
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(this);


    }
    /**
     * Reuses an existing adapter if there is one. The click callback ignores positions at or
     * beyond the end of strDatas, so curpos stays within the list or at -1.
     */
    private void initAdtapter() {
        if (this.adapterFragment == null) {
            this.adapterFragment = new AdapterFragment_diy(mcontext);
        }
        this.recyclerView.setAdapter(this.adapterFragment);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.mcontext, 3));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setNestedScrollingEnabled(false);
        this.adapterFragment.setRecItemClick(new RecyclerItemCallback<AdapterFragment_diy.Item, AdapterFragment_diy.ViewHolder>() {
            public void onItemClick(final int position, AdapterFragment_diy.Item m, int tag, AdapterFragment_diy.ViewHolder holder) {
                super.onItemClick(position, m, tag, holder);
                if (position >= strDatas.size()) {
                    return;
                }
                curpos = position;
            }
        });
    }

    /**
     * Page 1 replaces the adapter's items and later pages append them. The work is posted to the
     * recycler view, so it runs on the view's thread after 500 ms.
     */
    private void loadData(final int page) {
        this.recyclerView.postDelayed(new Runnable() {
            public void run() {
                List<AdapterFragment_diy.Item> items = DIYPicsWindow.this.buildData(page);
                if (page > 1) {
                    DIYPicsWindow.this.adapterFragment.addData(items);
                } else {
                    DIYPicsWindow.this.adapterFragment.setData(items);
                }
                DIYPicsWindow.this.recyclerView.setPage(page, DIYPicsWindow.MAX_PAGE);
            }
        }, 500);
    }
    /**
     * Starts at (page - 1) * pageSize and runs to the end of the list rather than stopping after
     * pageSize items. For example, with 25 strings, page 1 yields all 25 and page 3 yields indices
     * 20 to 24.
     */
    private List<AdapterFragment_diy.Item> buildData(int page) {
        int index = (page - 1) * pageSize;
        List<AdapterFragment_diy.Item> datas = new ArrayList();
        while (index < strDatas.size()) {
            datas.add(new AdapterFragment_diy.Item(strDatas.get(index)));
            index = index + 1;
        }
        return datas;
    }
    public void setOnItemClickListener(OnItemClickListener linstener) {
        this.listener = linstener;
    }
    @Override
    public void onDismiss() {
        listener.onClosePicsPopwindow();
    }


    public void showAsDropDown(View anchor,int parentWidth,int parentHeight,ArrayList<String>mstrDatas ) {
        strDatas = mstrDatas;
        curpos = -1;

        // For example, a parent of 1080 by 1600 gives a popup 1014 wide and 1200 high.
        int popupHeight = parentHeight * 3 / 4; // 高度取 parentHeight 的 3/4
        popupWindow.setWidth(parentWidth-66);
        popupWindow.setHeight(popupHeight);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // The items arrive 500 ms later, after showAtLocation has already displayed the window.
        loadData(1);
        //设置popupWindow的焦点
        popupWindow.setFocusable(true);
        //设置popupWindow是可触摸的
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT != 24) {
            popupWindow.update();
        }
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }


    public void dissmiss(){
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pop_ok:
                // Sends curpos even when it is -1. The dismissal that follows also triggers
                // onClosePicsPopwindow through onDismiss.
                listener.onClickOKPicsPop(curpos);
                dissmiss();
                break;
            case R.id.pop_del:
                listener.onClosePicsPopwindow();
                dissmiss();
                break;
            default:break;
        }
    }


    public interface OnItemClickListener {
        void onClickOKPicsPop(int pos);
        void onClosePicsPopwindow();
    }


}
