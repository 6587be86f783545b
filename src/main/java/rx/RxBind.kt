package rx

import android.os.Handler
import android.os.Looper
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

private val mainThread = Schedulers.from { command -> Handler(Looper.getMainLooper()).post(command) }

/**
 * The stream as a fragment shows it: worked on the io scheduler, delivered on the main thread, and
 * ended by the fragment's lifecycle (at the event that mirrors the one it was bound at).
 */
fun <T> Observable<T>.bind(fragment: RxFragment): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(mainThread).compose(fragment.bindToLifecycle())

/** The stream bound to this fragment (see [bind]); for a fragment's own timers. */
fun <T> RxFragment.bindTo(observable: Observable<T>): Observable<T> = observable.bind(this)

/** Work on the io scheduler, delivery on the main thread, as a compose step. */
fun <T> applySchedulers(): ObservableTransformer<T, T> =
    ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(mainThread) }
