/*
 * Runs a three-step account deletion that is driven by the delete_care string. In "first_view" the
 * contact section is shown, and the button opens a confirm dialog whose Confirm switches to the
 * reason-and-feedback form ("upload_view"). In that state the button checks the form and calls the
 * presenter. resDeleteAccount shows the success panel and sets "SUCCESS_view", where the button
 * returns to the home screen. The reason label is a public static TextView, so it can be reached
 * from outside this instance until onDestroy releases it.
 */
package com.alromex.home_view.ui.appseting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenneto.citynexus.navigation.base.PageUtilsKt;
import com.alromex.dependency.button.ButtonsView;
import com.alromex.dependency.spanner.CommonCenterDmlDialog;
import com.alromex.frame.mvp.BaseMvpActivity;
import com.alromex.home_view.mvp.contract.DeleteAccountContract;
import com.alromex.home_view.mvp.presenteer.DeleteAccountPresenter;
import com.alromex.home_view.spanner.Myspanner;
import com.alromex.net.bean.UserManger;

import db.StringUtils;
import db.ResourceUtils;

import counter.TextCounter;

import app.res2.DrawableIds;
import app.res2.LayoutIds;
import app.resources12.ResourceIds;
import app.res2.StringResourceIds;

import mr.DeleteAccountModel;

/**
 * 删除账号
 */
public class DeleteAccount extends BaseMvpActivity<DeleteAccountContract.IView, DeleteAccountPresenter> implements DeleteAccountContract.IView {
    /**
     * The state moves from "first_view" to "upload_view" on dialog confirm, then to "SUCCESS_view"
     * on the server reply. Any other value makes the button do nothing.
     */
    private String delete_care = "first_view";
    private LinearLayout l_reason, contactCare, submit_delete_care, delete_user_success;
    public static TextView reason;
    private EditText feedback_ed;
    private TextView reason_erro, feedback_erro, feedback_tv, next_submit;

    private void setSubmitBody() {

        // The prompt text "Select Delete Account Reason" counts as no reason chosen, the same as
        // empty text.
        if ("Select Delete Account Reason".equals(reason.getText().toString())) {
            l_reason.setBackgroundResource(DrawableIds.notedittext);
            reason_erro.setVisibility(View.VISIBLE);
            return;
        }
        if (StringUtils.isEmpty(reason.getText().toString())) {
            l_reason.setBackgroundResource(DrawableIds.notedittext);
            reason_erro.setVisibility(View.VISIBLE);
            return;
        }
        // Feedback is checked only after the reason passes, so one press marks at most one field.
        if (StringUtils.isEmpty(feedback_ed.getText().toString())) {
            feedback_ed.setBackgroundResource(DrawableIds.notedittext);
            feedback_erro.setVisibility(View.VISIBLE);
            return;
        }

        // Sends the cached user's id, the chosen reason text and the typed feedback.
        presenter.reqDeleteAccount(UserManger.getCdlUser().getUser().getId(), reason.getText().toString(), feedback_ed.getText().toString());
    }

    @Override
    public void initData() {
        next_submit.setOnClickListener(v -> {
            switch (delete_care) {
                case "first_view":
                    // State changes only on Confirm. Cancel leaves "first_view", so the next press
                    // opens the dialog again.
                    CommonCenterDmlDialog spanner = new CommonCenterDmlDialog("Delete Account",
                            "Once you delete this account profile,you will not be able to undo it.",
                            "Confirm",
                            "Cancel",
                            new ButtonsView.ButtonActionListener() {
                                @Override
                                public void onConfirm() {
                                    contactCare.setVisibility(View.GONE);
                                    submit_delete_care.setVisibility(View.VISIBLE);
                                    delete_user_success.setVisibility(View.GONE);
                                    next_submit.setText("Submit");
                                    delete_care = "upload_view";
                                }
                            });
                    spanner.show(getSupportFragmentManager().beginTransaction(), "SelectDeleteAccountSpanner");
                    break;
                case "upload_view":
                    setSubmitBody();
                    break;
                case "SUCCESS_view":
                    PageUtilsKt.backToHome(this);
                    break;
            }
        });
        // One picker instance is created here and shown again on every tap of the reason row.
        Myspanner spanner = new Myspanner("DeleteAccountSpanner");
        // A tap clears any reason error before the picker opens.
        l_reason.setOnClickListener(v -> {
            l_reason.setBackgroundResource(DrawableIds.ediitexts);
            reason_erro.setVisibility(View.GONE);
            spanner.show(getSupportFragmentManager().beginTransaction(), "SelectDelete");
        });
        feedback_ed.setOnClickListener(v -> {
            feedback_ed.setBackgroundResource(DrawableIds.ediitexts);
            feedback_erro.setVisibility(View.GONE);
        });
    }

    @Override
    public void intView() {
        initBar(ResourceUtils.getString(StringResourceIds.delete_user_account_title));
        reason_erro = findViewById(ResourceIds.reason_erro);
        feedback_erro = findViewById(ResourceIds.feedback_erro);
        contactCare = findViewById(ResourceIds.ContactCare);
        submit_delete_care = findViewById(ResourceIds.submit_delete_care);
        delete_user_success = findViewById(ResourceIds.delete_user_success);
        next_submit = findViewById(ResourceIds.home_view_next);
        l_reason = findViewById(ResourceIds.l_reason);
        reason = findViewById(ResourceIds.reason);
        feedback_ed = findViewById(ResourceIds.feedback_ed);
        feedback_tv = findViewById(ResourceIds.feedback_tv);
        // Every edit of feedback_ed is passed through the TextCounter watcher, which is given
        // feedback_tv and the value 300.
        TextCounter textLimiter = new TextCounter(feedback_ed, feedback_tv, this, 300, "Create Care");
        feedback_ed.addTextChangedListener(textLimiter.watcher);
        // delete_care starts as "first_view", so a new screen always opens on the contact section.
        if (delete_care.equals("first_view")) {
            contactCare.setVisibility(View.VISIBLE);
            submit_delete_care.setVisibility(View.GONE);
            delete_user_success.setVisibility(View.GONE);
        }
    }

    @Override
    public int bandLayout() {
        return LayoutIds.activity_delete_account;
    }

    @Override
    public DeleteAccountPresenter createPresenter() {
        return new DeleteAccountPresenter(new DeleteAccountModel());
    }

    /**
     * The status string is not read. Any reply switches to the success panel and makes the button
     * go home.
     */
    @Override
    public void resDeleteAccount(String status) {
        contactCare.setVisibility(View.GONE);
        submit_delete_care.setVisibility(View.GONE);
        delete_user_success.setVisibility(View.VISIBLE);
        next_submit.setText("Go back to homescreen");
        delete_care = "SUCCESS_view";
    }

    @Override
    public void onDestroy() {
        // The static field is cleared only if it still points at this activity's view, so a view
        // held by another instance is left alone.
        if (reason == findViewById(ResourceIds.reason)) {
            reason = null;
        }
        super.onDestroy();
    }
}
