/*
 * Process-wide holder of the server base addresses and of the endpoint URLs built from BASEURL;
 * the fields are public and mutable, so callers read them at use time.
 */
package com.by.yuquan.base;

/**
 * The server addresses. BASEURL and BASE_HTML_URL are set by the server setting screen (and
 * restored at start); setAttributeValue derives every endpoint from them.
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://test-api.example";
    public String BASE_HTML_URL = "http://test-api.example/dist/#";

    public String USER_UPDATE;
    public String PRIVACY_GET;
    public String PRIVACY_SET;
    public String USER_CANCEL;
    public String APP_VERSION;
    public String PROFIT;
    public String WITHDRAW;
    public String FANS_LIST;
    public String FAN_INFO;
    public String GOODS_DETAIL;
    public String SHARE_INFO;
    public String AUTO_SEND;

    private Url() {
        // Endpoints are built from the default bases so they are set from the start.
        setAttributeValue();
    }

    /**
     * synchronized, so two threads asking at once still share one instance.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Must run again after BASEURL changes, or the endpoints keep the old base; BASEURL X gives
     * GOODS_DETAIL X + "/api/goods/detail". BASE_HTML_URL is not used here.
     */
    public void setAttributeValue() {
        USER_UPDATE = BASEURL + "/api/user/update";
        PRIVACY_GET = BASEURL + "/api/user/privacy";
        PRIVACY_SET = BASEURL + "/api/user/privacy/set";
        USER_CANCEL = BASEURL + "/api/user/cancel";
        APP_VERSION = BASEURL + "/api/app/version";
        PROFIT = BASEURL + "/api/profit";
        WITHDRAW = BASEURL + "/api/withdraw";
        FANS_LIST = BASEURL + "/api/fans/list";
        FAN_INFO = BASEURL + "/api/fans/info";
        GOODS_DETAIL = BASEURL + "/api/goods/detail";
        SHARE_INFO = BASEURL + "/api/goods/share";
        AUTO_SEND = BASEURL + "/api/goods/autosend";
    }
}
