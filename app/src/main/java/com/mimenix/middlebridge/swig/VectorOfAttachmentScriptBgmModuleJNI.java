/*
 * Declares the JNI entry points for the native AttachmentScriptBgm vector and loads the
 * middle-bridge library when the class initializes. Every method except delete and new takes the
 * vector's address first, followed by its Java wrapper, which keeps that object referenced for the
 * duration of the call. Calls that take an element pass both its address and its wrapper.
 * registerCleaner ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentScriptBgmModuleJNI {
  public static ChangeQuickRedirect redirector;

  public static final native long VectorOfAttachmentScriptBgm_capacity(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm);

  public static final native void VectorOfAttachmentScriptBgm_clear(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm);

  public static final native void VectorOfAttachmentScriptBgm_doAdd__SWIG_0(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, long elementPtr, AttachmentScriptBgm attachmentScriptBgm);

  public static final native void VectorOfAttachmentScriptBgm_doAdd__SWIG_1(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, int index, long elementPtr, AttachmentScriptBgm attachmentScriptBgm);

  /**
   * doGet, doRemove and doSet return an element address, where zero means no element;
   * VectorOfAttachmentScriptBgm turns zero into null.
   */
  public static final native long VectorOfAttachmentScriptBgm_doGet(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, int index);

  public static final native long VectorOfAttachmentScriptBgm_doRemove(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, int index);

  public static final native void VectorOfAttachmentScriptBgm_doRemoveRange(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, int fromIndex, int toIndex);

  public static final native long VectorOfAttachmentScriptBgm_doSet(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, int index, long elementPtr, AttachmentScriptBgm attachmentScriptBgm);

  public static final native int VectorOfAttachmentScriptBgm_doSize(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm);

  public static final native boolean VectorOfAttachmentScriptBgm_isEmpty(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm);

  public static final native void VectorOfAttachmentScriptBgm_reserve(long ptr, VectorOfAttachmentScriptBgm vectorOfAttachmentScriptBgm, long capacity);

  /**
   * Frees the native vector. In this code it is reached through
   * VectorOfAttachmentScriptBgm.deleteNative from the cleanup wrapper.
   */
  public static final native void delete_VectorOfAttachmentScriptBgm(long ptr);

  public static final native long new_VectorOfAttachmentScriptBgm();

  public static void registerCleaner(Object obj, Runnable runnable) {
    if (redirector == null || !PatchProxy.a(obj, runnable, null, redirector, true, 278291).a) {
      // Cleaner.create runs the Runnable once obj becomes phantom reachable. A Runnable that
      // referenced obj would keep it alive and never run.
      Cleaner.create(obj, runnable);
    }
  }

  static {
    if (redirector == null || !PatchProxy.a(null, redirector, true, 278292).a) {
      try {
        // A missing library is swallowed here, so the class still initializes and the failure
        // shows up as UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfAttachmentScriptBgmModuleJNI() {
    if (redirector == null || !PatchProxy.a(this, redirector, false, 278293).a) {
    }
  }
}
