/*
 * Gives the content type for a useful-links row by passing usefulLinks[index] to the supplied
 * function; a null result passes through.
 */
package com.zenneto.citynexus.live.feature.ixtelor.resources

class UsefulLinksContentType(private val contentType: (DocumentItem) -> Any?,
    private val usefulLinks: List<DocumentItem>) :
    Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(usefulLinks[index])
}
