package com.alromex.boyan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenneto.citynexus.cn20.R;

import db.SessionHelper;

/**
 * The login's first tab: new users sign up at the sign-in service, whose page its button opens
 * (the page returns to the app's sign-in redirect).
 */
public class ResceFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resce, container, false);
        view.findViewById(R.id.tv_sign_up).setOnClickListener(v -> SessionHelper.showLogin(requireActivity()));
        return view;
    }
}
