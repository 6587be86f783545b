package router;

import android.view.View;
import android.view.ViewGroup;

import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;
import com.alromex.home.view.BlockIconView;
import com.alromex.net.bean.IconTextBean;

import java.util.ArrayList;
import java.util.List;

/**
 * BLOCK_ICONS: the row of shortcut icons, each opening its path.
 */
public class IconsRouter implements ItemViewRouter {
    @Override
    public View createItemView(ViewGroup parent, PageItemBean entry) {
        List<IconTextBean> icons = new ArrayList<>();
        for (BlockItemVo item : entry.getList()) {
            icons.add(new IconTextBean(item.getIconId(), item.getTitle(), item.getPageUrl()));
        }
        BlockIconView view = new BlockIconView(parent.getContext());
        view.setListData(icons);
        return view;
    }
}
