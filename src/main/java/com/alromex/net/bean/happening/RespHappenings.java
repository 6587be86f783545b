/*
 * Wraps a happenings response as two lists: the hero bar entries and the blocks, where each
 * BlockItemBean carries its own list of HeroBarItemBean entries. Both lists stay null until set.
 */
package com.alromex.net.bean.happening;

import com.alromex.net.bean.resp.BaseBean;

import java.util.List;

public class RespHappenings extends BaseBean {
    private List<HeroBarItemBean> HeroBarList;
    private List<BlockItemBean> BlockList;

    public List<HeroBarItemBean> getHeroBarList() {
        return HeroBarList;
    }

    public void setHeroBarList(List<HeroBarItemBean> heroBarList) {
        HeroBarList = heroBarList;
    }

    public List<BlockItemBean> getBlockList() {
        return BlockList;
    }

    public void setBlockList(List<BlockItemBean> blockList) {
        BlockList = blockList;
    }
}
