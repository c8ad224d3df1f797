/*
 * Top-level shortcuts for assets and string resources, each read from ModuleCommon.application, so
 * they work only after ModuleCommon.initApp. When this file's patchRedirect is set, getAssets,
 * getString and getFormattedString first offer the call to PatchProxy.
 */
package com.mimenix.infrastructure.base

import android.content.res.AssetManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@JvmField
var patchRedirect: ChangeQuickRedirect? = null
public fun getAssets():AssetManager {
if (patchRedirect!=null) {val res = PatchProxy.a(null,patchRedirect,true,169811)
     if(res.a) {
         return res.b as AssetManager
         }
         }
return ModuleCommon.application.assets 
}
fun getString( id:Int): String {
if (patchRedirect!=null) {val res = PatchProxy.a(id,null,patchRedirect,true,169812)
     if(res.a) {
         return res.b as String
         }
         }
return ModuleCommon.application.getString(id)
}
fun getFormattedString(id: Int, vararg formatArgs: Any?): String {
    if (patchRedirect!=null) {val res = PatchProxy.a(id,formatArgs,null,patchRedirect,true,169813)
               if(res.a) {
                   return res.b as String
                   }
                   }
    // formatArgs is spread back into varargs; for example, a resource "%1$d items" with 3 gives "3
    // items".
    return ModuleCommon.application.getString(id, *formatArgs)
}

/**
 * Goes through getString, so it gets the same PatchProxy check.
 */
fun getString3(id: Int): String = getString(id)
