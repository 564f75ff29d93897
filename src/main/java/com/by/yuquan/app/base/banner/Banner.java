/*
 * ViewPager whose adapter shows one centre-cropped image for each URL held in images. setImages
 * replaces that list and notifies the adapter, and pages are created and removed as the pager
 * scrolls.
 */
package com.by.yuquan.app.base.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** A swipeable row of images. */
public class Banner extends ViewPager {
    /**
     * Owned by this view: setImages copies the caller's URLs into it, so later changes to the
     * caller's list do not reach the pager.
     */
    private final List<String> images = new ArrayList<>();

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself, so the identity check is all the
                // pager needs.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // ViewPager.LayoutParams with no arguments fills the pager.
                container.addView(image, new LayoutParams());
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setImages(List<String> urls) {
        images.clear();
        images.addAll(urls);
        // Needed after any change to images, since getCount reads the list size directly.
        getAdapter().notifyDataSetChanged();
    }
}
