/*
 * Wraps a native request struct through JNI. Each constructor adopts a given pointer or allocates
 * a new one, and passes an upcast copy of it to DraftReqStruct. When the object owns the memory,
 * it also registers a CustomCleanupWrapper that later frees it through deleteInner. delete,
 * swigSetCMemOwn and getCPtr keep this object's pointer and ownership flag in step with the
 * wrapper's copies. Each method first offers the call to an installed ChangeQuickRedirect, and its
 * own body runs only when none is installed or the PatchProxy result's a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InputStrTextLayerCmdReqStruct extends com.mimenix.middlebridge.swig.DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the derived native object, kept separate from the upcast pointer held by the
   * superclass; delete sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Null unless the object owned its memory at construction; it keeps its own pointer and flag,
   * and getCPtr reads these first.
   */
  private transient InputStrTextLayerCmdReqStruct.CustomCleanupWrapper cleanupWrap;

  public InputStrTextLayerCmdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer after native upcasting, so its value may differ from the
    // cPtr stored below.
    super(com.mimenix.middlebridge.swig.InputStrTextLayerCmdModuleJNI.InputStrTextLayerCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224588).a)) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if (cMemoryOwn) {
        // The wrapper copies only the pointer and the flag and keeps no reference back to this
        // object.
        InputStrTextLayerCmdModuleJNI.registerCleaner(this, cleanupWrap = new InputStrTextLayerCmdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224591).a) {
      // Frees at most once: after the first call swigCPtr is 0, and run zeroes the wrapper's
      // pointer so a later cleaner run skips the native delete.
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          if (cleanupWrap != null) cleanupWrap.run();
          swigCMemOwnDerived = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public static long getCPtr(InputStrTextLayerCmdReqStruct obj) {
    // A null object yields 0; otherwise the wrapper's pointer takes precedence, so an owned object
    // whose wrapper has already run reports 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 224587).a) {
      // Passing false clears ownership in three places: here, in the wrapper so its run no longer
      // deletes, and in the superclass.
      swigCMemOwnDerived = own;
      if (cleanupWrap != null) { cleanupWrap.swigCMemOwn = own; }
      super.swigSetCMemOwn(own);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224585).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224586).a) {
        if (swigCPtr != 0) {
          // The flag is cleared before the native delete, so delete() followed by the cleaner
          // frees the pointer only once.
          if (swigCMemOwn) {
            swigCMemOwn = false;
            com.mimenix.middlebridge.swig.InputStrTextLayerCmdReqStruct.deleteInner(swigCPtr);
          }
          swigCPtr = 0;
        }
      }
    }

    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
  }

  public static void deleteInner(long swigCPtr) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 224593).a) {
      InputStrTextLayerCmdModuleJNI.delete_InputStrTextLayerCmdReqStruct(swigCPtr);
    }
  }

  public InputStrTextLayerCmdReqStruct(long swigCPtr) {
    // Always takes ownership; the redirect is only notified afterwards, and its result is not
    // used.
    this(swigCPtr, true);
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 224592);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult hotfix = PatchProxy.a(this, changeQuickRedirect, false, 224594);
      if (hotfix.a) {
        return hotfix.h;
      }
    }
    // Returns the derived pointer from getCPtr, not the upcast one given to the superclass.
    return com.mimenix.middlebridge.swig.InputStrTextLayerCmdReqStruct.getCPtr(this);
  }

  public InputStrTextLayerCmdReqStruct() {
    this(InputStrTextLayerCmdModuleJNI.new_InputStrTextLayerCmdReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 224595);
    }
  }

  public void setParams(TextInputStrCmdParam object) {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(object, this, changeQuickRedirect, false, 224590).a) {
      InputStrTextLayerCmdModuleJNI.InputStrTextLayerCmdReqStruct_params_set(swigCPtr, this, TextInputStrCmdParam.getCPtr(object), object);
    }
  }

  public TextInputStrCmdParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = InputStrTextLayerCmdReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult hotfix = PatchProxy.a(this, changeQuickRedirect, false, 224589);
      if (hotfix.a) {
        return (TextInputStrCmdParam) hotfix.b;
      }
    }
    long cPtr = InputStrTextLayerCmdModuleJNI.InputStrTextLayerCmdReqStruct_params_get(swigCPtr, this);
    // A zero pointer becomes null; otherwise the params wrapper is built with cMemoryOwn false,
    // marking it as not owning that native memory.
    return (cPtr == 0) ? null : new TextInputStrCmdParam(cPtr, false);
  }
}
