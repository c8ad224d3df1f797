/*
 * Declares the native entry points for the group-expand parameter: creation, deletion, the upcast
 * to its base pointer, and getters and setters for the is_expand flag and the group_id string.
 * Each accessor takes the raw pointer along with the Java object. The class also registers Cleaner
 * actions, and its static initializer loads middle-bridge on first use, ignoring a failed load.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGroupExpandParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public final static native long new_SetGroupExpandParam();
  public final static native void delete_SetGroupExpandParam(long jarg1);
  public final static native boolean SetGroupExpandParam_is_expand_get(long jarg1, SetGroupExpandParam jarg1_);
  public final static native String SetGroupExpandParam_group_id_get(long jarg1, SetGroupExpandParam jarg1_);
  public final static native void SetGroupExpandParam_group_id_set(long jarg1, SetGroupExpandParam jarg1_, String jarg2);
  public final static native void SetGroupExpandParam_is_expand_set(long jarg1, SetGroupExpandParam jarg1_, boolean jarg2);
  public final static native long SetGroupExpandParam_SWIGUpcast(long jarg1);

  /**
   * Called by SetGroupExpandParam's owning constructor. The cleanup runs once after the param
   * object becomes phantom reachable.
   */
  public static void registerCleaner(Object refObj, Runnable cleanup) {
    if (quickRedirect != null) {
      if(PatchProxy.a(refObj, cleanup, null, quickRedirect, true, 255259).a ) {
              return;
          }
    }
    Cleaner.create(refObj, cleanup);
  }

  public SetGroupExpandParamModuleJNI() {
  if (quickRedirect != null) {
    if(PatchProxy.a(this, quickRedirect, false, 255261).a ) {
              
          }
  }
    
  }

     // The native library is only loaded when no hotfix patch takes over.
     static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 255260).a) {
         try {
             System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
    }
     }

}
