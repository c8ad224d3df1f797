/*
 * Keeps translucent or floating activities on Android 8.0 (API 26) from carrying a fixed screen
 * orientation. applyOrientationFix is the public entry point. It checks the API level, then uses
 * reflection to ask the platform whether the activity's window style is translucent or floating,
 * and if so rewrites the activity's private ActivityInfo to an unspecified orientation. Each
 * reflective step swallows its own failure, so where the hidden members are missing the activity
 * is left as it was.
 */
package com.mimenix.infrastructure.base

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.lang.reflect.Field

object ActivityCompatHelper {
     @JvmField
     var patchRedirect: ChangeQuickRedirect? = null
       init {
           if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 169784).a) {
               if (patchRedirect != null) {
                   PatchProxy.a(this, patchRedirect, false, 169786)
               }
           }
       }
    /**
     * 将 Activity 的屏幕方向重置为未指定
     */
    private fun resetScreenOrientation(activity:Activity) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(activity,this,patchRedirect,false,169782)
     if(res.a) {
         return 
         }
         }
try
{
    // mActivityInfo is a private framework field, so reflection is the only way in, and any
    // failure here keeps the current orientation.
    val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
    field.setAccessible(true)
    val info = field[activity] as ActivityInfo
    info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
catch (ignore:Exception
) {
// ignore
}
}  
 
 

fun applyOrientationFix(activity:Activity) :Unit {
if (patchRedirect!=null) {val res = PatchProxy.a(activity,this,patchRedirect,false,169785)
     if(res.a) {
         return 
         }
         }
// Both conditions must hold, so other API levels and opaque activities return without any
// reflection.
if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isActivityTranslucentOrFloating(activity))
{
    resetScreenOrientation(activity)
}
}  
 
 private  fun isActivityTranslucentOrFloating(activity:Activity) :Boolean {
if (patchRedirect!=null) {val res = PatchProxy.a(activity,this,patchRedirect,false,169783)
     if(res.a) {
         return res.e
         }
         }
try {
    val styleableClass = Class.forName("com.android.internal.R\$styleable")
    val windowField = styleableClass.getField("Window")
    // The internal Window styleable array holds the attributes that isTranslucentOrFloating reads,
    // and the finally block recycles the TypedArray even when invoke throws.
    val array = activity.obtainStyledAttributes(windowField[null] as IntArray)
    try {
        val methodIsTranslucent = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", TypedArray::class.java)
        methodIsTranslucent.isAccessible = true
        val result = methodIsTranslucent.invoke(null, array) as Boolean
        methodIsTranslucent.isAccessible = false
        return result
    } finally {
        array.recycle()
    }
}catch (e:Exception){
    e.printStackTrace()
}
return false
}  


     }
