/*
 * Declares the JNI entry points for the native LVVEShapeModifyFlag vector, loads the library that
 * implements them, and offers a helper that ties native cleanup to a Java object's lifetime. Each
 * method on an existing vector takes the raw handle first and the Java wrapper second, and element
 * values travel as the enum's int value. The static block runs during class initialization, before
 * any of these natives can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLVVEShapeModifyFlagModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long new_VectorOfLVVEShapeModifyFlag();
  public static final native void delete_VectorOfLVVEShapeModifyFlag(long nativeHandle);
  public static final native int VectorOfLVVEShapeModifyFlag_doSize(long nativeHandle, VectorOfLVVEShapeModifyFlag vector);
  public static final native boolean VectorOfLVVEShapeModifyFlag_isEmpty(long nativeHandle, VectorOfLVVEShapeModifyFlag vector);
  public static final native void VectorOfLVVEShapeModifyFlag_clear(long nativeHandle, VectorOfLVVEShapeModifyFlag vector);
  /**
   * SWIG_0 takes only a value and backs appends; SWIG_1 adds an index and backs positional
   * inserts.
   */
  public static final native void VectorOfLVVEShapeModifyFlag_doAdd__SWIG_0(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, int value);
  public static final native void VectorOfLVVEShapeModifyFlag_doAdd__SWIG_1(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, int index, int value);
  public static final native int VectorOfLVVEShapeModifyFlag_doGet(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, int index);
  public static final native int VectorOfLVVEShapeModifyFlag_doSet(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, int index, int value);
  public static final native int VectorOfLVVEShapeModifyFlag_doRemove(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, int index);
  public static final native void VectorOfLVVEShapeModifyFlag_doRemoveRange(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, int fromIndex, int toIndex);
  public static final native void VectorOfLVVEShapeModifyFlag_reserve(long nativeHandle, VectorOfLVVEShapeModifyFlag vector, long capacity);
  public static final native long VectorOfLVVEShapeModifyFlag_capacity(long nativeHandle, VectorOfLVVEShapeModifyFlag vector);

  /**
   * Cleaner.create runs the runnable once, on the reference-handler thread, after object becomes
   * phantom-reachable, so the runnable must not reference object.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 281818).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  static {
    // A failed load is swallowed, so the failure shows up later as an UnsatisfiedLinkError when a
    // native method here is first invoked.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281819).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public  VectorOfLVVEShapeModifyFlagModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281820).a) {
    }
  }
}
