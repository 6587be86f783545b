/*
 * Fetches one article's detail for a property from the remote API and maps the unwrapped response
 * into an ArticleDetail.
 */
package com.zenneto.citynexus.property.repository.datasource

import app.network.api.ArticleApi
import model.ArticleDetail
import model.ArticleDetailMapper
import repository.ArticleDataSource
import com.zenneto.citynexus.util.result.unwrap

class ArticleRemoteDataSourceImpl(
    private val api: ArticleApi
) : ArticleDataSource {
    override suspend fun getArticleDetail(
        propertyId: String,
        articleId: String
    ): ArticleDetail {
        // Exceptions thrown by unwrap are not caught here and reach the caller.
        val resp = api.getArticleDetail(propertyId, articleId).unwrap()
        return ArticleDetailMapper.fromResponse(resp)
    }
}
