package com.mimenix.infrastructure.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * A view model scoped to the fragment's activity, made by the factory of that activity, which must
 * be a [ViewModelFactoryOwner].
 */
inline fun <reified VM : ViewModel> Fragment.activityFactoryViewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, { requireActivity().viewModelStore }, {
        val owner = requireActivity()
        if (owner is ViewModelFactoryOwner) {
            owner.viewModelFactory
        } else {
            throw IllegalAccessException("Fragment#activityFactoryViewModel does not support if host FragmentActivity is not a ViewModelFactoryOwner")
        }
    })
