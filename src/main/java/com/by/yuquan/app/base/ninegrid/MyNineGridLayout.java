/*
 * Three-column GridLayout that setUrlList fills with square image cells loaded through Glide.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.by.yuquan.base.ScreenTools;

import java.util.List;

/** Up to nine images in rows of three. */
public class MyNineGridLayout extends GridLayout {

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }

    public void setUrlList(List<String> urls) {
        // Old cells are dropped first, so each call shows only the new list.
        removeAllViews();
        int size = ScreenTools.instance(getContext()).dip2px(90);
        int margin = ScreenTools.instance(getContext()).dip2px(3);
        // Stops at nine images. For example, five URLs give one full row of three and a second row
        // of two.
        for (int i = 0; i < urls.size() && i < 9; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams();
            params.width = size;
            params.height = size;
            // Each cell spans 90 + 3 + 3 = 96 dp, so a full row is 288 dp wide.
            params.setMargins(margin, margin, margin, margin);
            addView(image, params);
            Glide.with(getContext()).load(urls.get(i)).into(image);
        }
    }
}
