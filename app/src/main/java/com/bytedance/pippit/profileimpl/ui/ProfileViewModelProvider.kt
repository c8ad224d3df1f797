/*
 * Resolves the profile screen's ProfileViewModel through Koin's view-model support and works as a
 * Function0 initializer. Each invoke reads the view-model store from the owner producer and picks
 * the creation extras. It then passes these, together with the fragment's Koin scope, the
 * qualifier and the parameter producer, to resolveViewModel. That call returns the model held in
 * the store or creates one there. A static patch redirect, when set, gets the first chance at both
 * construction and invoke.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileimpl.mvi.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: Function0<ViewModelStoreOwner>,
    private val function1: Function0<CreationExtras>?,
    private val function2: Function0<ParametersHolder>?
) : Function0<ProfileViewModel> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, qualifier, function, function1, function2, this, redirect, false, 91427).a) {
        }
    }

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ProfileViewModel {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 91426)
            if (result.a) {
                return result.b as ProfileViewModel
            }
        }
        // The owner producer runs on every call, so the store comes from whatever owner it returns
        // at that moment.
        val store = function.invoke().viewModelStore
        // Falls back to the fragment's own extras when no producer is given or it yields none.
        val extras = function1?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val clazz = ProfileViewModel::class
        // No explicit key is passed, so the store key is left to Koin's default for this class and
        // qualifier.
        return resolveViewModel(clazz, store, null, extras, qualifier, scope, function2)
    }
}
