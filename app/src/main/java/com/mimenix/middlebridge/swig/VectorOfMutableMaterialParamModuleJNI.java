/*
 * Declares the JNI entry points for the native MutableMaterialParam vector, loads the
 * middle-bridge library when the class is initialized, and wraps Cleaner registration. Every
 * vector operation takes the raw vector pointer followed by the Java wrapper. Calls that take an
 * element also pass its pointer and its Java object. Only new_ and delete_ work without a wrapper
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfMutableMaterialParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long VectorOfMutableMaterialParam_capacity(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam);

  public static final native void VectorOfMutableMaterialParam_clear(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam);

  /**
   * The two doAdd overloads differ by the index argument: _SWIG_0 appends, and _SWIG_1 inserts at
   * i. The wrapper's addNative and insertNative choose between them.
   */
  public static final native void VectorOfMutableMaterialParam_doAdd__SWIG_0(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, long valuePtr, MutableMaterialParam mutableMaterialParam);

  public static final native void VectorOfMutableMaterialParam_doAdd__SWIG_1(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, int i, long valuePtr, MutableMaterialParam mutableMaterialParam);

  public static final native long VectorOfMutableMaterialParam_doGet(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, int i);

  public static final native long VectorOfMutableMaterialParam_doRemove(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, int i);

  public static final native void VectorOfMutableMaterialParam_doRemoveRange(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, int fromIndex, int toIndex);

  public static final native long VectorOfMutableMaterialParam_doSet(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, int i, long valuePtr, MutableMaterialParam mutableMaterialParam);

  public static final native int VectorOfMutableMaterialParam_doSize(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam);

  public static final native boolean VectorOfMutableMaterialParam_isEmpty(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam);

  public static final native void VectorOfMutableMaterialParam_reserve(long cPtr, VectorOfMutableMaterialParam vectorOfMutableMaterialParam, long count);

  public static final native void delete_VectorOfMutableMaterialParam(long cPtr);

  public static final native long new_VectorOfMutableMaterialParam();

  static {
    // A failed load is caught and ignored, so a missing library surfaces only as an
    // UnsatisfiedLinkError the first time a native method here is called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 283258).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public VectorOfMutableMaterialParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 283259).a) {
    }
  }

  /**
   * Cleaner.create arranges for r to run once obj becomes phantom reachable. If r held a reference
   * to obj, that moment would never come.
   */
  public static void registerCleaner(Object obj, Runnable r) {
    if (patchRedirect != null && PatchProxy.a(obj, r, null, patchRedirect, true, 283257).a) {
      return;
    }
    Cleaner.create(obj, r);
  }
}
