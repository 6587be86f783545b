package article

import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.zenneto.citynexus.live.feature.article.list.ArticleListScreen
import com.zenneto.citynexus.live.feature.article.list.ArticleListViewModel
import org.koin.androidx.compose.koinViewModel

/** The article list's route. */
const val ARTICLE_LIST_ROUTE = "article_list_route"

/** Opens the article list. */
fun NavHostController.navigateToArticleList() {
    navigate(ARTICLE_LIST_ROUTE)
}

/** Adds the article list (its view model's state) to the graph; onClickBack leaves it. */
fun NavGraphBuilder.articleListScreen(onClickBack: () -> Unit) {
    composable(ARTICLE_LIST_ROUTE) {
        val viewModel = koinViewModel<ArticleListViewModel>()
        val state by viewModel.state.collectAsStateWithLifecycle()
        ArticleListScreen(state = state, onClickBack = onClickBack)
    }
}
