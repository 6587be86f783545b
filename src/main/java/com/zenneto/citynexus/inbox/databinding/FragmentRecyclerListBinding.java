/*
 * Holds typed references to the views of the fragment_recycler_list layout, whose root is a
 * SmartRefreshLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and fails fast on the first one that is absent.
 */
package com.zenneto.citynexus.inbox.databinding;

import com.zenneto.citynexus.inbox.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.resources6.LayoutIds;
import app.resources6.ViewIds;

/**
 * A view binding class that holds references to the views of the fragment_recycler_list layout.
 * Root view: com.scwang.smart.refresh.layout.SmartRefreshLayout
 */
public final class FragmentRecyclerListBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object as refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * The view with ID R.id.list_null.
   */
  @NonNull
  public final LinearLayout listLayout;

  /**
   * Looked up under ViewIds.next.
   */
  @NonNull
  public final TextView nextText;

  /**
   * Never looked up by id: bind casts the root itself, so this always equals rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view with ID R.id.rv_list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up under ViewIds.tv_total.
   */
  @NonNull
  public final TextView totalText;

  public FragmentRecyclerListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout listLayout, @NonNull TextView nextText,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.nextText = nextText;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachment off so that layout params still come from parent, then adds the view
   * by hand; when attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order: list_null, next, rv_list, tv_total. The first null
   * lookup leaves its id in id and skips to the throw, so the message names only that view. A root
   * that is not a SmartRefreshLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static FragmentRecyclerListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.list_null;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = ViewIds.next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      // Needs no null check, because it is the root rather than a child lookup.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = ViewIds.rv_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.tv_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new FragmentRecyclerListBinding((SmartRefreshLayout) rootView, listLayout, nextText,
          refreshLayout, recyclerView, totalText);
    }
    // id still holds the lookup that failed, so it resolves to a name such as the entry name for
    // tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
