/*
 * Connects MyAccountCancellationActivity to its layout with ButterKnife. It fills the tvContent
 * field and sends taps on both the yes and no buttons to the single onViewClicked method, which
 * tells them apart by the view's id. unbind clears the field and the listeners, and throws if
 * called a second time.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyAccountCancellationActivity_ViewBinding implements Unbinder {
  private MyAccountCancellationActivity target;

  private View view2131296441;

  private View view2131296439;

  @UiThread
  public MyAccountCancellationActivity_ViewBinding(MyAccountCancellationActivity target) {
    // Searches from the decor view, so it must run after the activity's setContentView, as the
    // ButterKnife.bind call in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountCancellationActivity_ViewBinding(final MyAccountCancellationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener passes the tapped view through, which onViewClicked needs for
        // its switch on getId.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClicked'");
    view2131296439 = view;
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
    MyAccountCancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
