/*
 * Interface for a source that lists thread references and checks whether each can be used.
 */
package com.bytedance.pippit.inputbox.widget

interface InputBoxThreadReferenceSource {
    /** 当前可用的线程引用 */
    val references: List<InputBoxThreadReference>

    suspend fun refresh()

    /** 判断该引用当前是否可以使用 */
    fun canReference(reference: InputBoxThreadReference): Boolean
}
