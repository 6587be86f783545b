package com.zenneto.citynexus.live.feature.article.list;

import androidx.compose.runtime.internal.StabilityInferred;

import article.ArticleListUiState;

import com.zenneto.citynexus.util.base.BaseViewModel;

import cw.e_2;
import cw.k_2;
import cw.t_2;
import cw.u_2;

import dispatcher.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

import repository.PropertyRepository;

@StabilityInferred(parameters = 0)
public final class ArticleListViewModel extends BaseViewModel {

    /**
     * Mask 15 sets all four low bits, so every argument of the initial article list state takes
     * its default.
     */
    public final k_2<ArticleListUiState> mutableState = u_2.a(new ArticleListUiState(null, null, false, null, 15, null));

    public final t_2<ArticleListUiState> state = e_2.b(this.mutableState);

    /**
     * Both arguments are only passed to p_2.i. Neither is stored, so no method here can reach the
     * repository or dispatchers.
     */
    public ArticleListViewModel(PropertyRepository propertyRepository, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(propertyRepository, "propertyRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    }
}
