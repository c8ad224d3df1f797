/*
 * Makes BaseModule a single app-wide module. initApp stores the application and name through the
 * base class, then calls LifecycleManager.reregisterCallbacks with the same Application. The other
 * members are aliases that return either the object itself or the stored application, so the
 * application-based ones depend on initApp having run.
 */
package com.mimenix.infrastructure.base

import android.app.Application
import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.util.LifecycleManager

 object ModuleCommon : BaseModule(){
    
     /**
      * This field guards initApp, not the BaseModule companion field; the inherited application
      * and appName accessors still check the companion's field.
      */
     @JvmField
     var patchRedirect: ChangeQuickRedirect? = null
       init {
           if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 169809).a) {
               if (patchRedirect != null) {
                   PatchProxy.a(this, patchRedirect, false, 169810)
               }
           }
       } 
       
        override  fun initApp(context:Application, appName:String) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(context,appName,this,patchRedirect,false,169808)
     if(res.a) {
         return 
         }
         }
super.initApp(context, appName)
       LifecycleManager.reregisterCallbacks(context)
}  

    // The forms the callers use for the module and its application.
    val instance: ModuleCommon @JvmName("instance") get() = this
    val INSTANCE: ModuleCommon get() = this
    val self: ModuleCommon get() = this
    fun getInstance(): ModuleCommon = this
    val app: Application @JvmName("app") get() = application
    val appContext: Context get() = application
    val context: Context @JvmName("context") get() = application
    @JvmName("application") fun getApplication(): Application = application
    fun getApplication2(): Application = application
    val application2: Application @JvmName("application2") get() = application
    fun getApp(): Application = application
    fun getContext(): Context = application
    fun getSystemService(name: String): Any? = application.getSystemService(name)

    
 

}
