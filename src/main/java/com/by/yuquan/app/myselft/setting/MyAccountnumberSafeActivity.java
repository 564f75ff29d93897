/*
 * Shows the binding state of WeChat, Alipay, mobile and Taobao from the cached profile and opens
 * the screen that changes each one. Only the WeChat row is edited natively and refreshed from its
 * result. The others open web pages, and their row texts stay as read at creation.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.UserInfoUtils;

/** 账号与安全: WeChat, Alipay, mobile and Taobao authorisation, and the account rows. */
public class MyAccountnumberSafeActivity extends BaseActivity {
    /**
     * Request code for the WeChat screen; onActivityResult reacts only to this code.
     */
    private static final int REQUEST_WX = 1;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tb_auth)
    TextView tvTbAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_accountnumber_safe);
        unbinder = ButterKnife.bind(this);
        setTitleName("账号与安全");
        UserInfoUtils user = UserInfoUtils.getInstance(this);
        // orUnbound turns a missing or empty cached value into 未绑定.
        tvWx.setText(SettingBaseActivity.orUnbound(user.getValue("wx_number")));
        tvZfb.setText(SettingBaseActivity.orUnbound(user.getValue("alipay")));
        tvMobile.setText(SettingBaseActivity.orUnbound(user.getValue("mobile")));
        // Only the exact string "1" counts as authorised; null or any other value shows 未授权.
        tvTbAuth.setText("1".equals(user.getValue("taobao_auth")) ? "已授权" : "未授权");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requires code 2 and a non-empty wx_number, so any other result leaves the cached text in
        // place.
        if (requestCode == REQUEST_WX && resultCode == 2 && data != null
                && !TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
            tvWx.setText(data.getStringExtra("wx_number"));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_wx:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_WX);
                break;
            case R.id.rl_zfb:
                AutoTitleWebViewActivity1.openH5(this, "/alipay");
                break;
            case R.id.rl_mobile:
                AutoTitleWebViewActivity1.openH5(this, "/mobile");
                break;
            case R.id.rl_tb_auth:
                AutoTitleWebViewActivity1.openH5(this, "/taobaoauth");
                break;
            case R.id.rl_pay_pwd:
                AutoTitleWebViewActivity1.openH5(this, "/paypassword");
                break;
            case R.id.rl_account_cancellation:
                startActivity(new Intent(this, MyAccountCancellationActivity.class));
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
