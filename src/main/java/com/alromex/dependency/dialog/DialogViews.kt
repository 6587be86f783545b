package com.alromex.dependency.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** The content column the app's small dialogs share: white card, centred items. */
internal fun Dialog.column(vararg views: View?): LinearLayout {
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(padding, padding, padding, padding)
        setBackgroundColor(Color.WHITE)
        views.filterNotNull().forEach { addView(it) }
    }.also { setContentView(it) }
}

internal fun Context.text(value: CharSequence?, size: Float = 15f): TextView? =
    if (value.isNullOrEmpty()) null else TextView(this).apply {
        text = value
        textSize = size
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
    }

internal fun Context.button(label: CharSequence?, onClick: () -> Unit): Button? =
    if (label.isNullOrEmpty()) null else Button(this).apply {
        text = label
        setOnClickListener { onClick() }
    }

/**
 * A question with a confirm and, when given, a cancel button. Confirm closes the dialog and runs
 * the action; the dismiss action runs whenever the dialog closes without confirming.
 */
class ConfirmDialog private constructor(
    context: Context,
    title: String,
    message: String?,
    confirmText: String?,
    cancelText: String?,
    action: () -> Unit,
    dismissAction: () -> Unit,
) : Dialog(context) {
    private var confirmed = false

    constructor(context: Context, title: String, message: String?, confirmText: String?, action: () -> Unit, dismissAction: () -> Unit) :
        this(context, title, message, confirmText, null, action, dismissAction)

    /** A message with a confirm and a cancel button (e.g. "Yes" / "No"); only confirm runs the action. */
    constructor(context: Context, message: String, confirmText: String, cancelText: String, action: () -> Unit) :
        this(context, message, null, confirmText, cancelText, action, {})

    init {
        column(
            context.text(title, 17f),
            context.text(message),
            context.button(confirmText) {
                confirmed = true
                dismiss()
                action()
            },
            context.button(cancelText) { dismiss() },
        )
        setOnDismissListener { if (!confirmed) dismissAction() }
    }
}

/** A spinner with a message, shown while a longer action (a lift call) runs. */
class LoadingToastDialog(context: Context, message: String?) : Dialog(context) {
    init {
        column(ProgressBar(context), context.text(message))
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
