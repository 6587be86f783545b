/*
 * Applies the same binding lifecycle to MVP fragments. onCreateView inflates the binding through
 * the constructor lambda and returns its root, and onDestroyView clears it first. getLayoutId is
 * fixed at -1, while the view comes from the binding.
 */
package com.zenneto.citynexus.facial_access.viewbindingbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.trello.rxlifecycle2.components.support.RxFragment
import com.alromex.frame.mvp.BaseMvpFragment
import com.alromex.frame.view.BaseActivity
import pq.BasePresenter
import pq.BaseView

abstract class BaseViewBindingMvpFragment <VB : ViewBinding, V: BaseView, P: BasePresenter<V, RxFragment>>(
    private val bindingInflater: (LayoutInflater) -> VB
) : BaseMvpFragment<V, P>( ) {

    private var _binding: VB? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        mActivity = requireActivity() as BaseActivity
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    final override fun getLayoutId(): Int {
        return -1
    }


}
