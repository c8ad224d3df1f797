// Stand-in for the Bullet Lynx kit's LynxModuleWrapper (com.bytedance.ies.bullet.lynx.model), which no
// registry serves: a native module class registered with a Lynx view, with its optional parameter.
package com.bytedance.ies.bullet.lynx.model

class LynxModuleWrapper @JvmOverloads constructor(val moduleClass: Class<*>, val param: Any? = null)
