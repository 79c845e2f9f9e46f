package com.midazo.gamesstore.home;

import static org.junit.Assert.assertTrue;

import com.galranix.chinese.ChineseUtils;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J53: the AI service answers a question, streamed, and refuses a sensitive word. */
@RunWith(RobolectricTestRunner.class)
public class AIServiceTest {
    @Test
    public void aQuestionIsAnsweredAndASensitiveWordRefused() {
        Jobs.logIn();
        AppAIKFActivity chat = Jobs.open(AppAIKFActivity.class);
        Jobs.waitRunning("question kinds", () -> chat.findViewById(R.id.cl_account) != null);
        chat.findViewById(R.id.cl_account).performClick();
        assertTrue(chat.findViewById(R.id.et_input).isEnabled());

        Jobs.type(chat, R.id.et_input, "用外挂会封号吗");
        chat.findViewById(R.id.iv_send).performClick();
        Jobs.waitFor("refused", () -> Jobs.toast() != null && "内容含有敏感词".equals(ChineseUtils.toSimplified(Jobs.toast())));

        Jobs.type(chat, R.id.et_input, "怎么申请退款");
        chat.findViewById(R.id.iv_send).performClick();
        androidx.recyclerview.widget.RecyclerView rows = chat.findViewById(R.id.rv_list);
        Jobs.waitRunning("answer", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return Jobs.shows(chat, "未查看激活码的订单可在订单详情中申请退款");
        });
        Jobs.waitRunning("input open again", () -> chat.findViewById(R.id.et_input).isEnabled());
    }
}
