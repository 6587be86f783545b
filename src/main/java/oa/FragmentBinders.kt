package oa

import androidx.fragment.app.Fragment
import binder.ObservableBinder
import io.reactivex.rxjava3.core.Observable

/** The request bound to this fragment: run on IO, answered on the main thread, dropped when the fragment goes. */
fun <T : Any> Fragment.bind(source: Observable<T>): Observable<T> = ObservableBinder.bind(this, source)
