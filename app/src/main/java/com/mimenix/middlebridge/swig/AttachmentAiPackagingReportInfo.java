/*
 * Wraps one native AttachmentAiPackagingReportInfo object as a Node for Java code, keeping its
 * address and whether Java owns it. For an owned address the constructor registers a cleanup
 * Runnable through the ModuleJNI class, and that Runnable deletes the native object once this
 * wrapper becomes unreachable. A borrowed address is never freed here. getNodeName reads through
 * JNI using the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentAiPackagingReportInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the object as this type, kept apart from the Node base address that was passed to
   * super.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient AttachmentAiPackagingReportInfo.CustomCleanupWrapper cleanupWrapper;

  /**
   * isMemoryOwn states whether this wrapper must free swigAddr; passing true for an address that
   * something else also frees would delete it twice.
   */
  public AttachmentAiPackagingReportInfo(long swigAddr, boolean isMemoryOwn) {
    super (com.mimenix.middlebridge.swig.AttachmentAiPackagingReportInfoModuleJNI.AttachmentAiPackagingReportInfo_SWIGSmartPtrUpcast(swigAddr), isMemoryOwn);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(swigAddr, isMemoryOwn, this, redirect, false, 190638).a) {
      return;
    }
    swigCPtr = swigAddr;
    swigCMemOwn = isMemoryOwn;
    if (isMemoryOwn) {
      // The Runnable gets its own copy of the address and flag rather than a reference to this,
      // because reaching this object would keep it alive and the cleaner would never fire.
      com.mimenix.middlebridge.swig.AttachmentAiPackagingReportInfoModuleJNI.registerCleaner(this, cleanupWrapper = new AttachmentAiPackagingReportInfo.CustomCleanupWrapper(swigAddr, isMemoryOwn));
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
      if (redirect != null && PatchProxy.a(swigCPtr1, isMemoryOwn, this, redirect, false, 190621).a) {
        return;
      }
      swigCMemOwn = isMemoryOwn;
      swigCPtr = swigCPtr1;
    }
    @Override()
    public final void run() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 190622).a) {
        return;
      }
      long ptr = swigCPtr;
      if (ptr != 0) {
        // The flag is cleared before the delete and the pointer is zeroed afterwards, so running
        // again skips the delete.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AttachmentAiPackagingReportInfo.delete(ptr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 190626);
      if (result.a) {
        return (String) result.b;
      }
    }
    // Passing this with swigCPtr keeps the wrapper reachable until the native call returns.
    return com.mimenix.middlebridge.swig.AttachmentAiPackagingReportInfoModuleJNI.AttachmentAiPackagingReportInfo_getNodeName(swigCPtr, this);
  }

  public AttachmentAiPackagingReportInfo() {
    // The new native object is owned, so the chained constructor registers a cleaner for it.
    this(com.mimenix.middlebridge.swig.AttachmentAiPackagingReportInfoModuleJNI.new_AttachmentAiPackagingReportInfo__SWIG_3(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 190656).a) {
      return;
    }
  }

  /**
   * Frees the object at address; the caller must own it and must not use the address afterwards.
   */
  public static void delete(long address) {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null && PatchProxy.a(address, null, redirect, true, 190625).a) {
      return;
    }
    com.mimenix.middlebridge.swig.AttachmentAiPackagingReportInfoModuleJNI.delete_AttachmentAiPackagingReportInfo(address);
  }

}
