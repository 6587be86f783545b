/*
 * Feeds the tutorial RecyclerView from a list in which null stands for a divider and any other
 * entry is a step. getItemViewType maps each position to a view type, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder fills only step holders.
 */
package com.alromex.home.ui.main.ecard.ecard_tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alromex.home.databinding.EcardTutorialItemBinding;
import com.alromex.home.databinding.TutorialDividerItemBinding;

import tutorial.TutorialItem;

import java.util.List;

public final class TutorialAdapter extends RecyclerView.Adapter<EcardTutorialVH> {
    /**
     * The list is used as given, with null entries allowed, and its size is the row count.
     */
    public final List<TutorialItem> items;

    public TutorialAdapter(List<TutorialItem> listData) {
        this.items = listData;
    }

    @Override
    public void onBindViewHolder(@NonNull EcardTutorialVH holder, int position) {
        // Divider holders are skipped, and the null check keeps bindItem from ever getting a
        // divider entry.
        if (holder instanceof EcardTutorialVH.EcardItemVH) {
            TutorialItem item = items.get(position);
            if (item != null) {
                //noinspection DataFlowIssue
                ((EcardTutorialVH.EcardItemVH) holder).bindItem(item);
            }
        }
    }

    @NonNull
    @Override
    public EcardTutorialVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EcardTutorialVH result;
        // DIVIDER inflates the divider layout, and any other view type gets a step row.
        if (viewType == EcardTutorialViewType.DIVIDER.ordinal()) {
            TutorialDividerItemBinding binding = TutorialDividerItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            result = new EcardTutorialVH.EcardDividerVH(binding);
        } else {
            EcardTutorialItemBinding binding = EcardTutorialItemBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            result = new EcardTutorialVH.EcardItemVH(binding);
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        // For [step, null, step, null, step] this gives 1, 0, 1, 0, 1, because DIVIDER has ordinal
        // 0 and ITEM has ordinal 1.
        if (items.get(position) == null) {
            return EcardTutorialViewType.DIVIDER.ordinal();
        }
        return EcardTutorialViewType.ITEM.ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
