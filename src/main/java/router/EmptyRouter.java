package router;

import android.view.View;
import android.view.ViewGroup;

import com.alromex.home.bean.PageItemBean;
import com.alromex.home.view.ViewAdapterEmpty;

/**
 * BLOCK_EMPTY: the blank space that ends a page.
 */
public class EmptyRouter implements ItemViewRouter {
    @Override
    public View createItemView(ViewGroup parent, PageItemBean entry) {
        return new ViewAdapterEmpty(parent.getContext());
    }
}
