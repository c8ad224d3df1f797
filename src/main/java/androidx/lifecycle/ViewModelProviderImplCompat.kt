/*
 * Returns the ViewModel stored under a key, or builds one with the factory and stores it under
 * that key.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.lemon.clipmonetize.infra.viewmodel.ViewModelProvider
import com.lemon.clipmonetize.infra.viewmodel.internal.ViewModelProviders
import kotlin.reflect.KClass

class ViewModelProviderImplCompat(
        private val store: ViewModelStore,
        private val factory: ViewModelProvider.Factory,
        private val extras: CreationExtras
) {
    fun <T : ViewModel> getViewModel(modelClass: KClass<T>, key: String = ViewModelProviders.getDefaultKey(modelClass)): T {
        val viewModel = store.a(key)

        // isInstance is false for null, so a missing entry and an entry of another class both lead
        // to creation.
        if (modelClass.isInstance(viewModel)) {
            (factory as? ViewModelProvider.OnRequeryFactory)?.let {
                it.onRequery(viewModel!!)
            }
            return viewModel as T
        } else {
            val extrasCopy = MutableCreationExtras(extras)
            extrasCopy[ViewModelProviders.ViewModelKey] = key
            // Only an Error triggers the retry with empty extras. Either result then replaces the
            // entry, and replacing an entry clears the old ViewModel of another class.
            return try {
                factory.create(modelClass, extrasCopy)
            } catch (e: Error) {
                // Fall back to creating the ViewModel without the keyed extras
                factory.create(modelClass, CreationExtras.Empty)
            }.also { viewModel ->
                store.a(key, viewModel)
            }
        }
    }
}
