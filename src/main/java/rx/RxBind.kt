package rx

import android.os.Handler
import android.os.Looper
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

private val mainThread = Schedulers.from { command -> Handler(Looper.getMainLooper()).post(command) }

/**
 * The stream as a fragment shows it: worked on the io scheduler, delivered on the main thread, and
 * ended by the fragment's lifecycle (at the event that mirrors the one it was bound at).
 */
fun <T> Observable<T>.bind(fragment: RxFragment): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(mainThread).compose(fragment.bindToLifecycle())
