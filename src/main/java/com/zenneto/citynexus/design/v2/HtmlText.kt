/*
 * Renders a Markdown or HTML string in Compose by hosting a classic TextView and passing the text
 * through Markwon with image, GIF, HTML and local config plugins. Each update pass restyles the
 * view, picks a bundled Roboto font, rewrites GIF content and installs a movement method that
 * sends link and text taps to the caller's callbacks. Links with no caller callback open through
 * openInCustomTab.
 */
package com.zenneto.citynexus.design.v2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import io.noties.markwon.Markwon
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.ImagesPlugin
import io.noties.markwon.image.gif.GifMediaDecoder
import app.res3.ColorRes2
import res.FontRes
import theme.AppColors
import util.getActivity
import util.toCustomTabUri

/**
 * Text colour comes from style.color, but size comes from textSize rather than style.fontSize.
 * onClick defaults to an empty lambda, so a click listener is installed unless null is passed.
 */
@Composable
fun MarkWonHtmlText(
    modifier: Modifier,
    markDown: String,
    @ColorRes linkTextColor:Int= ColorRes2.color_fbbc04,
    style: TextStyle = TextStyle(color = AppColors.defaultTextColor(), fontSize = 16.sp),
    onClick:(() -> Unit)?={},
    onLinkClick:((link:String)->Unit)?=null,
    textSize: Float = 16f
) {
    // factory runs once to create the TextView, while update runs on every recomposition, so the
    // settings below and the Markwon instance are built again on each pass.
    AndroidView(factory = {
        TextView(it)
    }, modifier = modifier, update = {
        it.setTextColor(style.color.toArgb())
        it.setTextSize(textSize)
        onClick?.let { action ->
            it.setOnClickListener(ClickListener(action))
        }
        it.typeface= ResourcesCompat.getFont(it.context,
            when(style.fontWeight){
                // W600 and W700 share the bold face, and a null or unlisted weight falls back to
                // regular.
                FontWeight.W400 -> FontRes.roboto_regular
                FontWeight.W500 -> FontRes.roboto_medium
                FontWeight.W600 -> FontRes.roboto_bold
                FontWeight.W700 -> FontRes.roboto_bold
                else -> FontRes.roboto_regular
            }
        )
        val markwon = Markwon.builder(it.context)
            .usePlugins(listOf(
                ImagesPlugin.create().addMediaDecoder(GifMediaDecoder.create(true)),
                HtmlPlugin.create(),
                MarkwonConfigPlugin(it,linkTextColor)
            ))
            .build()
        // GIF content is wrapped in a paragraph and its width attributes are stripped
        val markDownString = if(markDown.contains("gif")) "<p>"+markDown.replace(Regex("""(<[^>]*?)\s+width\s*=\s*("[^"]*"|'[^']*'|[^\s>]+)"""), "$1")+"</p>"
                            else markDown

        it.movementMethod= LinkClickMovement(
            onLinkClick = { url->
                if(onLinkClick!=null){
                    // Both the link and text lambdas return true to LinkClickMovement, whichever
                    // branch runs.
                    onLinkClick.invoke(url)
                }else{
                    // Without a caller handler, the link opens in a Custom Tab on the Activity
                    // found from the view's context.
                    it.context.getActivity().openInCustomTab(url)
                }
                true
            },
            onTextClick = {
                onClick?.invoke()
                true
            }
        )
        // blank lines become explicit line breaks
        markwon.setMarkdown(it, markDownString.replace("\r\n\r\n", "<br>"))
    })
}



/**
 * Opens url in a Custom Tab with a white toolbar that shows the page title, after converting it
 * with toCustomTabUri.
 */
fun Activity.openInCustomTab(url: String) {
    val customTabsIntent = CustomTabsIntent.Builder()
        .setToolbarColor(android.graphics.Color.WHITE)
        .setSecondaryToolbarColor(android.graphics.Color.WHITE)
        .setShowTitle(true)
        .build()

    val referrer = Uri.parse("android-app://" + packageName)
    customTabsIntent.intent.putExtra(Intent.EXTRA_REFERRER, referrer)

    val uri = Uri.parse(url)
    customTabsIntent.launchUrl(this, uri.toCustomTabUri())
}
