/*
 * Drives the help screens through the Jobs helpers. Each test consents or logs in, opens an
 * activity, and waits for the content loaded into it. It then taps by shown text or view id and
 * checks the next started intent, the latest toast or the latest dialog. The ticket test depends
 * on step order: the ticket must be submitted on AppHelpSuggest before the message centre's ticket
 * list can show it.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Help articles, a service ticket and its conversation, and feedback. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * The article opens as AppInnerWebActivity, carrying its title and body in the "title" and
     * "content" extras.
     */
    @Test
    public void aHelpArticleOpensFromTheHelpCentre() {
        Jobs.logIn();
        AppHelpActivity help = Jobs.open(AppHelpActivity.class);
        // Groups arrive after the page loads, so the test waits for the article text before
        // clicking it.
        Jobs.waitRunning("help groups", () -> Jobs.shows(help, "购买后如何获取激活码？"));
        Jobs.click(help.getWindow().getDecorView(), "购买后如何获取激活码？");
        // peekNextStartedActivity leaves the intent queued, so the wait can poll it; the next
        // line's getNextStartedActivity then takes it off the queue.
        Jobs.waitFor("article", () -> shadowOf(help).peekNextStartedActivity() != null);
        Intent article = shadowOf(help).getNextStartedActivity();
        assertEquals(AppInnerWebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("购买后如何获取激活码？", article.getStringExtra("title"));
        // Only a fragment of the body is matched, so surrounding markup in the content does not
        // affect the check.
        assertTrue(article.getStringExtra("content").contains("在“我的订单”中查看激活码"));
    }

    /** A tap on a group's empty line (购买问题 has two articles) leaves the articles tappable. */
    @Test
    public void anEmptyHelpLineLeavesTheArticlesTappable() {
        Jobs.logIn();
        AppHelpActivity help = Jobs.open(AppHelpActivity.class);
        Jobs.waitRunning("help groups", () -> Jobs.shows(help, "购买后如何获取激活码？"));
        // Finds the article's text, steps up to its row, and taps that row's content3 view; the
        // click and wait below then prove the article still opens afterwards.
        Jobs.tap(((android.view.View) Jobs.find(help.getWindow().getDecorView(), "购买后如何获取激活码？").getParent()).findViewById(R.id.content3));
        Jobs.click(help.getWindow().getDecorView(), "购买后如何获取激活码？");
        Jobs.waitFor("article", () -> shadowOf(help).peekNextStartedActivity() != null);
    }

    @Test
    public void aTicketIsAnsweredInItsConversation() {
        Jobs.quickLogIn("13900000052");
        AppHelpActivity help = Jobs.open(AppHelpActivity.class);
        Jobs.tap(help.findViewById(R.id.iv_line_user));
        AppHelpSuggest ask = Jobs.open(AppHelpSuggest.class, shadowOf(help).getNextStartedActivity());
        Jobs.type(ask, R.id.phonenumber, "13900000052");
        Jobs.type(ask, R.id.qqnumber, "10001");
        // A one-character description is expected to be refused with the "must be over 10
        // characters" toast, leaving the form open.
        Jobs.type(ask, R.id.et_detail, "短");
        Jobs.tap(ask.findViewById(R.id.tv_ok_btn));
        Jobs.waitFor("too short", () -> "问题描述须10字以上".equals(Jobs.toast()));
        // This description is 18 characters, which passes the length rule.
        Jobs.type(ask, R.id.et_detail, "账号绑定的手机号换了，无法收到验证码");
        Jobs.tap(ask.findViewById(R.id.tv_ok_btn));
        // The form finishing is the sign that the ticket was accepted.
        Jobs.waitFor("ticket sent", ask::isFinishing);

        AppMsgCenterActivity centre = Jobs.open(AppMsgCenterActivity.class);
        Jobs.tap(centre.findViewById(R.id.kf_linear));
        // The message centre starts the ticket list for a result, so the intent is read with
        // getNextStartedActivityForResult rather than getNextStartedActivity.
        AppKFActivity tickets = Jobs.open(AppKFActivity.class, shadowOf(centre).getNextStartedActivityForResult().intent);
        Jobs.waitRunning("ticket listed", () -> Jobs.shows(tickets, "无法收到验证码"));
        assertTrue(Jobs.shows(tickets, "账户管理")); // the ticket's kind by name
        Jobs.click(tickets.getWindow().getDecorView(), "无法收到验证码");
        AppKFHFActivity talk = Jobs.open(AppKFHFActivity.class, shadowOf(tickets).getNextStartedActivity());
        Jobs.waitRunning("conversation", () -> Jobs.shows(talk, "无法收到验证码"));
        Jobs.type(talk, R.id.edit, "新手机号是13900000099");
        Jobs.tap(talk.findViewById(R.id.text_send));
        // Both must hold: the input is cleared after sending, and the reply shows as a row in
        // msg_recycler.
        Jobs.waitRunning("reply sent and listed", () -> Jobs.text(talk, R.id.edit).isEmpty()
                && Jobs.rowShows(talk.findViewById(R.id.msg_recycler), "新手机号是13900000099"));
    }

    @Test
    public void feedbackIsSent() {
        Jobs.logIn();
        AppReportSuggest report = Jobs.open(AppReportSuggest.class);
        Jobs.tap(report.findViewById(R.id.tv_suggest_btn));
        Jobs.type(report, R.id.et_title, "希望支持夜间模式");
        Jobs.tap(report.findViewById(R.id.tv_ok_btn));
        // Submitting a title without details gets the toast asking for both, and the page stays
        // open.
        Jobs.waitFor("asks for details", () -> "请填写标题和详细内容".equals(Jobs.toast()));
        Jobs.type(report, R.id.et_detail, "晚上看商品页面太亮了");
        Jobs.tap(report.findViewById(R.id.tv_ok_btn));
        Jobs.waitFor("sent", report::isFinishing);
        // The thanks toast is read after the page finishes, so it outlasts the activity.
        assertEquals("感谢反馈", Jobs.toast());
    }

    /** The player community (help group 101) lists its mini-program groups; a tap asks before going to WeChat. */
    @Test
    public void thePlayerCommunityListsItsGroups() {
        // Only consent is given, with no log-in, so the community list opens without an account.
        Jobs.consent();
        AppHelpCenterActivity community = Jobs.open(AppHelpCenterActivity.class, // as the "我的" tab opens it
                new Intent().putExtra("id", "101").putExtra("title", "官方社群").putExtra("satType", 1));
        Jobs.waitRunning("groups", () -> Jobs.shows(community, "玩家交流群") && Jobs.shows(community, "新游情报站"));
        Jobs.click(community.getWindow().getDecorView(), "玩家交流群");
        // The click just above opened the latest dialog, so that dialog is taken to be the WeChat
        // jump prompt.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof com.midazo.MyView.dialog.jumpwx.JumpWxHintDialog && ask.isShowing());
        Jobs.click(ask.getWindow().getDecorView(), "确定");
        // Confirming in an environment without WeChat ends in the "WeChat not detected" toast
        // rather than a jump.
        Jobs.waitFor("no WeChat here", () -> "未检测到微信".equals(Jobs.toast()));
    }
}
