/*
 * Shows the settings screen from locally cached data and turns each row's handler into a page or
 * screen launch. onCreate fills every view once, using the user profile from UserInfoUtils, the
 * saved USERID, the version name and the cache size. Most handlers open an H5 path through
 * AutoTitleWebViewActivity1. The wx_number and real-name rows instead start native screens for a
 * result under REQUEST_EDIT. onActivityResult then redraws only those two rows from the returned
 * extras, so the rest of the profile is not reloaded. ButterKnife must bind the layout before
 * showProfile touches any field.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/** 设置 (older layout): profile, bindings, version and cache, with the same links as the v3 screen. */
public class SettingMainActivity extends SettingBaseActivity {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.userid)
    TextView userid;
    @BindView(R.id.nicheng_text)
    TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    TextView wxNumber_text;
    @BindView(R.id.user_logo)
    ImageView user_logo;
    @BindView(R.id.totalcachesize)
    TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    TextView versionName;
    @BindView(R.id.taobao_shouquan)
    TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    TextView realname_label;
    @BindView(R.id.realname_text)
    TextView realname_text;
    @BindView(R.id.changeRealname)
    TextView changeRealname;
    @BindView(R.id.setting_ip)
    RelativeLayout setting_ip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_main);
        // Binding has to come before the first field access below, because until then every
        // @BindView field is still null.
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        right_text.setText("编辑");
        showProfile();
        // Shows the version name with a "V" in front of it.
        versionName.setText("V" + AppUtils.getVersionName(this));
        // The cache label is read only here and again in clearMemory, so it does not follow later
        // changes to the cache on its own.
        totalcachesize.setText(cacheSizeText());
    }

    private void showProfile() {
        UserInfoUtils user = UserInfoUtils.getInstance(this);
        // The logo mipmap is shown both when the avatar load fails (error) and when the avatar
        // value is null (fallback).
        Glide.with(this).load(user.getValue("avatar")).error(R.mipmap.logo).fallback(R.mipmap.logo).into(user_logo);
        // USERID comes from shared preferences, not from the profile cache, so the two can
        // disagree.
        userid.setText("ID:" + SharedPreferencesUtils.get(this, "USERID", ""));
        nicheng_text.setText(user.getValue("nickname"));
        showWeixin(user.getValue("wx_number"));
        bingding_mobile_txt.setText(orUnbound(user.getValue("mobile")));
        String alipay = user.getValue("alipay");
        zfbNumber_text.setText(alipay);
        // Binding state comes from whether the alipay value is non-empty. The two rows below
        // instead compare their flag with the string "1", so any other value, null included, reads
        // as not bound or not authorized.
        bingding_zfb_txt.setText(TextUtils.isEmpty(alipay) ? "未绑定" : "已绑定");
        weixin_binding_right_txt.setText("1".equals(user.getValue("wx_bind")) ? "已绑定" : "未绑定");
        taobao_shouquan.setText("1".equals(user.getValue("taobao_auth")) ? "已授权" : "未授权");
        showRealName(user.getValue("realname"));
    }

    /**
     * Both showProfile and onActivityResult use this, so the action label always matches the
     * number shown: 未填写 when it is empty and 修改 otherwise.
     */
    private void showWeixin(String wxNumber) {
        wxNumber_text.setText(wxNumber);
        weixin_right_txt.setText(TextUtils.isEmpty(wxNumber) ? "未填写" : "修改");
    }

    /**
     * Pairs the real name with its button text in the same way: 去填写 until a name is present.
     */
    private void showRealName(String realName) {
        realname_text.setText(realName);
        changeRealname.setText(TextUtils.isEmpty(realName) ? "去填写" : "修改");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with an Intent counts. Each extra is applied only when it is
        // non-empty, so a screen that returns only wx_number "abc" updates that row and leaves the
        // real-name row as it was.
        if (requestCode == REQUEST_EDIT && resultCode == 2 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("wx_number"))) {
                showWeixin(data.getStringExtra("wx_number"));
            }
            if (!TextUtils.isEmpty(data.getStringExtra("realname"))) {
                showRealName(data.getStringExtra("realname"));
            }
        }
    }

    public void onEditBtnClick() {
        AutoTitleWebViewActivity1.openH5(this, "/userinfo");
    }

    public void setMobile() {
        AutoTitleWebViewActivity1.openH5(this, "/mobile");
    }

    /**
     * Started for a result so the new name shows without reloading the whole profile.
     */
    public void changeRealname() {
        startActivityForResult(new Intent(this, ChangeRealNameActivity.class), REQUEST_EDIT);
    }

    public void onSettingIPClcik(View view) {
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    public void checkappupdate() {
        checkVersion();
    }

    public void changeNickname() {
        AutoTitleWebViewActivity1.openH5(this, "/nickname");
    }

    public void clearMemory() {
        clearCache();
        // Recomputed after clearing so the label shows what is left.
        totalcachesize.setText(cacheSizeText());
    }

    public void exitLoginClick() {
        exitLogin();
    }

    public void addWeiNumber() {
        // Uses the same request code as changeRealname. onActivityResult tells the two apart only
        // by which extra comes back.
        startActivityForResult(new Intent(this, WeixNumberActivity.class), REQUEST_EDIT);
    }

    public void settingMsgRemid() {
        AutoTitleWebViewActivity1.openH5(this, "/notice");
    }

    public void bindingZFB() {
        AutoTitleWebViewActivity1.openH5(this, "/alipay");
    }

    public void bindingWX() {
        AutoTitleWebViewActivity1.openH5(this, "/wxbind");
    }

    public void myLabelClick() {
        AutoTitleWebViewActivity1.openH5(this, "/label");
    }

    public void chagedPhone() {
        AutoTitleWebViewActivity1.openH5(this, "/mobile");
    }

    public void chagedPWD() {
        AutoTitleWebViewActivity1.openH5(this, "/password");
    }

    public void setTransactionPWD() {
        AutoTitleWebViewActivity1.openH5(this, "/paypassword");
    }

    public void setPrivacy() {
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    public void taobaorenzheng() {
        AutoTitleWebViewActivity1.openH5(this, "/taobaoauth");
    }

    @Override
    public void onClick(View v) {
    }
}
