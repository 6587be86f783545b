package com.zenneto.citynexus.facial_access.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.resources.StringResources

/** Asks before the registered face photo is deleted; [onConfirm] runs on "Delete". */
class ConfirmDeleteDialog(private val context: Context, private val onConfirm: () -> Unit) {

    fun show() {
        AlertDialog.Builder(context)
            .setMessage(StringResources.lbl_delete_facial)
            .setPositiveButton(StringResources.cta_delete_photo) { dialog, _ ->
                dialog.dismiss()
                onConfirm()
            }
            .setNegativeButton(StringResources.hv_cancel, null)
            .show()
    }
}
