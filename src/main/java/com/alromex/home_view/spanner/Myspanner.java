package com.alromex.home_view.spanner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alromex.home_view.ui.appseting.DeleteAccount;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.zenneto.citynexus.cn20.R;

/**
 * The delete-account reason picker ("DeleteAccountSpanner"): a bottom sheet listing the reasons; the
 * one tapped is written into DeleteAccount's reason field and the sheet closes. type names the
 * list the sheet shows; the delete-account reasons are its only list.
 */
public class Myspanner extends BottomSheetDialogFragment {
    private final String type;

    public Myspanner() {
        this(null);
    }

    public Myspanner(String type) {
        this.type = type;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.delete_account_spanner, null);
        LinearLayout reasons = view.findViewById(R.id.ll_reasons);
        for (int i = 0; i < reasons.getChildCount(); i++) {
            View row = reasons.getChildAt(i);
            if (row instanceof TextView) {
                row.setOnClickListener(v -> {
                    if (DeleteAccount.reason != null) {
                        DeleteAccount.reason.setText(((TextView) v).getText());
                    }
                    dismiss();
                });
            }
        }
        dialog.setContentView(view);
        return dialog;
    }
}
