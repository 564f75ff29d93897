/*
 * Robolectric run that sets up a live app against the stub server and reports one screen. The
 * server setting is entered through SettingIpActivity's own widgets, the stub user's login entries
 * are written, and the target activity is built with the parsed extras. The main looper then runs
 * for two seconds of wall time so server answers arrive, after which the visible texts, any
 * showing dialog, the last toast and a PNG of the window are output.
 */
package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import stub.AppServerStub;

/**
 * The start command (see README): starts the stub server, points the app at it through its own
 * 自定义 server setting, logs a stub user in, launches an activity (MainTabAcitivity unless
 * -Dactivity names another, with -Dextras="key=value,key:int=value"), then prints what the screen
 * shows and writes a PNG of it (-Dpng, target/screen.png by default). -Duser picks the user (1).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        AppServerStub stub = AppServerStub.start();
        // setup runs the setting screen through create, start and resume so its views and
        // listeners exist before the clicks.
        Activity setting = Robolectric.buildActivity(
                com.by.yuquan.app.myselft.setting.SettingIpActivity.class).setup().get();
        setting.findViewById(R.id.zidingyi).performClick();
        ((EditText) setting.findViewById(R.id.serviceUrl)).setText(stub.baseUrl());
        ((EditText) setting.findViewById(R.id.h5Url)).setText(stub.baseUrl() + "/h5/#");
        setting.findViewById(R.id.submit).performClick();
        setting.finish();
        // Clears any toast the setting screen showed, so the report names only toasts from the
        // launched screen.
        ShadowToast.reset();
        AppTest.login(stub, Integer.parseInt(System.getProperty("user", "1")));

        // The activity property must be a fully qualified class name.
        Class<?> screen = Class.forName(System.getProperty("activity", MainTabAcitivity.class.getName()));
        Intent intent = new Intent(AppTest.app(), screen);
        // Example: "id=42,page:int=3" puts the String "42" under id and the int 3 under page;
        // parts without '=', like the single "" of an empty property, are skipped.
        for (String extra : System.getProperty("extras", "").split(",")) {
            int eq = extra.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = extra.substring(0, eq);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(extra.substring(eq + 1)));
            } else {
                intent.putExtra(key, extra.substring(eq + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
        // Advances the looper 50 ms at a time while real time passes, so answers posted from
        // server threads are handled.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        System.out.println("==== " + screen.getSimpleName() + " — " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is printed, and only while it is still showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("---- dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("---- toast: " + ShadowToast.getTextOfLatestToast());
        }
        View root = activity.getWindow().getDecorView();
        // Drawing the decor into a bitmap gives real pixels because the class runs in NATIVE
        // graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== picture: " + png);
        stub.stop();
    }

    private static void print(View view) {
        // A hidden view ends the walk for its whole subtree; newlines are replaced so each text
        // prints on one line.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
