/*
 * Shows two privacy switches, one hiding personal information and one hiding orders, and keeps
 * them in step with the server. On start, requestResult loads the stored flags and sets both
 * switches. Each tap sends the switch's new state through requestSetResult, and the switch is
 * flipped back if the server does not confirm. Network answers are posted to a Handler created on
 * the main thread, so every switch change runs on the UI thread.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * 隐私设置
 */

public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    SwitchButton sbIosDdyc;

    /**
     * Mirror the switches: true means the switch is on, which the code reads as the item being
     * hidden.
     */
    private boolean userIsTrue=false, orderIsTrue=false;
    /**
     * Created in initView on the main thread; both requests post their results through it.
     */
    private Handler handler;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_settings);
        unbinder= ButterKnife.bind(this);
        initView();
        // Must follow initView, because the request callbacks post to handler and would fail if it
        // were still null.
        dealData();
    }

    private void initView() {
        setTitleName("隐私设置");
        handler=new Handler();
    }

    private void dealData() {
        requestResult();
    }

    //请求设置结果
    private void requestResult(){
        MySelfService.getInstance(this).getPrivacySettings(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                //注意子线程的task
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            // An empty or null answer leaves both switches untouched. A missing
                            // "data" map makes the lookups below throw, and the catch reduces that
                            // to a stack trace.
                            if(msg!=null&&msg.size()>0){
                                HashMap dataMap=(HashMap) msg.get("data");
                                String userStr=String.valueOf(dataMap.get("if_show_user"));
                                String orderStr=String.valueOf(dataMap.get("if_show_order"));

                                // The server sends "show" flags, so the switch is the inverse.
                                // With if_show_user = 1 the switch goes off; 0, or a missing key
                                // (which String.valueOf turns into "null"), turns it on.
                                userIsTrue=!"1".equals(userStr);
                                sbIosGrxxyc.setChecked(userIsTrue);
                                orderIsTrue=!"1".equals(orderStr);
                                sbIosDdyc.setChecked(orderIsTrue);

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            // A failed load does nothing, so the switches keep whatever state the layout gave
            // them.
            @Override
            public void fail(HashMap msg) {

            }
        },this));
    }

    //请求设置结果
    private void requestSetResult(final String type, final boolean state){
        MySelfService.getInstance(this).setPrivacySettings(type,state, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(final HashMap msg) {
                //注意子线程的task
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(msg!=null&&msg.size()>0) {
                            String code = String.valueOf(msg.get("code"));
                            // Only a code of exactly "0" counts as accepted. An empty code, any
                            // other value, or the text "null" when the key is absent triggers the
                            // undo below.
                            if(TextUtils.isEmpty(code)||!"0".equals(code)){
                                ToastUtils.showCenter(PrivacySettingsActivity.this, "设置失败,请重试");
                                // 设置失败时恢复开关到修改前的状态
                                if (type.equals("user")) {
                                    // state is the value just sent, so the switch returns to its
                                    // opposite. For example, turning the order switch on with
                                    // state true and getting code 1 sets it off again.
                                    userIsTrue = !state;
                                    sbIosGrxxyc.setChecked(userIsTrue);
                                } else {
                                    orderIsTrue = !state;
                                    sbIosDdyc.setChecked(orderIsTrue);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap msg) {
                // A request that fails to reach the server is undone like a refused one: its
                // answer carries only "msg", no code.
                success(msg);
            }
        },this));
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sb_ios_grxxyc:
                // The click arrives after the switch has already toggled, so isChecked gives the
                // new state that is sent to the server.
                userIsTrue = sbIosGrxxyc.isChecked();
                requestSetResult("user",userIsTrue);
                break;
            case R.id.sb_ios_ddyc:
                orderIsTrue = sbIosDdyc.isChecked();
                requestSetResult("order",orderIsTrue);
                break;
        }
    }
}
