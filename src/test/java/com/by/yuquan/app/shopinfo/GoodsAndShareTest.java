package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.by.yuquan.app.AppTest;
import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Goods detail with its shop comments, and sharing a goods. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GoodsAndShareTest extends AppTest {

    @Before
    public void login() {
        stub = startServer(1);
    }

    private static <T extends Activity> T open(Class<T> screen, String goodsId) {
        return Robolectric.buildActivity(screen, new Intent(app(), screen).putExtra("id", goodsId)).setup().get();
    }

    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The shop comment buttons share a one-second window on the wall clock. */
    private static void pause() throws InterruptedException {
        Thread.sleep(1100);
        later();
    }

    @Test
    public void goodsDetailShowsItsShopAndReviewAndSendsItOn() throws InterruptedException {
        ShopBaseActivity screen = open(ShopBaseActivity.class, "1001");
        ShopCommentFragment comments = (ShopCommentFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pl_webView_layout);
        waitFor(() -> "优选旗舰店".equals(comments.shopName.getText().toString()));
        assertEquals(3, screen.shopinfo_banner.getAdapter().getCount());
        assertEquals("宝贝评论(2)", comments.totalCount.getText().toString());
        assertEquals("4.9", comments.score_2.getText().toString());
        assertEquals("质量很好，和描述一致，物流也快。", comments.pinglun_content.getText().toString());
        assertEquals(2, comments.shopcomment_layout_nine_grid.getChildCount());
        assertEquals(3, screen.shopinfo_tablayout.getTabCount());

        later();
        tap(comments.gotoShop);
        Intent shop = next(screen);
        assertEquals(AutoTitleWebViewActivity1.class.getName(), shop.getComponent().getClassName());
        assertEquals("https://shop.example/1001", shop.getStringExtra("url"));
        pause();
        tap(comments.getView().findViewById(R.id.lookcomment));
        Intent all = next(screen);
        assertEquals(AutoTitleWebViewActiuvity.class.getName(), all.getComponent().getClassName());
        assertTrue(all.getStringExtra("url").endsWith("auctionNumId=60001001"));

        comments.initShopLogo(21);
        pause();
        tap(comments.gotoShop);
        assertNull(next(screen));

        tap(screen.layout_shopping_detail_share);
        Intent share = next(screen);
        assertEquals(ShareActivityV3_2.class.getName(), share.getComponent().getClassName());
        assertEquals("1001", share.getStringExtra("id"));

        tap(screen.findViewById(R.id.auto_send_paidui_iv));
        waitForToast("已加入发单队列，当前排第1位");
        tap(screen.findViewById(R.id.auto_send_chadui_iv));
        waitForToast("已插队，当前排第1位");
        tap(screen.findViewById(R.id.auto_send_pyq_iv));
        waitForToast("已发送到朋友圈");
        tap(screen.findViewById(R.id.back_layout));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void goodsWithoutReviewsOrShopUrlSaysSo() {
        ShopBaseActivity screen = open(ShopBaseActivity.class, "1002");
        ShopCommentFragment comments = (ShopCommentFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.pl_webView_layout);
        waitFor(() -> screen.shopinfo_banner.getAdapter().getCount() == 3);
        assertEquals("", comments.totalCount.getText().toString());
        assertEquals("", comments.shopName.getText().toString());
        later();
        tap(comments.gotoShop);
        assertEquals("获取店铺地址失败", ShadowToast.getTextOfLatestToast());
        assertNull(next(screen));
    }

    @Test
    public void shareTextFollowsTheTickedPartsAndImagesAreSavedAndSent() {
        ShareActivityV3_2 screen = open(ShareActivityV3_2.class, "1001");
        waitFor(() -> screen.tishi.getText().toString().contains("￥"));
        String tkl = screen.share.get("tkl").toString();
        assertEquals("已选3张", screen.selectImg_txt.getText().toString());
        assertTrue(screen.quanxuan_box.isChecked());
        String text = screen.tishi.getText().toString();
        assertTrue(text, text.startsWith("夏季纯棉短袖T恤 男女同款\n【原价】¥99.00\n【券后价】¥69.00\n【预估收益】¥6.90\n【下载地址】"));
        assertTrue(text, text.contains("复制这条信息" + tkl) && text.contains("【推荐理由】"));

        ((CheckBox) screen.findViewById(R.id.show_shouyi_box)).setChecked(false);
        ((CheckBox) screen.findViewById(R.id.show_path_box)).setChecked(false);
        assertFalse(screen.tishi.getText().toString().contains("【预估收益】"));
        assertFalse(screen.tishi.getText().toString().contains("【下载地址】"));
        assertEquals(View.GONE, screen.zaisheng_layout.getVisibility());
        tap(screen.cope_tkl);
        assertEquals(tkl, clipboard());
        tap(screen.findViewById(R.id.copy_wenan_button));
        assertEquals(screen.tishi.getText().toString(), clipboard());

        RecyclerView images = screen.listView;
        waitFor(() -> images.getChildCount() == 3);
        ((CheckBox) images.getChildAt(1).findViewById(R.id.share_check)).setChecked(false);
        assertEquals("已选2张", screen.selectImg_txt.getText().toString());
        assertFalse(screen.quanxuan_box.isChecked());
        tap(screen.quanxuan_layout);
        assertEquals("已选3张", screen.selectImg_txt.getText().toString());

        tap(screen.findViewById(R.id.bc_layout));
        waitForToast("已保存3张图片到相册");
        File saved = new File(Environment.getExternalStorageDirectory(), "Pictures/share/goods_1001_2.png");
        assertTrue(saved.length() > 0);

        tap(screen.findViewById(R.id.weinxin_layout));
        waitForToast("请先安装微信");
        ComponentName wechat = new ComponentName(ShareActivity.WECHAT, "com.tencent.mm.ui.tools.ShareImgUI");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(wechat);
        tap(screen.findViewById(R.id.weinxin_layout));
        waitForToast("文案已复制，分享时粘贴即可");
        Intent sent = next(screen);
        assertEquals(wechat, sent.getComponent());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        assertEquals(3, sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(screen.tishi.getText().toString(), sent.getStringExtra(Intent.EXTRA_TEXT));

        tap(screen.findViewById(R.id.auto_send_chadui_layout));
        waitForToast("已插队，当前排第1位");
    }

    @Test
    public void olderShareScreenCopiesItsText() {
        ShareActivity screen = open(ShareActivity.class, "1003");
        waitFor(() -> screen.tishi.getText().toString().contains("【推荐理由】"));
        assertEquals("预估收益 ¥14.90", screen.home_tuijian_jiage.getText().toString());
        tap(screen.fuzhi);
        assertEquals(screen.tishi.getText().toString(), clipboard());
        assertEquals("文案复制成功", ShadowToast.getTextOfLatestToast());
    }
}
