/*
 * Shows what cancelling the user's account means and, on confirmation, asks the server to cancel
 * it. onCreate binds the views. initView then creates the Handler, and dealData reads the stored
 * mobile number and fills in the notice text. The confirm button opens a plain confirm dialog when
 * no mobile is stored, or otherwise the mobile dialog that collects a password. Both dialogs end
 * in requestCancellation, whose callbacks post back through the handler. A success code of "0"
 * clears the stored login keys and opens the main tab screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.AccountCancellationDialog;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MyAccountCancellationActivity extends BaseActivity {
    /**
     * Created in initView on the thread running onCreate. requestCancellation's callbacks post
     * through it so that their toasts and dialog work run on that thread.
     */
    private Handler handler;
    /**
     * Read once in dealData. An empty or null value selects the confirm-only path in
     * onViewClicked.
     */
    private String mobile;
    /**
     * Set only when the mobile dialog is shown, so it stays null on the confirm-only path. The
     * success callback checks for null before dismissing.
     */
    private AccountCancellationDialog accountCancellationDialog;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_cancellation);
        unbinder = ButterKnife.bind(this);
        // initView must come before any click can reach requestCancellation, because the callbacks
        // post through the handler it creates.
        initView();
        dealData();
    }

    private void dealData() {
        mobile = UserInfoUtils.getInstance(this).getMobile();
        // Html.fromHtml turns each <br> into a line break and renders the final line in red; that
        // line ends with the app name from AppUtils.
        tvContent.setText(Html.fromHtml("请您认真阅读账号注销后的影响："
                + "<br>·您的账号将无法登录与使用"
                + "<br>·您的账号信息将会永久清除且无法恢复"
                + "<br>·您的收益与团队成员将永久清除且无法恢复"
                + "<br>·您的账号所关联的订单将无法查询与找回"
                + "<br><font color='#ff0000'>·您所绑定手机号码将无法再次注册" + AppUtils.getAppName(this) + "</font>"));
    }

    private void initView() {
        setTitleName("账号注销");
        handler = new Handler();
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.btn_yes,
                     R.id.btn_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // Accounts without a bound mobile number only need a confirmation
                if (TextUtils.isEmpty(mobile)) {
                    showWxCancelDialog();
                } else {
                    showMobileCancelDialog();
                }
                break;
            case R.id.btn_no:
                finish();
                break;
        }
    }

    private void showWxCancelDialog() {
        new CommomDialog(this, R.style.dialog, "确定账户注销？",
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // This path has no password, so an empty string is sent.
                            requestCancellation("");
                        }
                        // Dismisses on both confirm and cancel.
                        dialog.dismiss();
                    }
                }).setTitle("注销账号")
                .show();
    }

    private void showMobileCancelDialog() {
        accountCancellationDialog = new AccountCancellationDialog(MyAccountCancellationActivity.this,
                R.style.dialog, mobile,
                new AccountCancellationDialog.OnGoCancelListener() {
                    @Override
                    public void onGoClick(String password) {
                        requestCancellation(password);
                    }
                });
        accountCancellationDialog.show();
    }


    private void requestCancellation(String password) {
        MySelfService.getInstance(this).requestCancellation(password,
                new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap success) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // String.valueOf compares the code by its text, so an Integer 0
                                // and a String "0" both pass. A null code becomes "null", and any
                                // other value falls through with no toast and no navigation.
                                if ("0".equals(String.valueOf(success.get("code")))) {
                                    Toast.makeText(MyAccountCancellationActivity.this,
                                            String.valueOf(success.get("msg")), Toast.LENGTH_SHORT).show();
                                    if (accountCancellationDialog != null && accountCancellationDialog.isShowing()) {
                                        accountCancellationDialog.dismiss();
                                    }
                                    // Clears the stored token, user data and related keys one by
                                    // one before leaving for the main tab screen. This activity is
                                    // not finished, so it stays on the back stack.
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "TOKEN");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "USERINFO");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "USERID");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "MOBILE");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "REFERRER");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "PAY_PASSWORD");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "INVITE_CODE");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "LV");
                                    SharedPreferencesUtils.remove(MyAccountCancellationActivity.this, "LV_LOGO");
                                    Intent intent = new Intent(MyAccountCancellationActivity.this, MainTabAcitivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public void fail(HashMap error) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Failures only show the server's msg. This path does not dismiss
                                // the mobile dialog.
                                Toast.makeText(MyAccountCancellationActivity.this, String.valueOf(error.get("msg")), Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }
}
