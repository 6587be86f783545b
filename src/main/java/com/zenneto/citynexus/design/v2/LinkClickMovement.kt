package com.zenneto.citynexus.design.v2

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method for a TextView of HTML text: a tap on a link passes the link's URL to
 * onLinkClick, a tap elsewhere calls onTextClick; each returns whether it handled the tap.
 */
class LinkClickMovement(
    private val onLinkClick: (String) -> Boolean,
    private val onTextClick: () -> Boolean,
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event)
        }
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout ?: return onTextClick()
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
        return if (link != null) onLinkClick(link.url) else onTextClick()
    }
}
