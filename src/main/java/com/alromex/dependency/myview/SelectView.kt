package com.alromex.dependency.myview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of time slots to pick from: each slot shows its label; a taken slot cannot be tapped; the
 * picked range is shown selected. Tapping a free slot tells [onSlotClick] its index.
 */
class SelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var onSlotClick: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** Shows one slot per label; a slot whose [taken] flag is set is disabled. */
    fun setSlots(labels: List<String>, taken: List<Boolean>) {
        removeAllViews()
        labels.forEachIndexed { index, label ->
            addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                setPadding(16, 24, 16, 24)
                isEnabled = !taken[index]
                alpha = if (taken[index]) 0.4f else 1f
                setOnClickListener { onSlotClick?.invoke(index) }
            })
        }
    }

    /** Marks the slots of [range] (indexes) as picked; null clears the pick. */
    fun setSelection(range: IntRange?) {
        for (index in 0 until childCount) {
            getChildAt(index).isSelected = range != null && index in range
        }
    }
}
