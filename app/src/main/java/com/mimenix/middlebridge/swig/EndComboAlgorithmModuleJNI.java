/*
 * Declares the native entry points for an end-combo request struct and an end-combo response
 * struct. For each struct there are field getters and setters, allocation, deletion and an upcast
 * to the base pointer, plus a getter for a native string constant. The static initializer loads
 * the native library and ignores a load failure, and registerCleaner ties a cleanup action to a
 * Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndComboAlgorithmModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public final static native boolean EndComboAlgorithmReqStruct_dismiss_get(long jarg1, EndComboAlgorithmReqStruct jarg1_);
  public final static native void EndComboAlgorithmReqStruct_dismiss_set(long jarg1, EndComboAlgorithmReqStruct jarg1_, boolean jarg2);
  public final static native String EndComboAlgorithmReqStruct_group_id_get(long jarg1, EndComboAlgorithmReqStruct jarg1_);
  public final static native void EndComboAlgorithmReqStruct_group_id_set(long jarg1, EndComboAlgorithmReqStruct jarg1_, String jarg2);
  public final static native long new_EndComboAlgorithmReqStruct();
  public final static native void delete_EndComboAlgorithmReqStruct(long jarg1);
  /**
   * Converts a derived struct pointer into the pointer its base-class wrapper expects.
   */
  public final static native long EndComboAlgorithmReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native boolean EndComboAlgorithmRespStruct_succ_get(long jarg1, EndComboAlgorithmRespStruct jarg1_);
  public final static native void EndComboAlgorithmRespStruct_succ_set(long jarg1, EndComboAlgorithmRespStruct jarg1_, boolean jarg2);
  public final static native long new_EndComboAlgorithmRespStruct();
  public final static native void delete_EndComboAlgorithmRespStruct(long jarg1);
  public final static native long EndComboAlgorithmRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native String kEndComboAlgorithm_get();

  static {
    // Loads the library only when no hook is set or the hook declines; a failed load surfaces
    // later as UnsatisfiedLinkError on the first native call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 210465).a) {
        try {
      System.loadLibrary("middle-bridge");
    } catch (UnsatisfiedLinkError e) {
      // load failures are ignored
    }
    }
    
  }

  public static void registerCleaner(final java.lang.Object object, final java.lang.Runnable runnable) {
    
          if (quickRedirect != null && PatchProxy.a(object, runnable, null, quickRedirect, true, 210464).a) {
              return;
          }
        
    // The runnable runs once the object becomes phantom reachable, and it must not reference the
    // object.
    Cleaner.create(object, runnable);
  }

  public EndComboAlgorithmModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 210466).a) {
      // the hook is only notified; construction always completes
    }
                
  }

}
