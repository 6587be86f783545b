/*
 * Holds the two row kinds of the tutorial list under one RecyclerView holder type, each built from
 * its view binding's root. Step rows keep their binding so that bindItem can fill them later.
 * Divider rows carry no data.
 */
package com.alromex.home.ui.main.ecard.ecard_tutorial;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alromex.home.databinding.EcardTutorialItemBinding;
import com.alromex.home.databinding.TutorialDividerItemBinding;

import tutorial.TutorialItem;

public abstract class EcardTutorialVH extends RecyclerView.ViewHolder {

    public EcardTutorialVH(@NonNull ViewBinding binding) {
        super(binding.getRoot());
    }

    public static final class EcardItemVH extends EcardTutorialVH {
        public final EcardTutorialItemBinding binding;

        public EcardItemVH(@NonNull EcardTutorialItemBinding binding) {
            super(binding);
            this.binding = binding;
        }

        /**
         * This copies icon, title, number and description onto the row. The holder is reused, so
         * each of these fields is set again on every bind.
         */
        public final void bindItem(@NonNull TutorialItem item) {
            binding.ivIcon.setImageResource(item.getIconRes());
            binding.tvTitle.setText(item.getTitle());
            binding.tvNumber.setText(item.getNumber());
            binding.tvDescription.setText(item.getDescription());
        }
    }

    /**
     * The divider is static layout, so the adapter never binds anything to it.
     */
    public static final class EcardDividerVH extends EcardTutorialVH {
        public EcardDividerVH(@NonNull TutorialDividerItemBinding binding) {
            super(binding);
        }
    }
}
