/*
 * Owning handle for a native response struct. The constructor passes the upcast pointer to the
 * base class and, for owned memory, registers a cleanup wrapper with the Cleaner. That wrapper
 * runs at most one native delete, whether delete() or garbage collection reaches it first. Each
 * method returns early when the static hook is set and the proxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitSubtitleFragmentInfosRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient SplitSubtitleFragmentInfosRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
  public SplitSubtitleFragmentInfosRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its type, while swigCPtr keeps the original
    // for this level.
    super(SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 261051).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only owned handles get a wrapper; unowned ones leave memory management to whoever owns the
    // pointer.
    if (cMemoryOwn) {
      SplitSubtitleFragmentInfosRespStruct.CustomCleanupWrapper customCleanupWrapper = new SplitSubtitleFragmentInfosRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      SplitSubtitleFragmentInfosModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanupWrap = null;
    }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261052).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        SplitSubtitleFragmentInfosRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
    }

  public SplitSubtitleFragmentInfosRespStruct() {
    this(SplitSubtitleFragmentInfosModuleJNI.new_SplitSubtitleFragmentInfosRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261057).a) {
      return;
    }
    }

  /**
   * Static so the nested wrapper can free the struct with no reference to the response object.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 261054).a) {
      return;
    }
    SplitSubtitleFragmentInfosModuleJNI.delete_SplitSubtitleFragmentInfosRespStruct(cPtr);
    }

private final static class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean owned;
        public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 261048).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261049).a) {
                return;
            }
            // The pointer is zeroed and the flag cleared before freeing, so repeated runs are
            // harmless.
            if (this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    SplitSubtitleFragmentInfosRespStruct.deleteInner(this.pointer);
              }
                this.pointer = 0;
            }
        }
    }
}
