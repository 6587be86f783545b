package authorised.model;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.alromex.dependency.KotlinEpoxyHolder;
import com.zenneto.citynexus.cn20.R;

/** The hint row of a role nobody holds: what the role does (a string resource). */
public abstract class AuthorisedHintModelBase extends EpoxyModelWithHolder<AuthorisedHintModelBase.AuthorisedHintHolder> {
    private Integer hintTextRes;

    public Integer hintTextRes() {
        return hintTextRes;
    }

    public void hintTextRes(Integer hintTextRes) {
        this.hintTextRes = hintTextRes;
    }

    @Override
    public void bind(AuthorisedHintHolder holder) {
        if (hintTextRes != null) {
            ((TextView) holder.getView().findViewById(R.id.tv_hint)).setText(hintTextRes);
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_authorised_hint;
    }

    public static class AuthorisedHintHolder extends KotlinEpoxyHolder {
    }
}
