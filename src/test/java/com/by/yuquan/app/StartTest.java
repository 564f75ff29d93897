/*
 * Boots the launcher under Robolectric against a stub server and checks two things. First, the tab
 * bar swaps the fragment in main_container for the fans and extract tabs, while the profit and
 * setting tabs start separate activities. Second, every listed screen survives a full
 * create-start-resume with one shared intent and ends with a shown window. The tests read
 * fragments back from the fragment manager by container id straight after each click, so each tab
 * click must have committed its page by then.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.fans.v3.FansInfoFragment_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFanDetailActivity_v3;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.ChangeRealNameActivity;
import com.by.yuquan.app.myselft.setting.MyAccountCancellationActivity;
import com.by.yuquan.app.myselft.setting.MyAccountnumberSafeActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;
import com.by.yuquan.app.myselft.setting.PrivacySettingsActivity;
import com.by.yuquan.app.myselft.setting.SettingIpActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.app.shopinfo.ShareActivity;
import com.by.yuquan.app.shopinfo.ShareActivityV3_2;
import com.by.yuquan.app.shopinfo.ShareActivity_2;
import com.by.yuquan.app.shopinfo.ShopBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;


/** The launcher and its tabs, and every screen opening with its binding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Before
    public void setUp() {
        // Every test here runs against a stub started with argument 1, kept in the inherited stub
        // field.
        stub = startServer(1);
    }

    /**
     * Returns whichever fragment fills main_container, or null if none does; page-swapping tabs
     * replace it, so its type tells which tab is live.
     */
    private static Fragment page(MainTabAcitivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void launcherTabsShowTheirPages() {
        // setup() runs the lifecycle up to resume, so the default page is already in place and
        // expected to be the fans list.
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        assertTrue(page(main) instanceof MyFansListFragment_v3);
        main.findViewById(R.id.tab_extract).performClick();
        assertTrue(page(main) instanceof ExtractCashFragment);
        main.findViewById(R.id.tab_profit).performClick();
        // The profit tab leaves the container alone and starts an activity instead.
        // getNextStartedActivity removes that intent from the shadow's queue, so the setting check
        // below sees only the intent that follows.
        assertEquals(ProfitMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tab_setting).performClick();
        assertEquals(MySettingMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tab_fans).performClick();
        // Coming back from the extract page, the fans tab must put the fans list back in the
        // container.
        assertTrue(page(main) instanceof MyFansListFragment_v3);
    }

    @Test
    public void everyScreenOpensWithItsBinding() {
        // The "data" extra is a map of maps whose userInfo entry holds a nickname and a timestamp
        // in milliseconds.
        HashMap<String, HashMap<String, Object>> fan = new HashMap<>();
        HashMap<String, Object> info = new HashMap<>();
        info.put("nickname", "王五");
        info.put("created_at", 1700000000000L);
        fan.put("userInfo", info);
        // All screens get the same "id" and "data" extras, so every screen that reads them finds a
        // value.
        Class<?>[] screens = {SettingIpActivity.class, WeixNumberActivity.class, PrivacySettingsActivity.class,
                MyAccountCancellationActivity.class, MyFanDetailActivity_v3.class, MySettingMainActivity.class,
                SettingMainActivity.class, ChangeRealNameActivity.class, MyAccountnumberSafeActivity.class,
                ProfitMainActivity.class, ProfitMainActivity1.class, ShopBaseActivity.class, ShareActivity.class,
                ShareActivity_2.class, ShareActivityV3_2.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(app(), screen).putExtra("id", "1001").putExtra("data", fan);
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            // The simple name is the failure message, so a failing run names the screen that was
            // not shown.
            assertTrue(screen.getSimpleName(), activity.getWindow().getDecorView().isShown());
        }
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class).setup().get();
        // No tab leads to FansInfoFragment_v3, so the test places it by hand with a "uid" of "2".
        // commitNow runs the replace before the view is checked.
        FansInfoFragment_v3 fanInfo = new FansInfoFragment_v3();
        Bundle args = new Bundle();
        args.putString("uid", "2");
        fanInfo.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fanInfo).commitNow();
        assertTrue(fanInfo.getView().isShown());
    }
}
