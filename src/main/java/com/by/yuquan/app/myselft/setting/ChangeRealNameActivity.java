/*
 * Edits the user's real name. The field starts with the cached value, a clear button appears while
 * it has text, and submit sends the trimmed name to the server. Only a successful save updates the
 * cached profile and the name returned to the caller. finish always reports result code 2, with an
 * empty name when nothing was saved.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * 设置真实姓名: prefilled from the saved profile; a saved name updates the profile cache and goes
 * back with result code 2 and "realname".
 */
public class ChangeRealNameActivity extends BaseActivity {

    @BindView(R.id.userRealName)
    public EditText userRealName;
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    /**
     * Empty until a save succeeds. finish sends it back, and MySettingMainActivity ignores an
     * empty value, so leaving without saving changes nothing there.
     */
    private String backRealName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_realname);
        unbinder = ButterKnife.bind(this);
        setTitleName("真实姓名");
        userRealName.setText(UserInfoUtils.getInstance(this).getValue("realname"));
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: deleting the last character gives length 0 and hides the clear button.
                clearEdit.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void clearEdit() {
        userRealName.setText("");
    }

    public void submit() {
        // name is final so the success callback can cache and return exactly the value that was
        // sent.
        final String name = userRealName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "真实姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the real name is filled in; every other argument of changeUserInfo is an empty
        // string.
        MySelfService.getInstance(this).changeUserInfo("", "", name, "", "", "", new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(this) {
            @Override
            protected void onSuccess(HashMap result) {
                ToastUtils.showCenter(ChangeRealNameActivity.this, "真实姓名修改成功");
                UserInfoUtils.getInstance(ChangeRealNameActivity.this).putValue("realname", name);
                // Must be set before finish, which reads it when building the result.
                backRealName = name;
                finish();
            }
        }, this));
    }

    @Override
    public void finish() {
        // Runs on every exit, including back and the call in onSuccess, so the caller always gets
        // code 2.
        Intent intent = new Intent();
        intent.putExtra("realname", backRealName);
        setResult(2, intent);
        super.finish();
    }

    @Override
    public void onClick(View v) {
    }
}
