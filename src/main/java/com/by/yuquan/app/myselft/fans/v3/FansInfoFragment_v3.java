/*
 * Detail page for one fan, identified by the uid argument. loadInfo fetches the fan's profile and
 * figures. reload, through the base's loadFans, fetches that fan's own fans into the shared list.
 * Both requests start from onCreateView and answer independently, each checking unbinder before
 * touching views. Tapping a listed fan opens MyFanDetailActivity_v3, and the back icon pops this
 * page off the fragment back stack.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;

import java.util.HashMap;

/**
 * One fan (the "uid" argument): figures, contact, referrer and times, and that fan's own fans. A
 * row opens MyFanDetailActivity_v3; the title bar's back returns to the list.
 */
public class FansInfoFragment_v3 extends FansListBaseFragment {
    @BindView(R.id.user_logo)
    RoundImageView user_logo;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_name_layout)
    RelativeLayout user_name_layout;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.fans_phone_txt)
    TextView fans_phone_txt;
    @BindView(R.id.fans_weix_layout)
    LinearLayout fans_weix_layout;
    @BindView(R.id.myfans_weixin_txt)
    TextView myfans_weixin_txt;
    @BindView(R.id.myfan_tuijianren_txt_layout)
    LinearLayout myfan_tuijianren_txt_layout;
    @BindView(R.id.myfan_tuijianren_txt)
    TextView myfan_tuijianren_txt;
    @BindView(R.id.myfans_create_at_txt)
    TextView myfans_create_at_txt;
    @BindView(R.id.zongzhuan_txt)
    TextView zongzhuan_txt;
    @BindView(R.id.jryg_txt)
    TextView jryg_txt;
    @BindView(R.id.byyg_txt)
    TextView byyg_txt;
    @BindView(R.id.syyg_txt)
    TextView syyg_txt;
    @BindView(R.id.order_all_num_txt)
    TextView order_all_num_txt;
    @BindView(R.id.fans_num_txt)
    TextView fans_num_txt;
    @BindView(R.id.login_time_txt)
    TextView login_time_txt;
    @BindView(R.id.ll_level)
    LinearLayout ll_level;
    @BindView(R.id.iv_leve_img)
    ImageView iv_leve_img;

    private String uid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_fans_info_v3, container, false);
        // Binds this class's fields and the inherited list and title bar fields of
        // FansListBaseFragment in one call.
        unbinder = ButterKnife.bind(this, mView);
        // Arguments carrying uid must be set before the fragment is added, since getArguments() is
        // used without a null check.
        uid = getArguments().getString("uid");
        titleBar_title.setText("粉丝详情");
        titlebar_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the page this one was pushed over.
                getFragmentManager().popBackStack();
            }
        });
        // initList must run before reload, because reload's answer fills the adapter that initList
        // sets up.
        initList();
        loadInfo();
        reload();
        return mView;
    }

    private void loadInfo() {
        MySelfService.getInstance(getContext()).getFanInfo(uid, new MainThreadAnswer(getContext()) {
            @Override
            protected void onSuccess(HashMap result) {
                if (unbinder != null) {
                    showInfo((HashMap) result.get("data"));
                }
            }
        });
    }

    /**
     * Null and empty both map to the placeholder. The null test comes first because String.valueOf
     * turns null into the text "null".
     */
    private static String orUnfilled(Object value) {
        return value == null || TextUtils.isEmpty(String.valueOf(value)) ? "未填写" : String.valueOf(value);
    }

    private void showInfo(HashMap data) {
        // The profile sits under userInfo, while totals and times sit at the top level of data.
        HashMap user = (HashMap) data.get("userInfo");
        Glide.with(this).load(String.valueOf(user.get("avatar"))).error(R.mipmap.logo).into(user_logo);
        user_name.setText(String.valueOf(user.get("nickname")));
        tv_level.setText(String.valueOf(user.get("level_name")));
        fans_phone_txt.setText(orUnfilled(user.get("mobile")));
        myfans_weixin_txt.setText(orUnfilled(user.get("wx_number")));
        Object referrer = data.get("referrer");
        // Hidden when the answer has no referrer; the text set next then stays out of sight.
        myfan_tuijianren_txt_layout.setVisibility(referrer == null ? View.GONE : View.VISIBLE);
        myfan_tuijianren_txt.setText(String.valueOf(referrer));
        // created_at and last_login must be numeric strings for Long.valueOf; anything else throws
        // NumberFormatException.
        myfans_create_at_txt.setText(DateUtils.longToString(Long.valueOf(String.valueOf(user.get("created_at"))),
                DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        login_time_txt.setText(DateUtils.longToString(Long.valueOf(String.valueOf(data.get("last_login"))),
                DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
        zongzhuan_txt.setText(String.valueOf(data.get("earn_total")));
        jryg_txt.setText(String.valueOf(data.get("today_estimate")));
        byyg_txt.setText(String.valueOf(data.get("month_estimate")));
        syyg_txt.setText(String.valueOf(data.get("last_month_estimate")));
        order_all_num_txt.setText(String.valueOf(data.get("order_num")));
        fans_num_txt.setText(String.valueOf(data.get("fans_num")));
    }

    @Override
    protected void reload() {
        // Requests this fan's uid with type 1, sort "default" and an empty level; the base adds
        // the current keyword.
        loadFans(uid, 1, "default", "");
    }

    @Override
    protected void onFanClick(HashMap fan) {
        // The row's map is wrapped under userInfo, the same key showInfo reads the profile from,
        // and sent as a Serializable HashMap extra.
        HashMap<String, HashMap> data = new HashMap<>();
        data.put("userInfo", fan);
        Intent intent = new Intent(getContext(), MyFanDetailActivity_v3.class);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.fans_weix_layout:
                String wx = myfans_weixin_txt.getText().toString().trim();
                // The placeholder set by orUnfilled is refused, so only a value actually received
                // as wx_number is copied.
                if (TextUtils.isEmpty(wx) || "未填写".equals(wx)) {
                    ToastUtils.showCenter(getContext(), "未填写");
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the text on the clipboard as plain text, replacing whatever was there.
                cmb.setPrimaryClip(ClipData.newPlainText("text", wx));
                ToastUtils.showCenter(getContext(), "复制成功");
                break;
            case R.id.seach_fans_btn:
                // search reads search_value_edt and calls reload, so the keyword filters this
                // fan's list.
                search();
                break;
        }
    }
}
