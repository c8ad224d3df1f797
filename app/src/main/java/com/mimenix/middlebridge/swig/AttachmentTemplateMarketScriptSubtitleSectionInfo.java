/*
 * Wraps one native subtitle-section record as a Node, with the same ownership scheme as the
 * subtitle-info wrapper. The base Node gets the upcast address, and this class keeps the raw one.
 * An owning instance registers a CustomCleanupWrapper with the Cleaner, so the record is deleted
 * at most once after the instance is unreachable. getCPtr exposes the current address to other
 * code, and getNodeName reads straight from the record.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptSubtitleSectionInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * getCPtr reads this field, so for owning instances the runnable's address decides what other
   * code sees.
   */
  private transient AttachmentTemplateMarketScriptSubtitleSectionInfo.CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  // Deletes the native object once, and only if this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196030).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            // Cleared before release, so a second run cannot free the address again.
            this.swigCMemOwn = false;
            AttachmentTemplateMarketScriptSubtitleSectionInfo.release(ptr);
          }
          // Zero marks the cleanup as finished, and later runs do nothing.
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196029).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public AttachmentTemplateMarketScriptSubtitleSectionInfo() {
    // Builds a record with the no-argument native constructor and owns it, so collection of this
    // object frees it.
    this(AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.new_AttachmentTemplateMarketScriptSubtitleSectionInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleSectionInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196055).a) {
    }
  }

  // Native pointer of the given object, preferring the cleanup wrapper's current value; 0 for null.
  public static long getCPtr(AttachmentTemplateMarketScriptSubtitleSectionInfo attachmentTemplateMarketScriptSubtitleSectionInfo) {
    // Example: for null the result is 0; a non-owning instance returns swigCPtr; an owning
    // instance whose runnable has already run returns 0, even though its own swigCPtr still holds
    // the old address.
    return attachmentTemplateMarketScriptSubtitleSectionInfo == null ? 0 : attachmentTemplateMarketScriptSubtitleSectionInfo.cleanupWrapper != null ? attachmentTemplateMarketScriptSubtitleSectionInfo.cleanupWrapper.swigCPtr : attachmentTemplateMarketScriptSubtitleSectionInfo.swigCPtr;
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleSectionInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 196033);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    // Reads through this.swigCPtr directly, not through getCPtr.
    return AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.AttachmentTemplateMarketScriptSubtitleSectionInfo_getNodeName(this.swigCPtr, this);
  }

  public static void release(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleSectionInfo.changeQuickRedirect;
    // A handling patch replaces the native delete entirely.
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 196032).a) {
      AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.delete_AttachmentTemplateMarketScriptSubtitleSectionInfo(cPtr);
    }
  }

  public AttachmentTemplateMarketScriptSubtitleSectionInfo(long cPtr, boolean cMemoryOwn) {
    // The base Node is built first from the upcast address with the same ownership flag, and only
    // then are this class's fields set.
    super(AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.AttachmentTemplateMarketScriptSubtitleSectionInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleSectionInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196040).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The runnable carries only the address and the flag, never this object, so this object
        // can become unreachable and trigger its own cleanup.
        AttachmentTemplateMarketScriptSubtitleSectionInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentTemplateMarketScriptSubtitleSectionInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }
}
