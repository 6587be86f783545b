package observer;

import android.content.Context;

import com.alromex.net.service.ResponseObserver;
import com.zenneto.citynexus.util.result.ErrorResponse;

/**
 * ResponseObserver whose screens take a refused answer or a failed request in onFailure.
 */
public abstract class BaseObserver<T> extends ResponseObserver<T> {

    public BaseObserver(Context context) {
        super(context);
    }

    @Override
    public final void onError(ErrorResponse error) {
        onFailure(error);
    }

    public void onFailure(ErrorResponse error) {
    }
}
