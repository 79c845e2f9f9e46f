/*
 * Two tests of the profile screen, each with a fresh login. The first edits name, QQ, real name
 * and sex, saves, and logs in again to read the values back. It then verifies the real name
 * through the token call and checks that the profile, opened from the main screen's avatar, shows
 * the plain name. The second picks the first avatar frame, wears it, and waits for the stored
 * user's avatar image to change.
 */
package com.midazo.gamesstore.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;
import com.midazo.gamesstore.Data.DataHelper;
import com.midazo.gamesstore.Jobs;
import com.midazo.gamesstore.R;
import com.midazo.gamesstore.tool.MD5Tool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit the profile; wear an avatar frame. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Test
    public void editProfileIsSavedOnTheServer() {
        String phone = "13900000301";
        Jobs.quickLogIn(phone);
        AppUserInfoActivity info = Jobs.open(AppUserInfoActivity.class);
        // A new account's default name ends in the last four digits of its number: 0301 from
        // 13900000301.
        assertEquals("玩家0301", Jobs.text(info, R.id.iv_user_name));
        Jobs.type(info, R.id.iv_user_name, "星海旅人");
        Jobs.type(info, R.id.iv_user_qq, "12345");
        Jobs.type(info, R.id.iv_user_name2, "张三"); // the real name
        // The radioremale button is read back below as sex "2".
        Jobs.tap(info.findViewById(R.id.radioremale));
        Jobs.tap(info.findViewById(R.id.save));
        Jobs.waitFor("saved", info::isFinishing);
        // The result code RESULT_SAVED lets the screen that opened the profile know that the save
        // went through.
        assertEquals(AppUserInfoActivity.RESULT_SAVED, shadowOf(info).getResultCode());

        Jobs.quickLogIn(phone); // a new session reads the profile back from the server
        assertEquals("星海旅人", DataHelper.getInstance(Jobs.app()).getUserinfo().getUsername());
        assertEquals("2", DataHelper.getInstance(Jobs.app()).getUserinfo().getSex());
        assertEquals("12345", DataHelper.getInstance(Jobs.app()).getUserinfo().getQq());

        // once verified (name and ID number go as digests), the profile shows the real name
        Shopper.call(t -> t.SetParamRealName(1, MD5Tool.getEncrypt("张三"), MD5Tool.getEncrypt("11010519491231002X"), Shopper.token()));
        Main_FA main = Jobs.open(Main_FA.class);
        Jobs.click(main.findViewById(R.id.cl_menu_bottom), "我的");
        // The null check covers the 我的 tab's views not being inflated yet.
        Jobs.waitRunning("verified", () -> main.findViewById(R.id.cl_realNameYes) != null
                && main.findViewById(R.id.cl_realNameYes).getVisibility() == android.view.View.VISIBLE);
        Jobs.tap(main.findViewById(R.id.iv_avatar));
        AppUserInfoActivity profile = Jobs.open(AppUserInfoActivity.class, Jobs.started(main, AppUserInfoActivity.class));
        // The profile shows the plain name typed earlier, not the digest that was sent.
        assertEquals("张三", Jobs.text(profile, R.id.tv_realName));
    }

    @Test
    public void wearAnAvatarFrame() {
        Jobs.quickLogIn("13900000302");
        AppUserInfoActivity info = Jobs.open(AppUserInfoActivity.class);
        Jobs.click(info.getWindow().getDecorView(), "头像框");
        MyAvatarActivity frames = Jobs.open(MyAvatarActivity.class, shadowOf(info).getNextStartedActivity());
        RecyclerView list = frames.findViewById(R.id.rv_list);
        Jobs.waitFor("frames listed", () -> list.getChildCount() > 0);
        // Selecting a row only shows 点击佩戴. Wearing the frame flips the label to 点击卸下.
        Jobs.tap(list.getChildAt(0));
        assertEquals("点击佩戴", Jobs.text(frames, R.id.tv_click));
        Jobs.tap(frames.findViewById(R.id.tv_click));
        Jobs.waitFor("frame worn", () -> "点击卸下".equals(Jobs.text(frames, R.id.tv_click)));
        // The stored user's avatar image starts empty for this account. The first wait covers the
        // save reaching the stored user, and the value must then contain 991.
        Jobs.waitFor("profile shows the frame",
                () -> !DataHelper.getInstance(Jobs.app()).getUserinfo().getAvatarImg().isEmpty());
        assertTrue(DataHelper.getInstance(Jobs.app()).getUserinfo().getAvatarImg().contains("991"));
    }
}
