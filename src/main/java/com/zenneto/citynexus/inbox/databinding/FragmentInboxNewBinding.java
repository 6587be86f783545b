/*
 * Holds typed references to the views of the new inbox fragment layout. inflate builds the layout
 * and passes its root to bind. bind looks up 17 required child views by id in a fixed order and
 * builds the binding from them and the root. The first id not found stops the lookups, and its
 * resource name is placed in a NullPointerException. getRoot returns the root RelativeLayout;
 * rlySuccess is a separate RelativeLayout inside it.
 */
package com.zenneto.citynexus.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources6.ViewIds;
import app.resources6.LayoutIds;

public final class FragmentInboxNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button btnMarkRead;
    @NonNull
    public final ImageView ivBarSelect;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView tickIcon;
    @NonNull
    public final LinearLayout lyButton;
    @NonNull
    public final RelativeLayout rlySuccess;
    @NonNull
    public final RecyclerView rvInbox;
    /**
     * A direct androidx Toolbar view, not a nested binding.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBarDone;
    @NonNull
    public final TextView tvBarSelect;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvEmptyInvoice;
    @NonNull
    public final TextView successText;
    @NonNull
    public final TextView successMsgText;
    @NonNull
    public final View vwShadow;
    @NonNull
    public final View statusBarView;

    /**
     * Arguments are stored in the order bind passes them. Fields map from ids as follows:
     * deleteButton from btn_delete, closeIcon from iv_close, tickIcon from iv_tick, titleText from
     * tv_bar_title, successText from tv_success, successMsgText from tv_success_msg, statusBarView
     * from vw_status_bar. Every other field matches its id directly.
     */
    public FragmentInboxNewBinding(@NonNull RelativeLayout rootView, @NonNull Button deleteButton, @NonNull Button btnMarkRead, @NonNull ImageView ivBarSelect, @NonNull ImageView closeIcon, @NonNull ImageView tickIcon, @NonNull LinearLayout lyButton, @NonNull RelativeLayout rlySuccess, @NonNull RecyclerView rvInbox, @NonNull Toolbar toolbar, @NonNull TextView tvBarDone, @NonNull TextView tvBarSelect, @NonNull TextView titleText, @NonNull TextView tvEmptyInvoice, @NonNull TextView successText, @NonNull TextView successMsgText, @NonNull View vwShadow, @NonNull View statusBarView) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.btnMarkRead = btnMarkRead;
        this.ivBarSelect = ivBarSelect;
        this.closeIcon = closeIcon;
        this.tickIcon = tickIcon;
        this.lyButton = lyButton;
        this.rlySuccess = rlySuccess;
        this.rvInbox = rvInbox;
        this.toolbar = toolbar;
        this.tvBarDone = tvBarDone;
        this.tvBarSelect = tvBarSelect;
        this.titleText = titleText;
        this.tvEmptyInvoice = tvEmptyInvoice;
        this.successText = successText;
        this.successMsgText = successMsgText;
        this.vwShadow = vwShadow;
        this.statusBarView = statusBarView;
    }

    @NonNull
    public static FragmentInboxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean bl) {
        View view2 = inflater.inflate(LayoutIds.fragment_inbox_new, group, false);
        if (bl) {
            group.addView(view2);
        }
        return FragmentInboxNewBinding.bind(view2);
    }

    @NonNull
    public static FragmentInboxNewBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the missing view's id;
        // for example, if only vw_status_bar is absent, the 16 earlier lookups succeed and the
        // message ends with vw_status_bar's resource name.
        int id = ViewIds.btn_delete;
        // Each cast assumes the view class the layout declares; a view of another class under the
        // id throws ClassCastException, not the missing-view error.
        Button button2 = (Button)ViewBindings.findChildViewById(rootView, id);
        if (button2 != null) {
            id = ViewIds.btn_mark_read;
            Button button3 = (Button)ViewBindings.findChildViewById(rootView, id);
            if (button3 != null) {
                id = ViewIds.iv_bar_select;
                ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = ViewIds.iv_close;
                    ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (imageView2 != null) {
                        id = ViewIds.iv_tick;
                        ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (imageView3 != null) {
                            id = ViewIds.ly_button;
                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout != null) {
                                id = ViewIds.rly_success;
                                RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                                if (relativeLayout != null) {
                                    id = ViewIds.rv_inbox;
                                    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                                    if (recyclerView != null) {
                                        id = ViewIds.toolbar;
                                        Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                                        if (toolbar != null) {
                                            id = ViewIds.tv_bar_done;
                                            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (textView != null) {
                                                id = ViewIds.tv_bar_select;
                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (textView2 != null) {
                                                    id = ViewIds.tv_bar_title;
                                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (textView3 != null) {
                                                        id = ViewIds.tv_empty_invoice;
                                                        TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (textView4 != null) {
                                                            id = ViewIds.tv_success;
                                                            TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (textView5 != null) {
                                                                id = ViewIds.tv_success_msg;
                                                                TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                if (textView6 != null) {
                                                                    id = ViewIds.vw_shadow;
                                                                    // The shadow and status bar are looked up as plain
                                                                    // Views, so any view class is accepted for these two
                                                                    // ids.
                                                                    View view2 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (view2 != null) {
                                                                        id = ViewIds.vw_status_bar;
                                                                        View view3 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (view3 != null) {
                                                                            // The root itself must be a RelativeLayout for this
                                                                            // cast to succeed.
                                                                            RelativeLayout root = (RelativeLayout)rootView;
                                                                            return new FragmentInboxNewBinding(root, button2, button3, imageView, imageView2, imageView3, linearLayout, relativeLayout, recyclerView, toolbar, textView, textView2, textView3, textView4, textView5, textView6, view2, view3);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full resource name of the
        // id left in id.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
