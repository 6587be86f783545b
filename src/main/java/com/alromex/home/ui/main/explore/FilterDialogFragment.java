/*
 * Shows a full-screen dialog of checkable filter entries and, when the user applies, reports the
 * entry list back through FilterSelectListener. initData binds the views and gives the entry list
 * to a CommonCheckboxAdapter. The adapter's check callback goes into updateCheckState, which
 * changes that same list; notifyDataSetChanged then redraws it. An entry keyed "-99999" acts as a
 * master toggle that is kept in step with the other entries. Clearing unchecks every entry and
 * then fires the apply button, so it also delivers the result and closes the dialog.
 */
package com.alromex.home.ui.main.explore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.alromex.dependency.adapter.CommonCheckboxAdapter;
import com.alromex.dependency.bean.SelectBean;
import com.alromex.dependency.dialog.BaseDialogFragment;

import db.StringUtils;

import java.util.ArrayList;
import java.util.List;

import resources.ImagePicker;
import resources.LayoutIds;
import app.resources12.ResourceIds;

public class FilterDialogFragment extends BaseDialogFragment {

    public ImageView backView;
    public TextView rightBarText;
    public RecyclerView categoriesList;

    public TextView applyView;
    public CommonCheckboxAdapter adapter = null;

    /**
     * Holds whatever StringUtils.copyList returns for the caller's list. The adapter, the check
     * logic and the apply callback all work on this one list.
     */
    public List<SelectBean> items = new ArrayList<>();
    /**
     * Static, so one array is shared by every dialog instance and outlives any dismissal.
     * ExploreListFragment reads it through getFilterKeys for its Filters tab, and it starts as an
     * empty array.
     */
    public static String[] filterKeys = new String[] {};

    public FilterSelectListener listener;
    /**
     * onApplyClick passes null as the first argument and the edited entry list as allItems.
     */
    public interface FilterSelectListener{
        void onFilterSelected(List<SelectBean> items,List<SelectBean> allItems);
    }

    public FilterDialogFragment(List<SelectBean> items, FilterSelectListener listener) {
        this.items = StringUtils.copyList(items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_happening_filter;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        ImmersionBar.with(this)
                .statusBarView(ResourceIds.toolbar_root_view)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void initData() {
        super.initData();
        backView = rootView.findViewById(ResourceIds.iv_bar_back);
        rightBarText = rootView.findViewById(ResourceIds.tv_bar_right);
        applyView = rootView.findViewById(ResourceIds.tv_apply);
        categoriesList = rootView.findViewById(ResourceIds.rv_categories_list);

        // The adapter shares items, so the changes updateCheckState makes appear after
        // notifyDataSetChanged without building a new adapter.
        adapter = new CommonCheckboxAdapter(items, this::onItemChecked);
        categoriesList.setAdapter(adapter);
        backView.setOnClickListener(this::onBackClick);
        rightBarText.setOnClickListener(this::onClearClick);
        applyView.setOnClickListener(this::onApplyClick);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set in onStart, after the dialog's window exists, so the window uses the TopAnimation
        // animations.
        window.setWindowAnimations(ImagePicker.TopAnimation); // 应用动画
    }
    private void onItemChecked(int position, boolean isChecked) {
        updateCheckState(items, position, isChecked);
        // The whole list is refreshed because one check can also change the master entry, and
        // checking the master changes every row.
        adapter.notifyDataSetChanged();
    }
    private void onClearClick(View view) {
        for (SelectBean item:items) {
            item.setCheck(false);
        }
        adapter.notifyDataSetChanged();
        // Delivers the cleared list at once, which also dismisses the dialog when a listener is
        // set.
        applyView.callOnClick();
    }
    private void onApplyClick(View view) {
        // With no listener, applying does nothing and the dialog stays open.
        if(listener != null){
            listener.onFilterSelected(null, items);
            dismiss();
        }
    }
    /**
     * Returns true when every entry except the one at excludeIndex and the master entry is
     * checked. An empty list, or one holding only those two, yields true.
     */
    public final boolean isOthersAllChecked(List<SelectBean> list, int excludeIndex) {
        for (int i = 0; i < list.size(); i++) {
            if (i == excludeIndex) continue;

            SelectBean bean = list.get(i);
            if ("-99999".equals(bean.getKey())) continue;

            if (!bean.isCheck()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Only the first entry keyed -99999 is changed. Nothing happens if the list has no such entry.
     */
    public final void setAllChecked(List<SelectBean> list, boolean checked) {
        for (SelectBean bean : list) {
            if ("-99999".equals(bean.getKey())) {
                bean.setCheck(checked);
                break;
            }
        }
    }
    /**
     * A position at or beyond the list size is ignored. Example with [master, A, B] where all
     * three are checked: unchecking A finds B checked, so master becomes false along with A.
     * Checking A again while B is checked sets master true. If B were unchecked, master would be
     * forced false whichever way A goes.
     */
    public final void updateCheckState(List<SelectBean> list, int position, boolean isChecked) {
        if (list.size() > position) {
            SelectBean targetBean = list.get(position);
            // Toggling the master entry sets every entry, itself included, to the same state.
            if ("-99999".equals(targetBean.getKey())) {
                for (SelectBean bean : list) {
                    bean.setCheck(isChecked);
                }
            } else {
                // 检查是否所有其他选项都被选中了
                boolean allOthersChecked = isOthersAllChecked(list, position);
                if (allOthersChecked) {
                    // 如果所有其他选项都被选中，设置特殊键的状态
                    setAllChecked(list, isChecked);
                    // 同时更新当前选项的状态
                    targetBean.setCheck(isChecked);
                } else {
                    // 否则，只取消特殊键的选中状态
                    setAllChecked(list, false);
                    // 更新当前选项的状态
                    targetBean.setCheck(isChecked);
                }
            }
        }
    }

    private void onBackClick(View view){
        dismiss();
    }

    public static String[] getFilterKeys() {
        return filterKeys;
    }

    public static void setFilterKeys(String[] filterKeys) {
        FilterDialogFragment.filterKeys = filterKeys;
    }
}
