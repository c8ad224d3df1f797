/*
 * Stores the given ViewModel under the built key only when that key holds nothing yet.
 */
package androidx.lifecycle

import androidx.fragment.app.Fragment

fun Fragment.ensureViewModel(value: ViewModel, keyFactory: () -> String) {
    val vs = ViewModelStores.of(this)
    val key = keyFactory()
    if (vs.get(key) == null) {
        vs.put(key, value)
    }
}
