package com.alromex.home.ui.main.ecard

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.network.api.ECardApi
import app.resources12.ResourceIds
import com.alromex.net.bean.UserManagerDelegate
import com.alromex.net.bean.UserManger
import com.alromex.net.bean.user.CompanyRoleBean
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zenneto.citynexus.util.result.unwrap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import network.RetrofitClient

/**
 * The page's card, under the tutorial: the e-card ECardApi answers for the user and the company that offers the
 * E-Namecard, shown as the QR code another user scans (iv_qr_card).
 */
fun EcardActivity.loadCard() {
    val userId = UserManger.getCdlUser()?.user?.id ?: return
    val companyId = UserManagerDelegate.getEcardModuleCompanyId(CompanyRoleBean.ROLE_NAME_E_CARD) ?: return
    lifecycleScope.launch {
        runCatching { RetrofitClient.create(ECardApi::class.java).getECard(userId, companyId).unwrap() }
            .onSuccess { card -> findViewById<ImageView>(ResourceIds.iv_qr_card).setImageBitmap(qrBitmap(card)) }
            .onFailure { e ->
                if (e is CancellationException) throw e
                Toast.makeText(this@loadCard, "Could not load the card", Toast.LENGTH_SHORT).show()
            }
    }
}

/** The card drawn as a QR code, black on white. */
private fun qrBitmap(data: String): Bitmap {
    val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, 600, 600)
    val pixels = IntArray(matrix.width * matrix.height) { index ->
        if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
