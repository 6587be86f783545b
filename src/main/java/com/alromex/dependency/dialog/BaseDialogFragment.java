package com.alromex.dependency.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the full-screen dialogs: shows getLayoutId() (as rootView), then runs initStatusBar and
 * initData; window is the dialog's window, filling the screen, from onStart on.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public View rootView;
    public Window window;

    public abstract int getLayoutId();

    public void initStatusBar() {
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStatusBar();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            window = getDialog().getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }
}
