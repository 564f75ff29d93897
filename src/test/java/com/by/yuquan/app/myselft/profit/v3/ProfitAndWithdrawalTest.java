/*
 * Checks ProfitMainActivity and the withdrawal page against the stub. On ProfitMainActivity it
 * covers the figures for each platform tab, a help dialog, and the withdraw button's route back
 * into the launcher's extract tab. On the withdrawal page it covers the input checks and a request
 * the server accepts. The stub keeps money in cents, so 12345 is shown as 123.45 and 2345 as
 * 23.45.
 */
package com.by.yuquan.app.myselft.profit.v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTest;
import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profit figures per platform, and withdrawing from the 提现 tab. */
@RunWith(RobolectricTestRunner.class)
public class ProfitAndWithdrawalTest extends AppTest {

    @Test
    public void profitFiguresSwitchByPlatformAndExplainThemselves() {
        stub = startServer(1);
        ProfitMainActivity screen = Robolectric.buildActivity(ProfitMainActivity.class).setup().get();
        // The test waits until credit3 is filled before reading any other figure.
        waitFor(() -> "123.45".equals(screen.credit3.getText().toString()));
        assertEquals("370.62", screen.sum_price.getText().toString());
        assertEquals("149.31", screen.tb_sum_price.getText().toString());
        assertEquals("24.33", screen.last_month_Settlement.getText().toString());
        // Taobao is the platform selected at start, marked by tb_checked.
        assertEquals(View.VISIBLE, screen.tb_checked.getVisibility());

        // Choosing JD shows its last-month figure and moves the mark; Taobao's mark becomes
        // INVISIBLE rather than GONE.
        tap(screen.findViewById(R.id.jd_layout));
        assertEquals("22.22", screen.last_month_Settlement.getText().toString());
        assertEquals(View.VISIBLE, screen.jd_checked.getVisibility());
        assertEquals(View.INVISIBLE, screen.tb_checked.getVisibility());
        tap(screen.findViewById(R.id.pdd_layout));
        assertEquals("14.11", screen.last_month_Settlement.getText().toString());

        // The remind4 help icon opens a dialog whose text starts with 今日付款预估, and dialog_submit
        // closes it.
        tap(screen.findViewById(R.id.remind4));
        Dialog remind = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) remind.findViewById(R.id.dialog_content)).getText().toString().startsWith("今日付款预估"));
        remind.findViewById(R.id.dialog_submit).performClick();

        // The withdraw button's intent is handed to a launcher that is already running through
        // newIntent, and that alone must bring up the extract page.
        tap(screen.findViewById(R.id.tixianBtn));
        Intent tixian = shadowOf(screen).getNextStartedActivity();
        ActivityController<MainTabAcitivity> main = Robolectric.buildActivity(MainTabAcitivity.class).setup();
        main.newIntent(tixian);
        assertTrue(main.get().getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ExtractCashFragment);
    }

    @Test
    public void withdrawalChecksTheAmountThenAsksTheServer() {
        stub = startServer(1);
        // A "tab" extra set to TAB_EXTRACT opens the launcher straight on the extract page.
        Intent intent = new Intent(app(), MainTabAcitivity.class).putExtra("tab", MainTabAcitivity.TAB_EXTRACT);
        MainTabAcitivity main = Robolectric.buildActivity(MainTabAcitivity.class, intent).setup().get();
        View page = main.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
        TextView withdrawable = page.findViewById(R.id.ketixian);
        TextView amount = page.findViewById(R.id.tixian_edt);
        waitFor(() -> "123.45".equals(withdrawable.getText().toString()));
        assertEquals("zhangsan@example.com", ((TextView) page.findViewById(R.id.zhanghao)).getText().toString());
        // Withdraw-all copies the whole withdrawable figure into the amount field.
        tap(page.findViewById(R.id.tiquAll_layout));
        assertEquals("123.45", amount.getText().toString());

        // Each pair holds an input and the toast it must produce: empty, malformed, zero, and
        // 123.46, which is one cent over the 123.45 available.
        String[][] refused = {{"", "请输入提现金额"}, {"1.2.3", "请输入正确的金额"}, {"0", "提现金额必须大于0"},
                {"123.46", "提现金额不能大于可提现金额"}};
        for (String[] check : refused) {
            amount.setText(check[0]);
            tap(page.findViewById(R.id.submit));
            assertEquals(check[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused amounts reaches the server, so the withdrawable stays at 12345
        // cents.
        assertEquals(12345L, stub.user(1).get("withdrawable"));

        amount.setText("23.45");
        tap(page.findViewById(R.id.submit));
        // 123.45 minus 23.45 leaves 100.00 withdrawable and 2345 cents pending, while jifenbaoNum
        // keeps showing the 123.45 total.
        waitFor(() -> "100.00".equals(withdrawable.getText().toString()));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("23.45", ((TextView) page.findViewById(R.id.tixianzhong)).getText().toString());
        assertEquals("123.45", ((TextView) page.findViewById(R.id.jifenbaoNum)).getText().toString());
        assertEquals(2345L, stub.user(1).get("withdrawing"));
    }
}
