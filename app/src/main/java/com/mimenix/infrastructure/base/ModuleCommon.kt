package com.mimenix.infrastructure.base

import android.app.Application
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.util.LifecycleManager

 object ModuleCommon : BaseModule(){
    
     @JvmField
     var patchRedirect: ChangeQuickRedirect? = null
       init {
           if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 169809).a) {
               if (patchRedirect != null) {
                   PatchProxy.a(this, patchRedirect, false, 169810)
               }
           }
       } 
       
        /**
         * Calls super first so application is set before lifecycle callbacks are registered with
         * the context.
         */
        override  fun initApp(context:Application, appName:String) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(context,appName,this,patchRedirect,false,169808)
     if(res.a) {
         return 
         }
         }
super.initApp(context, appName)
       LifecycleManager.reregisterCallbacks(context)
}  

    
 

}
