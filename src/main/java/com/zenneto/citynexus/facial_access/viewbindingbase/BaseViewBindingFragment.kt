/*
 * Gives fragments a ViewBinding inflated by a lambda passed to the constructor. createView casts
 * the host to BaseActivity, stores the binding and returns its root. onDestroyView clears the
 * binding before the superclass runs, so binding can only be read between those two calls.
 */
package com.zenneto.citynexus.facial_access.viewbindingbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alromex.dependency.databinding.ToolbarLayoutFffBinding
import com.alromex.frame.view.BaseActivity
import com.alromex.frame.view.BaseFragment

abstract class BaseViewBindingFragment <VB : ViewBinding> (
    private val bindingInflater: (LayoutInflater) -> VB
 ) : BaseFragment(){

    private var _binding: VB? = null

    /**
     * Throws NullPointerException when read outside that window.
     */
    val binding get() = _binding!!

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mActivity = requireActivity() as BaseActivity
        // Only the inflater reaches the lambda, so container is not used here.
        _binding = bindingInflater.invoke(inflater)
        return binding.root
    }


    fun init(toolbarBind:ToolbarLayoutFffBinding, title: String) {
        toolbarBind.ivBarBack.visibility =  View.GONE
        // An empty title keeps the toolbar's current text.
        if (title.isNotEmpty()) {
            toolbarBind.tvTitle.text = title
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }


}
