/*
 * Checks the server picker. Choosing the custom option and entering the stub's address rewrites
 * Url's base and endpoint fields and saves the choice. BaseApplication.restoreServer puts the
 * saved choice back after Url's base is reset, and the reopened screen shows it. A service request
 * afterwards reaches the stub, which confirms the switch end to end. Choosing the official option
 * sets the production address, and a restore keeps that address.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.by.yuquan.app.AppTest;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseApplication;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import stub.AppServerStub;

/** The server setting changes Url, is saved, comes back at start and is how runs reach the stub. */
@RunWith(RobolectricTestRunner.class)
public class SettingIpActivityTest extends AppTest {

    @Test
    public void customServerIsUsedSavedAndRestoredAtStart() {
        // The stub is started bare, and login comes only after the custom address is set, so the
        // request at the end can reach the stub only through the chosen server.
        stub = AppServerStub.start();
        SettingIpActivity screen = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        // The test option ceshi is the default. Choosing the custom option shows its fields and
        // unchecks ceshi.
        assertTrue(screen.ceshi.isChecked());
        screen.zidingyi.performClick();
        assertEquals(View.VISIBLE, screen.zidingyi_layout.getVisibility());
        assertTrue(!screen.ceshi.isChecked());
        screen.serviceUrl.setText(stub.baseUrl());
        screen.h5Url.setText(stub.baseUrl() + "/h5/#");
        later();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(stub.baseUrl(), Url.getInstance().BASEURL);
        // Endpoint fields are rebuilt from the new base; for example PROFIT becomes the base
        // followed by /api/profit.
        assertEquals(stub.baseUrl() + "/api/profit", Url.getInstance().PROFIT);

        // A new start: the Url defaults come back, then the start step restores the choice.
        Url.getInstance().BASEURL = "http://test-api.example";
        // Restore puts both the API base and the H5 base back from the saved choice.
        BaseApplication.restoreServer(app());
        assertEquals(stub.baseUrl(), Url.getInstance().BASEURL);
        assertEquals(stub.baseUrl() + "/h5/#", Url.getInstance().BASE_HTML_URL);
        // A reopened screen comes up with the custom option checked and the saved address filled
        // in.
        SettingIpActivity again = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        assertTrue(again.zidingyi.isChecked());
        assertEquals(stub.baseUrl(), again.serviceUrl.getText().toString());

        // Requests now reach the stub.
        login(stub, 1);
        AtomicReference<HashMap> answer = new AtomicReference<>();
        MySelfService.getInstance(app()).getPrivacySettings(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                answer.set(result);
            }

            @Override
            public void fail(HashMap result) {
                answer.set(result);
            }
        });
        waitFor(() -> answer.get() != null);
        // Code 0 is the answer the stub's privacy endpoint gives.
        assertEquals(0, answer.get().get("code"));
    }

    @Test
    public void officialServerReplacesTheCustomOne() {
        // No stub is needed here; choosing official hides the custom fields.
        SettingIpActivity screen = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
        screen.zhengshi.performClick();
        assertEquals(View.GONE, screen.zidingyi_layout.getVisibility());
        later();
        screen.findViewById(R.id.submit).performClick();
        assertEquals("http://prod-api.example", Url.getInstance().BASEURL);
        // The official address is what was saved, so restore leaves it in place.
        BaseApplication.restoreServer(app());
        assertEquals("http://prod-api.example", Url.getInstance().BASEURL);
    }
}
