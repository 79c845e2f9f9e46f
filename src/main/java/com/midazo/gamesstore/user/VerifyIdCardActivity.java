/*
 * Identity-card verification screen with name and ID number fields and a three-step progress view.
 * The steps read "提交认证", "平台审核" and "认证成功" (submit, platform review, success), and setSchedule(1)
 * sets the progress. The ID field accepts only digits and a capital X.
 */
package com.midazo.gamesstore.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import com.midazo.gamesstore.R;
import com.midazo.widget.NodeScheduleView;

import java.util.Locale;

public class VerifyIdCardActivity extends Activity {

    private EditText mEtName;
    private EditText mEtIdCard;
    private NodeScheduleView mNodes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_verify);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mEtName = findViewById(R.id.et_name);
        mEtIdCard = findViewById(R.id.et_id_card);
        mNodes = findViewById(R.id.nodes);

        String[] nodeText = new String[]{"提交认证", "平台审核", "认证成功"};
        mNodes.addNodes(nodeText)
                .setSchedule(1);
        // Only the characters 0 to 9 and uppercase X are accepted, so a lowercase x is rejected.
        // The input type is text with the capitals flag rather than a number type, so the keyboard
        // can offer the letter X.
        mEtIdCard.setKeyListener(new DigitsKeyListener(Locale.ENGLISH) {
            @Override
            protected char[] getAcceptedChars() {
                return ("0123456789X").toCharArray();
            }

            @Override
            public int getInputType() {
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            }
        });
    }
}
