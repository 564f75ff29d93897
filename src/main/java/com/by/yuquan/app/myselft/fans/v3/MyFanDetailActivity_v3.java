/*
 * Screen showing one fan's profile, built entirely from the serialized "data" extra and not from a
 * network call. onCreate inflates the layout, binds the views, then dealData reads "uid" and hands
 * off to requestData. requestData takes the "userInfo" map and fills the name, phone, invite code
 * and WeChat text views, showing placeholder text for null or empty values. It also loads the
 * avatar with Glide and formats created_at. onViewClicked closes the screen or copies a shown
 * value to the clipboard unless that value is a placeholder.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;

public class MyFanDetailActivity_v3 extends BaseActivity {

  @BindView(R.id.tv_userName) TextView tvUserName;
  @BindView(R.id.tv_inviteIdValue) TextView tvInviteIdValue;
  @BindView(R.id.tv_wxNumValue) TextView tvWxNumValue;
  @BindView(R.id.tv_phoneNumValue) TextView tvPhoneNumValue;
  @BindView(R.id.tv_registerTime) TextView tvRegisterTime;
  @BindView(R.id.riv_img) RoundImageView rivImg;
  private int uid;
  private Handler handler;

  @Override
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_fan_detail_v3);
    // Must follow setContentView, because binding looks the views up in the layout that was just
    // inflated.
    unbinder = ButterKnife.bind(this);
    dealData();
  }

  private void dealData() {
    handler = new Handler();
    Bundle extras = getIntent().getExtras();
    // Bundle.getInt returns 0 when "uid" is absent; a null extras bundle throws here instead.
    uid = extras.getInt("uid");
    requestData();
  }

  private void requestData() {
    // An unchecked cast; a missing "data" extra gives null and fails on the next line.
    HashMap<String, HashMap<String, Object>> networkData = (HashMap<String, HashMap<String, Object>>)getIntent().getSerializableExtra("data");
    HashMap<String, Object> item = networkData.get("userInfo");
    // String.valueOf turns a null nickname into the literal text "null" rather than failing.
    tvUserName.setText(String.valueOf(item.get("nickname")));
    // The null check has to come first, because String.valueOf(null) gives "null", which
    // TextUtils.isEmpty does not treat as empty. For example, a null mobile shows the placeholder,
    // while "138..." is shown as is.
    tvPhoneNumValue.setText(item.get("mobile") == null || TextUtils.isEmpty(String.valueOf(item.get("mobile"))) ? "未填写" : String.valueOf(item.get("mobile")));
    tvInviteIdValue.setText(item.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(item.get("invite_code"))) ? "未绑定" : String.valueOf(item.get("invite_code")));
    tvWxNumValue.setText(item.get("wx_number") == null || TextUtils.isEmpty(String.valueOf(item.get("wx_number"))) ? "未填写" : String.valueOf(item.get("wx_number")));
    String avatar = String.valueOf(item.get("avatar"));
    // String.valueOf never yields null here, so a missing avatar becomes the URL "null" and shows
    // the error logo rather than the fallback one. The 0.1 thumbnail shows a 10%-scale copy of the
    // 200x200 request while the full image loads.
    Glide.with(this).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200,200).thumbnail(0.1f).into(rivImg);
    // A missing or non-numeric created_at makes Long.valueOf throw NumberFormatException, which
    // aborts the rest of the screen setup.
    long date = Long.valueOf(String.valueOf(item.get("created_at")));
    String registerTime = DateUtils.longToString(date, DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
    // The label prefix is added only when formatting produced text; otherwise the view is left
    // blank.
    tvRegisterTime.setText(TextUtils.isEmpty(registerTime) ? "" : "注册时间：" + registerTime);
  }

  @OnClick({ R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        finish();
        break;
      case R.id.tv_copyInviteId:
        // When isFastClick returns false the handler returns without copying or showing a toast;
        // the phone branch below has no such check.
        if (!ClickUtils.isFastClick()) {
          return;
        }
        String inviteId = tvInviteIdValue.getText().toString().trim();
        // A value equal to the invite placeholder or empty is not copied; a toast with the other
        // placeholder text is shown instead.
        if (!"未绑定".equals(inviteId) && !TextUtils.isEmpty(inviteId)) {
          ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
          cmb.setPrimaryClip(ClipData.newPlainText("text", inviteId));
          Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        } else {
          Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
        break;
      case R.id.tv_copyWxNum:
        if (!ClickUtils.isFastClick()) {
          return;
        }
        String wechartId = tvWxNumValue.getText().toString().trim();
        if (!"未填写".equals(wechartId) && !TextUtils.isEmpty(wechartId)) {
          ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
          cmb.setPrimaryClip(ClipData.newPlainText("text", wechartId));
          Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        } else {
          Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
        break;
      case R.id.tv_copyPhoneNum:
        String phoneNum = tvPhoneNumValue.getText().toString().trim();
        // The value is compared against the same placeholder text that requestData writes for a
        // missing phone number.
        if (!"未填写".equals(phoneNum) && !TextUtils.isEmpty(phoneNum)) {
          ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
          cmb.setPrimaryClip(ClipData.newPlainText("text", phoneNum));
          Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        } else {
          Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
          toast.setGravity(Gravity.CENTER, 0, 0);
          toast.show();
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void onClick(View v) {

  }
}
