/*
 * Holds the behaviour shared by the settings screens: measuring and emptying the internal and
 * external cache directories, logging out, asking the server about updates and formatting unbound
 * values. size walks a directory tree recursively, and cacheSizeText scales the total to a
 * readable unit. deleteContents walks the same trees but keeps the top directories.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;

import com.by.yuquan.app.MainTabAcitivity;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.UserInfoUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * What the two settings screens (MySettingMainActivity and the older SettingMainActivity) share:
 * the cache size and clearing, logging out and the version check.
 */
public abstract class SettingBaseActivity extends BaseActivity {
    /**
     * Request code subclasses use for editor screens started for a result.
     */
    static final int REQUEST_EDIT = 1;

    private static long size(File file) {
        // A null or missing file counts as 0. This covers getExternalCacheDir returning null when
        // external storage is unavailable.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        // listFiles returns null when a directory can't be read; such a directory adds nothing.
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before deletion because File.delete can't remove a
                // directory that still has entries; the top directory itself is never deleted.
                deleteContents(child);
                child.delete();
            }
        }
    }

    /** The size of the app's caches (images included), as 0.0B / 12.3KB / 4.5MB. */
    protected String cacheSizeText() {
        double bytes = size(getCacheDir()) + size(getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Example: 1,572,864 bytes divides to 1536 KB and then to 1.5, giving "1.5MB". The loop
        // stops at GB, so larger totals stay in GB.
        while (bytes >= 1024 && unit < units.length - 1) {
            bytes /= 1024;
            unit++;
        }
        // Locale.US keeps the decimal point a dot whatever the device language.
        return String.format(Locale.US, "%.1f%s", bytes, units[unit]);
    }

    protected void clearCache() {
        deleteContents(getCacheDir());
        deleteContents(getExternalCacheDir());
        ToastUtils.showCenter(this, "清除成功");
    }

    /** Removes the login entries, as an account cancellation does, and returns to the start. */
    protected void exitLogin() {
        UserInfoUtils.getInstance(this).clearLogin();
        Intent intent = new Intent(this, MainTabAcitivity.class);
        // CLEAR_TOP finishes the activities above an existing MainTabAcitivity; finish also closes
        // this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** Asks the server for its newest version and says whether it is newer than this one. */
    protected void checkVersion() {
        MySelfService.getInstance(this).checkVersion(AppUtils.getVersionName(this), new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(this) {
            @Override
            protected void onSuccess(HashMap result) {
                HashMap data = (HashMap) result.get("data");
                // Comparing the text form accepts update given either as the string "1" or as the
                // integer 1.
                if ("1".equals(String.valueOf(data.get("update")))) {
                    ToastUtils.showCenter(SettingBaseActivity.this, "发现新版本" + data.get("version"));
                } else {
                    ToastUtils.showCenter(SettingBaseActivity.this, "已是最新版本");
                }
            }
        }, this));
    }

    /** "未绑定" for an empty value. */
    protected static String orUnbound(String value) {
        return value == null || value.isEmpty() ? "未绑定" : value;
    }
}
