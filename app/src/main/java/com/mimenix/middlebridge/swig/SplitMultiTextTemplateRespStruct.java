/*
 * Wraps a native response for splitting multi-text templates, a kind of draft response, and tracks
 * whether this Java object owns the native memory. The no-argument constructor allocates through
 * SplitMultiTextTemplateModuleJNI and owns the result. The two-argument constructor adopts a
 * pointer with the given ownership. Owned memory is freed through CustomCleanupWrapper.run, called
 * either by delete() or by the cleaner registered at construction, and the wrapper's flags keep
 * the free from happening twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitMultiTextTemplateRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public SplitMultiTextTemplateRespStruct() {
    this(SplitMultiTextTemplateModuleJNI.new_SplitMultiTextTemplateRespStruct(), true);
    // Hotfix hook; its result is not used.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260365).a) {
    }
  }

  public static void deleteInner(long swigCPtr) {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 260363).a) {
          return;
      }
      SplitMultiTextTemplateModuleJNI.delete_SplitMultiTextTemplateRespStruct(swigCPtr);
  }

  public SplitMultiTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast pointer; swigCPtr keeps cPtr for this type.
    super(SplitMultiTextTemplateModuleJNI.SplitMultiTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260358).a) {
          return;
      }
      swigCPtr = cPtr;
      swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
          // The wrapper is built from the fields just assigned, so it starts with the same pointer
          // and ownership, and cleanupWrap is set before registration.
          SplitMultiTextTemplateModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
      } else {
          cleanupWrap = null;
      }
  }

  @Override
  public synchronized void delete() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260360).a) {
          return;
      }
      if (swigCPtr != 0) {
          // The wrapper runs before this flag is cleared. Once it has run, its pointer is zero, so
          // the cleaner's later call does nothing.
          if (swigCMemOwnDerived) {
              if (cleanupWrap != null)
                  cleanupWrap.run();
              swigCMemOwnDerived = false;
          }
          swigCPtr = 0;
      }
      super.delete();
  }

    /**
     * Static so it holds no reference to the response, letting the response become unreachable and
     * the cleaner run.
     */
    private static final class CustomCleanupWrapper implements Runnable  {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260355).a) {
                return;
            }
            swigCMemOwn = cMemoryOwn;
            swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260356).a) {
                return;
            }
            // Clearing the flag before deleteInner and zeroing the pointer afterwards make any
            // repeat call free nothing.
            if (swigCPtr != 0) {
                if (swigCMemOwn) {
                    swigCMemOwn = false;
                    SplitMultiTextTemplateRespStruct.deleteInner(swigCPtr);
                }
                swigCPtr = 0;
            }
        }
    }

}
