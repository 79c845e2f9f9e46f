/*
 * Shows the result of opening a score box, reusing the medal box dialog layout with a "know" image
 * on the bottom button. setData turns the OpenScoreBoxData into one or two list rows: an optional
 * announcement row built from proclaim data, then the main data row. The adapter reports order id
 * and sign through clickView, and the close icon hands them to clickCloseView2. The listener must
 * be set and show() called before setData, since the binding is created in onCreate.
 */
package com.midazo.MyView.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.midazo.gamesstore.Data.OpenScoreBoxData;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.adapter.MedalBoxOpenGiftListAdapter;
import com.midazo.gamesstore.adapter.MedalBoxOpenScoreGiftListAdapter;
import com.midazo.gamesstore.databinding.DialogMedalboxOpenBinding;

import java.util.ArrayList;
import java.util.List;

public class MedalBoxSocreOpenDialog extends Dialog implements MedalBoxOpenGiftListAdapter.ClickViewHolder, MedalBoxOpenScoreGiftListAdapter.ClickViewHolder {
    private Context context;
    private int type;
    private DialogMedalboxOpenBinding binding;
    private OpenScoreBoxData data;
    //弹框窗口比例
    private static final float SCALE_WIDTH = 0.83f;
    private static final float SCALE_HEIGHT = 0.54f;
    private static final float SCALE_HEIGHT2 = 0.64f;
    private static final float SCALE_HEIGHT3 = 0.78f;
    /**
     * Used without a null check by both buttons, so it must be set before the user taps either.
     */
    private ClickDiaogIntface2 clickDiaogIntface;
    private String orderid;
    private String sign;

    public MedalBoxSocreOpenDialog(Context context ,int type) {
        super(context);
        this.context=context;
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置背景色为透明
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DialogMedalboxOpenBinding.inflate(LayoutInflater.from(getContext()));
        // Set before setContentView so the bottom button shows the "know" image instead of the
        // layout default.
        binding.ivShowIt.setImageResource(R.drawable.iv_pcoin_medalboxopen_know);
        setContentView(binding.getRoot());
        //设置弹窗大小
        setDialogSize(this.context);
        //监听
        binding.ivClose.setOnClickListener(view -> {
            clickDiaogIntface.clickCloseView2(orderid,sign);
            dismiss();
        });


    }


    /**
     * 设置数据
     */
    public void setData(OpenScoreBoxData data) {
        // Call only after show(); data must be non-null.
        this.data = data;
        initView();
    }

    /**
     * 初始化adapter
     */
    private void initView() {
        binding.rvGiftList.setLayoutManager(new LinearLayoutManager(context));//设置列表布局
       
        MedalBoxOpenScoreGiftListAdapter adapter = new MedalBoxOpenScoreGiftListAdapter(context);
        List<OpenScoreBoxData.DataDTO> list = new ArrayList<>();
        // Proclaim 1 puts a synthetic row first that holds only the proclaim flag, image and name,
        // then adds the data row if present. That gives 2 rows, or 1 when getData() is null. Any
        // other proclaim value gives a single row, which is added even if null.
        if(data.getProclaim()==1){
            OpenScoreBoxData.DataDTO dto =new OpenScoreBoxData.DataDTO();
            dto.setProclaim(data.getProclaim());
            dto.setProclaimImg(data.getProclaimData().getImg());
            dto.setProclaimName(data.getProclaimData().getName());
            list.add(dto);
            if(data.getData()!=null){
                list.add(data.getData());
            }

        }else{
            list.add(data.getData());
        }
        // The box type from data goes to the adapter along with the rows.
        adapter.setDataDTO(list,data.getType());
        adapter.setClickViewHolder(this);
        binding.rvGiftList.setAdapter(adapter);

        //秀一下
        binding.ivShowIt.setOnClickListener(view -> {
            clickDiaogIntface.clickShow();
            dismiss();
        });
    }




    /**
     * 设置弹窗大小
     */
    private void setDialogSize(Context context) {
        // Only the width is set: 83% of the screen, e.g. 720 px gives (int)(720 * 0.83) = 597 px.
        Window window = getWindow();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // 获取当前布局属性
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置宽度
        params.width = (int) (screenWidth * SCALE_WIDTH);
        window.setAttributes(params);
    }


    @Override
    public void clickView(String orderid, String sign) {
        // The latest values win; they are passed on when the close icon is tapped.
        this.orderid=orderid;
        this.sign=sign;
    }

    public void setClickDiaogIntface(ClickDiaogIntface2 clickDiaogIntface) {
        this.clickDiaogIntface = clickDiaogIntface;
    }

    public interface ClickDiaogIntface2{
        //关闭按钮被点击
        void clickCloseView2(String orderid, String sign);

        //查看按钮被点击
        void clickShow();

    }
}
