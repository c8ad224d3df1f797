/*
 * Declares the JNI entry points for a native vector of int-coded animation-type values, plus a
 * helper that ties native cleanup to garbage collection. Each operation takes the pointer returned
 * by new_VectorOfLVVEAnimType together with its VectorOfLVVEAnimType object, and
 * delete_VectorOfLVVEAnimType releases that pointer. Every Java body first offers the call to
 * patchRedirect and is skipped when the hook reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLVVEAnimTypeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    // A failed library load is swallowed, so the class still initializes, but the native methods
    // below would then throw UnsatisfiedLinkError when first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281733).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public VectorOfLVVEAnimTypeModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281734).a) {}
  }
  
  /**
   * sun.misc.Cleaner runs cleanup on its own thread once owner becomes phantom-reachable, so
   * cleanup must not hold a strong reference back to owner.
   */
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (patchRedirect != null && PatchProxy.a(owner, cleanup, null, patchRedirect, true, 281732).a)
      return; 
    Cleaner.create(owner, cleanup);
  }
  
  public static final native long VectorOfLVVEAnimType_capacity(long pointer, VectorOfLVVEAnimType vector);
  
  public static final native void VectorOfLVVEAnimType_clear(long pointer, VectorOfLVVEAnimType vector);
  
  public static final native void VectorOfLVVEAnimType_doAdd__SWIG_0(long pointer, VectorOfLVVEAnimType vector, int value);
  
  public static final native void VectorOfLVVEAnimType_doAdd__SWIG_1(long pointer, VectorOfLVVEAnimType vector, int index, int value);
  
  public static final native int VectorOfLVVEAnimType_doGet(long pointer, VectorOfLVVEAnimType vector, int index);
  
  public static final native int VectorOfLVVEAnimType_doRemove(long pointer, VectorOfLVVEAnimType vector, int index);
  
  public static final native void VectorOfLVVEAnimType_doRemoveRange(long pointer, VectorOfLVVEAnimType vector, int fromIndex, int toIndex);
  
  public static final native int VectorOfLVVEAnimType_doSet(long pointer, VectorOfLVVEAnimType vector, int index, int value);
  
  public static final native int VectorOfLVVEAnimType_doSize(long pointer, VectorOfLVVEAnimType vector);
  
  public static final native boolean VectorOfLVVEAnimType_isEmpty(long pointer, VectorOfLVVEAnimType vector);
  
  public static final native void VectorOfLVVEAnimType_reserve(long pointer, VectorOfLVVEAnimType vector, long capacity);
  
  public static final native void delete_VectorOfLVVEAnimType(long pointer);
  
  public static final native long new_VectorOfLVVEAnimType();
}
