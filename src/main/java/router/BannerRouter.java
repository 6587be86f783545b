package router;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.alromex.home.bean.PageItemBean;
import com.alromex.home.view.BlockBannerView;

/**
 * BLOCK_BANNER: a titled banner of happening images, paging while its screen is shown.
 */
public class BannerRouter implements ItemViewRouter {
    @Override
    public View createItemView(ViewGroup parent, PageItemBean entry) {
        BlockBannerView view = new BlockBannerView(parent.getContext());
        if (parent.getContext() instanceof LifecycleOwner) {
            view.setLifecycleRegistry(((LifecycleOwner) parent.getContext()).getLifecycle());
        }
        view.setBannerData(entry);
        return view;
    }
}
