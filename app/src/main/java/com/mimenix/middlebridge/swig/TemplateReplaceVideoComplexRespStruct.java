/*
 * Wraps a native complex video-replace response. Its lifetime handling matches the request class:
 * the constructor registers a pointer-holding CustomCleanupWrapper when the object is owned.
 * delete() runs that wrapper at most once through the ownership flag, then calls
 * DraftRespStruct.delete(). This class declares no accessors for the response fields, even though
 * the module declares native getters and setters for them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateReplaceVideoComplexRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public TemplateReplaceVideoComplexRespStruct(long cPtr, boolean cMemoryOwn) {
    // DraftRespStruct receives the upcast pointer; this class keeps the raw one for deleteInner.
    super(TemplateReplaceVideoComplexModuleJNI.TemplateReplaceVideoComplexRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264390).a) {
      return;
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // The cleaner is given the wrapper, not this object, so registration does not keep the
      // response reachable.
      TemplateReplaceVideoComplexModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (TemplateReplaceVideoComplexRespStruct.changeQuickRedirect != null
        && PatchProxy.a(this, TemplateReplaceVideoComplexRespStruct.changeQuickRedirect, false, 264392).a) {
      return;
    }
    // Zeroing swigCPtr makes repeated delete() calls skip straight to the superclass.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          // After run(), the wrapper's pointer is 0, so the cleaner's later invocation has nothing
          // to free.
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long s) {
    if (TemplateReplaceVideoComplexRespStruct.changeQuickRedirect != null
        && PatchProxy.a(s, null, TemplateReplaceVideoComplexRespStruct.changeQuickRedirect, true, 264395).a) {
      return;
    }
    TemplateReplaceVideoComplexModuleJNI.delete_TemplateReplaceVideoComplexRespStruct(s);
  }

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264387).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264388).a) {
        return;
      }
      if (swigCPtr != 0) {
        // Clearing the flag first means only the first owning run reaches
        // delete_TemplateReplaceVideoComplexRespStruct.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TemplateReplaceVideoComplexRespStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
  }

  public TemplateReplaceVideoComplexRespStruct() {
    // Allocates a new native response and takes ownership of it, so the cleaner is registered.
    this(TemplateReplaceVideoComplexModuleJNI.new_TemplateReplaceVideoComplexRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264398).a) {
      return;
    }
  }

}
