/*
 * Maps the inline text-align style of paragraph tags in Markwon-rendered HTML to an Android
 * paragraph alignment. getSpans stores the parsed value in a shared reference, and the span it
 * returns asks resolveAlignment for the alignment.
 */
package com.zenneto.citynexus.design.v2

import android.text.Layout
import android.text.style.AlignmentSpan

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.html.CssInlineStyleParser
import io.noties.markwon.html.HtmlTag
import io.noties.markwon.html.tag.SimpleTagHandler

import kotlin.jvm.internal.Ref

// Turns the inline "text-align" style of <p> tags into an AlignmentSpan.
class AlignmentTagHandler : SimpleTagHandler() {
    override fun supportedTags(): Collection<String> = listOf("p")

    override fun getSpans(opening: MarkwonConfiguration, visitor: RenderProps, tag: HtmlTag): Any? {
        val style = tag.attributes().get("style")
        val align = Ref.ObjectRef<String?>()
        if (style != null) {
            val parser = CssInlineStyleParser.create()
            // A later text-align declaration overwrites an earlier one, so the last one wins.
            parser.parse(style).forEach {
                if (it.key() == "text-align") {
                    align.element = it.value()
                }
            }
        }
        // Every p tag gets a span, even one with no style attribute, and such a span aligns
        // normally.
        return AlignmentSpan {
            resolveAlignment(align)
        }
    }

    companion object {
        internal fun resolveAlignment(align: Ref.ObjectRef<String?>) : Layout.Alignment {
            return when {
                // The match is trimmed but case-sensitive: " right" or "end" gives ALIGN_OPPOSITE,
                // while null, "center", "Right" or any other value falls back to ALIGN_NORMAL.
                align.element?.trim() in listOf("right", "end") -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }
        }
    }
}
