/*
 * Lets the user choose which server the app talks to: a fixed production address, a fixed test
 * address, or a custom one typed in. Three check boxes act as a single choice. Their listeners
 * update the pending service address and IPSTATE, and uncheck the other two. initView registers
 * those listeners first and then checks the saved choice, so the saved mode also fills in the
 * address. Nothing takes effect until onSubmitClick copies the choice into the shared Url object
 * and saves it in shared preferences.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 *切换整式测试IP
 */

public class SettingIpActivity extends BaseActivity {

    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;


    /**
     * Start from the addresses currently in use, so a submit with no box checked writes back the
     * same service address.
     */
    private String service_utl = Url.getInstance().BASEURL;
    private String h5_url = Url.getInstance().BASE_HTML_URL;
    private int IPSTATE = 2;//1正式2测试3自定义

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setTitleName("服务IP设置");
        // Only checking acts; unchecking a box does nothing. If the user unticks the checked box,
        // all three end up unchecked and IPSTATE keeps its last value.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://prod-api.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);

                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    service_utl = "http://test-api.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE = 2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);

                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Custom mode shows the edit fields and preloads the last saved custom address,
                // falling back to the test address when none was stored.
                if (isChecked) {
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    String url= String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this,"ip_zdy_url","http://test-api.example"));
                    serviceUrl.setText(url);
                    service_utl=url;
                    IPSTATE = 3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);

                }
            }
        });
        // The H5 address is always restored from preferences, whatever mode is saved, and is
        // always read back from this field on submit.
        String h5_url_inc= String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this,"ip_h5_url","http://test-api.example/dist/#"));
        h5Url.setText(h5_url_inc);
        // Defaults to 2 (test) when nothing is saved. A saved value that is not an Integer makes
        // this cast throw.
        IPSTATE= (Integer) SharedPreferencesUtils.get(SettingIpActivity.this,"ip_state",2);
        // Checking a box here fires the listeners registered above, which set service_utl and
        // IPSTATE. A saved value outside 1–3 checks nothing and keeps the field defaults.
        switch (IPSTATE){
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }



    }

    @OnClick({R.id.submit})
    public void onSubmitClick() {
        // Submits proceed only when isFastClick returns true; otherwise the tap is ignored.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The chosen address is applied first. Custom mode then overwrites it below with whatever
        // is in the edit box, so edits made after checking the box are not lost.
        Url.getInstance().BASEURL = service_utl;
        Url.getInstance().BASE_HTML_URL = h5Url.getText() + "";
        SharedPreferencesUtils.put(SettingIpActivity.this,"ip_state",IPSTATE);
        SharedPreferencesUtils.put(SettingIpActivity.this,"ip_h5_url",Url.getInstance().BASE_HTML_URL);
        // Only custom mode saves its address; the fixed modes need just ip_state to be rebuilt on
        // the next visit.
        if(IPSTATE==3){
            Url.getInstance().BASEURL =  serviceUrl.getText() + "";
            SharedPreferencesUtils.put(SettingIpActivity.this,"ip_zdy_url",Url.getInstance().BASEURL);
        }
        // Runs only after both URL fields on the shared Url object hold their new values.
        Url.getInstance().setAttributeValue();
        Toast.makeText(SettingIpActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

    }
}
