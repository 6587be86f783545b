package rx

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers a view model's streams run on (work) and deliver on (the main thread). */
open class SchedulerProvider {
    open fun io(): Scheduler = Schedulers.io()

    open fun ui(): Scheduler = Schedulers.from { command -> Handler(Looper.getMainLooper()).post(command) }
}

/** The stream worked on the provider's io scheduler and delivered on its ui scheduler. */
fun <T : Any> Observable<T>.applySchedulers(schedulers: SchedulerProvider): Observable<T> =
    subscribeOn(schedulers.io()).observeOn(schedulers.ui())
