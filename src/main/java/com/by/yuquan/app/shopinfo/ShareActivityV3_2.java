/*
 * Adds the auto-send rows to the inherited share screen. Once the parent has bound the views and
 * started loading, fadan_layout is made visible. The extra row ids reach onOtherShareClick through
 * the default branch of ShareActivity.shareLayoutClick. Each of the three is mapped to a mode
 * string for ShopBaseActivity.autoSend, and any other id goes up the parent chain.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.by.yuquan.app.R;

/** ShareActivity_2 with the auto-send rows: 排队发单, 插队发单 and 发朋友圈 go to the server. */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    LinearLayout fadan_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, because the ButterKnife binding there fills this class's
        // fields too.
        fadan_layout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onOtherShareClick(View v) {
        switch (v.getId()) {
            case R.id.auto_send_paidui_layout:
                // goodsId comes from the starting intent, so the row works even before the goods
                // detail has loaded.
                ShopBaseActivity.autoSend(this, goodsId, "queue");
                break;
            case R.id.auto_send_chadui_layout:
                ShopBaseActivity.autoSend(this, goodsId, "jump");
                break;
            case R.id.auto_send_pyq_layout:
                ShopBaseActivity.autoSend(this, goodsId, "moments");
                break;
            default:
                // Ids this screen does not know are left to the parent classes.
                super.onOtherShareClick(v);
                break;
        }
    }
}
