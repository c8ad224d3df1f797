/*
 * Gives Java code ownership-aware access to a native text-template request. Its pointer either
 * comes from a caller or from new_InputStrTextTemplateReqStruct. An owning instance registers a
 * CustomCleanupWrapper, so native memory is freed either by an explicit delete or by the cleaner,
 * whichever comes first. The pointer and ownership flag live in this object, in the wrapper and in
 * DraftReqStruct, and every mutator updates all three. As in the other methods, a PatchProxy
 * result with a set skips the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InputStrTextTemplateReqStruct extends com.mimenix.middlebridge.swig.DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Derived-type pointer; the superclass holds the upcast value, and the two may differ.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only when cMemoryOwn was true at construction; a non-owning instance has no wrapper.
   */
  private transient InputStrTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;

  public InputStrTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(com.mimenix.middlebridge.swig.InputStrTextTemplateModuleJNI.InputStrTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224613).a)) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        InputStrTextTemplateModuleJNI.registerCleaner(this, cleanupWrap = new InputStrTextTemplateReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        // A non-owning instance registers nothing, so the native memory is left to whoever owns
        // it.
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224615).a) {
      // A second delete finds swigCPtr already 0 and skips straight to the superclass.
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          // run zeroes the wrapper's own pointer, so a cleaner triggered after this point does
          // nothing.
          if (cleanupWrap != null) cleanupWrap.run();
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static long getCPtr(InputStrTextTemplateReqStruct obj) {
    // Example: an owned object after delete has 0 in both the wrapper and swigCPtr, so the result
    // is 0; a non-owning object returns swigCPtr directly.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 224612).a) {
      swigCMemOwnDerived = own;
      // Keeps the wrapper in step; with own false its run only zeroes its pointer and never calls
      // deleteInner.
      if (cleanupWrap != null) { cleanupWrap.swigCMemOwn = own; }
      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Static nested class, so it holds no hidden reference to the outer struct that could keep the
   * struct alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224610).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224611).a) {
        if (swigCPtr != 0) {
          if (swigCMemOwn) {
            swigCMemOwn = false;
            // Frees through the static deleteInner, which needs only the pointer.
            com.mimenix.middlebridge.swig.InputStrTextTemplateReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 224617).a) {
      InputStrTextTemplateModuleJNI.delete_InputStrTextTemplateReqStruct(swigCPtr);
    }
  }

  public InputStrTextTemplateReqStruct(long swigCPtr) {
    // Always owning; the PatchProxy call afterwards only notifies, and its result is ignored.
    this(swigCPtr, true);
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 224616);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult hotfix = PatchProxy.a(this, changeQuickRedirect, false, 224619);
      if (hotfix.a) {
        return hotfix.h;
      }
    }
    // Hands back the derived pointer through getCPtr.
    return com.mimenix.middlebridge.swig.InputStrTextTemplateReqStruct.getCPtr(this);
  }

  public InputStrTextTemplateReqStruct() {
    this(InputStrTextTemplateModuleJNI.new_InputStrTextTemplateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 224620);
    }
  }

  public void setParams(TextTemplateInputStrCmdParam object) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, this, changeQuickRedirect, false, 224618).a) {
      // Uses swigCPtr directly; a null params object is sent as pointer 0.
      InputStrTextTemplateModuleJNI.InputStrTextTemplateReqStruct_params_set(swigCPtr, this, TextTemplateInputStrCmdParam.getCPtr(object), object);
    }
  }

  public TextTemplateInputStrCmdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult hotfix = PatchProxy.a(this, changeQuickRedirect, false, 224614);
      if (hotfix.a) {
        return (TextTemplateInputStrCmdParam) hotfix.b;
      }
    }
    long cPtr = InputStrTextTemplateModuleJNI.InputStrTextTemplateReqStruct_params_get(swigCPtr, this);
    // The returned wrapper is marked non-owning; a zero native pointer yields null.
    return (cPtr == 0) ? null : new TextTemplateInputStrCmdParam(cPtr, false);
  }
}
