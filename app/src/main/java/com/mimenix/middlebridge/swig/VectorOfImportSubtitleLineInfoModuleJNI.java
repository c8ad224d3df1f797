/*
 * Declares the static native entry points for a native ImportSubtitleLineInfo vector, each taking
 * the vector's handle plus its Java wrapper, and loads the middle-bridge library when the class
 * initializes. registerCleaner ties a cleanup Runnable to an object's lifetime through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfImportSubtitleLineInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native void VectorOfImportSubtitleLineInfo_clear(long nativeHandle, VectorOfImportSubtitleLineInfo vector);

  public static final native void VectorOfImportSubtitleLineInfo_reserve(long nativeHandle, VectorOfImportSubtitleLineInfo vector, long capacity);

  public static final native long VectorOfImportSubtitleLineInfo_capacity(long nativeHandle, VectorOfImportSubtitleLineInfo vector);

  public static final native int VectorOfImportSubtitleLineInfo_doSize(long nativeHandle, VectorOfImportSubtitleLineInfo vector);

  public static final native boolean VectorOfImportSubtitleLineInfo_isEmpty(long nativeHandle, VectorOfImportSubtitleLineInfo vector);

  /**
   * The _SWIG_0 overload appends, while _SWIG_1 takes an index and inserts; both receive the raw
   * element pointer together with the Java object.
   */
  public static final native void VectorOfImportSubtitleLineInfo_doAdd__SWIG_0(long nativeHandle, VectorOfImportSubtitleLineInfo vector, long itemPointer, ImportSubtitleLineInfo importSubtitleLineInfo);

  public static final native void VectorOfImportSubtitleLineInfo_doAdd__SWIG_1(long nativeHandle, VectorOfImportSubtitleLineInfo vector, int index, long itemPointer, ImportSubtitleLineInfo importSubtitleLineInfo);

  public static final native long VectorOfImportSubtitleLineInfo_doRemove(long nativeHandle, VectorOfImportSubtitleLineInfo vector, int index);

  public static final native long VectorOfImportSubtitleLineInfo_doGet(long nativeHandle, VectorOfImportSubtitleLineInfo vector, int index);

  /**
   * Returns a pointer that setNative wraps with ownership flag true.
   */
  public static final native long VectorOfImportSubtitleLineInfo_doSet(long nativeHandle, VectorOfImportSubtitleLineInfo vector, int index, long itemPointer, ImportSubtitleLineInfo importSubtitleLineInfo);

  public static final native void VectorOfImportSubtitleLineInfo_doRemoveRange(long nativeHandle, VectorOfImportSubtitleLineInfo vector, int fromIndex, int toIndex);

  /**
   * Returns the handle that the no-argument list constructor adopts as owned.
   */
  public static final native long new_VectorOfImportSubtitleLineInfo();

  public static final native void delete_VectorOfImportSubtitleLineInfo(long nativeHandle);

  /**
   * Cleaner.create runs the runnable once the object becomes phantom reachable; the runnable must
   * not reference the object, or the object never becomes unreachable.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    if (patchRedirect != null && PatchProxy.a(object, runnable, null, patchRedirect, true, 281308).a) {
      return;
    }
    Cleaner.create(object, runnable);
  }

  public VectorOfImportSubtitleLineInfoModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281310).a) {
      return;
    }
  }

  static {
    // A failed load is swallowed here, so the missing library surfaces as UnsatisfiedLinkError at
    // the first native call instead of during class initialization.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281309).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }
}
