package com.alromex.dependency.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.dependency.bean.ProgressBean;
import com.zenneto.citynexus.cn20.R;

import java.util.List;

/**
 * The steps of a WorkProgressView, one row each: a round number badge (green when the step is
 * reached, grey when not), the title and the description. items is the view's own list.
 */
public class WorkProgressAdapter extends RecyclerView.Adapter<WorkProgressAdapter.StepHolder> {
    private static final int LIT = Color.parseColor("#27AE60");
    private static final int UNLIT = Color.parseColor("#BDBDBD");

    public final List<ProgressBean> items;

    public WorkProgressAdapter(List<ProgressBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public StepHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StepHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_work_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StepHolder holder, int position) {
        ProgressBean step = items.get(position);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(step.isLight() ? LIT : UNLIT);
        holder.number.setBackground(badge);
        holder.number.setText(step.getNumber());
        holder.title.setText(step.getTitle());
        holder.title.setTextColor(step.isLight() ? Color.BLACK : UNLIT);
        holder.desc.setText(step.getDesc());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StepHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView title;
        public final TextView desc;

        public StepHolder(@NonNull View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tv_progress_number);
            title = itemView.findViewById(R.id.tv_progress_title);
            desc = itemView.findViewById(R.id.tv_progress_desc);
        }
    }
}
