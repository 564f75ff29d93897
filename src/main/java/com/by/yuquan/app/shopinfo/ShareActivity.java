/*
 * Builds a share screen from two independent answers for the same goods id, the goods detail and
 * the share info. Either may arrive first, so each callback re-runs refreshText. images and picked
 * are parallel lists, always cleared and refilled together and read by index. Saving downloads the
 * picked images on a worker thread and reports back through handler. shareTo sends its intent only
 * after that download. Subclasses change the screen through layoutId, showGoods, showShare,
 * onPickedChanged, shareTextHead, buildShareText and onOtherShareClick.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 创建分享 (the older screen, started with the goods "id"): the goods, its images to pick and the
 * share text (title, prices, 淘口令, recommendation). The text is copied; the picked images are
 * saved to the gallery or sent with the text to WeChat, moments, QQ or Qzone through Android's
 * share intent for that app's package. ShareActivity_2 and ShareActivityV3_2 build on this.
 */
public class ShareActivity extends BaseActivity {
    /**
     * shareTo checks these package names with PackageManager before sharing. The QQ and QZONE
     * targets have an empty class name, so send only limits their intent to the package.
     */
    static final String WECHAT = "com.tencent.mm";
    static final String QQ = "com.tencent.mobileqq";
    static final String QZONE = "com.qzone";

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.fuzhi)
    TextView fuzhi;
    @BindView(R.id.from_logo)
    ImageView from_logo;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_before_price)
    TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    TextView tv_after_price;
    @BindView(R.id.yang_icon_text)
    TextView yang_icon_text;
    @BindView(R.id.home_tuijian_jiage)
    TextView home_tuijian_jiage;
    @BindView(R.id.tishi)
    TextView tishi;

    /**
     * Created during field initialisation on the main thread, so posts from the save thread run on
     * the UI thread.
     */
    protected final Handler handler = new Handler();
    protected String goodsId;
    protected HashMap goods = new HashMap();
    protected HashMap share = new HashMap();
    protected final ArrayList<String> images = new ArrayList<>();
    /**
     * Entry i tells whether images.get(i) is selected. pickedImages and the adapter both rely on
     * the two lists having the same size.
     */
    protected final ArrayList<Boolean> picked = new ArrayList<>();

    protected int layoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        goodsId = getIntent().getStringExtra("id");
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new ImageAdapter());
        // Both requests start together. Until the goods answer arrives, the text head is built
        // from the initial empty goods map.
        MySelfService.getInstance(this).getGoodsDetail(goodsId, new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(this) {
            @Override
            protected void onSuccess(HashMap result) {
                goods = (HashMap) result.get("data");
                images.clear();
                picked.clear();
                for (Object url : (ArrayList) goods.get("images")) {
                    images.add(String.valueOf(url));
                    // Every image starts out selected.
                    picked.add(true);
                }
                // The adapter is notified only after both lists are rebuilt, so no row is bound
                // against half-filled lists.
                listView.getAdapter().notifyDataSetChanged();
                title.setText(String.valueOf(goods.get("title")));
                tv_before_price.setText("原价 ¥" + goods.get("price"));
                tv_after_price.setText(String.valueOf(goods.get("coupon_price")));
                showGoods();
                onPickedChanged();
                refreshText();
            }
        }, this));
        MySelfService.getInstance(this).getShareInfo(goodsId, new OnLoadLifefulListener<HashMap>(new MainThreadAnswer(this) {
            @Override
            protected void onSuccess(HashMap result) {
                share = (HashMap) result.get("data");
                showShare();
                refreshText();
            }
        }, this));
    }

    /** This screen's own goods views. */
    protected void showGoods() {
        // type is parsed from its text, so an Integer 1 and a string "1" give the same logo.
        from_logo.setBackgroundResource(ShopBaseActivity.platformLogo(Integer.parseInt(String.valueOf(goods.get("type")))));
        yang_icon_text.setText("¥");
        home_tuijian_jiage.setText("预估收益 ¥" + goods.get("commission"));
    }

    /** This screen's own views for the share info (淘口令, links, recommendation). */
    protected void showShare() {
    }

    protected void onPickedChanged() {
    }

    /** The goods' title and prices, with which every share text begins. */
    protected StringBuilder shareTextHead() {
        return new StringBuilder().append(goods.get("title"))
                .append("\n【原价】¥").append(goods.get("price"))
                .append("\n【券后价】¥").append(goods.get("coupon_price"));
    }

    protected String buildShareText() {
        StringBuilder text = shareTextHead();
        // Each line is added only when the share info holds it. With tkl present and text missing,
        // the result is title, both price lines and the copy line.
        if (share.get("tkl") != null) {
            text.append("\n复制这条信息").append(share.get("tkl")).append("，打开【手机淘宝】即可查看");
        }
        if (share.get("text") != null) {
            text.append("\n【推荐理由】").append(share.get("text"));
        }
        return text.toString();
    }

    protected void refreshText() {
        tishi.setText(buildShareText());
    }

    protected void copy(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public void onFuzhiClick() {
        // Copies exactly what the text view shows, which is the result of the last refreshText.
        copy(tishi.getText().toString());
        ToastUtils.showCenter(this, "文案复制成功");
    }

    protected ArrayList<String> pickedImages() {
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (picked.get(i)) {
                urls.add(images.get(i));
            }
        }
        return urls;
    }

    protected void setAllPicked(boolean all) {
        for (int i = 0; i < picked.size(); i++) {
            picked.set(i, all);
        }
        // Redraws every checkbox, then tells subclasses once rather than once per image.
        listView.getAdapter().notifyDataSetChanged();
        onPickedChanged();
    }

    public void shareLayoutClick(View v) {
        switch (v.getId()) {
            case R.id.bc_layout:
                saveImages(new Saved() {
                    @Override
                    public void onSaved(ArrayList<File> files) {
                        ToastUtils.showCenter(ShareActivity.this, "已保存" + files.size() + "张图片到相册");
                    }
                });
                break;
            case R.id.weinxin_layout:
                shareTo(new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"), "微信");
                break;
            case R.id.pyq_layout:
                // The same package as the row above, with a different activity class for the
                // moments target.
                shareTo(new ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareToTimeLineUI"), "微信");
                break;
            case R.id.qq_layout:
                shareTo(new ComponentName(QQ, ""), "QQ");
                break;
            case R.id.qqkongjian_layout:
                shareTo(new ComponentName(QZONE, ""), "QQ空间");
                break;
            default:
                onOtherShareClick(v);
                break;
        }
    }

    /** Share entries of the later screens. */
    protected void onOtherShareClick(View v) {
    }

    interface Saved {
        void onSaved(ArrayList<File> files);
    }

    /** Downloads the picked images into the gallery's Pictures folder. */
    protected void saveImages(final Saved saved) {
        final ArrayList<String> urls = pickedImages();
        // Shows a toast and returns without calling saved, so callers must not wait on it. shareTo
        // checks for this case itself before calling.
        if (urls.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<File> files = new ArrayList<>();
                // Files go under Pictures/share on external storage. If the folder can't be
                // created, opening the file throws and the catch below reports the failure.
                File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/share");
                dir.mkdirs();
                try {
                    for (int i = 0; i < urls.size(); i++) {
                        String url = urls.get(i);
                        // The name is built from the goods id, the index within the picked list
                        // and the URL's extension. For id 42, the second picked image ending in
                        // .jpg becomes goods_42_1.jpg, and saving the same goods again overwrites
                        // it.
                        File file = new File(dir, "goods_" + goodsId + "_" + i + url.substring(url.lastIndexOf('.')));
                        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                        InputStream in = conn.getInputStream();
                        OutputStream out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        out.close();
                        in.close();
                        files.add(file);
                    }
                } catch (Exception e) {
                    // One failed image abandons the whole batch: only this toast is posted,
                    // onSaved never runs, and shareTo therefore sends nothing.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showCenter(ShareActivity.this, "图片保存失败");
                        }
                    });
                    return;
                }
                String[] paths = new String[files.size()];
                for (int i = 0; i < paths.length; i++) {
                    paths[i] = files.get(i).getAbsolutePath();
                }
                // Scanning lets the gallery list the new files. The null callback means the scan
                // is not waited for.
                MediaScannerConnection.scanFile(getApplicationContext(), paths, null, null);
                // saved.onSaved is posted to the main thread because it shows toasts and starts
                // activities.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saved.onSaved(files);
                    }
                });
            }
        }).start();
    }

    /**
     * Copies the share text and sends it, with the picked images, to the app of the component's
     * package (its class too, where one is named).
     */
    protected void shareTo(final ComponentName target, final String appName) {
        try {
            // If the target package is missing, the method stops with a toast before anything is
            // copied or downloaded.
            getPackageManager().getPackageInfo(target.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showCenter(this, "请先安装" + appName);
            return;
        }
        final String text = tishi.getText().toString();
        // Copied before sending, so the text is on the clipboard even if the target app ignores
        // EXTRA_TEXT.
        copy(text);
        // With no image picked, a plain-text share goes out at once and nothing is downloaded.
        if (pickedImages().isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            send(intent, target, appName);
            return;
        }
        saveImages(new Saved() {
            @Override
            public void onSaved(ArrayList<File> files) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (File file : files) {
                    // The saved files are exposed as content URIs under the authority packageName
                    // + ".fileprovider". The read-grant flag below lets the target open them.
                    uris.add(FileProvider.getUriForFile(ShareActivity.this, getPackageName() + ".fileprovider", file));
                }
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("image/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                send(intent, target, appName);
            }
        });
    }

    private void send(Intent intent, ComponentName target, String appName) {
        // With an empty class name, only the package is fixed and the system picks that app's
        // matching activity. Otherwise the exact component is used.
        if (target.getClassName().isEmpty()) {
            intent.setPackage(target.getPackageName());
        } else {
            intent.setComponent(target);
        }
        // An installed package with no activity matching this intent gets the same install toast,
        // instead of startActivity failing.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showCenter(this, "请先安装" + appName);
            return;
        }
        ToastUtils.showCenter(this, "文案已复制，分享时粘贴即可");
        startActivity(intent);
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_image, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, final int position) {
            Glide.with(ShareActivity.this).load(images.get(position)).into(holder.image);
            // The old listener is removed before setChecked. Otherwise, on a recycled holder,
            // setting the new row's state would fire the previous row's callback and overwrite its
            // flag.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(picked.get(position));
            holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Writes back by the position captured at bind time. The lists change only
                    // together with a full notify, which rebinds every row.
                    picked.set(position, isChecked);
                    onPickedChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView image;
            final CheckBox check;

            Holder(View view) {
                super(view);
                image = view.findViewById(R.id.share_img);
                check = view.findViewById(R.id.share_check);
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
