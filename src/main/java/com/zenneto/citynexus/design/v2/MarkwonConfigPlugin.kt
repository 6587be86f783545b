/*
 * A Markwon plugin that sets link colour, ununderlined links and bullet width from the target
 * TextView's context. configure also looks up HtmlPlugin and adds the alignment and video tag
 * handlers to it.
 */
package com.zenneto.citynexus.design.v2

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.html.HtmlPlugin

class MarkwonConfigPlugin(
    private val view: TextView,
    @ColorRes private val linkColor:Int
): AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.bulletWidth(13)
            .linkColor(ContextCompat.getColor(view.context, linkColor))
        builder.isLinkUnderlined(false)
    }

    object NodeConfigurer: MarkwonPlugin.Action<HtmlPlugin>{
        override fun apply(plugin: HtmlPlugin) {
            plugin.addHandler(AlignmentTagHandler())
            plugin.addHandler(VideoStoryItem())
        }
    }
    override fun configure(registry: MarkwonPlugin.Registry) {
        // require needs HtmlPlugin among the builder's plugins, which MarkWonHtmlText supplies.
        // NodeConfigurer is then applied to that instance.
        registry.require(HtmlPlugin::class.java, NodeConfigurer)
        super.configure(registry)
    }
}
