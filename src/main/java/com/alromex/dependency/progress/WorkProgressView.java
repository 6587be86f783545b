/*
 * Container that inflates a layout holding a RecyclerView and shows a list of ProgressBean items.
 * Constructors inflate the layout into this view. onFinishInflate then finds the RecyclerView and
 * attaches an adapter built on the shared progressList. updateProgress refills that same list in
 * place and notifies the adapter.
 */
package com.alromex.dependency.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources12.ResourceIds;
import res.LayoutRes;

import com.alromex.dependency.adapter.WorkProgressAdapter;
import com.alromex.dependency.bean.ProgressBean;

import db.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkProgressView extends LinearLayout {
    public RecyclerView recyclerView;

    public WorkProgressAdapter adapter;

    /**
     * Handed to the adapter, so it is refilled in place rather than replaced; a new list object
     * would leave the adapter showing the old one.
     */
    public List<ProgressBean> progressList = new ArrayList<>();

    public void updateProgress(List<ProgressBean> list) {
        progressList.clear();
        progressList.addAll(StringUtils.safeList(list));
        // Requires onFinishInflate to have run, since the adapter is created there. The whole list
        // is rebound rather than diffed.
        adapter.notifyDataSetChanged();
    }

    public WorkProgressView(Context context) {
        super(context);
        initView(context);
    }

    public WorkProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public WorkProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(ResourceIds.rcv_progress);
        adapter = new WorkProgressAdapter(progressList);
        recyclerView.setAdapter(adapter);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(LayoutRes.view_work_progress, this, true);

    }
}
