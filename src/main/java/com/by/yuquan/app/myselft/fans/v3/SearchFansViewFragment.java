/*
 * Shows a four-option sort bar for searching fans and reports the chosen sort to a listener as a
 * (type, position) pair. Two options open dropdown popups, built from lists passed to setSortAll
 * and setSortLevels. The other two flip between two states on every tap, and each keeps its
 * current state as a "0"/"1" tag on its layout. Arrow icons and label colours change to highlight
 * the active option. Both setters read the activity's display size and build popups that touch
 * bound views, so call them only after onCreateView, while the fragment is attached. Until then
 * the popups are null and taps on those two options do nothing.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.home.search.AutoPopupCheckboxView;
import com.by.yuquan.app.home.search.SortModel;
import com.by.yuquan.base.ColorUtil;

import java.util.LinkedList;

public class SearchFansViewFragment extends BaseFragment {

    @BindView(R.id.search_result_yjbl_txt)
    TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_ddsl_txt)
    TextView search_result_ddsl_txt;
    @BindView(R.id.search_result_yhdj_txt)
    TextView search_result_yhdj_txt;

    @BindView(R.id.search_result_zh_text)
    TextView search_result_zh_text;
    @BindView(R.id.search_result_zh_img)
    ImageView search_result_zh_img;
    @BindView(R.id.xiaoliang_1)
    ImageView xiaoliang_1;
    @BindView(R.id.yongjin_1)
    ImageView yongjin_1;

    @BindView(R.id.xiaoliang_2)
    ImageView xiaoliang_2;
    @BindView(R.id.yongjin_2)
    ImageView yongjin_2;
    @BindView(R.id.yhdj_1)
    ImageView yhdj_1;

    @BindView(R.id.search_result_zh_layout) //综合排序
    LinearLayout search_result_zh_layout;


    @BindView(R.id.search_result_zongzhuan_layout)
    LinearLayout search_result_zongzhuan_layout;
    @BindView(R.id.search_result_ddsl_layout)
    LinearLayout search_result_ddsl_layout;
    @BindView(R.id.search_result_yhdj_layout)
    LinearLayout search_result_yhdj_layout;

    @BindView(R.id.sort_layout)
            LinearLayout sort_layout;

    /**
     * Both popups are null until their setter runs. onSortClick checks for null before using
     * either one.
     */
    private AutoPopupCheckboxView zonghe_MiddlePopup, dengji_MiddlePopup;


    /**
     * These lists are only reassigned by the setters. Each popup is built from the list passed to
     * its setter, not from these fields.
     */
    LinkedList<SortModel> sortAll=new LinkedList<SortModel>();
    LinkedList<SortModel> sortLevels=new LinkedList<SortModel>();

    
    /**
     * Optional receiver of sort choices. Every call site checks it for null, so taps with no
     * listener only change icons.
     */
    private OnsortClickLister onsortClickLister;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mView and unbinder are inherited from BaseFragment. The bound Unbinder is stored there
        // so the binding can be released later.
        mView = LayoutInflater.from(getContext()).inflate(R.layout.searchfansviewfragment_layout, null);
        // ButterKnife.bind creates a SearchFansViewFragment_ViewBinding, which fills the @BindView
        // fields and routes the four sort layouts to onSortClick.
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Each call builds a new popup from the given list, sized to the display's full pixel width
     * and height, and replaces the previous popup reference.
     */
    public void setSortAll(LinkedList<SortModel> sortAll) {
        this.sortAll = sortAll;
        DisplayMetrics dm = new DisplayMetrics();
        // getActivity() must be non-null here, so the fragment has to be attached before this is
        // called.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        zonghe_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels,
                sortAll);
        // Opening the popup in onSortClick swaps search_result_zh_img to a down arrow. This
        // listener restores the up arrow whenever the popup closes, including when it is closed by
        // a pick.
        zonghe_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                //设置底部箭头icon
                search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        // A pick is reported as type 1 with the tapped position, and only then is the popup
        // dismissed.
        zonghe_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                if(onsortClickLister!=null) {
                    onsortClickLister.onclick(1, position);
                }
                zonghe_MiddlePopup.dismiss();
            }
        });

    }

    /**
     * Same construction as setSortAll, but for the level popup, whose arrow is yhdj_1.
     */
    public void setSortLevels(LinkedList<SortModel> sortLevels) {
        this.sortLevels = sortLevels;
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        dengji_MiddlePopup = new AutoPopupCheckboxView(getContext(), dm.widthPixels, dm.heightPixels,
                sortLevels);
        dengji_MiddlePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                //设置底部箭头icon
                yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
            }
        });
        // Unlike the type-1 popup, this one dismisses first, so the dismiss listener resets yhdj_1
        // before the listener receives type 4.
        dengji_MiddlePopup.setClickListener(new AutoPopupCheckboxView.OnpopupWindowClick() {
            @Override
            public void click(int position) {
                dengji_MiddlePopup.dismiss();
                if(onsortClickLister!=null) {
                    onsortClickLister.onclick(4, position);
                }
            }
        });
    }

    public void setOnsortClickLister(OnsortClickLister onsortClickLister) {
        this.onsortClickLister = onsortClickLister;
    }

    /**
     * The four sort layouts all land here. The view id picks the branch, and a tap on an id not
     * listed in the switch does nothing.
     */
    @OnClick({R.id.search_result_ddsl_layout,R.id.search_result_zh_layout,R.id.search_result_yhdj_layout,R.id.search_result_zongzhuan_layout})
    public void onSortClick(View v){

        switch (v.getId()){



            case R.id.search_result_zh_layout://综合排序
                // The popup opens only if it exists, is not already showing, and its isSwitch()
                // returns true. It is anchored under sort_layout.
                if(zonghe_MiddlePopup!=null&&!zonghe_MiddlePopup.isShowing()&&zonghe_MiddlePopup.isSwitch()){
                    //设置底部箭头icon
                    search_result_zh_img.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    //打开弹窗
                    zonghe_MiddlePopup.show(sort_layout);
                }
                break;
            case R.id.search_result_ddsl_layout:
                // the layout tag toggles between the two sort directions
                if("1".equals(search_result_ddsl_layout.getTag())) {
                    // Any tag other than "1", including no tag, takes the else branch. Trace: the
                    // first tap sets "1" and reports (3, 3), the second sets "0" and reports (3,
                    // 4), and taps keep alternating after that.
                    search_result_ddsl_layout.setTag("0");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                        if(onsortClickLister!=null) {
                           onsortClickLister.onclick(3, 4);
                        }
                }else{
                    search_result_ddsl_layout.setTag("1");
                    xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                        if(onsortClickLister!=null) {
                            onsortClickLister.onclick(3, 3);
                        }
                }
                // The other toggle option's arrows go grey and the label colours swap so only this
                // option looks active. Its tag is left unchanged, so returning to it continues
                // from its last state.
                yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                break;
            case R.id.search_result_yhdj_layout:
                if(dengji_MiddlePopup!=null&&!dengji_MiddlePopup.isShowing()&&dengji_MiddlePopup.isSwitch()){
                    //设置底部箭头icon
                    search_result_yhdj_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                    // Only the arrow is switched to the down icon here. The dismiss listener set
                    // in setSortLevels switches it back.
                    yhdj_1.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    dengji_MiddlePopup.show(sort_layout);
                }
                break;

            case R.id.search_result_zongzhuan_layout:
                // Same alternation as the other toggle. The first tap, with any tag other than
                // "1", sets "1" and reports (2, 1). The next tap sets "0" and reports (2, 2).
                if("1".equals(search_result_zongzhuan_layout.getTag())) {
                    search_result_zongzhuan_layout.setTag("0");
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_uporange);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                        if(onsortClickLister!=null){
                          onsortClickLister.onclick(2,2 );
                        }
                }else{
                    yongjin_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                    yongjin_2.setBackgroundResource(R.mipmap.searchresultctrl_downorange);
                    search_result_zongzhuan_layout.setTag("1");
                    if(onsortClickLister!=null){
                       onsortClickLister.onclick(2, 1);
                    }
                }
                // This mirrors the other toggle branch: this option's label turns red and the
                // other toggle's arrows and label reset to grey.
                search_result_yjbl_txt.setTextColor(ColorUtil.formtColor("#D92121"));
                search_result_ddsl_txt.setTextColor(ColorUtil.formtColor("#FF666666"));
                xiaoliang_1.setBackgroundResource(R.mipmap.searchresultctrl_upgray);
                xiaoliang_2.setBackgroundResource(R.mipmap.searchresultctrl_downgray);
                break;

        }

    }
    /**
     * type identifies the option: 1 for the popup opened from search_result_zh_layout, 2 and 3 for
     * the two toggles, and 4 for the level popup. position is the popup index for types 1 and 4,
     * or the toggle's state code for types 2 and 3.
     */
    public interface OnsortClickLister {
        void onclick(int type, int position);
    }
}
