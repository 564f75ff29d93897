/*
 * Shows the fan list with its header counts, lets the user narrow it by kind, sort and level, and
 * opens a fan's details or the referrer. The choices live in type, sort and level. selectType and
 * onSortChosen each change one of them and call reload, which passes all three to loadFans. The
 * answer comes back through onListAnswer for the header, and row clicks arrive in onFanClick. The
 * sort bar is a child fragment added in onCreateView and given its choices and listener once per
 * view in onStart, guarded by sortReady.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * 我的粉丝 (the 粉丝 tab): my counts, the four list kinds, the sort bar, search and the list. A row
 * opens that fan's FansInfoFragment_v3 in this page's container; 我的推荐人 opens the referrer.
 */
public class MyFansListFragment_v3 extends FansListBaseFragment {
    /** Sort keys of the 综合 popup's choices, in order. */
    private static final String[] SORT_ALL = {"default", "created_desc", "created_asc"};

    @BindView(R.id.fans_user_info_layout)
    LinearLayout fans_user_info_layout;
    @BindView(R.id.user_logo_layout)
    RelativeLayout user_logo_layout;
    @BindView(R.id.myfans_all)
    TextView myfans_all;
    @BindView(R.id.myfans_zhitui)
    TextView myfans_zhitui;
    @BindView(R.id.myfans_fugairenci)
    TextView myfans_fugairenci;
    @BindView(R.id.myfans_jiantui)
    TextView myfans_jiantui;
    @BindView(R.id.riv_img)
    RoundImageView userLogo;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.recentcontactsfragment_layout)
    FrameLayout recentcontactsfragment_layout;

    /**
     * Child fragment holding the sort popups; a new one is made with each view, so it must be
     * configured again after every onCreateView.
     */
    private SearchFansViewFragment sortBar;
    /**
     * False until onStart has given the current sortBar its lists and listener; onCreateView
     * resets it so a recreated view gets them too, while repeated onStart calls on the same view
     * skip the work.
     */
    private boolean sortReady;
    /**
     * Fan kind 0 to 3, matching the four header layouts in selectType; the field outlives the
     * view, so returning from a fan's details restores the chosen kind.
     */
    private int type = 0;
    /**
     * Sort key sent to loadFans; set only by onSortChosen and independent of level, so picking a
     * level keeps the current sort.
     */
    private String sort = "default";
    /**
     * Level filter: empty means all levels, otherwise the level list position as text.
     */
    private String level = "";
    /**
     * Last referrer map from onListAnswer; null until an answer arrives or when the answer has
     * none, which the referrer click checks.
     */
    private HashMap referrer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_my_fans_list_v3, container, false);
        unbinder = ButterKnife.bind(this, mView);
        titleBar_title.setText("我的粉丝");
        titlebar_back_icon.setVisibility(View.GONE);
        initList();
        sortBar = new SearchFansViewFragment();
        // commitNow adds the child fragment synchronously, so sortBar is attached before onStart
        // configures it.
        getChildFragmentManager().beginTransaction().replace(R.id.recentcontactsfragment_layout, sortBar).commitNow();
        sortReady = false;
        // Also starts the first load, using the kind kept in type (0 on first creation).
        selectType(type);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!sortReady) {
            LinkedList<SortModel> sortAll = new LinkedList<>();
            // The true flag marks the first entry of each list as selected, matching the initial
            // sort "default" and the empty level.
            sortAll.add(new SortModel("综合排序", true));
            sortAll.add(new SortModel("注册时间从新到旧", false));
            sortAll.add(new SortModel("注册时间从旧到新", false));
            LinkedList<SortModel> sortLevels = new LinkedList<>();
            sortLevels.add(new SortModel("全部等级", true));
            sortLevels.add(new SortModel("普通会员", false));
            sortLevels.add(new SortModel("超级会员", false));
            sortLevels.add(new SortModel("运营商", false));
            sortBar.setSortAll(sortAll);
            sortBar.setSortLevels(sortLevels);
            sortBar.setOnsortClickLister(new SearchFansViewFragment.OnsortClickLister() {
                @Override
                public void onclick(int sortType, int position) {
                    onSortChosen(sortType, position);
                }
            });
            sortReady = true;
        }
    }

    /** Types and positions as SearchFansViewFragment reports them. */
    void onSortChosen(int sortType, int position) {
        // Example: sortType 1 with position 2 gives "created_asc"; sortType 2 gives "earn_desc"
        // only for position 1 and "earn_asc" otherwise; sortType 3 gives "order_desc" only for
        // position 3; sortType 4 with position 0 clears level. An unknown sortType changes nothing
        // but still reloads.
        switch (sortType) {
            case 1:
                // position must be 0 to 2, the indexes of SORT_ALL, matching the three entries of
                // the 综合 list built in onStart.
                sort = SORT_ALL[position];
                break;
            case 2:
                sort = position == 1 ? "earn_desc" : "earn_asc";
                break;
            case 3:
                sort = position == 3 ? "order_desc" : "order_asc";
                break;
            case 4:
                // Positions follow the level list in onStart: 0 (全部等级) clears the filter, and 1 to
                // 3 are sent as "1" to "3".
                level = position == 0 ? "" : String.valueOf(position);
                break;
        }
        reload();
    }

    /**
     * Marks exactly one header layout as selected and reloads with the current sort and level.
     */
    private void selectType(int newType) {
        type = newType;
        mView.findViewById(R.id.all_fan).setSelected(type == 0);
        mView.findViewById(R.id.zhishu_fans_layout).setSelected(type == 1);
        mView.findViewById(R.id.jiantui_fans_layout).setSelected(type == 2);
        mView.findViewById(R.id.fugairenci_fans_layout).setSelected(type == 3);
        reload();
    }

    @Override
    protected void reload() {
        // Every reload sends an empty first argument with the current kind, sort and level, so all
        // filters chosen so far apply together.
        loadFans("", type, sort, level);
    }

    @Override
    protected void onListAnswer(HashMap data) {
        // Expects count and user maps in every answer; a key missing inside count is shown as the
        // text "null" by String.valueOf.
        HashMap count = (HashMap) data.get("count");
        myfans_all.setText(String.valueOf(count.get("all")));
        myfans_zhitui.setText(String.valueOf(count.get("zhitui")));
        myfans_jiantui.setText(String.valueOf(count.get("jiantui")));
        myfans_fugairenci.setText(String.valueOf(count.get("fugai")));
        HashMap user = (HashMap) data.get("user");
        Glide.with(this).load(String.valueOf(user.get("avatar"))).error(R.mipmap.logo).into(userLogo);
        // May be null; the referrer click then shows a toast instead of opening the detail screen.
        referrer = (HashMap) data.get("referrer");
    }

    @Override
    protected void onFanClick(HashMap fan) {
        FansInfoFragment_v3 info = new FansInfoFragment_v3();
        Bundle args = new Bundle();
        args.putString("uid", String.valueOf(fan.get("id")));
        info.setArguments(args);
        // Replaces this fragment inside its own container and adds it to the back stack, so back
        // returns here with a recreated view that rebuilds the sort bar and reloads with the kept
        // type, sort and level.
        getFragmentManager().beginTransaction().replace(getId(), info).addToBackStack(null).commit();
    }

    public void onViewClickLister(View view) {
        switch (view.getId()) {
            case R.id.all_fan:
                selectType(0);
                break;
            case R.id.zhishu_fans_layout:
                selectType(1);
                break;
            case R.id.jiantui_fans_layout:
                selectType(2);
                break;
            case R.id.fugairenci_fans_layout:
                selectType(3);
                break;
            case R.id.look_gift_num_layout:
                AutoTitleWebViewActivity1.openH5(getContext(), "/giftnum");
                break;
            case R.id.look_myreferrer_layout:
                if (referrer == null) {
                    ToastUtils.showCenter(getContext(), "暂无推荐人");
                    return;
                }
                // The referrer is wrapped under "userInfo" in a HashMap, which travels as a
                // Serializable extra under "data".
                HashMap<String, HashMap> data = new HashMap<>();
                data.put("userInfo", referrer);
                Intent intent = new Intent(getContext(), MyFanDetailActivity_v3.class);
                intent.putExtra("data", data);
                startActivity(intent);
                break;
            case R.id.seach_fans_btn:
                search();
                break;
        }
    }
}
