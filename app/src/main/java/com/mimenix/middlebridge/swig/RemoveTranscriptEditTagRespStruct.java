/*
 * Java handle for a native tag-removal response, extending DraftRespStruct with the raw pointer
 * and an ownership flag. For an owned object, the constructor builds a CustomCleanupWrapper and
 * registers it through RemoveTranscriptEditTagModuleJNI.register. The native memory is then
 * released when this object is collected, or earlier by delete(). Both paths zero their pointer
 * and clear the flag, so only the first one calls deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTranscriptEditTagRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  public RemoveTranscriptEditTagRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, and cPtr itself is kept here for the delete
    // path.
    super(RemoveTranscriptEditTagModuleJNI.RemoveTranscriptEditTagRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 244992);
      if (proxy.a) {
        return ;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // A borrowed pointer gets no wrapper and is never freed by this class.
    if (cMemoryOwn)
    {
      this.cleanupWrap = new RemoveTranscriptEditTagRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      // register gets this object as the referent and the wrapper as the action. The wrapper holds
      // no outer reference, so collection can go ahead.
      RemoveTranscriptEditTagModuleJNI.register(this, this.cleanupWrap);    } else
    {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244993);
      if (proxy.a) {
        return ;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        // Example: delete() on an owned object clears this flag, then run() frees and zeroes the
        // wrapper's pointer. When the Cleaner fires later, run() sees 0 and returns.
        this.swigCMemOwn = false;
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
      }
      this.swigCPtr = 0;
    }
    // Runs on every call, so repeated delete() calls still reach the superclass step.
    super.delete();
  }

  /**
   * Copies the pointer and flag at construction. After that its state is independent of the outer
   * fields, which only delete() reads.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long pointer, boolean cmemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, cmemoryOwn, this, changeQuickRedirect, false, 244989);
        if (proxy.a) {
          return ;
        }
      }
      this.swigCMemOwn = cmemoryOwn;
      this.swigCPtr = pointer;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244990);
        if (proxy.a) {
          return ;
        }
      }
      if (this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          RemoveTranscriptEditTagRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Frees the native response. In this class only run() calls it, after clearing its owning flag.
   */
  public static void deleteInner(long pointer) {
    ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pointer, null, changeQuickRedirect, true, 244995);
      if (proxy.a) {
        return ;
      }
    }
    RemoveTranscriptEditTagModuleJNI.delete_RemoveTranscriptEditTagRespStruct(pointer);
  }

  public RemoveTranscriptEditTagRespStruct() {
    // Allocates a new native response and owns it.
    this(RemoveTranscriptEditTagModuleJNI.new_RemoveTranscriptEditTagRespStruct(), true);ChangeQuickRedirect changeQuickRedirect = RemoveTranscriptEditTagRespStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 244998);
      if (proxy.a) {
        return ;
      }
    }
  }

}
