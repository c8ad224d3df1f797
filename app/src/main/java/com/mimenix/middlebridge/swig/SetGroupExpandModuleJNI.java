/*
 * Declares the native entry points for the group-expand request and response structs:
 * constructors, destructors, smart-pointer upcasts, the params accessors and a constant string
 * getter. It also offers Cleaner registration for wrapper objects. The static initializer loads
 * the middle-bridge library on first use of the class. A load failure is swallowed, so a native
 * method then throws only when it is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetGroupExpandModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  public final static native String kSetGroupExpand_get();
  public final static native long new_SetGroupExpandReqStruct();
  public final static native void delete_SetGroupExpandReqStruct(long jarg1);
  public final static native long SetGroupExpandReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native long SetGroupExpandReqStruct_params_get(long jarg1, SetGroupExpandReqStruct jarg1_);
  public final static native void SetGroupExpandReqStruct_params_set(long jarg1, SetGroupExpandReqStruct jarg1_, long jarg2, SetGroupExpandParam jarg2_);
  public final static native long new_SetGroupExpandRespStruct();
  public final static native void delete_SetGroupExpandRespStruct(long jarg1);
  public final static native long SetGroupExpandRespStruct_SWIGSmartPtrUpcast(long jarg1);

  /**
   * Cleaner.create keeps cleanup reachable and runs it once refObj becomes phantom reachable.
   * cleanup must not refer back to refObj, or refObj is never collected.
   */
  public static void registerCleaner(Object refObj, Runnable cleanup) {
    if (quickRedirect != null) {
      if(PatchProxy.a(refObj, cleanup, null, quickRedirect, true, 255243).a ) {
              return;
          }
    }
    Cleaner.create(refObj, cleanup);
  }

  public SetGroupExpandModuleJNI() {
  if (quickRedirect != null) {
    if(PatchProxy.a(this, quickRedirect, false, 255245).a ) {
              
          }
  }
    
  }

     // The native library is only loaded when no hotfix patch takes over.
     static {
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 255244).a) {
         try {
             System.loadLibrary("middle-bridge");
         } catch (UnsatisfiedLinkError e) {
         }
    }
     }

}
