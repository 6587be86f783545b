package com.zenneto.citynexus.util.base

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base of the screens' view models. Rx subscriptions passed to addDisposable end with the view
 * model. LifecycleEffects calls onResume each time the screen resumes; the default passes it on
 * through refresh, refreshIfNeeded and reload, so a view model overrides the step it needs.
 */
open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun onResume() {
        refresh()
    }

    open fun refresh() {
        refreshIfNeeded()
    }

    open fun refreshIfNeeded() {
        reload()
    }

    open fun reload() {
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
