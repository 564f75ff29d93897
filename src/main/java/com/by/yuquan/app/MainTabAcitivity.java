/*
 * Hosts the app's bottom tab bar. The fans and withdrawal tabs swap a fragment into
 * main_container, while the profit and settings tabs start their own activities. Both onCreate and
 * onNewIntent read the "tab" extra and go through selectTab. selectTab clears the fragment back
 * stack before replacing the page, so the container only ever holds the page of the chosen tab.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.setting.MySettingMainActivity;

/**
 * The launcher: a bottom tab bar. 粉丝 and 提现 show their pages in main_container; 收益 and 设置
 * open their screens. Started with the "tab" extra (TAB_FANS or TAB_EXTRACT) it selects that page.
 */
public class MainTabAcitivity extends BaseActivity {
    /**
     * Values of the "tab" extra; selectTab loads the fans page for every value other than
     * TAB_EXTRACT.
     */
    public static final int TAB_FANS = 0;
    public static final int TAB_EXTRACT = 1;

    private TextView tabFans, tabExtract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        tabFans = findViewById(R.id.tab_fans);
        tabExtract = findViewById(R.id.tab_extract);
        tabFans.setOnClickListener(this);
        tabExtract.setOnClickListener(this);
        findViewById(R.id.tab_profit).setOnClickListener(this);
        findViewById(R.id.tab_setting).setOnClickListener(this);
        selectTab(getIntent().getIntExtra("tab", TAB_FANS));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so a later getIntent returns this intent and not the one the activity was first
        // started with.
        setIntent(intent);
        selectTab(intent.getIntExtra("tab", TAB_FANS));
    }

    private void selectTab(int tab) {
        setTitle(tab == TAB_EXTRACT ? "提现" : "粉丝");
        tabFans.setSelected(tab == TAB_FANS);
        tabExtract.setSelected(tab == TAB_EXTRACT);
        // A new fragment is built on every call, so choosing the current tab again reloads its
        // page from scratch.
        Fragment page = tab == TAB_EXTRACT ? new ExtractCashFragment() : new MyFansListFragment_v3();
        FragmentManager manager = getSupportFragmentManager();
        // Pops every back stack entry, so a page pushed over the tab's page is dropped on a tab
        // switch. FansInfoFragment_v3 is such a page; it leaves by popping the back stack.
        manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Committed at once and allowed after state is saved, since onNewIntent can arrive while
        // the activity is stopped.
        manager.beginTransaction().replace(R.id.main_container, page).commitNowAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_fans:
                selectTab(TAB_FANS);
                break;
            case R.id.tab_extract:
                selectTab(TAB_EXTRACT);
                break;
            case R.id.tab_profit:
                startActivity(new Intent(this, ProfitMainActivity.class));
                break;
            case R.id.tab_setting:
                startActivity(new Intent(this, MySettingMainActivity.class));
                break;
        }
    }
}
