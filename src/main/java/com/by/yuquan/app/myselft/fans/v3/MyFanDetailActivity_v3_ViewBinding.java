/*
 * ButterKnife binding for MyFanDetailActivity_v3. It fills six view fields and routes clicks on
 * four views to the activity's onViewClicked. Each clickable view is kept in a field so that
 * unbind can detach its listener after nulling the fields. unbind may run only once.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class MyFanDetailActivity_v3_ViewBinding implements Unbinder {
  private MyFanDetailActivity_v3 target;

  private View view2131298359;

  private View view2131298361;

  private View view2131298360;

  private View view2131297003;

  @UiThread
  public MyFanDetailActivity_v3_ViewBinding(MyFanDetailActivity_v3 target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has put
    // the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFanDetailActivity_v3_ViewBinding(final MyFanDetailActivity_v3 target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvInviteIdValue = Utils.findRequiredViewAsType(source, R.id.tv_inviteIdValue, "field 'tvInviteIdValue'", TextView.class);
    target.tvWxNumValue = Utils.findRequiredViewAsType(source, R.id.tv_wxNumValue, "field 'tvWxNumValue'", TextView.class);
    target.tvPhoneNumValue = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumValue, "field 'tvPhoneNumValue'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_registerTime, "field 'tvRegisterTime'", TextView.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundImageView.class);
    // The copy and close views have no fields on the activity; they are bound only so that clicks
    // reach onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_copyInviteId, "method 'onViewClicked'");
    view2131298359 = view;
    // The debouncing wrapper drops rapid repeat clicks, which adds to the ClickUtils.isFastClick
    // check inside the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyWxNum, "method 'onViewClicked'");
    view2131298361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copyPhoneNum, "method 'onViewClicked'");
    view2131298360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFanDetailActivity_v3 target = this.target;
    // Guards against a second unbind call after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvInviteIdValue = null;
    target.tvWxNumValue = null;
    target.tvPhoneNumValue = null;
    target.tvRegisterTime = null;
    target.rivImg = null;

    // Removing each listener drops the captured reference to the activity held by these views.
    view2131298359.setOnClickListener(null);
    view2131298359 = null;
    view2131298361.setOnClickListener(null);
    view2131298361 = null;
    view2131298360.setOnClickListener(null);
    view2131298360 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
  }
}
