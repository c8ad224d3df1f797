/*
 * Declares the native entry points for the group-name request and response structs, plus a getter
 * for the module's constant string. It also exposes Cleaner registration for wrapper objects. The
 * static initializer loads the middle-bridge library when the class is first used. A load failure
 * is ignored, so a native call later throws at the point of use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGroupNameModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public final static native String kSetGroupName_get();
  public final static native long new_SetGroupNameReqStruct();
  public final static native void delete_SetGroupNameReqStruct(long jarg1);
  public final static native long SetGroupNameReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SetGroupNameReqStruct_params_get(long jarg1, SetGroupNameReqStruct jarg1_);
  public final static native void SetGroupNameReqStruct_params_set(long jarg1, SetGroupNameReqStruct jarg1_, long jarg2, SetGroupNameParam jarg2_);
  public final static native long new_SetGroupNameRespStruct();
  public final static native void delete_SetGroupNameRespStruct(long jarg1);
  public final static native long SetGroupNameRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The cleanup Runnable is kept reachable by the Cleaner and runs once after refObj is phantom
   * reachable. It must hold no reference to refObj, or refObj can never be collected.
   */
  public static void registerCleaner(Object refObj, Runnable cleanup) {
    if (quickRedirect != null) {
      if(PatchProxy.a(refObj, cleanup, null, quickRedirect, true, 255284).a ) {
              return;
          }
    }
    Cleaner.create(refObj, cleanup);
  }

  public SetGroupNameModuleJNI() {
  if (quickRedirect != null) {
    if(PatchProxy.a(this, quickRedirect, false, 255286).a ) {
              
          }
  }
    
  }

     // The native library is only loaded when no hotfix patch takes over.
     static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 255285).a) {
         try {
             System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
    }
     }

}
