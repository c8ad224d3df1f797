/*
 * Binds the JNI functions for the native MutableRefMaterialInfos vector, loads middle-bridge
 * during class initialization, and offers a helper to attach Cleaner actions. Vector operations
 * take the vector's raw pointer first and the Java wrapper second. Element-taking calls follow
 * these with the element's pointer and its Java object. The constructor and destructor functions
 * take no wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMutableRefMaterialInfosModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long VectorOfMutableRefMaterialInfos_capacity(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos);

  public static final native void VectorOfMutableRefMaterialInfos_clear(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos);

  /**
   * The overloads are told apart by the index argument: _SWIG_0 appends, and _SWIG_1 inserts at i.
   * The wrapper calls them from addNative and insertNative respectively.
   */
  public static final native void VectorOfMutableRefMaterialInfos_doAdd__SWIG_0(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, long valuePtr, MutableRefMaterialInfos mutableRefMaterialInfos);

  public static final native void VectorOfMutableRefMaterialInfos_doAdd__SWIG_1(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, int i, long valuePtr, MutableRefMaterialInfos mutableRefMaterialInfos);

  public static final native long VectorOfMutableRefMaterialInfos_doGet(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, int i);

  public static final native long VectorOfMutableRefMaterialInfos_doRemove(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, int i);

  public static final native void VectorOfMutableRefMaterialInfos_doRemoveRange(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, int fromIndex, int toIndex);

  public static final native long VectorOfMutableRefMaterialInfos_doSet(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, int i, long valuePtr, MutableRefMaterialInfos mutableRefMaterialInfos);

  public static final native int VectorOfMutableRefMaterialInfos_doSize(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos);

  public static final native boolean VectorOfMutableRefMaterialInfos_isEmpty(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos);

  public static final native void VectorOfMutableRefMaterialInfos_reserve(long cPtr, VectorOfMutableRefMaterialInfos vectorOfMutableRefMaterialInfos, long count);

  public static final native void delete_VectorOfMutableRefMaterialInfos(long cPtr);

  public static final native long new_VectorOfMutableRefMaterialInfos();

  static {
    // An UnsatisfiedLinkError from loading is swallowed here, so a missing library only shows up
    // when a native method in this class is first invoked.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 283289).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VectorOfMutableRefMaterialInfosModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283290).a) {
    }
  }

  /**
   * Cleaner.create schedules r to run after obj becomes phantom reachable. r must not reference
   * obj, or obj never reaches that state.
   */
  public static void registerCleaner(Object obj, Runnable r) {
    if (patchRedirect != null && PatchProxy.a(obj, r, null, patchRedirect, true, 283288).a) {
      return;
    }
    Cleaner.create(obj, r);
  }
}
