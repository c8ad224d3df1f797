// Stand-in for the Bullet Lynx kit's ILynxImageConfig (com.bytedance.ies.bullet.lynx.init), which no
// registry serves: how Lynx views load images (background loader and image behaviours).
package com.bytedance.ies.bullet.lynx.init

import com.zenlafen.tasm.behavior.Behavior
import com.zenlafen.tasm.behavior.ui.background.BackgroundImageLoader

abstract class ILynxImageConfig {
    abstract fun a(): BackgroundImageLoader

    abstract fun b(): List<Behavior>
}
