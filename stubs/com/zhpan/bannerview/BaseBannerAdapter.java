package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zhpan's banner adapter (com.github.zhpanvip:bannerviewpager, not served; members
 * under the library's names): one page per item, inflated from the subclass's layout.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /** The banner items. */
    protected List<T> mList = new ArrayList<>();
    @Nullable
    private BannerViewPager.OnPageClickListener pageClickListener;

    /** Binds one item to its page. */
    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The layout of pages of this view type. */
    public abstract int getLayoutId(int viewType);

    /** The view type of the page at this position. */
    public int getViewType(int position) {
        return 0;
    }

    void setData(@Nullable List<T> data) {
        mList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        notifyDataSetChanged();
    }

    List<T> getData() {
        return mList;
    }

    void setPageClickListener(@Nullable BannerViewPager.OnPageClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder<T> holder = new BaseViewHolder<>(itemView);
        itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(view, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        bindData(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
