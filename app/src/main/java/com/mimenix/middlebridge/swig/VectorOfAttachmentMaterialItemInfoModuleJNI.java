/*
 * Binds the "middle-bridge" library's native operations on a vector of AttachmentMaterialItemInfo,
 * which VectorOfAttachmentMaterialItemInfo calls through its private *Native helpers. Every native
 * method receives the vector's address and its Java wrapper, and the index-based ones also take an
 * int position. The class initializer loads the library, and registerCleaner lets the list
 * schedule deletion of owned storage. Each Java-side body defers to PatchProxy whenever
 * quickRedirect is set and the result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMaterialItemInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long VectorOfAttachmentMaterialItemInfo_capacity(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo);

  public static final native void VectorOfAttachmentMaterialItemInfo_clear(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo);

  public static final native void VectorOfAttachmentMaterialItemInfo_doAdd__SWIG_0(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, long j2, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

  public static final native void VectorOfAttachmentMaterialItemInfo_doAdd__SWIG_1(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, int i, long j2, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

  public static final native long VectorOfAttachmentMaterialItemInfo_doGet(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, int i);

  /**
   * Returns the native address of an element, which the list wraps; it treats 0 as meaning "no
   * element" and returns null.
   */
  public static final native long VectorOfAttachmentMaterialItemInfo_doRemove(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, int i);

  public static final native void VectorOfAttachmentMaterialItemInfo_doRemoveRange(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, int i, int i2);

  public static final native long VectorOfAttachmentMaterialItemInfo_doSet(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, int i, long j2, AttachmentMaterialItemInfo attachmentMaterialItemInfo);

  public static final native int VectorOfAttachmentMaterialItemInfo_doSize(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo);

  public static final native boolean VectorOfAttachmentMaterialItemInfo_isEmpty(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo);

  public static final native void VectorOfAttachmentMaterialItemInfo_reserve(long j, VectorOfAttachmentMaterialItemInfo vectorOfAttachmentMaterialItemInfo, long j2);

  /**
   * Frees the native vector; only the cleanup action of an owned list reaches it, and does so at
   * most once.
   */
  public static final native void delete_VectorOfAttachmentMaterialItemInfo(long j);

  /**
   * Allocates an empty native vector and returns its address for the list's no-argument
   * constructor.
   */
  public static final native long new_VectorOfAttachmentMaterialItemInfo();

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped when an installed redirect reports the call as handled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277521).a) {
      try {
        // Any UnsatisfiedLinkError is discarded, so failure to load appears only when one of these
        // native methods is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfAttachmentMaterialItemInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 277522).a) {
    }
  }

  /**
   * The runnable is run once obj becomes phantom reachable, so it must not hold obj. This is why
   * the list passes its static CustomCleanupWrapper rather than itself.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277520).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
