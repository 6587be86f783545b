/*
 * Fragment whose inflated view holds one button that opens another page by route string.
 * onCreateView inflates the layout, looks the button up, then attaches the listener, and returns
 * the view. The lookup must come first, or setUpClickListener would dereference a null
 * createButton.
 */
package com.alromex.home_view.ui.air_vp_ui.hr_ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;

import app.res2.LayoutIds;
import app.resources12.ResourceIds;

public class NewAccount extends Fragment {

    public TextView createButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_new_account, container, false);

        initview(view);
        setUpClickListener();
        return view;
    }

    private void openAccessAddedPage(View view) {
        // Passes null as the page arguments, so the opened page gets no extras from this fragment.
        PageUtilsKt.startPage(requireActivity(), "/homeview/ui_hrui_accessadded", null);
    }

    public final void setUpClickListener() {
        this.createButton.setOnClickListener(this::openAccessAddedPage);
    }

    public final void initview(View view) {
        // Must run before setUpClickListener, which uses the field set here.
        this.createButton = view.findViewById(ResourceIds.abs);
    }

}
