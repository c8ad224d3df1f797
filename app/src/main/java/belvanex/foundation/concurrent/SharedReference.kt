/*
 * Holds one mutable value; getValue and get both return the current value.
 */
package belvanex.foundation.concurrent

class SharedReference<V>(
    initialValue: V
) {

    private var current: V = initialValue

    fun getValue(): V = current

    fun get(): V = current

    fun setValue(value: V) {
        this.current = value
    }
}
