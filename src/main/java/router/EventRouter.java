package router;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.alromex.home.bean.PageItemBean;
import com.alromex.home.view.BlockEventsView;

/**
 * BLOCK_EVENT: a titled carousel of event cards ending with a card that opens the block's list.
 */
public class EventRouter implements ItemViewRouter {
    @Override
    public View createItemView(ViewGroup parent, PageItemBean entry) {
        BlockEventsView view = new BlockEventsView(parent.getContext());
        if (parent.getContext() instanceof LifecycleOwner) {
            view.setLifecycleRegistry(((LifecycleOwner) parent.getContext()).getLifecycle());
        }
        view.setEventData(entry);
        return view;
    }
}
