package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.by.yuquan.app.AppTest;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stub.AppServerStub;

/** Both settings screens show the profile and do the settings' work. */
@RunWith(RobolectricTestRunner.class)
public class SettingMainTest extends AppTest {

    private static String tap(Activity screen, int id) {
        tap(screen.findViewById(id));
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void settingsShowTheProfileAndLinkToTheAccountScreens() throws Exception {
        stub = startServer(1);
        // Glide caches the avatar beside it while the screen opens, so the size is one that a small image can't move
        try (FileOutputStream cached = new FileOutputStream(new File(app().getCacheDir(), "img.bin"))) {
            cached.write(new byte[2 * 1024 * 1024]);
        }
        MySettingMainActivity screen = Robolectric.buildActivity(MySettingMainActivity.class).setup().get();
        assertEquals("张三", screen.tvNickname.getText().toString());
        assertEquals("1", screen.tvUserid.getText().toString());
        assertEquals("张三", screen.tvRealname.getText().toString());
        assertEquals("zhangsan_wx", screen.tvWeixinNumber.getText().toString());
        assertEquals("V1.0.0", screen.tvVersionValue.getText().toString());
        assertEquals("2.0MB", screen.tvCacheValue.getText().toString());

        assertEquals(".myselft.setting.SettingIpActivity", tap(screen, R.id.rl_setting_ip));
        assertEquals(".myselft.setting.PrivacySettingsActivity", tap(screen, R.id.rl_privacy));
        assertEquals(".myselft.setting.MyAccountnumberSafeActivity", tap(screen, R.id.rl_accountnumber));
        assertEquals(".webview.AutoTitleWebViewActivity1", tap(screen, R.id.rl_feedback));
        assertEquals(".myselft.setting.WeixNumberActivity", tap(screen, R.id.rl_weixin));
        shadowOf(screen).receiveResult(new Intent(screen, WeixNumberActivity.class), 2,
                new Intent().putExtra("wx_number", "zs_2"));
        assertEquals("zs_2", screen.tvWeixinNumber.getText().toString());

        waitFor(() -> screen.ivUserLogo.getDrawable() != null); // the avatar is cached before the clear
        tap(screen, R.id.tv_clear);
        assertEquals("0.0B", screen.tvCacheValue.getText().toString());
        tap(screen, R.id.rl_version);
        waitFor(() -> ("发现新版本" + AppServerStub.LATEST_VERSION).equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(".MainTabAcitivity", tap(screen, R.id.exit_login));
        assertEquals("", SharedPreferencesUtils.get(app(), "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(app(), "USERID", ""));
    }

    @Test
    public void olderSettingsScreenShowsBindings() {
        stub = startServer(2);
        SettingMainActivity screen = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        assertEquals("王五", screen.nicheng_text.getText().toString());
        assertEquals("ID:2", screen.userid.getText().toString());
        assertEquals("13800000002", screen.bingding_mobile_txt.getText().toString());
        assertEquals("未绑定", screen.bingding_zfb_txt.getText().toString());
        assertEquals("已绑定", screen.weixin_binding_right_txt.getText().toString());
        assertEquals("未授权", screen.taobao_shouquan.getText().toString());
        assertEquals(".myselft.setting.ChangeRealNameActivity", tap(screen, R.id.changeRealname));
        shadowOf(screen).receiveResult(new Intent(screen, ChangeRealNameActivity.class), 2,
                new Intent().putExtra("realname", "王小五"));
        assertEquals("王小五", screen.realname_text.getText().toString());
        assertEquals(".myselft.setting.WeixNumberActivity", tap(screen, R.id.weixNumber_layout));
        assertEquals(".webview.AutoTitleWebViewActivity1", tap(screen, R.id.bingding_zfb_layout));
        assertEquals(".MainTabAcitivity", tap(screen, R.id.exit_login));
        assertEquals("", SharedPreferencesUtils.get(app(), "TOKEN", ""));
    }
}
