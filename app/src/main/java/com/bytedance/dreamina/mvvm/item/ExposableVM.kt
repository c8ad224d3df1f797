/*
 * Item view model that passes its held data to the exposure callback; tryExpose returns false
 * without calling it while no value is held.
 */
package com.bytedance.dreamina.mvvm.item

abstract class ExposableVM <D : Any> (private val onItemClick: (D) -> Unit, private val onItemExpose: (D) -> Unit): CommonVM() {

    private val baseField = BaseVMField<D>()

    open fun getDataString(): String {
        return baseField.getValue()?.toString().orEmpty()
    }

    fun tryExpose(view: ExposeableItemView<*>): Boolean {
        val item = baseField.getValue() ?: return false
        onItemExpose.invoke(item)
        return true
    }
}
