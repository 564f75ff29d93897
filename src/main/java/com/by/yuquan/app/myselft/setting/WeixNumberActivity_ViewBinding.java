/*
 * Binds WeixNumberActivity's weixNumber and clearEdit fields. Clicks on clearEdit call clearEdit,
 * and clicks on the submit view call submit, each through a debouncing listener. unbind may run
 * once: it nulls both fields and removes both listeners.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class WeixNumberActivity_ViewBinding implements Unbinder {
    private WeixNumberActivity target;

    /**
     * Kept only so unbind can detach the listeners. The submit view has no field on the activity.
     */
    private View view2131296521;
    private View view2131298168;

    @UiThread
    public WeixNumberActivity_ViewBinding(WeixNumberActivity target) {
        // Searches from the decor view, so it works only after setContentView.
        // WeixNumberActivity.onCreate sets the content view before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeixNumberActivity_ViewBinding(final WeixNumberActivity target, View source) {
        this.target = target;

        View view;
        target.weixNumber = Utils.findRequiredViewAsType(source, R.id.weixNumber, "field 'weixNumber'", EditText.class);
        // clearEdit needs both a typed field and a listener, so it is found once and cast.
        // castView throws unless it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.clearEdit, "field 'clearEdit' and method 'clearEdit'");
        target.clearEdit = Utils.castView(view, R.id.clearEdit, "field 'clearEdit'", LinearLayout.class);
        view2131296521 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
        view2131298168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeixNumberActivity target = this.target;
        // A second call throws here, because the first call cleared target before releasing the
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weixNumber = null;
        target.clearEdit = null;

        view2131296521.setOnClickListener(null);
        view2131296521 = null;
        view2131298168.setOnClickListener(null);
        view2131298168 = null;
    }
}
