/*
 * Exercises the profile screens against the stub. The WeChat-number and real-name editors validate
 * input, save through the server and hand back a result. The privacy switches follow the server
 * and flip back on refusal or when no server answers. Account cancellation works with or without a
 * password, and the account-safety screen shows bindings and opens links. Every outcome is checked
 * in three places: the stub's user map, the local store (SharedPreferencesUtils or UserInfoUtils),
 * and the screen's result or next intent.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.AppTest;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.UserInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile fields, privacy, cancellation and the account screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends AppTest {

    /**
     * Builds the screen through setup() with no intent, so it starts with no extras.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Describes the next started intent as its class name, plus a space and the url when there is
     * a "url" extra, so a web link compares as a single string. Reading it removes that intent
     * from the shadow's queue.
     */
    private static String nextScreen(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next.getComponent().getClassName() + (next.hasExtra("url") ? " " + next.getStringExtra("url") : "");
    }

    @Test
    public void weixinNumberIsPrefilledSavedAndReturned() {
        stub = startServer(1);
        WeixNumberActivity screen = open(WeixNumberActivity.class);
        // The field starts out filled from the saved profile.
        assertEquals("zhangsan_wx", screen.weixNumber.getText().toString());
        screen.clearEdit.performClick();
        waitFor(() -> screen.weixNumber.length() == 0);
        screen.findViewById(R.id.submit).performClick();
        assertEquals("微信号不能为空", ShadowToast.getTextOfLatestToast());
        // An empty number is refused with a toast, and the screen stays open.
        assertFalse(screen.isFinishing());

        screen.weixNumber.setText("zs_new");
        waitFor(() -> true);
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("zs_new", stub.user(1).get("wx_number"));
        assertEquals("zs_new", UserInfoUtils.getInstance(app()).getValue("wx_number"));
        // A successful save finishes the screen with result code 2 and the new number, the same
        // code the account screen is fed in accountScreenShowsBindingsAndLinks.
        assertEquals(2, shadowOf(screen).getResultCode());
        assertEquals("zs_new", shadowOf(screen).getResultIntent().getStringExtra("wx_number"));
    }

    @Test
    public void weixinNumberWorksWithoutASavedProfile() {
        stub = startServer(1);
        // With no USERINFO saved, the field starts empty, yet saving still writes the number to
        // the local profile.
        SharedPreferencesUtils.remove(app(), "USERINFO");
        WeixNumberActivity screen = open(WeixNumberActivity.class);
        assertEquals("", screen.weixNumber.getText().toString());
        screen.weixNumber.setText("zs_new");
        waitFor(() -> true);
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("zs_new", UserInfoUtils.getInstance(app()).getValue("wx_number"));
    }

    @Test
    public void realNameIsSavedThroughTheServerAndEmptyIsRefused() {
        stub = startServer(1);
        ChangeRealNameActivity screen = open(ChangeRealNameActivity.class);
        assertEquals("张三", screen.userRealName.getText().toString());
        // A single space counts as empty, so the check must trim the input.
        screen.userRealName.setText(" ");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        screen.userRealName.setText("张小三");
        waitFor(() -> true);
        screen.findViewById(R.id.submit).performClick();
        waitFor(screen::isFinishing);
        assertEquals("张小三", stub.user(1).get("realname"));
        assertEquals("张小三", UserInfoUtils.getInstance(app()).getValue("realname"));
        assertEquals("张小三", shadowOf(screen).getResultIntent().getStringExtra("realname"));
    }

    @Test
    public void privacySwitchesFollowAndChangeTheServer() {
        stub = startServer(1);
        // The switches are inverted: the server value 0 shows as checked. Turning sbIosDdyc on
        // sends if_show_order 0.
        stub.user(1).put("if_show_user", 0);
        PrivacySettingsActivity screen = open(PrivacySettingsActivity.class);
        waitFor(() -> screen.sbIosGrxxyc.isChecked());
        assertFalse(screen.sbIosDdyc.isChecked());
        screen.sbIosDdyc.performClick();
        waitFor(() -> Integer.valueOf(0).equals(stub.user(1).get("if_show_order")));
        assertTrue(screen.sbIosDdyc.isChecked());
    }

    @Test
    public void refusedOrUnsentPrivacyChangeIsUndone() {
        stub = startServer(1);
        PrivacySettingsActivity screen = open(PrivacySettingsActivity.class);
        waitFor(() -> true);
        // An expired token makes the server refuse the change. The switch flips at once, then
        // flips back when the failure toast appears, and the server keeps 1.
        SharedPreferencesUtils.put(app(), "TOKEN", "token-expired");
        screen.sbIosGrxxyc.performClick();
        assertTrue(screen.sbIosGrxxyc.isChecked());
        waitFor(() -> "设置失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.sbIosGrxxyc.isChecked());
        assertEquals(1, stub.user(1).get("if_show_user"));

        // With the stub stopped, no answer comes back, and the optimistic flip is undone as well.
        stub.stop();
        stub = null;
        screen.sbIosDdyc.performClick();
        assertTrue(screen.sbIosDdyc.isChecked());
        waitFor(() -> !screen.sbIosDdyc.isChecked());
    }

    @Test
    public void accountWithoutMobileIsCancelledAfterConfirming() {
        // User 7 has no mobile number, so a confirm dialog alone is enough. Cancelling deletes the
        // user, clears TOKEN and USERINFO, and starts the launcher.
        stub = startServer(7);
        MyAccountCancellationActivity screen = open(MyAccountCancellationActivity.class);
        screen.findViewById(R.id.btn_yes).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定账户注销？", ((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString());
        confirm.findViewById(R.id.dialog_submit).performClick();
        waitFor(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(stub.user(7));
        assertEquals("", SharedPreferencesUtils.get(app(), "TOKEN", ""));
        assertEquals("", SharedPreferencesUtils.get(app(), "USERINFO", ""));
        assertEquals(MainTabAcitivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void mobileAccountNeedsItsPassword() {
        stub = startServer(1);
        MyAccountCancellationActivity screen = open(MyAccountCancellationActivity.class);
        screen.findViewById(R.id.btn_yes).performClick();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dialog_password)).setText("000000");
        password.findViewById(R.id.dialog_submit).performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(password.isShowing());
        assertEquals("token-1", SharedPreferencesUtils.get(app(), "TOKEN", ""));

        ((EditText) password.findViewById(R.id.dialog_password)).setText("123456");
        password.findViewById(R.id.dialog_submit).performClick();
        waitFor(() -> !password.isShowing());
        assertNull(stub.user(1));
        assertEquals("", SharedPreferencesUtils.get(app(), "MOBILE", ""));
        assertEquals(MainTabAcitivity.class.getName(), nextScreen(screen));
    }

    @Test
    public void accountScreenShowsBindingsAndLinks() {
        // User 3 has no WeChat or Alipay binding, has a mobile number, and has authorised Taobao.
        stub = startServer(3);
        MyAccountnumberSafeActivity screen = open(MyAccountnumberSafeActivity.class);
        assertEquals("未绑定", screen.tvWx.getText().toString());
        assertEquals("未绑定", screen.tvZfb.getText().toString());
        assertEquals("13800000003", screen.tvMobile.getText().toString());
        assertEquals("已授权", screen.tvTbAuth.getText().toString());
        screen.findViewById(R.id.rl_wx).performClick();
        assertEquals(WeixNumberActivity.class.getName(), nextScreen(screen));
        Intent result = new Intent().putExtra("wx_number", "zhaoliu");
        // Result code 2 carrying a wx_number updates tvWx right away, without reloading.
        shadowOf(screen).receiveResult(new Intent(screen, WeixNumberActivity.class), 2, result);
        assertEquals("zhaoliu", screen.tvWx.getText().toString());
        waitFor(() -> true);
        screen.findViewById(R.id.rl_account_cancellation).performClick();
        assertEquals(MyAccountCancellationActivity.class.getName(), nextScreen(screen));
        waitFor(() -> true);
        // The Alipay row opens the web activity at the stub's base address followed by
        // /h5/#/alipay.
        screen.findViewById(R.id.rl_zfb).performClick();
        assertEquals("com.by.yuquan.app.webview.AutoTitleWebViewActivity1 " + stub.baseUrl() + "/h5/#/alipay", nextScreen(screen));
    }
}
