package androidx.camera.mlkit.vision;

import static androidx.camera.core.ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.Image;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.TransformUtils;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.interfaces.Detector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ML Kit analyzer (androidx.camera:camera-mlkit-vision, not served): runs each
 * detector in turn on the analysed frame, with results in the requested coordinate system, and hands
 * all results to the consumer on the executor.
 */
public class MlKitAnalyzer implements ImageAnalysis.Analyzer {
    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    @Nullable
    private Matrix sensorToTarget;

    public MlKitAnalyzer(@NonNull List<Detector<?>> detectors, int targetCoordinateSystem,
            @NonNull Executor executor, @NonNull Consumer<Result> consumer) {
        this.detectors = detectors;
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public void analyze(@NonNull ImageProxy imageProxy) {
        Matrix analysisToTarget = new Matrix();
        if (targetCoordinateSystem != COORDINATE_SYSTEM_ORIGINAL) {
            if (sensorToTarget == null) {
                // The camera has not yet said how its frames map onto the target.
                imageProxy.close();
                return;
            }
            Matrix sensorToAnalysis = new Matrix(imageProxy.getImageInfo().getSensorToBufferTransformMatrix());
            RectF sourceRect = new RectF(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
            int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
            RectF rotatedRect = TransformUtils.rotateRect(sourceRect, rotationDegrees);
            sensorToAnalysis.postConcat(TransformUtils.getRectToRect(sourceRect, rotatedRect, rotationDegrees));
            sensorToAnalysis.invert(analysisToTarget);
            analysisToTarget.postConcat(sensorToTarget);
        }
        detect(imageProxy, 0, analysisToTarget, new HashMap<>(), new HashMap<>());
    }

    private void detect(ImageProxy imageProxy, int index, Matrix transform,
            Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        if (index >= detectors.size()) {
            imageProxy.close();
            long timestamp = imageProxy.getImageInfo().getTimestamp();
            executor.execute(() -> consumer.accept(new Result(values, timestamp, throwables)));
            return;
        }
        Detector<?> detector = detectors.get(index);
        Task<?> task;
        try {
            task = detector.process(image, imageProxy.getImageInfo().getRotationDegrees(), transform);
        } catch (Exception e) {
            throwables.put(detector, new RuntimeException("Failed to process the image.", e));
            detect(imageProxy, index + 1, transform, values, throwables);
            return;
        }
        task.addOnCompleteListener(executor, finished -> {
            if (finished.isCanceled()) {
                throwables.put(detector, new CancellationException("The task is canceled."));
            } else if (finished.isSuccessful()) {
                values.put(detector, finished.getResult());
            } else {
                throwables.put(detector, finished.getException());
            }
            detect(imageProxy, index + 1, transform, values, throwables);
        });
    }

    @Override
    public int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public void updateTransform(@Nullable Matrix matrix) {
        sensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    /** The detectors' results for one frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;
        private final Map<Detector<?>, Throwable> throwables;

        public Result(@NonNull Map<Detector<?>, Object> values, long timestamp,
                @NonNull Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.timestamp = timestamp;
            this.throwables = throwables;
        }

        /** The detector's result, or null if it failed or gave none. */
        @Nullable
        @SuppressWarnings("unchecked")
        public <T> T getValue(@NonNull Detector<T> detector) {
            return (T) values.get(detector);
        }
    }
}
