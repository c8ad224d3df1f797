/*
 * Holds a module's Application and app name, each stored in a delegate from Delegate.notNull() and
 * set together by initApp. The accessors call the delegates' getValue and setValue by hand,
 * passing the property reference. Apart from the appName getter, each accessor first offers the
 * call to PatchProxy when the companion's patchRedirect is set.
 */
package com.mimenix.infrastructure.base

import android.app.Application
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.delegate.Delegate
import kotlin.properties.ReadWriteProperty

 open class  BaseModule{
    companion object{
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
       init {
           if (patchRedirect!=null) {
               PatchProxy.a(this,patchRedirect,false,169806)
               }
       } private val  applicationDelegate: ReadWriteProperty<Any?, Application> =  Delegate.notNull()
   private  val  appNameDelegate: ReadWriteProperty<Any?, String> =  Delegate.notNull()
  
 
 var application:Application
set(value){
if (patchRedirect!=null) {val res = PatchProxy.a(value,this,patchRedirect,false,169801)
     if(res.a) {
         return 
         }
         }
applicationDelegate.setValue(this, ::application, value)
}
get(){
if (patchRedirect!=null) {val res = PatchProxy.a(this,patchRedirect,false,169803)
               if(res.a) {
                   return res.b as Application
                   }
                   }
return applicationDelegate.getValue(this, ::application)
}
var appName:String
set(value){
if (patchRedirect!=null) {val res = PatchProxy.a(value,this,patchRedirect,false,169802)
     if(res.a) {
         return 
         }
         }
appNameDelegate.setValue(this, ::appName, value)
}
get(){
return appNameDelegate.getValue(this, ::appName)
}
  open
    fun initApp(context:Application, appName:String) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(context,appName,this,patchRedirect,false,169804)
               if(res.a) {
                   return 
                   }
                   }
// application is assigned before appName, and ModuleCommon's override runs this before its own
// work.
this.application = context
this.appName = appName
}  
 

}
