/*
 * Declares the native entry points for a vector of AttachmentMaterialEditInfo held in the
 * "middle-bridge" library. Each entry point takes the raw native address of the vector together
 * with its Java wrapper. The static initializer loads the library when the class is first
 * initialized, and registerCleaner ties a release action to the reachability of a Java object.
 * Every Java-side body first checks quickRedirect and skips its own work when the PatchProxy
 * result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMaterialEditInfoModuleJNI {
  public static ChangeQuickRedirect quickRedirect;

  public static final native long VectorOfAttachmentMaterialEditInfo_capacity(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo);

  public static final native void VectorOfAttachmentMaterialEditInfo_clear(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo);

  /**
   * The SWIG_0 form appends at the end, while SWIG_1 also takes an insertion index; both receive
   * the element's native address as well as its wrapper.
   */
  public static final native void VectorOfAttachmentMaterialEditInfo_doAdd__SWIG_0(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, long j2, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

  public static final native void VectorOfAttachmentMaterialEditInfo_doAdd__SWIG_1(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, int i, long j2, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

  /**
   * doGet, doRemove and doSet return a native address rather than an object, so callers must wrap
   * it themselves and treat 0 specially, as the item-info vector does.
   */
  public static final native long VectorOfAttachmentMaterialEditInfo_doGet(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, int i);

  public static final native long VectorOfAttachmentMaterialEditInfo_doRemove(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, int i);

  public static final native void VectorOfAttachmentMaterialEditInfo_doRemoveRange(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, int i, int i2);

  public static final native long VectorOfAttachmentMaterialEditInfo_doSet(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, int i, long j2, AttachmentMaterialEditInfo attachmentMaterialEditInfo);

  public static final native int VectorOfAttachmentMaterialEditInfo_doSize(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo);

  public static final native boolean VectorOfAttachmentMaterialEditInfo_isEmpty(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo);

  public static final native void VectorOfAttachmentMaterialEditInfo_reserve(long j, VectorOfAttachmentMaterialEditInfo vectorOfAttachmentMaterialEditInfo, long j2);

  public static final native void delete_VectorOfAttachmentMaterialEditInfo(long j);

  public static final native long new_VectorOfAttachmentMaterialEditInfo();

  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // The library is loaded only when no redirect is installed or the redirect reports the call as
    // unhandled.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277489).a) {
      try {
        // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only later,
        // when a native method of this class is first invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  public VectorOfAttachmentMaterialEditInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 277490).a) {
    }
  }

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
   * refer back to obj, or obj can never become unreachable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277488).a) {
      Cleaner.create(obj, runnable);
    }
  }
}
