/*
 * Wraps one native AttachmentMidVideoTimeInfos as a Node, keeping its raw address and whether Java
 * owns it. When given ownership, the pointer constructor registers a CustomCleanupWrapper, and
 * that cleaner deletes the native object through deleteCPtr after the wrapper is collected. The
 * no-argument constructor allocates a new native object and always takes ownership. getCPtr gives
 * the address used by native calls, and getNodeName forwards to native code unless a patch returns
 * a value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentMidVideoTimeInfos extends Node {
  // Hotfix hook: when set, calls may be redirected through PatchProxy.
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public AttachmentMidVideoTimeInfos(long cPtr, boolean cMemoryOwn) {
    super(AttachmentMidVideoTimeInfosModuleJNI.AttachmentMidVideoTimeInfos_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193278).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        // This is registered on this wrapper; its run deletes the native object once the wrapper
        // becomes unreachable.
        AttachmentMidVideoTimeInfosModuleJNI.registerCleaner(this, cleanupWrapper);
        return;
      }
      cleanupWrapper = null;
    }
  }

  // Deletes the owned native object once when the Java object is collected.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      // If a patch claims the call, nothing is deleted and the pointer keeps its value.
      if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193277).a) && swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteCPtr(swigCPtr);
        }
        swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 193276).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
  }

  public AttachmentMidVideoTimeInfos() {
    // Passing true hands ownership to this wrapper, so its cleaner will delete the newly allocated
    // object.
    this(AttachmentMidVideoTimeInfosModuleJNI.new_AttachmentMidVideoTimeInfos__SWIG_3(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 193295).a) {
    }
  }

  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 193285);
      if (patchProxyResult.a) {
        return (String) patchProxyResult.b;
      }
    }
    return AttachmentMidVideoTimeInfosModuleJNI.AttachmentMidVideoTimeInfos_getNodeName(swigCPtr, this);
  }

  public static long getCPtr(AttachmentMidVideoTimeInfos attachmentMidVideoTimeInfos) {
    // A null wrapper yields 0. When a cleaner exists, its copy is read, which becomes 0 after
    // deletion; otherwise the constructor's field is read.
    return attachmentMidVideoTimeInfos == null ? 0L : (attachmentMidVideoTimeInfos.cleanupWrapper == null ?
            attachmentMidVideoTimeInfos.swigCPtr : attachmentMidVideoTimeInfos.cleanupWrapper.swigCPtr);
  }

  public static void deleteCPtr(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 193281).a) {
      AttachmentMidVideoTimeInfosModuleJNI.delete_AttachmentMidVideoTimeInfos(cPtr);
    }
  }
}
