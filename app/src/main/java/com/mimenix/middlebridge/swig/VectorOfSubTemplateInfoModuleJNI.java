/*
 * Declares the JNI entry points for the native SubTemplateInfo vector and loads the native library
 * when the class initializes. Each instance method takes the vector's address plus the Java
 * wrapper, items travel as address plus object, and native results for items come back as
 * addresses. registerCleaner ties a cleanup Runnable to a wrapper's reachability through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSubTemplateInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  public static final native long VectorOfSubTemplateInfo_capacity(long selfPtr, VectorOfSubTemplateInfo self);

  public static final native void VectorOfSubTemplateInfo_clear(long selfPtr, VectorOfSubTemplateInfo self);

  /**
   * Appends at the end; the address and the Java object describe the same item.
   */
  public static final native void VectorOfSubTemplateInfo_doAdd__SWIG_0(long selfPtr, VectorOfSubTemplateInfo self, long itemPtr, SubTemplateInfo item);

  public static final native void VectorOfSubTemplateInfo_doAdd__SWIG_1(long selfPtr, VectorOfSubTemplateInfo self, int index, long itemPtr, SubTemplateInfo item);

  /**
   * Returns an item address, which VectorOfSubTemplateInfo turns into a wrapper, or into null for
   * 0.
   */
  public static final native long VectorOfSubTemplateInfo_doGet(long selfPtr, VectorOfSubTemplateInfo self, int index);

  public static final native long VectorOfSubTemplateInfo_doRemove(long selfPtr, VectorOfSubTemplateInfo self, int index);

  public static final native void VectorOfSubTemplateInfo_doRemoveRange(long selfPtr, VectorOfSubTemplateInfo self, int fromIndex, int toIndex);

  public static final native long VectorOfSubTemplateInfo_doSet(long selfPtr, VectorOfSubTemplateInfo self, int index, long itemPtr, SubTemplateInfo item);

  public static final native int VectorOfSubTemplateInfo_doSize(long selfPtr, VectorOfSubTemplateInfo self);

  public static final native boolean VectorOfSubTemplateInfo_isEmpty(long selfPtr, VectorOfSubTemplateInfo self);

  public static final native void VectorOfSubTemplateInfo_reserve(long selfPtr, VectorOfSubTemplateInfo self, long capacity);

  public static final native void delete_VectorOfSubTemplateInfo(long selfPtr);

  public static final native long new_VectorOfSubTemplateInfo();

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must not
   * reference obj.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 285138).a) {
      return;
    }
    Cleaner.create(obj, runnable);
  }

  public VectorOfSubTemplateInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 285140);
    }
  }

  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 285139).a) {
      try {
        // An UnsatisfiedLinkError from loading is swallowed, so a missing library shows up only
        // later, when one of the native methods above is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }
}
