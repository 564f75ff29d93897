/*
 * One entry of a sort popup: a fixed name and a checked flag that AutoPopupCheckboxView rewrites
 * so only one entry stays checked.
 */
package com.by.yuquan.app.home.search;

/** One choice of a sort popup. */
public class SortModel {
    private final String name;
    private boolean checked;

    public SortModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
