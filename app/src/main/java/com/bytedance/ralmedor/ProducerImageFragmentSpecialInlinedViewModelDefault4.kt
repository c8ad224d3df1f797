/*
 * Resolves the ImageVM view model with Koin's resolveViewModel. It takes the store from the owner
 * that storeOwnerProducer returns, the extras from extrasProducer or the fragment, and the scope
 * from the fragment. A non-null changeQuickRedirect gets the first chance, and a supported
 * dispatch returns its result cast to ViewModel.
 */
package com.bytedance.ralmedor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.viewmodel.ImageVM
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProducerImageFragmentSpecialInlinedViewModelDefault4(private val fragment: Fragment, private val qualifier: Qualifier?, private val storeOwnerProducer: Function0<ViewModelStoreOwner>, private val extrasProducer: Function0<CreationExtras?>?, private val parametersProducer: Function0<ParametersHolder>?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val proxy = Companion.changeQuickRedirect
        if (proxy != null && PatchProxy.dispatch(fragment, qualifier, storeOwnerProducer, extrasProducer, parametersProducer, this, proxy, false, 1571).isSupported) {
            // Hotfix hook; the result is ignored.
        }
    }

    override fun invoke(): ViewModel {
        var proxy = Companion.changeQuickRedirect
        if (proxy != null) {
            var proxy2 = PatchProxy.dispatch(this, proxy, false, 1570)
            if (proxy2.isSupported) {
                return proxy2.result as ViewModel
            }
        }
        // Which owner the producer returns decides how the model is shared. An activity owner
        // makes ImageVM shared by every fragment of that activity, while the fragment itself keeps
        // it private.
        val viewModelStore = this.storeOwnerProducer.invoke().viewModelStore
        // Example: extrasProducer = null, or a producer that returns null, both lead to
        // fragment.defaultViewModelCreationExtras.
        val extras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
        // The fragment's Koin scope is used even when the store belongs to another owner, so
        // ImageVM's dependencies are resolved from this fragment's scope.
        val scope = this.fragment.getKoinScope()
        // The qualifier and parametersProducer are passed through unchanged. A null
        // parametersProducer resolves ImageVM without parameters.
        return resolveViewModel(ImageVM::class, viewModelStore, extras = extras, qualifier = this.qualifier, scope = scope, parameters = this.parametersProducer)
    }

}
