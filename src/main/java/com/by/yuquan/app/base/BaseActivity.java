/*
 * Base for the app's activities. Subclasses set the protected unbinder after binding views. They
 * must implement onClick, so each can pass itself as a click listener. setTitleName fills the
 * shared title bar when the layout has one.
 */
package com.by.yuquan.app.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;

/**
 * Base of every screen: the shared title bar (include_title_bar) and the ButterKnife unbinder,
 * released in onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Shows the name in the title bar, whose back button closes the screen. */
    public void setTitleName(String name) {
        setTitle(name);
        TextView title = findViewById(R.id.titleBar_title);
        // Both title bar views are looked up and null-checked, so a layout without the title bar
        // only gets the window title.
        if (title != null) {
            title.setText(name);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public abstract void onClick(View v);

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            // Unbound before super.onDestroy and then cleared, so a second call does nothing.
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
