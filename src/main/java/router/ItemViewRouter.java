package router;

import android.view.View;
import android.view.ViewGroup;

import com.alromex.home.bean.PageItemBean;

/**
 * Builds the view of one home-feed block (HomeViewRouterControl picks the router by the block's
 * template type).
 */
public interface ItemViewRouter {
    View createItemView(ViewGroup parent, PageItemBean entry);
}
