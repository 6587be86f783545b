package authorised.model;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alromex.dependency.KotlinEpoxyHolder;
import com.zenneto.citynexus.cn20.R;

/**
 * A role's header row of the authorised personnel list: the role's name (a string resource)
 * and, when the role has nobody, "Add user" with its listener.
 */
public abstract class AuthorisedHeaderModelBase extends EpoxyModelWithHolder<AuthorisedHeaderModelBase.AuthorisedHeaderHolder> {
    private Integer headerTextRes;
    private boolean shouldShowAddUser;
    private View.OnClickListener onClickAddUserListener;

    public Integer headerTextRes() {
        return headerTextRes;
    }

    public void headerTextRes(Integer headerTextRes) {
        this.headerTextRes = headerTextRes;
    }

    public boolean shouldShowAddUser() {
        return shouldShowAddUser;
    }

    public void shouldShowAddUser(boolean shouldShowAddUser) {
        this.shouldShowAddUser = shouldShowAddUser;
    }

    public View.OnClickListener onClickAddUserListener() {
        return onClickAddUserListener;
    }

    public void onClickAddUserListener(View.OnClickListener onClickAddUserListener) {
        this.onClickAddUserListener = onClickAddUserListener;
    }

    @Override
    public void bind(AuthorisedHeaderHolder holder) {
        TextView header = holder.getView().findViewById(R.id.tv_header);
        if (headerTextRes != null) {
            header.setText(headerTextRes);
        }
        View addUser = holder.getView().findViewById(R.id.tv_add_user);
        addUser.setVisibility(shouldShowAddUser ? View.VISIBLE : View.GONE);
        addUser.setOnClickListener(onClickAddUserListener);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_authorised_header;
    }

    /** A row holder of the list. */
    public static class Holder extends KotlinEpoxyHolder {
    }

    public static class AuthorisedHeaderHolder extends Holder {
    }
}
