package com.zenneto.citynexus.live.feature.article.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources3.StringResourceIds
import article.ArticleListUiState
import com.zenneto.citynexus.design.v2.component.CDLTopBarScreenV2
import theme.AppColors

/** The articles of the state, one title a row, under the "Articles" top bar. */
@Composable
fun ArticleListScreen(state: ArticleListUiState, onClickBack: () -> Unit) {
    CDLTopBarScreenV2(title = stringResource(StringResourceIds.lbl_articles), onBack = onClickBack) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(state.articles) { article ->
                Text(
                    text = article.title,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.textPrimary(),
                )
            }
        }
    }
}
