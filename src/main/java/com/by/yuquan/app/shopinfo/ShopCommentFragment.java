/*
 * Shows a shop and its review summary in a fragment: the layout is inflated and bound in
 * onCreateView, then the host supplies the shop type, item id and a parsed data map. initShopLogo
 * records the type and sets the source icon; initData fills the counts, shop details, scores and
 * the first review. The two click handlers share one timestamp, so their 1000 ms throttle spans
 * both buttons. gotoShop opens the stored shop URL only for types 11 and 12, while lookcomment
 * opens a review page built from the item id.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {


    /**
     * Shared by gotoShop and lookcomment: a click on either within 1000 ms of the last accepted
     * click on either is ignored.
     */
    private long mLastClickTime = 0;
    /**
     * Defaults to 11 until initShopLogo is called; gotoShop acts only when this is 11 or 12.
     */
    private int type = 11;  //标识淘宝还是京东
    /**
     * Starts empty so gotoShop shows its failure toast until initData supplies a URL.
     */
    private String shopUrl ="";
    /**
     * Stays null until setOrigin_id; lookcomment does nothing while it is null or empty.
     */
    private String origin_id;

    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;
    @BindView(R.id.totalCount)
    public TextView totalCount;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;
    @BindView(R.id.userName)
    public TextView userName;
    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;
    @BindView(R.id.gotoShop)
    public TextView gotoShop;
    @BindView(R.id.shopName)
    public TextView shopName;
    @BindView(R.id.shopIcon)
    public ImageView shopIcon;
    @BindView(R.id.score_1)
    public TextView score_1;
    @BindView(R.id.score_2)
    public TextView score_2;
    @BindView(R.id.score_3)
    public TextView score_3;
    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;
    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;
    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;
    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        // Binding must come before the Theme call, since gotoShop is null until ButterKnife
        // assigns it; the returned unbinder is kept in the base class's field.
        unbinder = ButterKnife.bind(ShopCommentFragment.this, mView);
        Theme.setThemeColor(gotoShop,5);
        super.onCreateView(inflater, container, savedInstanceState);

        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setOrigin_id(String origin_id){
        this.origin_id = origin_id;
    }

    /**
     * Must run after onCreateView, because shopcomment_from_logo is bound there. Each of 11, 12,
     * 21 and 31 selects its own icon, and any other value gets the same icon as 11; the value is
     * stored either way, so it also decides gotoShop's behaviour.
     */
    public void initShopLogo(int type){
        this.type = type;
        switch (type){
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
        }



    }

    /**
     * Expects "rate" to be a map with "totalCount" and "rateList", "score" to be a list, and shop
     * fields as plain values. The outer try swallows any exception, so a missing or mistyped key
     * stops the update at that point and leaves every later view as it was.
     */
    public void initData(HashMap hashMap){
        try{
            ArrayList rateList = new ArrayList();
            try{
                // Guarded separately so a missing review list leaves rateList empty while the
                // count and shop details still get filled; a present key with a null value makes
                // it null, which the check further down handles.
                rateList = (ArrayList) ((HashMap)hashMap.get("rate")).get("rateList");
            }catch (Exception e){ }

            totalCount.setText("宝贝评论("+((HashMap)hashMap.get("rate")).get("totalCount")+")");
            Glide.with(getContext()).load(String.valueOf(hashMap.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(hashMap.get("shopName")));
            // A missing shopUrl becomes an empty string, which gotoShop treats as "no address".
            shopUrl = hashMap.get("shopUrl") == null ? "" : String.valueOf(hashMap.get("shopUrl"));
            ArrayList score = (ArrayList) hashMap.get("score");
            // Up to three scores fill the three text views in order; extra entries are ignored and
            // missing ones leave the view unchanged. For example, [4.8, 4.7] sets score_1 to "4.8"
            // and score_2 to "4.7" and leaves score_3 untouched.
            if(score.size()>0){
                score_1.setText(String.valueOf(score.get(0)));
            }
            if(score.size()>1){
                score_2.setText(String.valueOf(score.get(1)));
            }
            if(score.size()>2){
                score_3.setText(String.valueOf(score.get(2)));
            }

            if(rateList!=null && rateList.size()>0){
                // Only the first review is shown, however many the list holds.
                HashMap rate = (HashMap) rateList.get(0);
                pinglun_content.setText(String.valueOf(rate.get("content")));
                // Date and SKU text are joined with two spaces; a missing key is rendered as the
                // text "null" by string concatenation.
                time_goodinfo.setText(rate.get("dateTime")+"  "+rate.get("skuInfo"));
                GlideUrl glideUrl = null;
                try {
                    // The head picture value is used only after "http:" is prepended.
                    glideUrl = new GlideUrl("http:" + rate.get("headPic"), new LazyHeaders.Builder().build());
                }catch (Exception e){}
                // Both the rounded-corner transform and the custom transform use 16 dp converted
                // to pixels for the current screen.
                RequestOptions corner = RequestOptions
                        .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .skipMemoryCache(false);
                RequestOptions requestOptions = corner.transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(requestOptions).into(user_logo);

                userName.setText(String.valueOf(rate.get("userName")));
                ArrayList image_url = new ArrayList();
                ArrayList images = (ArrayList) rate.get("images");
                if(images!=null) {
                    for (int i = 0; i < images.size(); i++) {
                        // Each image entry gets the same "http:" prefix before being handed to the
                        // nine-grid layout; a missing list yields an empty one.
                        image_url.add("http:" + images.get(i));
                    }
                }
                shopcomment_layout_nine_grid.setUrlList(image_url);
            }


        }catch (Exception e){}

    }

    @OnClick(R.id.gotoShop)
    public void gotoShop(){
        // When ClickUtils.isFastClick returns false the click is dropped before the shared
        // timestamp is checked or updated.
        if(!ClickUtils.isFastClick()){
            return;
        }
        long now = System.currentTimeMillis();
        // The timestamp updates only on an accepted click; for example, an accepted click at 5000
        // ms followed by one at 5600 ms is ignored because 600 is not over 1000.
        if (now - mLastClickTime > 1000) {
            mLastClickTime = now;
            if(!TextUtils.isEmpty(shopUrl)){
                // Only types 11 and 12 open a web page; any other type accepts the click but does
                // nothing.
                switch (type){
                    case 11:
                    case 12:
                        if(TextUtils.isEmpty(shopUrl)){
                            ToastUtils.showCenter(getContext(),"店铺地址获取失败");
                            return;
                        }
                        Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                        intent.putExtra("url", shopUrl);
                        startActivity(intent);
                        break;
                }
            }else{
                ToastUtils.showCenter(getContext(),"获取店铺地址失败");
            }
        }
    }

    @OnClick(R.id.lookcomment)
    public void lookcomment(){
        // Uses the same timestamp as gotoShop, so this click is ignored within 1000 ms of an
        // accepted gotoShop click, and vice versa.
        long now = System.currentTimeMillis();
        if (now - mLastClickTime > 1000) {
            mLastClickTime = now;
            if(!TextUtils.isEmpty(origin_id)){
                // The review page is addressed by appending origin_id as the item id query
                // parameter.
                String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
                Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }
}
