/*
 * Indexes a list of elements once, at construction: Lynx UI factories by element name and Android
 * view factories by view class. Lookups then use these maps, while forEachElement walks the
 * original list in order.
 */
package com.lm.components.lynx.view

import android.content.Context
import android.view.View
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.ui.LynxUI
import java.util.LinkedList

/**
 * 视图提供者
 */
class LynxViewProvider(
    private val registersList: List<LynxViewElement<*>> = LinkedList()
) {

    private val nameToLynxUiFactory = hashMapOf<String?, ((LynxContext) -> LynxUI<*>)?>()
    private val classToViewFactory = hashMapOf<Class<*>?, (Context) -> View?>()

    init {
        registersList.forEach {
            // A later element with the same name replaces the earlier entry, and a null name or
            // null factory is stored as is.
            nameToLynxUiFactory[it.name] = it.lynxUiFactory
            // view factory 并非每种 lynx ui 都有对应的自定义 view
            it.viewFactory?.let { viewFactory ->
                classToViewFactory[it.viewClass] = viewFactory
            }
        }
    }


    /**
     * Matches the exact class key only; returns null when no element registered a view factory for
     * it.
     */
    fun findViewFactory(cls: Class<*>): ((Context) -> View?)? {
        return classToViewFactory[cls]
    }

    fun forEachElement(block: (LynxViewElement<*>) -> Unit) {
        registersList.forEach { block(it) }
    }

    /** Hands every registered element to [callback], as the behaviors are being set up. */
    fun addCallback(callback: (LynxViewElement<*>) -> Unit) {
        forEachElement(callback)
    }
}
