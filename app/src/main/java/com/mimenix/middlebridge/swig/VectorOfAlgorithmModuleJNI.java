/*
 * Declares the native entry points that the vector wrapper calls, and loads the middle-bridge
 * library when the class is initialised. A missing library is ignored at load time, so failures
 * surface later when a native method is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAlgorithmModuleJNI {
  public static ChangeQuickRedirect redirect;

  /**
   * Every instance method takes the native vector address first and the Java wrapper second; item
   * calls add the element's native address and its Java object.
   */
  public static final native long VectorOfAlgorithm_capacity(long ptr, VectorOfAlgorithm vector);

  public static final native void VectorOfAlgorithm_clear(long ptr, VectorOfAlgorithm vector);

  public static final native void VectorOfAlgorithm_doAdd__SWIG_0(long ptr, VectorOfAlgorithm vector, long itemPtr, Algorithm algorithm);

  public static final native void VectorOfAlgorithm_doAdd__SWIG_1(long ptr, VectorOfAlgorithm vector, int i, long itemPtr, Algorithm algorithm);

  public static final native long VectorOfAlgorithm_doGet(long ptr, VectorOfAlgorithm vector, int i);

  public static final native long VectorOfAlgorithm_doRemove(long ptr, VectorOfAlgorithm vector, int i);

  public static final native void VectorOfAlgorithm_doRemoveRange(long ptr, VectorOfAlgorithm vector, int fromIndex, int toIndex);

  public static final native long VectorOfAlgorithm_doSet(long ptr, VectorOfAlgorithm vector, int i, long itemPtr, Algorithm algorithm);

  public static final native int VectorOfAlgorithm_doSize(long ptr, VectorOfAlgorithm vector);

  public static final native boolean VectorOfAlgorithm_isEmpty(long ptr, VectorOfAlgorithm vector);

  public static final native void VectorOfAlgorithm_reserve(long ptr, VectorOfAlgorithm vector, long capacity);

  public static final native void delete_VectorOfAlgorithm(long ptr);

  public static final native long new_VectorOfAlgorithm();

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 276494).a) {
      // Cleaner runs the runnable once obj becomes phantom reachable.
      Cleaner.create(obj, runnable);
    }
  }

  static {
    if (redirect == null || !PatchProxy.a(null, redirect, true, 276495).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public VectorOfAlgorithmModuleJNI() {
    if (redirect != null && PatchProxy.a(this, redirect, false, 276496).a) {
    }
  }
}
