/*
 * Share screen that fills its layout from the goods and share maps kept by ShareActivity and
 * answers that class's hooks: the layout id, the goods and share views, the picked-image count,
 * the share text and the extra share button. The 全选 box and the per-image picks drive each other
 * through setAllPicked and onPickedChanged. Four flags, set by the part checkboxes, decide which
 * lines buildShareText adds after shareTextHead, and the visible layouts follow the same boxes.
 */
package com.by.yuquan.app.shopinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 创建分享 with choices: images picked one by one or all at once, and a share text built from the
 * parts whose boxes are ticked (earnings, download path, 淘口令, recommendation).
 */
public class ShareActivity_2 extends ShareActivity {
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    TextView selectImg_txt;

    /** Which parts go into the share text. */
    private boolean withEarnings = true, withPath = true, withTkl = true, withRecommendation = true;

    @Override
    protected int layoutId() {
        return R.layout.activity_share_2;
    }

    @Override
    protected void showGoods() {
        Object coupon = goods.get("coupon_money");
        // The coupon banner is hidden when coupon_money is missing or its text is "0"; the text is
        // still set, e.g. 5 gives "5元券" and null gives "null元券" behind a hidden banner.
        top_coupon_money_layout.setVisibility(coupon == null || "0".equals(String.valueOf(coupon)) ? View.GONE : View.VISIBLE);
        coupon_money_txt.setText(coupon + "元券");
        zaisheng_left_txt.setText("【预估收益】");
        zaisheng_txt.setText("¥" + goods.get("commission"));
        // A tap anywhere on the row toggles the box, which then runs the box's own listener below.
        quanxuan_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quanxuan_box.toggle();
            }
        });
        quanxuan_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // An untick clears all picks only when every image is picked. When onPickedChanged
                // unticks the box because the count fell, say from 3 of 3 to 2 of 3, the sizes
                // differ and the two remaining picks are kept.
                if (isChecked || pickedImages().size() == images.size()) {
                    setAllPicked(isChecked);
                }
            }
        });
    }

    @Override
    protected void showShare() {
        downloadpath_left_txt.setText("【下载地址】");
        // String.valueOf turns a missing share value into the text "null" in these views.
        downloadpath_txt.setText(String.valueOf(share.get("download_url")));
        lingquan_txt.setText("复制这条信息" + share.get("tkl") + "，打开【手机淘宝】即可查看");
        tuijian_txt.setText(String.valueOf(share.get("text")));
    }

    /** The count of picked images; 全选 is ticked while every image is. */
    @Override
    protected void onPickedChanged() {
        int count = pickedImages().size();
        selectImg_txt.setText("已选" + count + "张");
        // count > 0 keeps 全选 unticked when there are no images; the isChecked test avoids setting
        // the box, and so running its listener, when nothing changes.
        boolean all = count == images.size() && count > 0;
        if (quanxuan_box.isChecked() != all) {
            quanxuan_box.setChecked(all);
        }
    }

    @Override
    protected String buildShareText() {
        // Each part goes on its own line after the head. Example: path box unticked, tkl present,
        // text null gives the head, the 【预估收益】 line and the 复制这条信息 line.
        StringBuilder text = shareTextHead();
        if (withEarnings) {
            text.append('\n').append(zaisheng_left_txt.getText()).append(zaisheng_txt.getText());
        }
        // download_url, tkl and text are checked in the share map, not in the text views, since
        // those hold "null" for a missing value.
        if (withPath && share.get("download_url") != null) {
            text.append('\n').append(downloadpath_left_txt.getText()).append(downloadpath_txt.getText());
        }
        if (withTkl && share.get("tkl") != null) {
            text.append('\n').append(lingquan_txt.getText());
        }
        if (withRecommendation && share.get("text") != null) {
            text.append("\n【推荐理由】").append(tuijian_txt.getText());
        }
        return text.toString();
    }

    /**
     * Each part box sets its flag and shows or hides the matching layout, except the 淘口令 box,
     * which only sets the flag; refreshText runs after every call, whatever the id.
     */
    public void onCheckBoxCheckedChanged(CompoundButton box, boolean checked) {
        switch (box.getId()) {
            case R.id.show_shouyi_box:
                withEarnings = checked;
                zaisheng_layout.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case R.id.show_path_box:
                withPath = checked;
                downloadpath_layout.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
            case R.id.show_tkl_box:
                withTkl = checked;
                break;
            case R.id.show_tjwa_box:
                withRecommendation = checked;
                tuijian_layout.setVisibility(checked ? View.VISIBLE : View.GONE);
                break;
        }
        refreshText();
    }

    public void cope_tkl() {
        // Without a 淘口令 nothing is copied and only the failure toast is shown.
        if (share.get("tkl") == null) {
            ToastUtils.showCenter(this, "淘口令获取失败");
            return;
        }
        copy(String.valueOf(share.get("tkl")));
        ToastUtils.showCenter(this, "淘口令复制成功");
    }

    /** 下载并复制文案: saves the picked images and copies the text. */
    @Override
    protected void onOtherShareClick(View v) {
        // Only the 下载并复制文案 button is handled here; the text is copied at once, and the toast comes
        // only after saveImages reports, with the number of files saved.
        if (v.getId() == R.id.down_copy_wenan_layout) {
            copy(tishi.getText().toString());
            saveImages(new Saved() {
                @Override
                public void onSaved(ArrayList<File> files) {
                    ToastUtils.showCenter(ShareActivity_2.this, "文案已复制，" + files.size() + "张图片已保存到相册");
                }
            });
        }
    }
}
