/*
 * Renders one list item as an element and records the disposable it is handed in a shared
 * reference.
 */
package com.branevan.relaxframework

import com.bytedance.rts.foundation.Int32
import kotlin.jvm.internal.Ref

internal class ReactiveForElementCreator(
    private val disposableRef: Ref.ObjectRef<Disposable>,
    private val render: (Any, Int) -> Any?,
    private val items: ArrayList<Any>,
    private val indexRef: Ref.IntRef,
) : (Disposable) -> RxElementImpl {
    override fun invoke(disposable: Disposable): RxElementImpl {
        // The disposable is stored before rendering, so other holders of disposableRef can reach
        // it.
        disposableRef.element = disposable
        return runUntracked{
            // The index is read when the call runs, not when this object is built, and the cast
            // fails if render returns null or a non-element.
            render(items[Int32.toIndex(indexRef.element)],indexRef.element) as RxElementImpl
        }
    }
}
