/*
 * Declares the JNI entry points for a native vector of ExportReplaceHdPathParam and loads the
 * "middle-bridge" library when the class is initialized. Each vector function takes the vector's
 * native address followed by its Java wrapper, and those taking an element also receive its
 * address and Java object. registerCleaner ties a Runnable to an object's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfExportReplaceHdPathParamModuleJNI {

   public static ChangeQuickRedirect patchRedirect;

  public static final native long VectorOfExportReplaceHdPathParam_capacity(long vectorPtr, VectorOfExportReplaceHdPathParam vector);

  public static final native void VectorOfExportReplaceHdPathParam_clear(long vectorPtr, VectorOfExportReplaceHdPathParam vector);

  /**
   * Appends the element; the _SWIG_1 overload below takes an index for positional insertion.
   */
  public static final native void VectorOfExportReplaceHdPathParam_doAdd__SWIG_0(long vectorPtr, VectorOfExportReplaceHdPathParam vector, long elementPtr, ExportReplaceHdPathParam element);

  public static final native void VectorOfExportReplaceHdPathParam_doAdd__SWIG_1(long vectorPtr, VectorOfExportReplaceHdPathParam vector, int index, long elementPtr, ExportReplaceHdPathParam element);

  /**
   * Returns the native address of the element at index, which the wrapper class turns into a new
   * Java object.
   */
  public static final native long VectorOfExportReplaceHdPathParam_doGet(long vectorPtr, VectorOfExportReplaceHdPathParam vector, int index);

  public static final native long VectorOfExportReplaceHdPathParam_doRemove(long vectorPtr, VectorOfExportReplaceHdPathParam vector, int index);

  public static final native void VectorOfExportReplaceHdPathParam_doRemoveRange(long vectorPtr, VectorOfExportReplaceHdPathParam vector, int fromIndex, int toIndex);

  public static final native long VectorOfExportReplaceHdPathParam_doSet(long vectorPtr, VectorOfExportReplaceHdPathParam vector, int index, long elementPtr, ExportReplaceHdPathParam element);

  public static final native int VectorOfExportReplaceHdPathParam_doSize(long vectorPtr, VectorOfExportReplaceHdPathParam vector);

  public static final native boolean VectorOfExportReplaceHdPathParam_isEmpty(long vectorPtr, VectorOfExportReplaceHdPathParam vector);

  public static final native void VectorOfExportReplaceHdPathParam_reserve(long vectorPtr, VectorOfExportReplaceHdPathParam vector, long count);

  public static final native void delete_VectorOfExportReplaceHdPathParam(long vectorPtr);

  /**
   * Returns the address of a newly allocated vector; the wrapper's no-argument constructor takes
   * ownership of it.
   */
  public static final native long new_VectorOfExportReplaceHdPathParam();

  static {
    // A load failure is swallowed so class initialization still completes; the native methods then
    // throw UnsatisfiedLinkError when called, unless the library was loaded by other means.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 280839).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  /**
   * Has no instance state; every member that does work is static.
   */
  public VectorOfExportReplaceHdPathParamModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 280840).a) {
    }
  }

  /**
   * Cleaner.create runs action once, on the JVM's reference-handling thread, after o becomes
   * phantom reachable; if action referred to o, o would never become unreachable.
   */
  public static void registerCleaner(Object o, Runnable action) {
    if (patchRedirect == null || !PatchProxy.a(o, action, null, patchRedirect, true, 280838).a) {
      Cleaner.create(o, action);
    }
  }
}
