package router;

import android.view.View;
import android.view.ViewGroup;

import com.alromex.home.bean.PageItemBean;
import com.alromex.home.view.BlockRequestsView;

/**
 * BLOCK_REQUEST: "My requests", the first pending request and "View all" when there are more; no
 * view when there is none.
 */
public class RequestRouter implements ItemViewRouter {
    @Override
    public View createItemView(ViewGroup parent, PageItemBean entry) {
        if (entry.getList() == null || entry.getList().isEmpty()) {
            return null;
        }
        BlockRequestsView view = new BlockRequestsView(parent.getContext());
        view.setListData(entry.getBlockName(), entry.getList().size() > 1, entry.getList());
        return view;
    }
}
