package ui

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/** Separates the list's rows with the drawable (a line of its height). */
fun RecyclerView.addDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { divider.setDrawable(it) }
    addItemDecoration(divider)
}

/** The pixels of [value] dp on this screen. */
fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
