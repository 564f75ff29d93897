/*
 * Base for the two fans pages. Subclasses bind views, call initList, and implement reload with
 * loadFans, which sends the shared keyword along with their own uid, type, sort and level. Each
 * answer replaces the contents of fans, refreshes the adapter, toggles the empty state and search
 * hint, then passes the raw data to onListAnswer. Pull to refresh and search both end in reload,
 * so every list load takes the same path.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MainThreadAnswer;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What the two fans pages (MyFansListFragment_v3 and FansInfoFragment_v3) share: the fans list
 * with its search, empty state and pull to refresh. Their bindings fill these fields.
 */
public abstract class FansListBaseFragment extends BaseFragment {
    @BindView(R.id.fans_listview)
    RecyclerView fans_listview;
    @BindView(R.id.titlebar_layout)
    LinearLayout titlebarLayout;
    @BindView(R.id.titlebar_back_icon)
    ImageView titlebar_back_icon;
    @BindView(R.id.titleBar_title)
    TextView titleBar_title;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.titleBarLayout)
    AppBarLayout appbarlayout;
    @BindView(R.id.search_fans_tishi_layout)
    LinearLayout search_fans_tishi_layout;
    @BindView(R.id.search_value_edt)
    EditText search_value_edt;
    @BindView(R.id.iv_nodata_logo)
    ImageView ivNodataLogo;
    @BindView(R.id.tv_nodata_txt)
    TextView tvNodataTxt;
    @BindView(R.id.nodata_layout)
    LinearLayout nodataLayout;
    @BindView(R.id.fanstop_layout)
    RelativeLayout fanstop_layout;

    /**
     * Backing list of FansAdapter. It is only changed in showList, which notifies the adapter
     * right after.
     */
    protected final ArrayList<HashMap> fans = new ArrayList<>();
    /** The keyword the list was last searched with. */
    protected String keyword = "";

    /** Sets up the list and pull to refresh; call after binding. */
    protected void initList() {
        // Needs the bound views, so subclasses call it after ButterKnife.bind and before the first
        // reload.
        fans_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        fans_listview.setAdapter(new FansAdapter());
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
    }

    /** Asks the server again with the current choices. */
    protected abstract void reload();

    /**
     * Called with the row's map when a list item is tapped.
     */
    protected abstract void onFanClick(HashMap fan);

    /** The answer of a fans list request; the list itself is shown by the base. */
    protected void onListAnswer(HashMap data) {
    }

    /** Searches with the keyword typed in search_value_edt. */
    protected void search() {
        // Trimmed, so a search of only spaces counts as no keyword and shows the full list.
        keyword = search_value_edt.getText().toString().trim();
        reload();
    }

    protected void loadFans(String uid, int type, String sort, String level) {
        // keyword is read when the request is built, so a search affects every later reload,
        // including pull to refresh.
        MySelfService.getInstance(getContext()).getFansList(uid, type, sort, level, keyword, new MainThreadAnswer(getContext()) {
            @Override
            protected void onSuccess(HashMap result) {
                // Skips the answer when onDestroyView has already cleared unbinder.
                if (unbinder != null) {
                    HashMap data = (HashMap) result.get("data");
                    showList((ArrayList) data.get("list"));
                    // Runs after the list is shown, so subclasses see the views already updated.
                    onListAnswer(data);
                }
            }

            @Override
            protected void onRefused(HashMap result) {
                super.onRefused(result);
                if (unbinder != null) {
                    // A refused request shows an empty list, which still stops the refresh spinner
                    // and shows the empty state.
                    showList(new ArrayList());
                }
            }
        });
    }

    private void showList(ArrayList list) {
        // Called for every answer, so a pull to refresh always ends here.
        swiperefreshlayout.setRefreshing(false);
        fans.clear();
        fans.addAll(list);
        fans_listview.getAdapter().notifyDataSetChanged();
        nodataLayout.setVisibility(fans.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, a search for abc with no match shows the not-found text and the search
        // hint. With no keyword, an empty list shows the no-fans text and the hint stays hidden.
        tvNodataTxt.setText(TextUtils.isEmpty(keyword) ? "暂无粉丝" : "没有找到相关粉丝");
        search_fans_tishi_layout.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
    }

    private class FansAdapter extends RecyclerView.Adapter<FansAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fans, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Captured as final so the click listener reports the fan of this binding, even after
            // the holder is reused for another row.
            final HashMap fan = fans.get(position);
            // error(R.mipmap.logo) shows the app logo when the avatar fails to load.
            Glide.with(holder.itemView).load(String.valueOf(fan.get("avatar"))).error(R.mipmap.logo).into(holder.avatar);
            holder.name.setText(String.valueOf(fan.get("nickname")));
            holder.level.setText(String.valueOf(fan.get("level_name")));
            // created_at must be a numeric string, or Long.valueOf throws.
            holder.time.setText("注册时间：" + DateUtils.longToString(Long.valueOf(String.valueOf(fan.get("created_at"))),
                    DateUtils.DATE_TO_STRING_DETAIAL_PATTERN));
            holder.earn.setText("总赚 ¥" + fan.get("earn"));
            holder.orders.setText("订单 " + fan.get("order_num"));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFanClick(fan);
                }
            });
        }

        @Override
        public int getItemCount() {
            return fans.size();
        }

        /**
         * Finds the row's views once, so binding does not search the layout again.
         */
        class Holder extends RecyclerView.ViewHolder {
            final RoundImageView avatar;
            final TextView name, level, time, earn, orders;

            Holder(View view) {
                super(view);
                avatar = view.findViewById(R.id.item_avatar);
                name = view.findViewById(R.id.item_name);
                level = view.findViewById(R.id.item_level);
                time = view.findViewById(R.id.item_time);
                earn = view.findViewById(R.id.item_earn);
                orders = view.findViewById(R.id.item_orders);
            }
        }
    }
}
