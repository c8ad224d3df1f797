/*
 * Declares the JNI entry points for the native Group vector and loads the native library when the
 * class is initialized. Each vector call takes the raw handle and, alongside it, the Java
 * VectorOfGroup object. Element calls pass both a Group's pointer and the Group itself.
 * registerCleaner ties a Runnable to an object's reachability, so the wrapper classes can free
 * native memory without explicit calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfGroupModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long VectorOfGroup_capacity(long handle, VectorOfGroup vector);

  public static final native void VectorOfGroup_clear(long handle, VectorOfGroup vector);

  /**
   * Two overloads: _SWIG_0 appends, while _SWIG_1 takes an index and inserts there, as nativeAdd
   * and nativeInsert use them.
   */
  public static final native void VectorOfGroup_doAdd__SWIG_0(long handle, VectorOfGroup vector, long groupPtr, Group group);

  public static final native void VectorOfGroup_doAdd__SWIG_1(long handle, VectorOfGroup vector, int index, long groupPtr, Group group);

  /**
   * Element getters, setters and removers return a raw pointer, and callers treat zero as no
   * element.
   */
  public static final native long VectorOfGroup_doGet(long handle, VectorOfGroup vector, int index);

  public static final native long VectorOfGroup_doRemove(long handle, VectorOfGroup vector, int index);

  public static final native void VectorOfGroup_doRemoveRange(long handle, VectorOfGroup vector, int fromIndex, int toIndex);

  public static final native long VectorOfGroup_doSet(long handle, VectorOfGroup vector, int index, long groupPtr, Group group);

  public static final native int VectorOfGroup_doSize(long handle, VectorOfGroup vector);

  public static final native boolean VectorOfGroup_isEmpty(long handle, VectorOfGroup vector);

  public static final native void VectorOfGroup_reserve(long handle, VectorOfGroup vector, long count);

  public static final native void delete_VectorOfGroup(long handle);

  public static final native long new_VectorOfGroup();

  static {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281250).a) {
      try {
        // Runs in the static initializer, so the library load is attempted before any native
        // method here is first linked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ignored) {
      }
    }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 281249).a) {
      return;
    }
    // sun.misc.Cleaner runs the Runnable once after obj becomes phantom reachable. The Runnable
    // must therefore hold no reference to obj, or that moment never comes.
    Cleaner.create(obj, runnable);
  }

  public VectorOfGroupModuleJNI() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281251).a) {
      return;
    }
  }
}
