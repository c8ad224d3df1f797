// Stand-in for the Bullet Lynx kit's LynxConfig (com.bytedance.ies.bullet.lynx.init), which no registry
// serves: the global Lynx settings (debug, behaviours, image config, native modules).
package com.bytedance.ies.bullet.lynx.init

import android.app.Application
import com.zenlafen.tasm.behavior.Behavior

class LynxConfig private constructor(
    val application: Application,
    val debug: Boolean,
    val checkPropsSetter: Boolean,
    val behaviors: List<Behavior>,
    val imageConfig: ILynxImageConfig?,
    val enableDevtool: Boolean,
    val modules: Map<String, Any>,
) {
    class Builder(private val application: Application) {
        private var debug = false
        private var checkPropsSetter = false
        private val behaviors = mutableListOf<Behavior>()
        private var imageConfig: ILynxImageConfig? = null
        private var enableDevtool = false
        private val modules = LinkedHashMap<String, Any>()

        fun a(debug: Boolean): Builder = apply { this.debug = debug }

        fun b(checkPropsSetter: Boolean): Builder = apply { this.checkPropsSetter = checkPropsSetter }

        fun a(behaviors: List<Behavior>): Builder = apply { this.behaviors.addAll(behaviors) }

        fun a(imageConfig: ILynxImageConfig?): Builder = apply { this.imageConfig = imageConfig }

        fun c(enableDevtool: Boolean): Builder = apply { this.enableDevtool = enableDevtool }

        /** Native modules by name, each a LynxModuleWrapper. */
        fun a(modules: Map<String, Any>): Builder = apply { this.modules.putAll(modules) }

        fun l(): LynxConfig =
            LynxConfig(application, debug, checkPropsSetter, behaviors.toList(), imageConfig, enableDevtool, modules.toMap())
    }
}
