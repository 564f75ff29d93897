/*
 * Shows the user's earnings: account totals and per-platform totals come from one getProfit
 * request, plus a detail block for the platform marked with a check. showPlatform records the
 * chosen platform and fills the detail block from the platforms map. The request is asynchronous,
 * so onCreate marks 淘宝 before any data exists, and showProfit calls showPlatform again when the
 * answer arrives. That way a platform tapped in the meantime is the one shown. The other handlers
 * open the detail page, the 提现 tab, or a dialog explaining one figure.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * 收益: the account figures and, per platform (淘宝, 京东, 拼多多), its total and its settlement and
 * estimate figures. Each remind icon explains one figure; 提现 opens the 提现 tab.
 */
public class ProfitMainActivity extends BaseActivity {
    /** The figure each remind icon (remind1 to remind7) explains. */
    private static final String[] REMINDS = {
            "上月结算：上月确认收货的订单收益，每月25日结算后可提现",
            "本月结算：本月确认收货的订单收益，下月25日结算",
            "上月预估：上月付款的订单预估收益",
            "今日付款预估：今日付款订单的自购预估收益",
            "今日分享预估：今日粉丝付款订单带来的预估收益",
            "昨日付款预估：昨日付款订单的自购预估收益",
            "昨日分享预估：昨日粉丝付款订单带来的预估收益"};

    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.credit3)
    TextView credit3;
    @BindView(R.id.sum_price)
    TextView sum_price;
    @BindView(R.id.withdraw)
    TextView withdraw;
    @BindView(R.id.unliquidated)
    TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    TextView last_month_payment;
    @BindView(R.id.today_payment)
    TextView today_payment;
    @BindView(R.id.today_payment_share)
    TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    TextView yesterday_share;
    @BindView(R.id.tb_checked)
    LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    LinearLayout pdd_checked;

    /**
     * Maps a platform key ("tb", "jd", "pdd") to its figures map; null until getProfit answers,
     * which showPlatform checks.
     */
    private HashMap platforms;
    /**
     * Chosen platform key, kept so showProfit can redraw the same platform once the figures
     * arrive.
     */
    private String platform = "tb";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_main);
        unbinder = ButterKnife.bind(this);
        setTitleName("我的收益");
        right_text.setText("明细");
        // Only sets the check marks here, since platforms is still null.
        showPlatform("tb");
        MySelfService.getInstance(this).getProfit(new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(this) {
            @Override
            protected void onSuccess(HashMap result) {
                // The answer's data must hold the account figures and a platforms map with tb, jd
                // and pdd entries.
                showProfit((HashMap) result.get("data"));
            }
        }, this));
    }

    private void showProfit(HashMap data) {
        credit3.setText(String.valueOf(data.get("withdrawable")));
        sum_price.setText(String.valueOf(data.get("sum_price")));
        withdraw.setText(String.valueOf(data.get("withdraw")));
        unliquidated.setText(String.valueOf(data.get("unliquidated")));
        platforms = (HashMap) data.get("platforms");
        tb_sum_price.setText(String.valueOf(((HashMap) platforms.get("tb")).get("sum_price")));
        jd_sum_price.setText(String.valueOf(((HashMap) platforms.get("jd")).get("sum_price")));
        pdd_sum_price.setText(String.valueOf(((HashMap) platforms.get("pdd")).get("sum_price")));
        // Redraws whichever platform is chosen now, which may not be tb if the user tapped another
        // before the answer came.
        showPlatform(platform);
    }

    /** Marks the chosen platform and shows its figures once they have arrived. */
    private void showPlatform(String key) {
        platform = key;
        // INVISIBLE rather than GONE keeps each unmarked check's space in the layout.
        tb_checked.setVisibility("tb".equals(key) ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility("jd".equals(key) ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility("pdd".equals(key) ? View.VISIBLE : View.INVISIBLE);
        if (platforms == null) {
            return;
        }
        // key is always one of the three keys passed by onCreate or onTbJdPddClick, all of which
        // showProfit expects to be present.
        HashMap figures = (HashMap) platforms.get(key);
        last_month_Settlement.setText(String.valueOf(figures.get("last_month_settlement")));
        thismonth_settlement.setText(String.valueOf(figures.get("thismonth_settlement")));
        last_month_payment.setText(String.valueOf(figures.get("last_month_payment")));
        today_payment.setText(String.valueOf(figures.get("today_payment")));
        today_payment_share.setText(String.valueOf(figures.get("today_payment_share")));
        yesterday_payment.setText(String.valueOf(figures.get("yesterday_payment")));
        yesterday_share.setText(String.valueOf(figures.get("yesterday_share")));
    }

    public void onMingxiBtnClick() {
        AutoTitleWebViewActivity1.openH5(this, "/profitdetail");
    }

    public void onTixianClick() {
        Intent intent = new Intent(this, MainTabAcitivity.class);
        intent.putExtra("tab", MainTabAcitivity.TAB_EXTRACT);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainTabAcitivity: activities above it are
        // finished, and it receives this intent with the tab extra through onNewIntent instead of
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void onTbJdPddClick(View v) {
        switch (v.getId()) {
            case R.id.tb_layout:
                showPlatform("tb");
                break;
            case R.id.jd_layout:
                showPlatform("jd");
                break;
            case R.id.pdd_layout:
                showPlatform("pdd");
                break;
        }
    }

    public void onRemindClick(View v) {
        // Icon position i selects REMINDS[i]; for example, remind3 shows the 上月预估 text. The two
        // arrays must keep the same length and order.
        int[] ids = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == v.getId()) {
                // Each matching icon opens a 说明 dialog whose only action closes it.
                new CommomDialog(this, R.style.dialog, REMINDS[i], new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("说明").show();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
