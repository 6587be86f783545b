/*
 * Adapter for inbox filter choices, where the item with id 1 acts as an all switch. Each row shows
 * the name and checkbox of its InboxFilterModel and is tinted when checked. A tap flips either
 * every entry or a single one, updates the models in place and refreshes the rows. It then passes
 * the whole current list to the callback given at construction. The single-item path keeps the all
 * entry in step with the others and assumes that entry sits at index 0.
 */
package com.alromex.home.ui.main.inbox.filter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.StabilityInferred;

import com.alromex.dependency.adapter.GenericAdapter;
import com.alromex.home.databinding.AdapterInboxFilterItemBinding;
import com.alromex.net.bean.inbox.InboxFilterModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.resources12.ColorIds;

import kotlin.Unit;

@StabilityInferred(
        parameters = 0
)
public final class InboxFilterAdapter extends GenericAdapter<AdapterInboxFilterItemBinding, InboxFilterModel> {
    /**
     * Receives the full current list after every change made by a tap, so the caller can read
     * every check state at once.
     */
    public final Function1<List<InboxFilterModel>, Unit> clickListener;

    public InboxFilterAdapter(final Function1<? super List<InboxFilterModel>, Unit> onClick) {
        super();
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.clickListener = (Function1<List<InboxFilterModel>, Unit>) onClick;
    }

    @Override
    public AdapterInboxFilterItemBinding createBinding(final LayoutInflater inflater, final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        final AdapterInboxFilterItemBinding binding = AdapterInboxFilterItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return binding;
    }

    @Override
    public void bindItem(final AdapterInboxFilterItemBinding binding, final InboxFilterModel data, final int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        binding.nameText.setText(data.getName());
        binding.checkBox.setChecked(data.isCheck());
        // Checked rows get the color_fff8f1 background and others white, so the tint follows the
        // model each time the row is rebound.
        int colorInt;
        if (data.isCheck()) {
            colorInt = binding.getRoot().getContext().getColor(ColorIds.color_fff8f1);
        } else {
            colorInt = binding.getRoot().getContext().getColor(ColorIds.white);

        }

        binding.getRoot().setBackgroundColor(colorInt);
        binding.getRoot().setOnClickListener((view) -> handleItemClick(data, this, position, view));
    }

    @Override
    public boolean areItemsSame(final InboxFilterModel oldItem, final InboxFilterModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows are matched by id alone; content changes are judged separately by areContentsSame
        // through equals.
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Tap handler for one row. It inverts the tapped item's current state, so tapping a checked
     * all entry unchecks every item.
     */
    public static final void handleItemClick(InboxFilterModel data, InboxFilterAdapter adapter, int position, View it) {
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The item with id 1 toggles every entry at once
        if (data.getId() == 1) {
            adapter.setAllChecked(!data.isCheck());
        } else {
            adapter.setItemChecked(!data.isCheck(), position);
        }

    }

    @Override
    public boolean areContentsSame(final InboxFilterModel oldItem, final InboxFilterModel newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /**
     * Sets the item at position, then recomputes the entry at index 0 from all items whose id is
     * above 1. Example: with ids 1, 2, 3 and only 2 checked, checking 3 marks index 0 checked, and
     * later unchecking 2 clears it again. Items with id 1 or lower are left out of that test, and
     * when no other items exist, index 0 is simply checked.
     */
    public final void setItemChecked(boolean isChecked, int position) {
        this.getCurrentList().get(position).setCheck(isChecked);
        this.notifyItemChanged(position);
        InboxFilterModel allItem = this.getCurrentList().get(0);
        Iterable currentList = this.getCurrentList();
        Collection filtered = new ArrayList();
        Iterator iterator = currentList.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            InboxFilterModel it = (InboxFilterModel) element;
            boolean matches;
            if (!(it.getId() > 1)) {
                matches = false;
            } else {
                matches = true;
            }

            if (matches) {
                filtered.add(element);
            }
        }

        List allDataWithOutAll = (List) filtered;
        if (!allDataWithOutAll.isEmpty()) {
            Iterable others = allDataWithOutAll;
            Iterator othersIterator = others.iterator();

            // The "all" entry is checked only when every other entry is checked
            boolean checked;
            while (true) {
                if (othersIterator.hasNext()) {
                    Object other = othersIterator.next();
                    InboxFilterModel it = (InboxFilterModel) other;
                    if (it.isCheck()) {
                        continue;
                    }

                    checked = false;
                    break;
                }

                checked = true;
                break;
            }

            allItem.setCheck(checked);
            this.notifyItemChanged(0);
        } else {
            allItem.setCheck(true);
            this.notifyItemChanged(0);
        }

        // The listener runs after both row refreshes, so it sees the recomputed all entry.
        this.clickListener.invoke(this.getCurrentList());
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setAllChecked(boolean isChecked) {
        Iterable currentList = this.getCurrentList();
        Iterator iterator = currentList.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            InboxFilterModel it = (InboxFilterModel) element;
            it.setCheck(isChecked);
        }

        this.notifyDataSetChanged();
        this.clickListener.invoke(this.getCurrentList());
    }
}
