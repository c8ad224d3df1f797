/*
 * Binds the native functions behind the LVVETextModifyFlag vector, loads their library, and
 * provides the hook that frees native memory when a Java object dies. Apart from the constructor
 * function, each native takes the vector's raw handle followed by its Java wrapper, with elements
 * passed as enum int values. Class initialization runs the loading block before any native here
 * can be reached.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfLVVETextModifyFlagModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long new_VectorOfLVVETextModifyFlag();
  public static final native void delete_VectorOfLVVETextModifyFlag(long nativeHandle);
  public static final native int VectorOfLVVETextModifyFlag_doSize(long nativeHandle, VectorOfLVVETextModifyFlag vector);
  public static final native boolean VectorOfLVVETextModifyFlag_isEmpty(long nativeHandle, VectorOfLVVETextModifyFlag vector);
  public static final native void VectorOfLVVETextModifyFlag_clear(long nativeHandle, VectorOfLVVETextModifyFlag vector);
  /**
   * SWIG_0 receives only a value and is used to append; SWIG_1 also receives an index and is used
   * to insert at a position.
   */
  public static final native void VectorOfLVVETextModifyFlag_doAdd__SWIG_0(long nativeHandle, VectorOfLVVETextModifyFlag vector, int value);
  public static final native void VectorOfLVVETextModifyFlag_doAdd__SWIG_1(long nativeHandle, VectorOfLVVETextModifyFlag vector, int index, int value);
  public static final native int VectorOfLVVETextModifyFlag_doGet(long nativeHandle, VectorOfLVVETextModifyFlag vector, int index);
  public static final native int VectorOfLVVETextModifyFlag_doSet(long nativeHandle, VectorOfLVVETextModifyFlag vector, int index, int value);
  public static final native int VectorOfLVVETextModifyFlag_doRemove(long nativeHandle, VectorOfLVVETextModifyFlag vector, int index);
  public static final native void VectorOfLVVETextModifyFlag_doRemoveRange(long nativeHandle, VectorOfLVVETextModifyFlag vector, int fromIndex, int toIndex);
  public static final native void VectorOfLVVETextModifyFlag_reserve(long nativeHandle, VectorOfLVVETextModifyFlag vector, long capacity);
  public static final native long VectorOfLVVETextModifyFlag_capacity(long nativeHandle, VectorOfLVVETextModifyFlag vector);

  /**
   * The Cleaner calls the runnable a single time on the reference-handler thread once object is
   * phantom-reachable, which requires the runnable not to hold object.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 281847).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  static {
    // A load failure is caught and dropped, so it surfaces as an UnsatisfiedLinkError on the first
    // call to one of these natives.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281848).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public  VectorOfLVVETextModifyFlagModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281849).a) {
    }
  }
}
