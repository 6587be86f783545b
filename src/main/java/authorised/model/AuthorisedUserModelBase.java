package authorised.model;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alromex.dependency.KotlinEpoxyHolder;
import com.zenneto.citynexus.cn20.R;

/** A person's row of the authorised personnel list: name and e-mail; a tap opens their detail. */
public abstract class AuthorisedUserModelBase extends EpoxyModelWithHolder<AuthorisedUserModelBase.AuthorisedUserHolder> {
    public String name;
    public String email;
    private View.OnClickListener onClickDetailsListener;

    public View.OnClickListener onClickDetailsListener() {
        return onClickDetailsListener;
    }

    public void onClickDetailsListener(View.OnClickListener onClickDetailsListener) {
        this.onClickDetailsListener = onClickDetailsListener;
    }

    @Override
    public void bind(AuthorisedUserHolder holder) {
        ((TextView) holder.getView().findViewById(R.id.tv_name)).setText(name);
        ((TextView) holder.getView().findViewById(R.id.tv_email)).setText(email);
        holder.getView().setOnClickListener(onClickDetailsListener);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_authorised_user;
    }

    /** A row holder of the list. */
    public static class Holder extends KotlinEpoxyHolder {
    }

    public static class AuthorisedUserHolder extends Holder {
    }
}
