/*
 * Moves MySelfService answers from its worker thread onto the main looper and sorts them there. A
 * success callback is split on the answer's code. A fail callback always goes to onRefused, so
 * subclasses write only onSuccess and by default get a toast for everything else.
 */
package com.by.yuquan.app.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * A MySelfService answer handled on the main thread: code 0 goes to onSuccess; any other code, a
 * refusal or a network error goes to onRefused, which shows the answer's msg (showMsg).
 */
public abstract class MainThreadAnswer implements OnLoadListener<HashMap> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;

    protected MainThreadAnswer(Context context) {
        // Only the application context is kept, so a pending answer does not hold on to the
        // activity that created it.
        this.context = context.getApplicationContext();
    }

    protected abstract void onSuccess(HashMap result);

    protected void onRefused(HashMap result) {
        showMsg(result);
    }

    protected void showMsg(HashMap result) {
        // When the answer has no msg, the toast shows the text "null".
        ToastUtils.showCenter(context, String.valueOf(result.get("msg")));
    }

    @Override
    public void success(final HashMap result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                // The code is compared as text, so an Integer 0 from the parser and a string "0"
                // both count as success. A missing code becomes "null" and is refused.
                if ("0".equals(String.valueOf(result.get("code")))) {
                    onSuccess(result);
                } else {
                    onRefused(result);
                }
            }
        });
    }

    @Override
    public void fail(final HashMap result) {
        main.post(new Runnable() {
            @Override
            public void run() {
                onRefused(result);
            }
        });
    }
}
