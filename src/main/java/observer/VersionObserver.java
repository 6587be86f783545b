package observer;

import android.content.Context;

import androidx.annotation.Nullable;

import com.alromex.net.service.ResponseObserver;

/**
 * Observer of the app-version answer: the store version, or null when the backend gave none (a
 * refused answer or a failed request), so the screen goes on without the update check.
 */
public abstract class VersionObserver<T> extends ResponseObserver<T> {

    public VersionObserver(Context context) {
    }

    @Override
    public abstract void onSuccess(@Nullable T data);

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        onSuccess(null);
    }
}
