/*
 * Holds one custom element's registration: its name, its view class and optional factories for the
 * Lynx UI, the Android view and the shadow node; the setters are private, so other code only reads
 * them.
 */
package com.lm.components.lynx.view

import android.content.Context
import android.view.View
import com.zenlafen.tasm.behavior.LynxContext
import com.zenlafen.tasm.behavior.shadow.ShadowNode
import com.zenlafen.tasm.behavior.ui.LynxUI

class LynxViewElement<T : LynxUI<*>> {
    var name: String? = null
        private set
    var viewClass: Class<*>? = null
        private set
    var lynxUiFactory: ((LynxContext) -> LynxUI<*>)? = null
        private set
    var viewFactory: ((Context) -> View)? = null
        private set
    var shadowNodeFactory: (() -> ShadowNode)? = null
        private set
}
