package com.alromex.dependency.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's yes/no question: the positive button runs the action, the negative one only closes. */
object CdlAlertDialog {
    @JvmStatic
    fun show(
        context: Context,
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        onConfirm: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onConfirm() }
        .setNegativeButton(negativeButtonText) { dialog, _ -> dialog.dismiss() }
        .show()
}
