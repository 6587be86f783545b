package com.zenneto.citynexus.lift.qr

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.floor.api.FloorApi
import app.floor.data.QrCode
import binder.ObservableBinder
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.zenneto.citynexus.floor.model.MakeQRType
import com.zenneto.citynexus.lift.AccessActivity
import com.zenneto.citynexus.lift.LiftUiType
import com.zenneto.citynexus.lift.R
import com.zenneto.citynexus.lift.databinding.FragmentGantryBinding
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.result.ResultObserver
import com.zenneto.util.delegate.fragmentViewBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The gantry page: the user's entry pass to their default floor as a QR code (made by the access control), and the
 * way to call a lift from that floor.
 */
class GantryFragment : Fragment(R.layout.fragment_gantry), KoinComponent {

    companion object {
        private const val QR_TIMEOUT_MILLIS = 15_000L
        private const val QR_SIZE = 480
    }

    private val floorApi: FloorApi by inject()
    private val userRepository: UserRepository by inject()
    private val binding: FragmentGantryBinding by fragmentViewBinding(FragmentGantryBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val floor = floorApi.defaultFloor
        binding.btnCallLift.isEnabled = floor != null
        binding.btnCallLift.setOnClickListener {
            floor?.let { (requireActivity() as AccessActivity).showFragmentByType(LiftUiType.SelectFloorType(it)) }
        }
        floor ?: return
        ObservableBinder.bind(
            this,
            floorApi.generateQrCode(
                userRepository.getCdlUserId(), userRepository.getAccessLocationId(), floor.id, MakeQRType.ENTRY, QR_TIMEOUT_MILLIS
            )
        ).subscribe(object : ResultObserver<QrCode>() {
            override fun onSuccess(t: QrCode) {
                if (view.isAttachedToWindow || isAdded) binding.ivQr.setImageBitmap(qrBitmap(t.data))
            }
        })
    }

    /** The pass drawn as a QR code, black on white; null when it cannot be encoded. */
    private fun qrBitmap(data: String): Bitmap? {
        val matrix = try {
            QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
        } catch (e: WriterException) {
            return null
        } catch (e: IllegalArgumentException) {
            return null
        }
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
