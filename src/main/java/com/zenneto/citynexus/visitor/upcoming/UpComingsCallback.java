/*
 * Receives the visitor list from the presenter's request, turns each Visitor into a VisitorVo
 * tagged UPCOMING, keeping input order, and passes the result to the presenter's view.
 */
package com.zenneto.citynexus.visitor.upcoming;

import android.content.Context;

import app.api2.ResultLoadingObserver;

import app.resources10.VisitorGuestMapper;

import app.resources10.VisitorVo;

import kotlin.collections.CollectionsKt;

import com.zenneto.citynexus.visitor.VisitorGuestType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import visitor.Visitor;

public final class UpComingsCallback extends ResultLoadingObserver<List<Visitor>> {
    public final UpComingVisitorsPresenter presenter;

    public UpComingsCallback(UpComingVisitorsPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Visitor> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Presized to the input size, since a List is a Collection and collectionSizeOrDefault
        // falls back to 10 only for other iterables; an empty input yields an empty list.
        ArrayList<VisitorVo> guests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        Iterator<Visitor> iterator = data.iterator();
        while (iterator.hasNext()) {
            guests.add(VisitorGuestMapper.toVisitorVo(iterator.next(), VisitorGuestType.UPCOMING));
        }
        presenter.getIView().responseUpComings(guests);
    }
}
