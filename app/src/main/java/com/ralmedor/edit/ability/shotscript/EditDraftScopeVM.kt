/*
 * A base view model that holds an EditContext and a DraftEditScope and tracks whether it is
 * attached. bind stores both and marks it attached, and close clears that mark. ensureReady yields
 * Unit only while attached with both properties set, and null otherwise.
 */
package com.ralmedor.edit.ability.shotscript

import com.mimenix.container.EditContext
import com.mimenix.infrastructure.vm.DisposableViewModel
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean

abstract class EditDraftScopeVM : DisposableViewModel(), Closeable {

    lateinit var context: EditContext
    lateinit var draftScope: DraftEditScope

    private val attached = AtomicBoolean(false)

    fun ensureReady(): Unit? =
        if (attached.get() && this::context.isInitialized && this::draftScope.isInitialized) Unit else null

    fun bind(context: EditContext, draftScope: DraftEditScope) {
        // An initialized context means an earlier bind, so rebinding, even after close, runs only
        // onBound.
        if (this::context.isInitialized) {
            this.context = context
            this.draftScope = draftScope
            attached.set(true)
            onBound()
        } else {
            this.context = context
            this.draftScope = draftScope
            attached.set(true)
            onFirstBind()
            onBound()
        }
    }

    open fun onFirstBind() {

    }

    override fun close() {
        attached.set(false)
    }

    open fun onBound() {

    }
}
