/*
 * Drives the fans tab against the stub. It covers the fan list with its counts per kind, search,
 * the sort bar's toggles and popups, a fan's info page, and the detail activity with its copy
 * buttons. The test reads names off the RecyclerView's attached child rows, so each expected list
 * assumes every row is laid out on the tall w360dp-h1600dp screen. Most checks wait through shows
 * or waitFor because the pages fill in only after the stub answers.
 */
package com.by.yuquan.app.myselft.fans.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.by.yuquan.app.AppTest;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My fans with the sort bar and search, fan info and fan detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FansScreensTest extends AppTest {
    /**
     * The launcher, rebuilt before every test; every page lookup goes through its fragment
     * manager.
     */
    private MainTabAcitivity main;

    @Before
    public void openFansTab() {
        stub = startServer(1);
        main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
    }

    /**
     * page() is called both while the fans list and while a fan's info page fills the container,
     * so the cast to FansListBaseFragment has to hold for both.
     */
    private FansListBaseFragment page() {
        return (FansListBaseFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** The nicknames the list shows. */
    private List<String> names() {
        RecyclerView list = page().fans_listview;
        List<String> names = new ArrayList<>();
        // Walks attached child views rather than adapter items, so a row that was never laid out
        // would be missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        // The List's toString gives the form "[a, b]" that shows compares against.
        return names;
    }

    /** Waits until the list shows these nicknames, in this order. */
    private void shows(String expected) {
        // If waitFor gives up with an AssertionError, assertEquals runs again so the failure
        // reports the expected and the actual names instead of a bare timeout.
        try {
            waitFor(() -> expected.equals(names().toString()));
        } catch (AssertionError e) {
            assertEquals(expected, names().toString());
        }
    }

    @Test
    public void myFansShowCountsKindsAndSearch() {
        MyFansListFragment_v3 fans = (MyFansListFragment_v3) page();
        shows("[王五, 赵六, 孙七, 周八, 微信用户]");
        // The counts add up: 3 direct plus 2 indirect makes the 5 in the list. The coverage count
        // of 6 is one more, matching the extra 吴九 that appears once that kind is chosen.
        assertEquals("5", fans.myfans_all.getText().toString());
        assertEquals("3", fans.myfans_zhitui.getText().toString());
        assertEquals("2", fans.myfans_jiantui.getText().toString());
        assertEquals("6", fans.myfans_fugairenci.getText().toString());
        // The indirect kind keeps just 孙七 and 周八, the 2 the count promised.
        tap(fans.getView().findViewById(R.id.jiantui_fans_layout));
        shows("[孙七, 周八]");
        tap(fans.getView().findViewById(R.id.fugairenci_fans_layout));
        shows("[王五, 赵六, 孙七, 周八, 吴九, 微信用户]");

        fans.search_value_edt.setText("周");
        tap(fans.getView().findViewById(R.id.seach_fans_btn));
        shows("[周八]");
        // The search tip stays visible while a search result is shown.
        assertEquals(View.VISIBLE, fans.search_fans_tishi_layout.getVisibility());
        // A keyword with no match empties the list, and the no-data text becomes a search message
        // rather than the 暂无粉丝 text shown on a fan page with no fans.
        fans.search_value_edt.setText("无此人");
        tap(fans.getView().findViewById(R.id.seach_fans_btn));
        shows("[]");
        assertEquals(View.VISIBLE, fans.nodataLayout.getVisibility());
        assertEquals("没有找到相关粉丝", fans.tvNodataTxt.getText().toString());
    }

    @Test
    public void sortBarTogglesAlternateAndPopupsChoose() {
        MyFansListFragment_v3 fans = (MyFansListFragment_v3) page();
        shows("[王五, 赵六, 孙七, 周八, 微信用户]");
        SearchFansViewFragment bar = (SearchFansViewFragment) fans.getChildFragmentManager()
                .findFragmentById(R.id.recentcontactsfragment_layout);
        // Each column toggles: the second tap gives exactly the reverse of the first. For example,
        // [赵六, 周八, 王五, 孙七, 微信用户] becomes [微信用户, 孙七, 王五, 周八, 赵六]. The zongzhuan column's second tap
        // lands back on the opening order.
        tap(bar.search_result_ddsl_layout);
        shows("[赵六, 周八, 王五, 孙七, 微信用户]");
        tap(bar.search_result_ddsl_layout);
        shows("[微信用户, 孙七, 王五, 周八, 赵六]");
        tap(bar.search_result_zongzhuan_layout);
        shows("[微信用户, 周八, 孙七, 赵六, 王五]");
        tap(bar.search_result_zongzhuan_layout);
        shows("[王五, 赵六, 孙七, 周八, 微信用户]");

        tap(bar.search_result_zh_layout);
        // The sort popup is read as the application's latest popup. Its second entry gives the
        // same order as the first zongzhuan tap, and choosing it closes the popup.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sorts.isShowing());
        ((ViewGroup) sorts.getContentView().findViewById(R.id.popup_list)).getChildAt(1).performClick();
        assertFalse(sorts.isShowing());
        shows("[微信用户, 周八, 孙七, 赵六, 王五]");

        tap(bar.search_result_yhdj_layout);
        PopupWindow levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ViewGroup) levels.getContentView().findViewById(R.id.popup_list)).getChildAt(2).performClick();
        shows("[赵六]");
    }

    @Test
    public void referrerOpensFanDetailWhoseCopiesSkipPlaceholders() {
        // The referrer row starts the detail activity rather than swapping the container.
        // Robolectric does not launch started activities, so the intent is built into one by hand.
        tap(page().getView().findViewById(R.id.look_myreferrer_layout));
        Intent detail = shadowOf(main).getNextStartedActivity();
        MyFanDetailActivity_v3 screen = Robolectric.buildActivity(MyFanDetailActivity_v3.class, detail).setup().get();
        assertEquals("李老师", screen.tvUserName.getText().toString());
        assertEquals("YQ1009", screen.tvInviteIdValue.getText().toString());
        later();
        tap(screen.findViewById(R.id.tv_copyInviteId));
        assertEquals("YQ1009", clipboard());
        tap(screen.findViewById(R.id.tv_copyPhoneNum));
        assertEquals("13900000009", clipboard());
        // Putting the placeholder 未填写 in the WeChat field makes its copy button show a toast
        // instead of copying, so the clipboard still holds the phone number copied before.
        screen.tvWxNumValue.setText("未填写");
        later();
        tap(screen.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", clipboard());
        // The close icon finishes the detail screen.
        tap(screen.findViewById(R.id.iv_close));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fanRowOpensFanInfoWithItsFiguresAndFans() {
        shows("[王五, 赵六, 孙七, 周八, 微信用户]");
        // Tapping the first row, 王五, replaces the list with that fan's info page in the same
        // container.
        page().fans_listview.getChildAt(0).performClick();
        waitFor(() -> page() instanceof FansInfoFragment_v3);
        FansInfoFragment_v3 info = (FansInfoFragment_v3) page();
        // The info page fills in after loading, so the test waits for the name before reading the
        // other figures.
        waitFor(() -> "王五".equals(info.user_name.getText().toString()));
        assertEquals("13800000002", info.fans_phone_txt.getText().toString());
        assertEquals("张三", info.myfan_tuijianren_txt.getText().toString());
        assertEquals("8", info.order_all_num_txt.getText().toString());
        assertEquals("1", info.fans_num_txt.getText().toString());
        // The info page's own list holds 王五's fans: only 孙七, which matches fans_num_txt showing 1.
        shows("[孙七]");
        tap(info.fans_weix_layout);
        assertEquals("wangwu", clipboard());

        // A row on the info page opens the detail activity, not another info page.
        info.fans_listview.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MyFanDetailActivity_v3.class.getName(), detail.getComponent().getClassName());
        // The back icon puts the fans list back into the container.
        tap(info.titlebar_back_icon);
        waitFor(() -> page() instanceof MyFansListFragment_v3);
    }

    @Test
    public void fanDetailShowsPlaceholdersForMissingEntries() {
        // The stub's user 4 is changed before anything loads: two fields become null and
        // invite_code is removed altogether. The detail screen reached through 王五's fan 孙七 then
        // shows 未填写 for the null fields and 未绑定 for the missing invite code.
        stub.user(4).put("mobile", null);
        stub.user(4).put("wx_number", null);
        stub.user(4).remove("invite_code");
        shows("[王五, 赵六, 孙七, 周八, 微信用户]");
        page().fans_listview.getChildAt(0).performClick();
        waitFor(() -> page() instanceof FansInfoFragment_v3);
        shows("[孙七]");
        page().fans_listview.getChildAt(0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        MyFanDetailActivity_v3 screen = Robolectric.buildActivity(MyFanDetailActivity_v3.class, detail).setup().get();
        assertEquals("未填写", screen.tvPhoneNumValue.getText().toString());
        assertEquals("未绑定", screen.tvInviteIdValue.getText().toString());
        assertEquals("未填写", screen.tvWxNumValue.getText().toString());
        later();
        tap(screen.findViewById(R.id.tv_copyWxNum));
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        // The placeholder is refused with a toast and nothing is copied, so the clipboard stays
        // null.
        assertNull(clipboard());
    }

    @Test
    public void fanWithoutWeixinOrFansShowsPlaceholders() {
        shows("[王五, 赵六, 孙七, 周八, 微信用户]");
        // The second row, 赵六, has no WeChat number and one fan, 周八.
        page().fans_listview.getChildAt(1).performClick();
        waitFor(() -> page() instanceof FansInfoFragment_v3);
        FansInfoFragment_v3 info = (FansInfoFragment_v3) page();
        waitFor(() -> "未填写".equals(info.myfans_weixin_txt.getText().toString()));
        tap(info.fans_weix_layout);
        assertEquals("未填写", ShadowToast.getTextOfLatestToast());
        assertNull(clipboard());
        shows("[周八]");
        // Moving user 5 under referrer 2 and calling reload leaves this page with no fans, so the
        // no-data text reads 暂无粉丝.
        stub.user(5).put("referrer", 2);
        info.reload();
        shows("[]");
        assertEquals("暂无粉丝", info.tvNodataTxt.getText().toString());
    }
}
