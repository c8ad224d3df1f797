/*
 * Wraps a native update-video-speed response with the same ownership scheme as the request. The
 * constructors hand the upcast pointer to DraftRespStruct and, for owned pointers, register a
 * CustomCleanupWrapper. The native struct is then freed either by delete() or once the object is
 * collected. It has no field accessors, and it adds no getCPtr, swigSetCMemOwn or getObjPointer of
 * its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoSpeedRespStruct extends DraftRespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient UpdateVideoSpeedRespStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateVideoSpeedRespStruct() {
    this(UpdateVideoSpeedModuleJNI.new_UpdateVideoSpeedRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274748).a) {
      return;
    }
  }

  public UpdateVideoSpeedRespStruct(long cPtr) {
    // A bare pointer is adopted as owned.
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy
        .a(cPtr, this, changeQuickRedirect, false, 274745).a) {
      return;
    }
  }

  public UpdateVideoSpeedRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while swigCPtr keeps the derived one that
    // deleteInner needs.
    super(UpdateVideoSpeedModuleJNI.UpdateVideoSpeedRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274743)
        .a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A borrowed pointer gets no cleaner and is never freed from here.
    if (cMemoryOwn) {
      cleanupWrap = new UpdateVideoSpeedRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      UpdateVideoSpeedModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null&& PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274746).a) {
      return;
    }
    UpdateVideoSpeedModuleJNI.delete_UpdateVideoSpeedRespStruct(cPtr);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy
        .a(this, changeQuickRedirect, false, 274744).a) {
      return;
    }
    // The wrapper runs first, then the flags are cleared, then the base class runs. Because run()
    // zeroes its copy, the cleaner's later call cannot delete the struct again.
    if(swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements java.lang.Runnable {
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy
          .a(this, changeQuickRedirect, false, 274741).a) {
        return;
      }
      // Deletes only when the pointer is nonzero and still owned, clearing the flag before the
      // native call; a repeat run sees 0 and does nothing.
      if(swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          UpdateVideoSpeedRespStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy
          .a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274740).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
