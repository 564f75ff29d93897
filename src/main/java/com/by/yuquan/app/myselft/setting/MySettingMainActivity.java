/*
 * Shows the cached profile, the app version and the cache size, and routes each row to a native
 * screen or a web page. Real name and WeChat are edited in screens started for a result and
 * written back in onActivityResult. Cache clearing, logout and the version check come from
 * SettingBaseActivity.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.UserInfoUtils;

/** 设置 (v3): the saved profile, the version and the cache, and the links to the account screens. */
public class MySettingMainActivity extends SettingBaseActivity {
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_userid)
    TextView tvUserid;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_weixin_number)
    TextView tvWeixinNumber;
    @BindView(R.id.tv_version_value)
    TextView tvVersionValue;
    @BindView(R.id.tv_cache_value)
    TextView tvCacheValue;
    @BindView(R.id.rl_setting_ip)
    RelativeLayout rlSettingIp;
    @BindView(R.id.rl_userid)
    RelativeLayout rl_userid;
    @BindView(R.id.rl_userid_line)
    View rl_userid_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        showProfile();
        tvVersionValue.setText("V" + AppUtils.getVersionName(this));
        tvCacheValue.setText(cacheSizeText());
    }

    private void showProfile() {
        UserInfoUtils user = UserInfoUtils.getInstance(this);
        Glide.with(this).load(user.getValue("avatar")).error(R.mipmap.logo).fallback(R.mipmap.logo).into(ivUserLogo);
        tvNickname.setText(user.getValue("nickname"));
        // The user id comes from shared preferences under USERID, not from the profile cache; an
        // empty id hides the id row and its divider.
        String userId = String.valueOf(SharedPreferencesUtils.get(this, "USERID", ""));
        tvUserid.setText(userId);
        int idVisibility = TextUtils.isEmpty(userId) ? View.GONE : View.VISIBLE;
        rl_userid.setVisibility(idVisibility);
        rl_userid_line.setVisibility(idVisibility);
        tvRealname.setText(orUnbound(user.getValue("realname")));
        tvWeixinNumber.setText(orUnbound(user.getValue("wx_number")));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both editors share REQUEST_EDIT, so whichever extra is non-empty decides which row
        // changes. An empty value, as ChangeRealNameActivity returns when nothing was saved,
        // leaves the row as it was.
        if (requestCode == REQUEST_EDIT && resultCode == 2 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
                tvWeixinNumber.setText(data.getStringExtra("wx_number"));
            }
            if (!TextUtils.isEmpty(data.getStringExtra("realname"))) {
                tvRealname.setText(data.getStringExtra("realname"));
            }
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting_ip:
                startActivity(new Intent(this, SettingIpActivity.class));
                break;
            case R.id.rl_nickname:
                AutoTitleWebViewActivity1.openH5(this, "/nickname");
                break;
            case R.id.rl_realname:
                // ChangeRealNameActivity answers with code 2 and "realname", which
                // onActivityResult applies.
                startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_address:
                AutoTitleWebViewActivity1.openH5(this, "/address");
                break;
            case R.id.rl_accountnumber:
                startActivity(new Intent(this, MyAccountnumberSafeActivity.class));
                break;
            case R.id.rl_weixin:
                startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
                break;
            case R.id.rl_notice:
                AutoTitleWebViewActivity1.openH5(this, "/notice");
                break;
            case R.id.rl_privacy:
                startActivity(new Intent(this, PrivacySettingsActivity.class));
                break;
            case R.id.rl_feedback:
                AutoTitleWebViewActivity1.openH5(this, "/feedback");
                break;
            case R.id.rl_version:
                checkVersion();
                break;
            case R.id.tv_clear:
                clearCache();
                // clearCache deletes synchronously, so the size read right after reflects what is
                // left.
                tvCacheValue.setText(cacheSizeText());
                break;
            case R.id.exit_login:
                // exitLogin also finishes this screen and returns to MainTabAcitivity.
                exitLogin();
                break;
        }
    }

    @Override
    public void onClick(View v) {
    }
}
