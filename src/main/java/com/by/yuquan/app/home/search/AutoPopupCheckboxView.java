/*
 * PopupWindow listing one CheckedTextView row for each SortModel, shown under an anchor. Rows are
 * built once in the constructor and stay paired with models by index. check writes the
 * single-choice state into the models, then refresh copies it to the rows. dismiss records when
 * the popup closed, and isSwitch reads that time so a caller can ignore the tap that closed it.
 */
package com.by.yuquan.app.home.search;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.by.yuquan.app.R;

import java.util.List;

/**
 * A drop-down list of checkable choices under an anchor. A tap checks that choice alone and
 * reports its position. isSwitch is false just after a dismiss, so that the tap on the anchor
 * which closed the popup by touching outside it does not open it again.
 */
public class AutoPopupCheckboxView extends PopupWindow {
    /**
     * Milliseconds after a dismiss during which isSwitch returns false.
     */
    private static final long REOPEN_DELAY = 300;
    private final List<SortModel> models;
    private final LinearLayout list;
    private OnpopupWindowClick clickListener;
    /**
     * Starts one delay in the past, so isSwitch is true before the first dismiss, even right after
     * boot.
     */
    private long dismissedAt = -REOPEN_DELAY;

    public AutoPopupCheckboxView(Context context, int width, int height, List<SortModel> models) {
        // Focusable popup, so it takes touches and key events while shown.
        super(LayoutInflater.from(context).inflate(R.layout.popup_checkbox_layout, null), width, height, true);
        this.models = models;
        setBackgroundDrawable(new ColorDrawable(0x66000000));
        setOutsideTouchable(true);
        list = getContentView().findViewById(R.id.popup_list);
        getContentView().findViewById(R.id.popup_shade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The models list is read by index from here on, so it must keep its size and order while
        // the popup exists.
        for (int i = 0; i < models.size(); i++) {
            CheckedTextView row = (CheckedTextView) LayoutInflater.from(context).inflate(R.layout.popup_checkbox_item, list, false);
            row.setText(models.get(i).getName());
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    check(position);
                    if (clickListener != null) {
                        clickListener.click(position);
                    }
                }
            });
            list.addView(row);
        }
        refresh();
    }

    private void check(int position) {
        for (int i = 0; i < models.size(); i++) {
            // Leaves exactly the tapped model checked and clears every other one.
            models.get(i).setChecked(i == position);
        }
        refresh();
    }

    private void refresh() {
        // Row i mirrors model i.
        for (int i = 0; i < list.getChildCount(); i++) {
            ((CheckedTextView) list.getChildAt(i)).setChecked(models.get(i).isChecked());
        }
    }

    public void setClickListener(OnpopupWindowClick clickListener) {
        this.clickListener = clickListener;
    }

    public boolean isSwitch() {
        // For example, after a dismiss at uptime 10000 ms, a tap at 10120 gives 120, below 300, so
        // false. A tap at 10400 gives 400, so true.
        return SystemClock.uptimeMillis() - dismissedAt >= REOPEN_DELAY;
    }

    public void show(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void dismiss() {
        // The time is set before closing. PopupWindow also calls dismiss on outside touches, so
        // those closes are recorded too.
        dismissedAt = SystemClock.uptimeMillis();
        super.dismiss();
    }

    public interface OnpopupWindowClick {
        void click(int position);
    }
}
