/*
 * Wires SettingMainActivity's settings screen. The constructor looks up nineteen views into the
 * activity's fields and attaches debounced click listeners to eighteen views. Each listener calls
 * one handler on the activity, and only the setting_ip handler receives the clicked view. Four
 * views are both a typed field and a click target, so each is found once and then cast. Every view
 * with a listener is also kept in a private field here, so that unbind, which may run only once,
 * can detach all the listeners and drop the references both ways.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
    private SettingMainActivity target;

    /**
     * One field for each clicked view, in the order the listeners are attached, and unbind
     * detaches them in the same order. None can be null when unbind runs, because the constructor
     * throws rather than leave one unset.
     */
    private View view2131297758;
    private View view2131296389;
    private View view2131296489;
    private View view2131298045;
    private View view2131296502;
    private View view2131296488;
    private View view2131298044;
    private View view2131296710;
    private View view2131298794;
    private View view2131297381;
    private View view2131296392;
    private View view2131296391;
    private View view2131297413;
    private View view2131296486;
    private View view2131296485;
    private View view2131297825;
    private View view2131297583;
    private View view2131298206;

    /**
     * Uses the window's decor view as the search root, so it must be called after setContentView,
     * or the first required lookup throws.
     */
    @UiThread
    public SettingMainActivity_ViewBinding(SettingMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order, and a missing or wrongly typed view throws at that point. The fields
     * and listeners set before it stay in place.
     */
    @UiThread
    public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
        this.target = target;

        // Reused for each clicked view. The lookup result goes to the activity's typed field,
        // where there is one, and to this binding's own field before the listener is set.
        View view;
        // Lookup and cast are separate because this view needs both a listener and a typed field.
        // castView throws unless it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        view2131297758 = view;
        // The anonymous listener captures the final target parameter, so the view holds a
        // reference to the activity until unbind removes the listener. Debouncing drops a click
        // that follows another too closely.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditBtnClick();
            }
        });
        // Display-only views get no listener and no field in this binding. unbind only nulls them
        // on the activity.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
        target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
        target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
        target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
        target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
        target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
        // Same pattern as right_text_layout, but the view is typed as RelativeLayout and a click
        // calls setMobile.
        view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
        target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
        view2131296389 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMobile();
            }
        });
        target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
        target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
        target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
        target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
        target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
        target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
        target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
        target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
        // A TextView that is both bound and clickable. Its field and its handler share the name
        // changeRealname.
        view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
        target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
        view2131296489 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeRealname();
            }
        });
        // Typed as RelativeLayout. The handler for this view is named onSettingIPClcik, and it
        // takes a parameter, unlike the others.
        view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
        target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
        view2131298045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through. This is the only handler in this binding that
                // receives it.
                target.onSettingIPClcik(p0);
            }
        });
        // From here on, no clicked view has an activity field. This binding's field is the only
        // reference kept, and it exists so unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkappupdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
        view2131296488 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeNickname();
            }
        });
        // The setting_clear view calls clearMemory. The view is looked up by one name and the
        // handler has another, as with the others below.
        view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
        view2131298044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearMemory();
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
        view2131296710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exitLoginClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
        view2131298794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addWeiNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
        view2131297381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.settingMsgRemid();
            }
        });
        view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingZFB();
            }
        });
        view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
        view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindingWX();
            }
        });
        view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
        view2131297413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myLabelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
        view2131296486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chagedPWD();
            }
        });
        // rl_set_password calls setTransactionPWD, a separate handler from chagedPWD, which is
        // bound just above.
        view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
        view2131297825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTransactionPWD();
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
        view2131297583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setPrivacy();
            }
        });
        view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
        view2131298206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.taobaorenzheng();
            }
        });
    }

    /**
     * Releases the activity. It nulls the nineteen bound fields, then removes all eighteen
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingMainActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated call stops at the check above and never
        // reaches the already-null view fields.
        this.target = null;

        // Includes the four views that also carry listeners. Their listeners are removed below
        // through this binding's own fields, not through these.
        target.right_text_layout = null;
        target.right_text = null;
        target.userid = null;
        target.nicheng_text = null;
        target.wxNumber_text = null;
        target.user_logo = null;
        target.totalcachesize = null;
        target.weixin_right_txt = null;
        target.bingding_mobile_layout = null;
        target.bingding_mobile_txt = null;
        target.bingding_zfb_txt = null;
        target.zfbNumber_text = null;
        target.weixin_binding_right_txt = null;
        target.versionName = null;
        target.taobao_shouquan = null;
        target.realname_label = null;
        target.realname_text = null;
        target.changeRealname = null;
        target.setting_ip = null;

        // Setting the listener to null drops the anonymous listener, and with it the captured
        // activity, from the view. Nulling the field then releases the view from this binding.
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
        view2131296389.setOnClickListener(null);
        view2131296389 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;
        view2131298045.setOnClickListener(null);
        view2131298045 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131296488.setOnClickListener(null);
        view2131296488 = null;
        view2131298044.setOnClickListener(null);
        view2131298044 = null;
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131298794.setOnClickListener(null);
        view2131298794 = null;
        view2131297381.setOnClickListener(null);
        view2131297381 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
        view2131296391.setOnClickListener(null);
        view2131296391 = null;
        view2131297413.setOnClickListener(null);
        view2131297413 = null;
        view2131296486.setOnClickListener(null);
        view2131296486 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131297825.setOnClickListener(null);
        view2131297825 = null;
        view2131297583.setOnClickListener(null);
        view2131297583 = null;
        view2131298206.setOnClickListener(null);
        view2131298206 = null;
    }
}
