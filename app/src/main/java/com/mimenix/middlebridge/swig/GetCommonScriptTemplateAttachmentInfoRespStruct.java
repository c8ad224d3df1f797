/*
 * Wraps a native common script template attachment info response and ties freeing it to either
 * delete() or garbage collection. The constructor records the raw pointer and ownership flag and
 * gives RespStruct the upcast pointer. When it owns the memory, it creates a CustomCleanupWrapper
 * holding only the pointer and registers it with the module cleaner. Both delete() and the cleaner
 * call that wrapper's run(), which clears its pointer and owned flag before the native delete, so
 * a second call finds nothing to free. A PatchProxy check at the top of each method can
 * short-circuit it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCommonScriptTemplateAttachmentInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePointer;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetCommonScriptTemplateAttachmentInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast has to run before super, so the native library must already be loaded when this
    // constructor is first reached.
    super(GetCommonScriptTemplateAttachmentInfoModuleJNI.GetCommonScriptTemplateAttachmentInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect quickRedirect = GetCommonScriptTemplateAttachmentInfoRespStruct.quickRedirect;
    // A handled patch call returns before nativePointer, swigCMemOwn and cleanupWrapper are
    // assigned.
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 215197).a) {
      return;
    }
    this.nativePointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A non-owning wrapper keeps cleanupWrapper null, so neither delete() nor garbage collection
    // frees the native object.
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrapper = customCleanupWrapper;
      GetCommonScriptTemplateAttachmentInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect quickRedirect = GetCommonScriptTemplateAttachmentInfoRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 215199).a) {
      return;
    }
    if (this.nativePointer != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Frees through the shared wrapper rather than calling deleteCPointer directly, so the
          // cleaner registered at construction sees the cleared pointer.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      // Cleared even for a non-owning wrapper, so this object no longer refers to native memory
      // after delete().
      this.nativePointer = 0;
    }
    super.delete();
  }

  public static void deleteCPointer(long cPtr) {
    ChangeQuickRedirect quickRedirect = GetCommonScriptTemplateAttachmentInfoRespStruct.quickRedirect;
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 215201).a) {
      return;
    }
    // Calls the native destructor for this response type; passing a pointer that was already freed
    // would free it twice.
    GetCommonScriptTemplateAttachmentInfoModuleJNI.delete_GetCommonScriptTemplateAttachmentInfoRespStruct(cPtr);
  }

  /** Frees the native object at most once, whether run by the cleaner or by delete(). */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set to 0 after the first run(), which is how later runs detect that the free already
     * happened.
     */
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 215194).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215195).a) {
        return;
      }
      long pointer = this.pointer;
      if (pointer != 0) {
        // owned is cleared before the native delete, so even if the delete throws, a later run
        // will not try again.
        if (this.owned) {
          this.owned = false;
          GetCommonScriptTemplateAttachmentInfoRespStruct.deleteCPointer(pointer);
        }
        this.pointer = 0;
      }
    }
  }

  public GetCommonScriptTemplateAttachmentInfoRespStruct() {
    // Creates the native response and takes ownership, so the object is freed by delete() or by
    // the cleaner.
    this(GetCommonScriptTemplateAttachmentInfoModuleJNI.new_GetCommonScriptTemplateAttachmentInfoRespStruct(), true);
    ChangeQuickRedirect quickRedirect = GetCommonScriptTemplateAttachmentInfoRespStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 215204).a) {
    }
  }

}
