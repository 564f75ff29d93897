/*
 * Sends the app's server requests. Each public method passes a Url endpoint and alternating
 * key/value strings to post. post builds the form on the calling thread and reads TOKEN there,
 * then runs the HTTP exchange on a shared cached pool. parseAnswer and toJava turn the reply into
 * plain Java collections. The listener is called on that pool thread, so UI callers wrap it (for
 * example with MainThreadAnswer).
 */
package com.by.yuquan.app.service;

import android.content.Context;
import android.text.TextUtils;

import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's server requests. Each is a form POST to a Url endpoint with the saved TOKEN, run on a
 * background thread. Every HTTP 200 answer {"code","msg","data"} goes to success, whatever its
 * code; any other status or a network error goes to fail with {"msg":...}. JSON arrives as
 * HashMap/ArrayList, whole numbers as Integer or Long.
 */
public class MySelfService {
    /**
     * Static, so every instance shares it. Idle threads are reused and new ones are made when all
     * are busy, so concurrent requests do not queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Context context;

    private MySelfService(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Cheap: the requests share one thread pool; the context gives the saved TOKEN. */
    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    /** Empty values are left out, so the server changes only the fields given. */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipay_name,
                               String wx_number, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_UPDATE, listener, "nickname", nickname, "avatar", avatar, "realname", realname,
                "alipay", alipay, "alipay_name", alipay_name, "wx_number", wx_number);
    }

    public void getPrivacySettings(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PRIVACY_GET, listener);
    }

    /** type "user" or "order"; state true hides it (the server's if_show_ flag 0). */
    public void setPrivacySettings(String type, boolean state, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PRIVACY_SET, listener, "type", type, "value", state ? "0" : "1");
    }

    public void requestCancellation(String password, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().USER_CANCEL, listener, "password", password);
    }

    public void checkVersion(String version, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().APP_VERSION, listener, "version", version);
    }

    public void getProfit(OnLoadListener<HashMap> listener) {
        post(Url.getInstance().PROFIT, listener);
    }

    public void withdraw(String amount, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().WITHDRAW, listener, "amount", amount);
    }

    /** uid "" for my own fans; type 0 all, 1 直属, 2 间推, 3 覆盖人次; level "" for every level. */
    public void getFansList(String uid, int type, String sort, String level, String keyword, OnLoadListener<HashMap> listener) {
        // type is sent as its decimal text. post drops any of uid, sort, level or keyword that is
        // empty, so passing "" means the field is not sent at all.
        post(Url.getInstance().FANS_LIST, listener, "uid", uid, "type", String.valueOf(type), "sort", sort,
                "level", level, "keyword", keyword);
    }

    public void getFanInfo(String uid, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().FAN_INFO, listener, "uid", uid);
    }

    public void getGoodsDetail(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().GOODS_DETAIL, listener, "id", id);
    }

    public void getShareInfo(String id, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().SHARE_INFO, listener, "id", id);
    }

    /** mode "queue" (排队), "jump" (插队) or "moments" (朋友圈). */
    public void autoSend(String id, String mode, OnLoadListener<HashMap> listener) {
        post(Url.getInstance().AUTO_SEND, listener, "id", id, "mode", mode);
    }

    private void post(final String url, final OnLoadListener<HashMap> listener, String... keyValues) {
        final Map<String, String> params = new LinkedHashMap<>();
        // Reads the arguments two at a time. A trailing key with no value is ignored because of
        // the i + 1 bound, so ("a","1","b","","c") yields only a=1. LinkedHashMap keeps the
        // argument order in the body.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (!TextUtils.isEmpty(keyValues[i + 1])) {
                params.put(keyValues[i], keyValues[i + 1]);
            }
        }
        // Read before the hand-off, so the token in effect at call time is the one sent, even if
        // it changes before the worker runs.
        final String token = String.valueOf(SharedPreferencesUtils.get(context, "TOKEN", ""));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap answer;
                boolean ok;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // A connect or read that takes longer than 10 s throws and is reported by the
                    // catch below as a network error.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("token", token);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    StringBuilder body = new StringBuilder();
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        if (body.length() > 0) {
                            body.append('&');
                        }
                        // Keys and values are URL-encoded as UTF-8 to match the declared charset,
                        // so a value "a b" is sent as a+b.
                        body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(e.getValue(), "UTF-8"));
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write(body.toString().getBytes("UTF-8"));
                    out.close();
                    // This call sends the body and blocks until the status line arrives.
                    int status = conn.getResponseCode();
                    ok = status == HttpURLConnection.HTTP_OK;
                    // For statuses other than 200 the error stream is read instead, and it may be
                    // null. read then returns "", parseAnswer gives an empty map, and a 500 with
                    // no JSON body becomes {"msg":"请求失败(500)"}.
                    String text = read(ok ? conn.getInputStream() : conn.getErrorStream());
                    answer = parseAnswer(text);
                    // A msg the server put in the error body is kept instead of the generic text.
                    if (!ok && !answer.containsKey("msg")) {
                        answer.put("msg", "请求失败(" + status + ")");
                    }
                } catch (Exception e) {
                    ok = false;
                    // Any failure above (bad URL, refused connection, timeout, write error) ends
                    // up as a fresh map holding only msg.
                    answer = new HashMap();
                    answer.put("msg", "网络异常，请稍后重试");
                }
                // Exactly one of the two callbacks runs per request, after the connection work has
                // finished.
                if (ok) {
                    listener.success(answer);
                } else {
                    listener.fail(answer);
                }
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        // Covers the null that getErrorStream can return when there is no error body.
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        // Decoded only once all bytes are in, so a multi-byte UTF-8 character split across two
        // reads stays whole.
        return bytes.toString("UTF-8");
    }

    private static HashMap parseAnswer(String text) {
        try {
            // A parse failure, or JSON whose top level is not an object (such as an array), gives
            // an empty map, so callers always receive a map.
            Object value = toJava(new JsonParser().parse(text));
            if (value instanceof HashMap) {
                return (HashMap) value;
            }
        } catch (Exception ignored) {
        }
        return new HashMap();
    }

    /** JSON to HashMap/ArrayList/String/Boolean; numbers without a fraction or exponent stay whole. */
    static Object toJava(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                map.put(e.getKey(), toJava(e.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) element) {
                list.add(toJava(e));
            }
            return list;
        }
        JsonPrimitive primitive = (JsonPrimitive) element;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            String number = primitive.getAsString();
            // Chooses the type from the literal text: 5 becomes Integer 5, while 5.0 and 1e3
            // become Double 5.0 and 1000.0.
            if (number.contains(".") || number.contains("e") || number.contains("E")) {
                return primitive.getAsDouble();
            }
            long whole = primitive.getAsLong();
            // A whole number that fits an int becomes Integer, and a larger one stays Long, so
            // 3000000000 comes back as a Long.
            if (whole >= Integer.MIN_VALUE && whole <= Integer.MAX_VALUE) {
                return (int) whole;
            }
            return whole;
        }
        return primitive.getAsString();
    }
}
