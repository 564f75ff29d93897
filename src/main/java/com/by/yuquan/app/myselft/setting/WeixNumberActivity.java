/*
 * Shows and edits the wx_number value of the user profile, which is cached as JSON under the
 * USERINFO preference. initView fills the field from that cache. submit sends the trimmed text
 * through MySelfService.changeUserInfo. On success, the handler built in onCreate writes the new
 * value back to the cache, records it in backWeiXinNumber and finishes. The finish override always
 * returns result code 2 with a wx_number extra, which stays empty unless a change succeeded.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 设置微信号的界面
 */
public class WeixNumberActivity extends BaseActivity {


    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    @BindView(R.id.weixNumber)
    public EditText weixNumber;
    /**
     * Created in onCreate. Success callbacks post message 0 to it, so the cache update and finish
     * run on the thread that created it.
     */
    private Handler handler;
    /**
     * The parsed profile. The handler edits it and saves it again as JSON, so initView must have
     * set it before a change can succeed.
     */
    private JsonObject USERINFO;
    /**
     * Starts empty, so finishing without a successful change returns an empty wx_number extra.
     */
    private String backWeiXinNumber = "";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        // Binding must come before initView, which reads weixNumber and clearEdit.
        unbinder = ButterKnife.bind(this);
        initView();
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this, "微信号修改成功");
                // The value is read again from the field at success time, trimmed as in submit,
                // and replaces the old property. The whole object is then saved back over the
                // USERINFO preference.
                USERINFO.remove("wx_number");
                USERINFO.addProperty("wx_number", weixNumber.getText().toString().trim());
                String userinfo = new Gson().toJson(USERINFO);
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", userinfo);
                backWeiXinNumber = weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    private void initView() {
        // A missing preference yields "", which parses to null: an empty profile stands in. A parse
        // error returns before the title and text watcher are set up.
        String userInfoJson = String.valueOf(SharedPreferencesUtils.get(this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(userInfoJson, JsonObject.class);
            if (USERINFO == null) {
                USERINFO = new JsonObject();
            }
        } catch (Exception e) {
            return;
        }
        setTitleName("微信号");
        // A stored string abc prints with its JSON quotes, and replace strips them to give abc. A
        // missing key makes get return null, which String.valueOf turns into "null", so the field
        // is left empty.
        String wxNumber=String.valueOf(USERINFO.get("wx_number")).replace("\"", "");
        if (!"null".equals(wxNumber)) {
            weixNumber.setText(wxNumber);
        }
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field has text.
                if (s.length() > 0) {
                    clearEdit.setVisibility(View.VISIBLE);
                } else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        String number = weixNumber.getText().toString().trim();
        // An empty or blank field is rejected. The trimmed text is sent and cached.
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(this, "微信号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The number goes in the sixth argument and the others are empty strings. The fail
        // callback does nothing, so on failure the screen stays open with no message.
        MySelfService.getInstance(this).changeUserInfo("", "", "", "", "", number, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.sendEmptyMessage(0);
            }

            @Override
            public void fail(HashMap result) {

            }
        }, this));
    }

    @Override
    public void finish() {
        // Any call to finish, including the one from the handler, reports result code 2 with the
        // last saved number or an empty string.
        Intent intent = new Intent();
        intent.putExtra("wx_number",backWeiXinNumber);
        setResult(2,intent);
        super.finish();
    }

    /**
     * Left empty, because the clear and submit clicks reach clearEdit and submit through the view
     * binding.
     */
    @Override
    public void onClick(View view) {
    }
}
