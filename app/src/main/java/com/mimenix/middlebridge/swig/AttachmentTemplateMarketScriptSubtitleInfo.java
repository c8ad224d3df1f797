/*
 * Wraps one native subtitle-info record as a Node. Construction takes a native address and an
 * ownership flag; the base Node gets the address upcast to Node, and this class keeps the raw
 * address. An owning instance registers a CustomCleanupWrapper with the Cleaner, so the record is
 * deleted after the instance becomes unreachable. getNodeName reads straight from the native
 * record through the module's JNI methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentTemplateMarketScriptSubtitleInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set only for owning instances. It holds the address apart from this object, so cleanup can
   * still run after this object is gone.
   */
  private transient AttachmentTemplateMarketScriptSubtitleInfo.CustomCleanupWrapper cleanupWrapper;
  private transient boolean swigCMemOwn;
  /**
   * Raw address of this subclass's record, kept apart from the upcast address that Node holds.
   */
  private transient long swigCPtr;

  // Deletes the native object once, and only if this wrapper owns it.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 195993).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            // Ownership is cleared before release, so a repeated run cannot delete the same
            // address twice.
            this.swigCMemOwn = false;
            AttachmentTemplateMarketScriptSubtitleInfo.release(ptr);
          }
          // A zero address marks the cleanup as done, and any later run skips everything.
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 195992).a) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  }

  public AttachmentTemplateMarketScriptSubtitleInfo() {
    // Allocates a record with the no-argument native constructor and takes ownership of it, so the
    // Cleaner frees it later.
    this(AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.new_AttachmentTemplateMarketScriptSubtitleInfo__SWIG_3(), true);
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196020).a) {
    }
  }

  @Override
  public String getNodeName() {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfo.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      // A handling patch supplies the result in dispatch.b. Otherwise the name comes from the
      // native record at swigCPtr.
      PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 195999);
      if (dispatch.a) {
        return (String) dispatch.b;
      }
    }
    return AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.AttachmentTemplateMarketScriptSubtitleInfo_getNodeName(this.swigCPtr, this);
  }

  /**
   * Static, so the cleanup runnable can free a record without holding a reference to any wrapper
   * instance.
   */
  public static void release(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 195997).a) {
      AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.delete_AttachmentTemplateMarketScriptSubtitleInfo(cPtr);
    }
  }

  public AttachmentTemplateMarketScriptSubtitleInfo(long cPtr, boolean cMemoryOwn) {
    // Java requires super to run first, so the upcast happens before any field here is set; the
    // base Node receives the Node-typed address and the same ownership flag.
    super(AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.AttachmentTemplateMarketScriptSubtitleInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = AttachmentTemplateMarketScriptSubtitleInfo.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 196008).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        // The cleaner tracks this object, while the runnable holds only the address and the flag.
        // Example: (p, true) frees p after this object is collected, whereas (p, false) never
        // frees p from here.
        AttachmentTemplateMarketScriptSubtitleInfoModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentTemplateMarketScriptSubtitleInfo.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrapper = null;
      }
    }
  }
}
