package com.by.yuquan.app.webview.google;

import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

/** The same web page screen under the name its callers use. */
public class AutoTitleWebViewActiuvity extends AutoTitleWebViewActivity1 {
}
