/*
 * Contract for elements that keep a dirty flag and accept children.
 */
package com.branevan.relaxframework

public interface RxDirtyableElement {
    public fun setDirty(dirty: Boolean)

    public fun attachChild(child: RxElementImpl)
}
