/*
 * Dialog showing the account's mobile number and a password box. Cancel dismisses it. Submit hands
 * the typed password to OnGoCancelListener and leaves dismissing to the listener.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.by.yuquan.app.R;

/** Asks a mobile account for its login password before cancellation; stays open until dismissed. */
public class AccountCancellationDialog extends Dialog {
    private final String mobile;
    private final OnGoCancelListener listener;

    public AccountCancellationDialog(Context context, int themeResId, String mobile, OnGoCancelListener listener) {
        super(context, themeResId);
        this.mobile = mobile;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_account_cancellation);
        ((TextView) findViewById(R.id.dialog_mobile)).setText("当前账号：" + mobile);
        // Final so the submit listener can read the box when it is clicked.
        final EditText password = findViewById(R.id.dialog_password);
        findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is passed as typed, untrimmed and possibly empty. Checking it is up to
                // the listener, and the dialog stays open.
                listener.onGoClick(password.getText().toString());
            }
        });
    }

    public interface OnGoCancelListener {
        void onGoClick(String password);
    }
}
