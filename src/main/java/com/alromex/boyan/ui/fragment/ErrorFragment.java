/*
 * Fragment that only inflates the error layout; it holds no state or logic of its own.
 */
package com.alromex.boyan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zenneto.citynexus.cn20.R;

public class ErrorFragment extends Fragment {
     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          // Passing false leaves attaching the view to container to the fragment manager.
          View view = inflater.inflate(R.layout.fragment_error, container, false);

          return view;
     }
}
