/*
 * Holds ViewModels in a lazily created map; a() calls onCleared on each one, then empties the map.
 */
package androidx.lifecycle

class JediViewHolderProxyViewModelStore {
    private val viewModels by lazy { HashMap<String, ViewModel>() }
    fun a() {
        viewModels.values.forEach { viewModel ->
            viewModel.onCleared()
        }
        viewModels.clear()
    }
}
