/*
 * Exposes one native AttachmentAiShortsInfo object to Java as a Node, storing its address and
 * whether this wrapper owns it. An owning wrapper registers a static cleanup Runnable that deletes
 * the native object after the wrapper becomes unreachable. A non-owning wrapper frees nothing.
 * getNodeName and delete forward to AttachmentAiShortsInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiShortsInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the object as this type, used for native calls; super holds the upcast Node
   * address.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentAiShortsInfo.CustomCleanupWrapper cleanupWrapper;

  /**
   * Pass true for isMemoryOwn only when this wrapper alone is responsible for freeing swigAddr.
   */
  public AttachmentAiShortsInfo(long swigAddr, boolean isMemoryOwn) {
    super (com.mimenix.middlebridge.swig.AttachmentAiShortsInfoModuleJNI.AttachmentAiShortsInfo_SWIGSmartPtrUpcast(swigAddr), isMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(swigAddr, isMemoryOwn, this, redirect, false, 190695).a) {
      return;
    }
    swigCPtr = swigAddr;
    swigCMemOwn = isMemoryOwn;
    if (isMemoryOwn) {
      // The Runnable copies the address and flag rather than referencing this, so the wrapper can
      // still become unreachable and trigger cleanup.
      com.mimenix.middlebridge.swig.AttachmentAiShortsInfoModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentAiShortsInfo.CustomCleanupWrapper(swigAddr, isMemoryOwn));
    } else {
      cleanupWrapper = null;
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr1, boolean isMemoryOwn) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(swigCPtr1, isMemoryOwn, this, redirect, false, 190693).a) {
        return;
      }
      swigCMemOwn = isMemoryOwn;
      swigCPtr = swigCPtr1;
    }
    @Override()
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190694).a) {
        return;
      }
      long ptr = swigCPtr;
      if (ptr != 0) {
        // The delete happens only while the Runnable owns the address; afterwards both fields are
        // reset, so a repeat run deletes nothing.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AttachmentAiShortsInfo.delete(ptr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 190701);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Handing over this together with swigCPtr keeps the wrapper alive for the length of the
    // native call.
    return AttachmentAiShortsInfoModuleJNI.AttachmentAiShortsInfo_getNodeName(swigCPtr, this);
  }

  public AttachmentAiShortsInfo() {
    // The freshly created native object is marked as owned, so a cleaner is registered for it.
    this(com.mimenix.middlebridge.swig.AttachmentAiShortsInfoModuleJNI.new_AttachmentAiShortsInfo__SWIG_3(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 190710).a) {
      return;
    }
  }

  /**
   * Deletes the native object at address; it must be owned, and it must not be used afterwards.
   */
  public static void delete(long address) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(address, null, redirect, true, 190698).a) {
      return;
    }
    com.mimenix.middlebridge.swig.AttachmentAiShortsInfoModuleJNI.delete_AttachmentAiShortsInfo(address);
  }

}
