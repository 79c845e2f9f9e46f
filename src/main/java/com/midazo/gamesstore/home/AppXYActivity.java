/*
 * Shows an agreement screen whose heading and body depend on whether the build is the store
 * channel, and reports RESULT_XY_CONFIRMED to the caller only when the positive button is tapped.
 * Leaving by back or the close icon sets no result and slides out to the right.
 */
package com.midazo.gamesstore.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.DivideChannelUtil;
import com.midazo.gamesstore.tool.StatusBarUtil;

public class AppXYActivity extends Activity {
    /**
     * Set as the result when the user confirms; callers compare it in onActivityResult.
     */
    public static final int RESULT_XY_CONFIRMED = 113;
    private TextView iv_desc;
    private TextView iv_desc0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_xy_layout);
        StatusBarUtil.setStatusBarColor(this,R.color.white);

        ((ImageView) findViewById(R.id.left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithTransition();
            }
        });

        initView();
    }


    private void initView() {
        ((Button) findViewById(R.id.positiveButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_XY_CONFIRMED);
                finishWithTransition();
            }
        });
        iv_desc=findViewById(R.id.iv_desc);
        iv_desc0=findViewById(R.id.iv_desc0);

        // Store builds get the store wording for both text views; every other build gets the
        // default wording.
        if (DivideChannelUtil.getInstance().isStoreVersions(this)){
            iv_desc.setText(getResources().getString(R.string.steam_xy_content_title_store));
            iv_desc0.setText(getResources().getString(R.string.steam_xy_content_store));
        }else {
            iv_desc.setText(getResources().getString(R.string.steam_xy_content_title));
            iv_desc0.setText(getResources().getString(R.string.steam_xy_content));
        }

    }

    /**
     * Saves nothing, since super is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private void finishWithTransition() {
        // onBackPressed already finishes with the slide animation; the calls after it repeat the
        // same transition and finish.
        onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
