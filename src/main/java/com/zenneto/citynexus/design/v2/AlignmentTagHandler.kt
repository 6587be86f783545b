package com.zenneto.citynexus.design.v2

import android.text.Layout
import android.text.style.AlignmentSpan

import kotlin.collections.CollectionsKt

import ct.b_2
import ct.f_2

import ht.h

import kotlin.jvm.internal.Ref

import ys.g_2
import ys.r_2

// Turns the inline "text-align" style of <p> tags into an AlignmentSpan.
class AlignmentTagHandler : h() {
    override fun b(): Collection<String> = CollectionsKt.listOf("p")

    override fun d(opening: g_2, visitor: r_2, tag: f_2): Any? {
        val style = tag.attributes().get("style")
        val align = Ref.ObjectRef<String?>()
        if (style != null) {
            val parser = b_2.a()
            // If several text-align declarations appear, the last one wins.
            parser.b(style).forEach {
                if (it.a() == "text-align") {
                    align.element = it.c()
                }
            }
        }
        // The alignment is resolved each time the span is asked for it.
        return AlignmentSpan {
            resolveAlignment(align)
        }
    }

    companion object {
        internal fun resolveAlignment(align: Ref.ObjectRef<String?>) : Layout.Alignment {
            return when {
                // Only "right" or "end" after trimming, matched case-sensitively, give the
                // opposite side. Anything else, including no style, stays normal.
                align.element?.trim() in listOf("right", "end") -> Layout.Alignment.ALIGN_OPPOSITE
                else -> Layout.Alignment.ALIGN_NORMAL
            }
        }
    }
}
