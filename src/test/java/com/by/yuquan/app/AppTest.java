/*
 * Shared setup for the app's Robolectric tests. Subclasses may set stub, and startServer returns
 * one after writing the server and login entries into preferences; tap, waitFor, later and the
 * toast and clipboard readers then drive and inspect screens on the paused main looper.
 */
package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.by.yuquan.app.base.BaseApplication;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.AppServerStub;

/**
 * Base of the tests: the stub server saved as the app's 自定义 server, a logged-in user, waiting.
 * After each test the main looper runs what is left, so that ButterKnife's click debounce is
 * re-enabled for the next test, and the stub and Glide stop.
 */
public abstract class AppTest {
    /**
     * Stopped after each test when a subclass has set it.
     */
    protected AppServerStub stub;

    /** A new test is a new run of the app: ClickUtils has seen no tap yet (its clock restarts too). */
    @Before
    public void startTest() throws ReflectiveOperationException {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Long.MIN_VALUE / 2 makes the first tap pass whatever the clock reads; Long.MIN_VALUE
        // itself would make now - lastClickTime overflow to a negative number and refuse it.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void finishTest() {
        shadowOf(Looper.getMainLooper()).idle();
        if (stub != null) {
            stub.stop();
        }
        // Glide is torn down after each test so no loading state carries over.
        Glide.tearDown();
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stub, saves it as the 自定义 server, restarts the app's server setting, logs in. */
    public static AppServerStub startServer(int userId) {
        AppServerStub stub = AppServerStub.start();
        // The entries are written before restoreServer so it reads the stub's address; the H5 base
        // is the stub address plus "/h5/#".
        SharedPreferencesUtils.put(app(), "ip_state", 3);
        SharedPreferencesUtils.put(app(), "ip_zdy_url", stub.baseUrl());
        SharedPreferencesUtils.put(app(), "ip_h5_url", stub.baseUrl() + "/h5/#");
        BaseApplication.restoreServer(app());
        login(stub, userId);
        return stub;
    }

    /** The entries a login leaves behind for one of the stub's users. */
    public static void login(AppServerStub stub, int userId) {
        Context app = app();
        SharedPreferencesUtils.put(app, "TOKEN", AppServerStub.token(userId));
        SharedPreferencesUtils.put(app, "USERID", String.valueOf(userId));
        SharedPreferencesUtils.put(app, "USERINFO", stub.profileJson(userId));
        SharedPreferencesUtils.put(app, "MOBILE", String.valueOf(stub.user(userId).get("mobile")));
        SharedPreferencesUtils.put(app, "INVITE_CODE", String.valueOf(stub.user(userId).get("invite_code")));
        SharedPreferencesUtils.put(app, "LV", String.valueOf(stub.user(userId).get("level")));
        SharedPreferencesUtils.put(app, "REFERRER", String.valueOf(stub.user(userId).get("referrer")));
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of real time at most; each round advances the looper 20 ms, checks, then
        // sleeps 10 ms so server threads can progress, and a miss ends in AssertionError.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Taps a view once the main looper is idle (ButterKnife drops a tap until then). */
    public static void tap(View view) {
        // A condition that is always true makes waitFor run exactly one 20 ms looper step.
        waitFor(() -> true);
        view.performClick();
    }

    public static String clipboard() {
        ClipboardManager cmb = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // null when nothing was copied; otherwise the text of the first clip item.
        return cmb.hasPrimaryClip() ? cmb.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    /** Lets two seconds pass on the clock, so that the next tap is not taken for a repeat. */
    public static void later() {
        // The looper clock is the one Robolectric gives SystemClock, so two seconds clear
        // ClickUtils' 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static void waitForToast(String text) {
        // Only the latest toast is compared, so a later toast with other text keeps this waiting
        // until the deadline.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // null when no toast was shown.
        return toast == null ? null : ShadowToast.getTextOfLatestToast();
    }
}
