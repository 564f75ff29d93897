/*
 * Goods detail screen. onCreate binds the views, mounts ShopCommentFragment into
 * pl_webView_layout, builds three tabs and sends the detail request for the "id" extra; the
 * answer's "data" map feeds showGoods, which fills the banner, texts, fragment and nine-grid. Tabs
 * scroll the NestedScrollView to the matching part, and scrolling past the banner shows the
 * back-to-top button. The share row opens ShareActivityV3_2 with the same id, and the auto-send
 * icons post that id with a mode through the static autoSend.
 */
package com.by.yuquan.app.shopinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.banner.Banner;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品详情, started with the goods "id": banner, title and prices, the shop and first review
 * (ShopCommentFragment), the detail images, tabs that scroll to those parts, back to top, the share
 * entry and the three auto-send icons.
 */
public class ShopBaseActivity extends BaseActivity {
    @BindView(R.id.shopinfo_tablayout)
    TabLayout shopinfo_tablayout;
    @BindView(R.id.shopinfo_banner)
    Banner shopinfo_banner;
    @BindView(R.id.superTitleLayout)
    RelativeLayout superTitleLayout;
    @BindView(R.id.shopinfo_scrollView)
    NestedScrollView shopinfo_scrollView;
    @BindView(R.id.gotoTop_btn)
    FloatingActionButton gotoTop_btn;
    @BindView(R.id.right_text_layout)
    LinearLayout rightTextLayout;
    @BindView(R.id.titleBar_close)
    LinearLayout titleBar_close;
    @BindView(R.id.back_icon)
    ImageView back_icon;
    @BindView(R.id.pl_webView_layout)
    LinearLayout pl_webView_layout;
    @BindView(R.id.titleBar_back)
    LinearLayout titleBar_back;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.layout_shopping_detail_share)
    LinearLayout layout_shopping_detail_share;

    /**
     * The "id" extra, used by the detail request, the auto-send calls and the share screen.
     */
    private String goodsId;
    /**
     * Created and attached in onCreate before the detail request is sent; showGoods passes the
     * goods to it.
     */
    private ShopCommentFragment commentFragment;

    /** The logo of a goods type: 11 淘宝, 12 天猫, 21 京东, 31 拼多多. */
    static int platformLogo(int type) {
        switch (type) {
            case 12:
                return R.mipmap.tianmao_icon;
            case 21:
                return R.mipmap.jidong_icon;
            case 31:
                return R.mipmap.pinduoduo_icon;
            // Any type not listed, 11 included, gets the 淘宝 logo.
            default:
                return R.mipmap.taobao_icon;
        }
    }

    /** Asks the server to auto-send the goods (mode queue, jump or moments) and shows its answer. */
    static void autoSend(Activity activity, String goodsId, String mode) {
        // The lifeful wrapper drops the answer once the activity is finishing or destroyed, so no
        // answer reaches a closed screen through this listener.
        MySelfService.getInstance(activity).autoSend(goodsId, mode, new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(activity) {
            @Override
            protected void onSuccess(HashMap result) {
                showMsg(result);
            }
        }, activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_base);
        unbinder = ButterKnife.bind(this);
        setTitleName("商品详情");
        goodsId = getIntent().getStringExtra("id");
        // The title bar's right text and close button are not used on this screen.
        rightTextLayout.setVisibility(View.GONE);
        titleBar_close.setVisibility(View.GONE);
        commentFragment = new ShopCommentFragment();
        // commitNow runs the transaction at once instead of on a later looper pass, so the
        // fragment is already added when the request below is sent.
        getSupportFragmentManager().beginTransaction().replace(R.id.pl_webView_layout, commentFragment).commitNow();
        // Tab order gives positions 0, 1 and 2, which scrollToTab maps to the top, the comment
        // fragment's container and the detail grid.
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("宝贝"));
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("评价"));
        shopinfo_tablayout.addTab(shopinfo_tablayout.newTab().setText("详情"));
        shopinfo_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollToTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting scrolls again, so tapping the current tab after scrolling away still
                // returns to its part.
                scrollToTab(tab.getPosition());
            }
        });
        gotoTop_btn.setOnClickListener(this);
        layout_shopping_detail_share.setOnClickListener(this);
        shopinfo_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shown only once the scroll passes the banner height: with a 400 px banner,
                // scrollY 401 shows the button and 400 hides it.
                gotoTop_btn.setVisibility(scrollY > shopinfo_banner.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        // Only the "data" map of the answer is passed on; the lifeful wrapper skips it if the
        // screen closed meanwhile.
        MySelfService.getInstance(this).getGoodsDetail(goodsId, new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(this) {
            @Override
            protected void onSuccess(HashMap result) {
                showGoods((HashMap) result.get("data"));
            }
        }, this));
    }

    private void showGoods(HashMap goods) {
        // One image list feeds both the banner and the detail nine-grid; each URL is taken as its
        // text.
        ArrayList<String> images = new ArrayList<>();
        for (Object url : (ArrayList) goods.get("images")) {
            images.add(String.valueOf(url));
        }
        shopinfo_banner.setImages(images);
        ((TextView) findViewById(R.id.goods_title)).setText(String.valueOf(goods.get("title")));
        ((TextView) findViewById(R.id.goods_price)).setText("券后 ¥" + goods.get("coupon_price") + "   原价 ¥" + goods.get("price"));
        // type may arrive as any object; its text is parsed, e.g. "21" is passed to initShopLogo
        // as 21.
        commentFragment.initShopLogo(Integer.parseInt(String.valueOf(goods.get("type"))));
        commentFragment.setOrigin_id(String.valueOf(goods.get("origin_id")));
        commentFragment.initData(goods);
        ((MyNineGridLayout) findViewById(R.id.goods_detail_grid)).setUrlList(images);
    }

    private void scrollToTab(int position) {
        // Position 0, and any position not listed, scrolls to the top; positions 1 and 2 use the
        // top of their view within its parent.
        int y = 0;
        if (position == 1) {
            y = pl_webView_layout.getTop();
        } else if (position == 2) {
            y = findViewById(R.id.goods_detail_grid).getTop();
        }
        shopinfo_scrollView.smoothScrollTo(0, y);
    }

    public void onTopShareBtnClick(View view) {
        // Each icon posts the same goods id with its own mode string; other ids do nothing.
        switch (view.getId()) {
            case R.id.auto_send_paidui_iv:
                autoSend(this, goodsId, "queue");
                break;
            case R.id.auto_send_chadui_iv:
                autoSend(this, goodsId, "jump");
                break;
            case R.id.auto_send_pyq_iv:
                autoSend(this, goodsId, "moments");
                break;
        }
    }

    public void onBackClick() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gotoTop_btn:
                shopinfo_scrollView.smoothScrollTo(0, 0);
                // Selecting tab 0 keeps the tab bar in step with the scroll; its listener scrolls
                // to 0 once more, which changes nothing.
                shopinfo_tablayout.getTabAt(0).select();
                break;
            case R.id.layout_shopping_detail_share:
                // The share screen is given only the goods id.
                Intent intent = new Intent(this, ShareActivityV3_2.class);
                intent.putExtra("id", goodsId);
                startActivity(intent);
                break;
        }
    }
}
