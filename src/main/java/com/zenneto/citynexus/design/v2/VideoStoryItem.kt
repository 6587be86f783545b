package com.zenneto.citynexus.design.v2

import android.text.style.URLSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

/**
 * HTML tag handler for a video in a message: a TextView cannot play it, so the content of the
 * video tag (its fallback text) becomes a link to the video's src, which LinkClickMovement opens.
 * A video tag without src keeps its content as plain text.
 */
class VideoStoryItem : SimpleTagHandler() {
    override fun supportedTags(): Collection<String> = listOf("video")

    override fun getSpans(configuration: MarkwonConfiguration, renderProps: RenderProps, tag: HtmlTag): Any? =
        tag.attributes()["src"]?.takeIf { it.isNotBlank() }?.let { URLSpan(it) }
}
