package com.alromex.home.ui.main.home;

import com.alromex.frame.view.BaseFragment;
import com.alromex.home.bean.BlockItemVo;
import com.alromex.home.bean.PageItemBean;

import java.util.List;

/**
 * 主页 所有页面的子fragment 统一的基类 需要统一方法如下
 */
public abstract class HomeChildFragment extends BaseFragment {
    /**
     * 主页 所有子页面加载更多数据，统一方法名
     */
    public abstract void loadMoreData();

    /**
     * 主页 设置页面block列表数据，统一方法名
     */
    public abstract void setPageBlockList(List<PageItemBean> list, String time);

    /**
     * 主页 设置block列表数据，默认不处理
     */
    public void setBlockRequestList(List<BlockItemVo> blockList){}

}
