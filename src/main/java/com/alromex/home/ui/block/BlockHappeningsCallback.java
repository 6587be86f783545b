/*
 * Reshapes the per-property happenings response into the paged response type that BlockListView
 * expects. It keeps only the blocks whose id equals the stored blockId, counts their happenings
 * for the total and joins their happening lists in block order, then delivers everything to the
 * view at once. On failure, BaseObserver handles the error and the view is told to stop loading.
 */
package com.alromex.home.ui.block;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.util.result.ErrorResponse;
import com.alromex.net.model.response.happenings.BlockResp;
import com.alromex.net.model.response.happenings.GetHappeningsCompleteResp;
import com.alromex.net.model.response.happenings.HappeningCategoryResp;
import com.alromex.net.model.response.happenings.HappeningsResp;
import com.alromex.net.model.response.happenings.HeroBarResp;

import observer.BaseObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockHappeningsCallback extends BaseObserver<HappeningsResp> {
    public final BlockListFragmentPresenter presenter;
    /**
     * The id used to choose blocks from the response. The presenter checks that it is not null.
     */
    public final String blockId;

    public BlockHappeningsCallback(
        BlockListFragmentPresenter presenter,
        String blockId,
        Context context
    ) {
        super(context);
        this.presenter = presenter;
        this.blockId = blockId;
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    }

    @Override
    public void onFailure(ErrorResponse error) {
        Intrinsics.checkNotNullParameter(error, "error");
        super.onFailure(error);
        this.presenter.getIView().responseHappeningsAllFail();
    }

    @Override
    public void onSuccess(HappeningsResp happeningsResp) {
        int totalRecords;
        if (happeningsResp != null) {
            // 总数为当前区块下所有活动的数量
            Collection lists = new ArrayList();
            Iterator itr = happeningsResp.getBlockList().iterator();
            while (itr.hasNext()) {
                Object element = itr.next();
                // Intrinsics.areEqual is a null-safe equals, so a block with a null id does not
                // throw here.
                if (Intrinsics.areEqual( ((BlockResp)element   ).getBlockId(), this.blockId)) {
                    lists.add(element);
                }
            }

            Iterator iter = lists.iterator();
            int sum = 0;
            while (iter.hasNext()) {
                sum += ((BlockResp)iter.next()).getHappeningList().size();
            }

            totalRecords = sum;
            List<HappeningCategoryResp> categories = new ArrayList<>();
            Iterable blocks = happeningsResp.getBlockList();
            // The blocks are filtered a second time in the same way to collect the happenings, so
            // totalRecords always equals happenings.size(). Example: blocks A(3), B(2), A(1) with
            // blockId A give a total of 4 and a list of four items, A's three followed by the last
            // one.
            Collection filtered = new ArrayList();
            for (Object block : blocks) {
                if (Intrinsics.areEqual(((BlockResp) block).getBlockId(), this.blockId)) {
                    filtered.add(block);
                }
            }
            List happenings = new ArrayList();
            for (Object block : filtered) {
                CollectionsKt.addAll(happenings, ((BlockResp) block).getHappeningList());
            }
            List<HeroBarResp> heroBars = new ArrayList<>();
            BlockListView iView = this.presenter.getIView();
            // Categories and hero bars are passed as empty lists. Only the happenings and their
            // count come from the response.
            iView.responseHappeningsAllSuccess(new GetHappeningsCompleteResp(1, 10, 1, totalRecords, categories, happenings, heroBars));
        }
    }
}
