/*
 * Reuses the bought-orders screen for the seller side: isBuyer is set to false before the parent's
 * onCreate runs so that setup sees the seller mode, then the title is replaced afterwards.
 */
package com.midazo.gamesstore.secondhand;

import android.os.Bundle;
import android.widget.TextView;

import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.R;
import com.galranix.chinese.ChineseUtils;

public class MySoldActivity extends MyBoughtActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        isBuyer = false;
        super.onCreate(savedInstanceState);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(ChineseUtils.toConvert("我卖出的", DataHelper.getInstance().getUserinfo().getLang()));
    }
}
