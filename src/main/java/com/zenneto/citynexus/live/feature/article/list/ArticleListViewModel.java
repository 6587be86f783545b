/*
 * Keeps the article list screen state in a MutableStateFlow that starts from an ArticleListUiState
 * built through its mask constructor. It exposes the same flow as a read-only StateFlow. No method
 * in this class writes to the flow after construction.
 */
package com.zenneto.citynexus.live.feature.article.list;

import androidx.compose.runtime.internal.StabilityInferred;

import article.ArticleListUiState;

import com.zenneto.citynexus.util.base.BaseViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import dispatcher.DispatcherProvider;

import kotlin.jvm.internal.Intrinsics;

import repository.PropertyRepository;

@StabilityInferred(parameters = 0)
public final class ArticleListViewModel extends BaseViewModel {

    /**
     * Public, so code outside the class can push new states, and state reflects them.
     */
    public final MutableStateFlow<ArticleListUiState> mutableState = StateFlowKt.MutableStateFlow(new ArticleListUiState(null, null, false, null, 15, null));

    /**
     * Wraps mutableState rather than copying it, so collectors always see its current value.
     */
    public final StateFlow<ArticleListUiState> state = FlowKt.asStateFlow(this.mutableState);

    /**
     * Both arguments are only passed to Intrinsics.checkNotNullParameter. Neither is stored, so no
     * method here can reach the repository or dispatchers.
     */
    public ArticleListViewModel(PropertyRepository propertyRepository, DispatcherProvider dispatchers) {
        Intrinsics.checkNotNullParameter(propertyRepository, "propertyRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
    }
}
