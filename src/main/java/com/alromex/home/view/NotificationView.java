/*
 * Wraps an inflated notification header that shows an icon, a title and a description, plus two
 * action texts. setData fills the texts and loads the icon, and setNotificationViewCallBack routes
 * taps on the action texts to a caller-supplied callback. The child views are public fields, so
 * callers can also reach them directly.
 */
package com.alromex.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alromex.net.bean.UserManger;

import image.ImageLoader;

import app.resources12.ResourceIds;
import app.resources12.LayoutRes2;

public class NotificationView extends LinearLayout {
    public ImageView iv_notification_icon;
    public TextView tv_notification_title;
    public TextView tv_notification_desc;
    public TextView tv_more;
    public TextView tv_dismiss;

    public NotificationView(Context context) {
        super(context);
        initContext(context);
    }

    private void initContext(Context mContext)
    {
        LayoutInflater.from(mContext).inflate(LayoutRes2.view_header_notification, this, true);

        iv_notification_icon = findViewById(ResourceIds.iv_notification_icon);
        tv_notification_title = findViewById(ResourceIds.tv_notification_title);
        tv_notification_desc = findViewById(ResourceIds.tv_notification_desc);
        tv_more = findViewById(ResourceIds.tv_more);
        tv_dismiss = findViewById(ResourceIds.tv_dismiss);
    }

    /**
     * The texts are set as given. The icon is loaded by ImageLoader from noti_icon with the access
     * token of the user token held by UserManger, and getAccessToken is called on that token
     * object directly, so it must be non-null here.
     */
    public void setData(String noti_title,String noti_desc,String noti_icon) {
        tv_notification_title.setText(noti_title);
        tv_notification_desc.setText(noti_desc);
        ImageLoader.load(getContext(), noti_icon, iv_notification_icon, UserManger.getOktaToken().getAccessToken());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Tapping tv_more calls learMore and tapping tv_dismiss calls dismiss. Calling this again
     * replaces both listeners, and a text view the layout lacks is skipped.
     */
    public void setNotificationViewCallBack(NotificationViewCallBack callBack) {
        if (tv_more != null) {
            tv_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.learMore();
                }
            });
        }

        if (tv_dismiss != null) {
            tv_dismiss.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.dismiss();
                }
            });
        }
    }

    /**
     * Callbacks for the two action texts, run from click listeners on the main thread.
     */
    public interface NotificationViewCallBack {
        void learMore();
        void dismiss();
    }

    /**
     * All constructors inflate through initContext, so the public view fields are set by the time
     * construction returns.
     */
    public NotificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }
    public NotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContext(context);
    }
    public NotificationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initContext(context);
    }
}
