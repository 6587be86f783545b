/*
 * Shows the three-step e-namecard tutorial as a list from TutorialAdapter. It binds the inflated
 * view, sets the toolbar title and attaches the adapter. Both the back button and the toolbar
 * close icon pop the parent back stack, which undoes the add that EcardActivity.showFragment
 * recorded.
 */
package com.alromex.home.ui.main.ecard.ecard_tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alromex.home.databinding.FragmentEcardTutorialBinding;

import java.util.Arrays;

import tutorial.TutorialItem;

import app.resources12.DrawableIds;
import app.resources12.LayoutRes2;
import app.resources12.StringIds;

public final class EcardTutorialFragment extends Fragment {
    /**
     * This stays null until onViewCreated binds the view, so nothing may read it before then.
     */
    public FragmentEcardTutorialBinding binding;
    // null entries are shown as dividers between the steps
    public final TutorialAdapter adapter = new TutorialAdapter(Arrays.asList(
            new TutorialItem(
                    DrawableIds.ic_ecard_tutorial_1, "1",
                    "Show", "your QR code"
            ),
            null,
            new TutorialItem(
                    DrawableIds.ic_ecard_tutorial_2, "2",
                    "Scan", "the QR code"
            ),
            null,
            new TutorialItem(
                    DrawableIds.ic_ecard_tutorial_3, "3",
                    "View", "your E-Namecard"
            ))
    );

    /**
     * The layout id is passed to Fragment so the framework inflates it. That is why onViewCreated
     * only binds the existing view and does not inflate one.
     */
    public EcardTutorialFragment() {
        super(LayoutRes2.fragment_ecard_tutorial);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding = FragmentEcardTutorialBinding.bind(view);
        binding.toolbar.tvTitle.setText(getString(StringIds.e_name_card));
        binding.rvTutorial.setAdapter(adapter);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.toolbar.ivClose.setOnClickListener(this::onCloseClick);
    }

    /**
     * Popping reverses the transaction that added this fragment, so the activity's screen shows
     * again.
     */
    private void onBackClick(@NonNull View view) {
        getParentFragmentManager().popBackStack();
    }

    /**
     * This does the same as the back button, so both controls leave the tutorial the same way.
     */
    private void onCloseClick(@NonNull View view) {
        getParentFragmentManager().popBackStack();
    }

    public final FragmentEcardTutorialBinding getBinding() {
        return binding;
    }

    public final void setBinding(FragmentEcardTutorialBinding binding) {
        this.binding = binding;
    }
}
