/*
 * Withdrawal page. onCreateView shows the stored Alipay name and account. loadFigures then asks
 * MySelfService for the balance, the withdrawable and in-progress sums, and the rules. The
 * withdrawable sum is also kept as a BigDecimal, so submit can compare the typed amount against it
 * exactly. A successful withdrawal clears the field and loads the figures again. The record and
 * Alipay pages open as H5 paths.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.UserInfoUtils;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * 提现 page: balance, withdrawable and in-withdrawal sums, the Alipay account and the rules. A
 * withdrawal is checked here (empty, not a number, not above zero, over the withdrawable sum)
 * before the server is asked.
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    TextView right_text;
    @BindView(R.id.jifenbaoNum)
    TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    TextView ketixian;
    @BindView(R.id.tixianzhong)
    TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    TextView tishi_guize;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.tixian_edt)
    EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    TextView tixianzhong_txt;

    /**
     * Zero until the first answer arrives, so any positive amount submitted before then fails the
     * limit check.
     */
    private BigDecimal withdrawable = BigDecimal.ZERO;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_extract_cash, container, false);
        unbinder = ButterKnife.bind(this, mView);
        ((TextView) mView.findViewById(R.id.titleBar_title)).setText("提现");
        // INVISIBLE rather than GONE keeps the back button's space in the bar while hiding it,
        // since this page is shown as a tab.
        mView.findViewById(R.id.titleBar_back).setVisibility(View.INVISIBLE);
        right_text.setText("提现记录");
        UserInfoUtils user = UserInfoUtils.getInstance(getContext());
        String alipayName = user.getValue("alipay_name");
        String alipay = user.getValue("alipay");
        // With no stored account, the labels fall back to a generic Alipay name, an unbound hint
        // and a bind action; otherwise the action offers to change the account.
        zhifuName.setText(TextUtils.isEmpty(alipayName) ? "支付宝" : alipayName);
        zhanghao.setText(TextUtils.isEmpty(alipay) ? "未绑定支付宝" : alipay);
        changedZhiFuType.setText(TextUtils.isEmpty(alipay) ? "去绑定" : "更换");
        loadFigures();
        return mView;
    }

    private void loadFigures() {
        MySelfService.getInstance(getContext()).getProfit(new MainThreadAnswer(getContext()) {
            @Override
            protected void onSuccess(HashMap result) {
                // A null unbinder means onDestroyView has run and the bound views are gone, so a
                // late answer is ignored.
                if (unbinder == null) {
                    return;
                }
                HashMap data = (HashMap) result.get("data");
                jifenbaoNum.setText(String.valueOf(data.get("balance")));
                ketixian.setText(String.valueOf(data.get("withdrawable")));
                tixianzhong.setText(String.valueOf(data.get("withdrawing")));
                tixian_guize.setText(String.valueOf(data.get("rules")));
                // Parsed from the same value shown in ketixian, so the limit matches what the user
                // sees.
                withdrawable = new BigDecimal(String.valueOf(data.get("withdrawable")));
                // toPlainString avoids exponent notation: a value parsed as 1E+2 shows as 100.
                tishi_guize.setText("可提现金额" + withdrawable.toPlainString() + "元");
            }
        });
    }

    public void right_text_layout() {
        AutoTitleWebViewActivity1.openH5(getContext(), "/withdrawrecord");
    }

    public void changedZhiFuType() {
        AutoTitleWebViewActivity1.openH5(getContext(), "/alipay");
    }

    public void zhifuLayoutClick() {
        AutoTitleWebViewActivity1.openH5(getContext(), "/alipay");
    }

    public void onAllClick() {
        // Fills in the whole withdrawable sum, which submit then accepts because it equals the
        // limit.
        tixian_edt.setText(withdrawable.toPlainString());
    }

    public void submit() {
        // Trimmed so surrounding spaces neither make the field look filled nor break the parse.
        String text = tixian_edt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
            return;
        }
        BigDecimal amount;
        try {
            // Text such as 12a or 1.2.3 throws and is reported as an invalid amount.
            amount = new BigDecimal(text);
        } catch (NumberFormatException e) {
            ToastUtils.showCenter(getContext(), "请输入正确的金额");
            return;
        }
        // signum catches both 0 and negatives such as -5.
        if (amount.signum() <= 0) {
            ToastUtils.showCenter(getContext(), "提现金额必须大于0");
            return;
        }
        // compareTo ignores scale, so with 100.5 withdrawable, 100.50 passes while 100.51 is
        // refused.
        if (amount.compareTo(withdrawable) > 0) {
            ToastUtils.showCenter(getContext(), "提现金额不能大于可提现金额");
            return;
        }
        // The amount is sent as a plain decimal string without exponent notation.
        MySelfService.getInstance(getContext()).withdraw(amount.toPlainString(), new MainThreadAnswer(getContext()) {
            @Override
            protected void onSuccess(HashMap result) {
                showMsg(result);
                // The message is shown even if the view is gone; the field reset and the reload
                // need the bound views.
                if (unbinder != null) {
                    tixian_edt.setText("");
                    loadFigures();
                }
            }
        });
    }
}
