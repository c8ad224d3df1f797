/*
 * Declares the static native entry points behind VectorOfTextToVideoTextStyleParam, loads the
 * middle-bridge library when the class initializes, and offers registerCleaner for attaching
 * cleanup actions. Vector operations take the native address first and the Java vector object
 * second; new_ returns a fresh address and delete_ frees one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTextToVideoTextStyleParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  /**
   * In each declaration, cPtr is the vector's native address and itemPtr is an element's native
   * address from getCPtr; the int index is passed through unchanged.
   */
  public static final native long VectorOfTextToVideoTextStyleParam_capacity(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam);

  public static final native void VectorOfTextToVideoTextStyleParam_clear(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam);

  public static final native void VectorOfTextToVideoTextStyleParam_doAdd__SWIG_0(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, long itemPtr, TextToVideoTextStyleParam textToVideoTextStyleParam);

  public static final native void VectorOfTextToVideoTextStyleParam_doAdd__SWIG_1(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, int index, long itemPtr, TextToVideoTextStyleParam textToVideoTextStyleParam);

  public static final native long VectorOfTextToVideoTextStyleParam_doGet(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, int index);

  public static final native long VectorOfTextToVideoTextStyleParam_doRemove(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, int index);

  public static final native void VectorOfTextToVideoTextStyleParam_doRemoveRange(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, int fromIndex, int toIndex);

  public static final native long VectorOfTextToVideoTextStyleParam_doSet(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, int index, long itemPtr, TextToVideoTextStyleParam textToVideoTextStyleParam);

  public static final native int VectorOfTextToVideoTextStyleParam_doSize(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam);

  public static final native boolean VectorOfTextToVideoTextStyleParam_isEmpty(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam);

  public static final native void VectorOfTextToVideoTextStyleParam_reserve(long cPtr, VectorOfTextToVideoTextStyleParam vectorOfTextToVideoTextStyleParam, long capacity);

  public static final native void delete_VectorOfTextToVideoTextStyleParam(long cPtr);

  public static final native long new_VectorOfTextToVideoTextStyleParam();

  static {
    // System.loadLibrary maps the name to the platform file, libmiddle-bridge.so on Android. A
    // thrown UnsatisfiedLinkError is caught so class initialization still completes; a native
    // method then throws that error when it is first called.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285896).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfTextToVideoTextStyleParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 285897).a) {
    }
  }

  /**
   * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable and holds the runnable
   * strongly, so the runnable must not refer to obj or obj never becomes unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 285895).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
