/*
 * Holds typed references to the views of the inbox detail layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * tool_bar view in its own ToolbarLayoutFffBinding, and passes all the views to the constructor.
 * The first id not found ends the lookups, and its resource name is put into a
 * NullPointerException. getRoot returns the root LinearLayout.
 */
package com.zenneto.citynexus.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alromex.dependency.databinding.ToolbarLayoutFffBinding;

import app.resources6.ViewIds;
import app.resources6.LayoutIds;

public final class ActivityInboxDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button btnCheckIn;
    @NonNull
    public final Button btnCheckOut;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout layoutCheck;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout iconLayout;
    /**
     * Holds the nested binding built from the tool_bar view, not the view itself; the toolbar's
     * children are reached through it.
     */
    @NonNull
    public final ToolbarLayoutFffBinding toolbarBinding;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are stored in the order bind passes them. Fields map from ids as follows:
     * constraintLayout from cl_layout, iconImage from iv_icon, contentLayout from ll_content,
     * iconLayout from ll_icon, contentText from tv_content, labelText from tv_label, timeText from
     * tv_time, titleText from tv_title.
     */
    public ActivityInboxDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckIn, @NonNull Button btnCheckOut, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iconImage, @NonNull LinearLayout layoutCheck, @NonNull LinearLayout contentLayout, @NonNull LinearLayout iconLayout, @NonNull ToolbarLayoutFffBinding toolbarBinding, @NonNull TextView contentText, @NonNull TextView tvDesc, @NonNull TextView labelText, @NonNull TextView tvSuccess, @NonNull TextView timeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.btnCheckIn = btnCheckIn;
        this.btnCheckOut = btnCheckOut;
        this.constraintLayout = constraintLayout;
        this.iconImage = iconImage;
        this.layoutCheck = layoutCheck;
        this.contentLayout = contentLayout;
        this.iconLayout = iconLayout;
        this.toolbarBinding = toolbarBinding;
        this.contentText = contentText;
        this.tvDesc = tvDesc;
        this.labelText = labelText;
        this.tvSuccess = tvSuccess;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean bl) {
        View view2 = inflater.inflate(LayoutIds.activity_inbox_detail, group, false);
        if (bl) {
            group.addView(view2);
        }
        return ActivityInboxDetailBinding.bind(view2);
    }

    @NonNull
    public static ActivityInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityInboxDetailBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInboxDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a failure it still names the missing
        // view; for example, if only btn_check_out is absent, the message ends with
        // btn_check_out's resource name.
        int id = ViewIds.btn_check_in;
        Button button2 = (Button)ViewBindings.findChildViewById(rootView, id);
        if (button2 != null) {
            id = ViewIds.btn_check_out;
            Button button3 = (Button)ViewBindings.findChildViewById(rootView, id);
            if (button3 != null) {
                id = ViewIds.cl_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                if (constraintLayout != null) {
                    id = ViewIds.iv_icon;
                    ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ViewIds.layout_check;
                        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                        if (linearLayout != null) {
                            id = ViewIds.ll_content;
                            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout2 != null) {
                                id = ViewIds.ll_icon;
                                LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                if (linearLayout3 != null) {
                                    id = ViewIds.tool_bar;
                                    // The view is kept as a plain View and handed to
                                    // ToolbarLayoutFffBinding.bind, which resolves its own
                                    // children before the next lookup runs.
                                    View view2 = ViewBindings.findChildViewById(rootView, id);
                                    if (view2 != null) {
                                        ToolbarLayoutFffBinding toolbarLayoutFffBinding = ToolbarLayoutFffBinding.bind(view2);
                                        id = ViewIds.tv_content;
                                        TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (textView != null) {
                                            id = ViewIds.tv_desc;
                                            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (textView2 != null) {
                                                id = ViewIds.tv_label;
                                                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (textView3 != null) {
                                                    id = ViewIds.tv_success;
                                                    TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (textView4 != null) {
                                                        id = ViewIds.tv_time;
                                                        TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (textView5 != null) {
                                                            id = ViewIds.tv_title;
                                                            TextView textView6 = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (textView6 != null) {
                                                                // rootView itself must be a LinearLayout, or this
                                                                // cast throws ClassCastException after every lookup
                                                                // has succeeded.
                                                                LinearLayout root = (LinearLayout)rootView;
                                                                return new ActivityInboxDetailBinding(root, button2, button3, constraintLayout, imageView, linearLayout, linearLayout2, linearLayout3, toolbarLayoutFffBinding, textView, textView2, textView3, textView4, textView5, textView6);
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
        // Reached only after a failed lookup; getResourceName turns the id left in id into its
        // full resource name for the message.
        String string = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
