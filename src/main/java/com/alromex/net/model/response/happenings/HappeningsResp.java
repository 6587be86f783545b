/*
 * Pairs the block list of a happenings screen with its hero bar entries. Both lists are set
 * through the constructor or the setters and are returned as held, possibly null.
 */
package com.alromex.net.model.response.happenings;

import java.util.List;

public class HappeningsResp {
    private List<BlockResp> blockList;
    private List<HeroBarResp> heroBarList;

    public HappeningsResp(List<BlockResp> blockList,
                          List<HeroBarResp> heroBarList) {
        this.blockList = blockList;
        this.heroBarList = heroBarList;
    }

    public List<BlockResp> getBlockList() {
        return blockList;
    }

    public List<HeroBarResp> getHeroBarList() {
        return heroBarList;
    }

    public void setBlockList(List<BlockResp> blockList) {
        this.blockList = blockList;
    }

    public void setHeroBarList(List<HeroBarResp> heroBarList) {
        this.heroBarList = heroBarList;
    }
}
