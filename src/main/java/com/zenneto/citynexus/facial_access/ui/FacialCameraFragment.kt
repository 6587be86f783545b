/*
 * Shows a live camera preview and captures one still photo, which is rotated, compressed and
 * handed to the hosting activity for confirmation. Once the view exists, setUpCamera obtains the
 * camera provider asynchronously, picks a lens with front preferred, and calls bindCameraUseCases.
 * That method rebinds the preview and capture use cases to this fragment's lifecycle, and the
 * switch button repeats the same binding with the other lens. A capture runs its callback on a
 * single-thread executor, which is created in onViewCreated and shut down in onDestroyView. The
 * callback then hops to the main thread to store the image URI on FacialAccessActivity and show
 * the confirm screen.
 */
package com.zenneto.citynexus.facial_access.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfoUnavailableException
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.zenneto.citynexus.facial_access.databinding.FragmentFacialCameraBinding
import com.zenneto.citynexus.facial_access.viewbindingbase.BaseViewBindingFragment
import com.google.common.util.concurrent.ListenableFuture
import db.FileUtils
import imageutils.BitmapRotator
import imageutils.ImageCompressor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FacialCameraFragment : BaseViewBindingFragment<FragmentFacialCameraBinding>(FragmentFacialCameraBinding::inflate) {
    companion object {
        private const val TAG = "FacialCameraFragment"
        /**
         * SimpleDateFormat pattern for the millisecond-precision timestamp that names each photo
         * file.
         */
        private const val FILENAME = "yyyy-MM-dd-HH-mm-ss-SSS"
        private const val PHOTO_TYPE = ".jpeg"
        /**
         * The white flash starts ANIMATION_SLOW_MILLIS after the capture click and is cleared
         * ANIMATION_FAST_MILLIS later, so it is visible from 100 ms to 150 ms.
         */
        private const val ANIMATION_FAST_MILLIS = 50L
        private const val ANIMATION_SLOW_MILLIS = 100L
    }

    private val imgCompressor = ImageCompressor()
    /**
     * Lens used by the next bind. setUpCamera overwrites this default with the front lens when one
     * exists, and the switch button toggles it. The capture callback also reads it to rotate the
     * bitmap.
     */
    private var lensFacing: Int = CameraSelector.LENS_FACING_BACK
    private var preview: Preview? = null
    private var imageCapture: ImageCapture? = null
    private var camera: Camera? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Created in init on every onViewCreated and shut down in onDestroyView. Capture callbacks run
     * on it, so init must run before any capture click can happen.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()

        // Deferred until the view finder is attached, because bindCameraUseCases reads its display
        // for the target rotation, and a view's display is null before attachment.
        binding.viewFinder.post {
            setUpCamera()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
    }

    private fun init() {
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun setListener() {
        binding.cameraSwitchButton.apply {
            // Stays disabled until updateCameraSwitchButton confirms that both a front and a back
            // camera exist.
            isEnabled = false
            setOnClickListener {
                lensFacing =
                    if (CameraSelector.LENS_FACING_FRONT == lensFacing) {
                        CameraSelector.LENS_FACING_BACK
                    } else {
                        CameraSelector.LENS_FACING_FRONT
                    }
                // Rebinding with the toggled lens replaces the current use cases, because
                // bindCameraUseCases unbinds everything first.
                cameraProvider?.let { cameraProvider ->
                    // 新的模式切换
                    bindCameraUseCases(cameraProvider)
                }
            }
        }

        binding.captureButton.setOnClickListener {
            // Clicks are ignored until a bind has created the capture use case.
            val imageCapture = imageCapture ?: return@setOnClickListener

            val timestamp =
                SimpleDateFormat(FILENAME, Locale.US).format(System.currentTimeMillis())
            val photoFile = File(
                FileUtils.getOutputDirectory(requireContext()),
                timestamp + PHOTO_TYPE
            )
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
            val context = requireContext()

            imageCapture.takePicture(
                cameraExecutor,
                object : ImageCapture.OnImageCapturedCallback() {
                    // Runs on cameraExecutor, so bitmap conversion, rotation and compression stay
                    // off the main thread.
                    override fun onCaptureSuccess(image: ImageProxy) {
                        super.onCaptureSuccess(image)
                        val bitmap = try {
                            val rotateBitmap = BitmapRotator.toBitmap(image)
                            BitmapRotator.rotate(rotateBitmap, image, lensFacing)
                        } finally {
                            // The ImageProxy is closed even if conversion throws, which releases
                            // its buffer for later captures.
                            image.close()
                        }
                        val uri = imgCompressor.compressToUri(context, bitmap, fileName = "faceid")
                        // Activity state and navigation are touched only on the main thread. The
                        // isAdded check skips the hand-off when the fragment was detached before
                        // the capture finished.
                        ContextCompat.getMainExecutor(context).execute {
                            if (isAdded) {
                                (requireActivity() as FacialAccessActivity).uri = uri
                                (requireActivity() as FacialAccessActivity).showFragmentByType(FacialScreen.ConfirmScreen)
                            }
                        }
                    }
                }
            )
            // Briefly flash the screen white as capture feedback
            val container = binding.root
            container.postDelayed({
                container.foreground = ColorDrawable(Color.WHITE)
                container.postDelayed(
                    { container.foreground = null }, ANIMATION_FAST_MILLIS
                )
            }, ANIMATION_SLOW_MILLIS)
        }
    }

    private fun setUpCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture?.addListener({
            // If the fragment fell below STARTED before the provider resolved, nothing is bound.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                cameraProvider = cameraProviderFuture?.get()
                cameraProvider?.let { cameraProvider ->
                    lensFacing = when {
                        hasFrontCamera(cameraProvider) -> CameraSelector.LENS_FACING_FRONT
                        hasBackCamera(cameraProvider) -> CameraSelector.LENS_FACING_BACK
                        else -> throw IllegalStateException("Back and front camera are unavailable")
                    }
                    updateCameraSwitchButton(cameraProvider)

                    bindCameraUseCases(cameraProvider)
                }
            }
            // 使用主线程执行器
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCameraUseCases(cameraProvider: ProcessCameraProvider) {
        val display = binding.viewFinder.display
        val rotation = display.rotation

        val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .setTargetRotation(rotation)
            .build()

        // Releasing every existing binding first lets this one method serve both the initial bind
        // and a lens switch.
        cameraProvider.unbindAll()

        try {
            // Bound to the fragment's lifecycle, so the camera runs while the fragment is started
            // and stops with it.
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview!!,
                imageCapture!!
            )

            // The surface provider is attached only after a successful bind. On failure the error
            // is only logged and no preview appears.
            preview?.setSurfaceProvider(binding.viewFinder.surfaceProvider)
        } catch (exc: Exception) {
            Log.e(TAG, "Use case binding failed", exc)
        }
    }

    private fun updateCameraSwitchButton(cameraProvider: ProcessCameraProvider) {
        try {
            // Switching is offered only when both lenses exist. hasCamera can throw
            // CameraInfoUnavailableException, and that case also leaves the button disabled.
            binding.cameraSwitchButton.isEnabled =
                hasBackCamera(cameraProvider) && hasFrontCamera(cameraProvider)
        } catch (exception: CameraInfoUnavailableException) {
            binding.cameraSwitchButton.isEnabled = false
        }
    }

    /** Returns true if the device has an available back camera. False otherwise */
    private fun hasBackCamera(provider: ProcessCameraProvider): Boolean {
        return provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
    }

    /** Returns true if the device has an available front camera. False otherwise */
    private fun hasFrontCamera(provider: ProcessCameraProvider): Boolean {
        return provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
    }

}
