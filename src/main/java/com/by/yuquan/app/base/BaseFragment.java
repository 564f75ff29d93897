/*
 * Shared base for fragment pages. Clearing unbinder in onDestroyView lets subclasses test unbinder
 * == null to learn that their views are gone before a late network answer touches them.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

/** Base of the fragment pages: the inflated view and the ButterKnife unbinder. */
public class BaseFragment extends Fragment {
    protected View mView;
    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
