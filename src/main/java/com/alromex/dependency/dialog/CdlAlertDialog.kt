package com.alromex.dependency.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's confirm dialog: a title, a message, a confirm and a cancel button; confirm runs the action. */
object CdlAlertDialog {

    fun show(
        context: Context,
        title: String,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String,
        onPositive: () -> Unit,
    ): AlertDialog = AlertDialogHelper.show(context, title, message, positiveButtonText, negativeButtonText, onPositive)

    object AlertDialogHelper {
        fun show(
            context: Context,
            title: String,
            message: String,
            positiveButtonText: String,
            negativeButtonText: String,
            onPositive: () -> Unit,
        ): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ -> onPositive() }
            .setNegativeButton(negativeButtonText, null)
            .show()
    }
}
