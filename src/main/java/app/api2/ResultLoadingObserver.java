/*
 * Gives result observers the same loading-dialog lifecycle: the dialog is shown on subscribe
 * unless it is already visible, and dismissed in handleError, onComplete and onNoConnection.
 * Unlike the API-observer variant, onSubscribe can be overridden while handleError and onComplete
 * are final. An override of onSubscribe must call this one, or the dialog never appears. A null
 * loadingDialog skips both show and dismiss.
 */
package app.api2;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.compose.runtime.internal.StabilityInferred;

import com.zenneto.citynexus.util.result.ErrorResponse;
import com.zenneto.citynexus.util.result.ResultObserver;
import com.alromex.dependency.network.NoConnectionInterceptor;

import dialog.LoadingDialog;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class ResultLoadingObserver<T> extends ResultObserver<T> {
    public LoadingDialog loadingDialog;

    public ResultLoadingObserver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.loadingDialog = new LoadingDialog(context);
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
        super.onSubscribe(d);
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            Intrinsics.checkNotNull(loadingDialog);
            if (!loadingDialog.isShowing()) {
                LoadingDialog loadingDialog2 = this.loadingDialog;
                Intrinsics.checkNotNull(loadingDialog2);
                loadingDialog2.show();
            }
        }
    }

    @Override
    @CallSuper
    public final void handleError(ErrorResponse error) {
        Intrinsics.checkNotNullParameter(error, "error");
        dismissDialog();
        // Dismissing first means the parent's handling runs with the dialog already closed.
        super.handleError(error);
    }

    public final void dismissDialog() {
        Dialog loadingDialog = this.loadingDialog;
        if (loadingDialog != null) {
            Intrinsics.checkNotNull(loadingDialog);
            if (loadingDialog.isShowing()) {
                LoadingDialog loadingDialog2 = this.loadingDialog;
                Intrinsics.checkNotNull(loadingDialog2);
                loadingDialog2.dismiss();
            }
        }
    }

    @Override
    public final void onComplete() {
        dismissDialog();
        super.onComplete();
    }

    @CallSuper
    @Override
    public void onNoConnection(NoConnectionInterceptor.NoConnectionException e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // The parent is not called here, so subclasses get only the dismiss unless they add their
        // own handling.
        dismissDialog();
    }
}
