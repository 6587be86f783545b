/*
 * Binds visitor guest items into list rows that show a two-letter avatar, the email and a
 * name-and-mobile line, and hands a tapped row's item to the callback given at construction.
 * createBinding inflates a row without attaching it to its parent, and bindItem fills it. The two
 * comparison overrides separate item identity, which is full equality, from content sameness,
 * which is the email alone.
 */
package com.zenneto.citynexus.visitor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenneto.citynexus.visitor.databinding.AdapterMailItemBinding;
import com.alromex.dependency.adapter.GenericAdapter;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VisitorMailAdapter extends GenericAdapter<AdapterMailItemBinding, VisitorGuestVo> {
    /**
     * Called with the bound item on each row click. The constructor narrows its wildcard type with
     * an unchecked cast.
     */
    public final Function1<VisitorGuestVo, Unit> onClick;

    public VisitorMailAdapter(Function1<? super VisitorGuestVo, Unit> onClick) {
        this.onClick = (Function1<VisitorGuestVo, Unit>) onClick;
    }

    @Override
    public void bindItem(AdapterMailItemBinding binding, VisitorGuestVo data, int position) {
        TextView textView = binding.tvAvatar;
        String email = data.getEmail();
        Locale locale = Locale.ROOT;
        // The avatar text is the email's first two characters, upper-cased in the root locale so
        // device language cannot change the letters, such as the Turkish dotted i.
        String initials = StringsKt.take(email, 2).toUpperCase(locale);
        textView.setText(initials);
        binding.tvEmail.setText(data.getEmail());
        binding.tvNameMobile.setText(data.getNameAndMobileNo());
        // The listener captures this row's data, and setting it again on rebind replaces the
        // earlier listener, so a reused row reports its current item.
        binding.getRoot().setOnClickListener(v -> handleItemClick(this, data, v));
    }

    @Override
    public boolean areContentsSame(VisitorGuestVo oldItem, VisitorGuestVo newItem) {
        // Only the email is compared, so two items with equal emails but different names or
        // mobiles count as the same content.
        return Intrinsics.areEqual(oldItem.getEmail(), newItem.getEmail());
    }

    @Override
    public boolean areItemsSame(VisitorGuestVo oldItem, VisitorGuestVo newItem) {
        // Uses null-aware equals on the whole item, which is stricter than the content check:
        // items that differ only in name are different items yet the same content.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public AdapterMailItemBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return AdapterMailItemBinding.inflate(inflater, parent, false);
    }

    /**
     * Static target of the click lambda; the clicked view argument is ignored and only the item is
     * forwarded.
     */
    public static final void handleItemClick(VisitorMailAdapter adapter, VisitorGuestVo data, View it) {
        adapter.onClick.invoke(data);
    }
}
