/*
 * Runs once at process start and points the shared Url singleton at the server kept in
 * preferences, so every request made afterwards uses the chosen base address.
 */
package com.by.yuquan.app.base;

import android.app.Application;
import android.content.Context;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/** Restores the server chosen in SettingIpActivity into Url when the app starts. */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        restoreServer(this);
    }

    /** ip_state 1 正式, 2 测试, 3 自定义 (ip_zdy_url); ip_h5_url is the H5 base. */
    public static void restoreServer(Context context) {
        Url url = Url.getInstance();
        // 2 is passed as the fallback, so with nothing stored the test server is used. A stored
        // value outside 1 to 3 leaves BASEURL as it was.
        int state = (Integer) SharedPreferencesUtils.get(context, "ip_state", 2);
        if (state == 1) {
            url.BASEURL = "http://prod-api.example";
        } else if (state == 2) {
            url.BASEURL = "http://test-api.example";
        } else if (state == 3) {
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(context, "ip_zdy_url", "http://test-api.example"));
        }
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(context, "ip_h5_url", "http://test-api.example/dist/#"));
        url.setAttributeValue();
    }
}
