/*
 * Wraps a native tail-leader text request on top of DraftReqStruct and exposes its params field
 * through JNI accessors. The constructor stores the raw pointer and, for owning instances,
 * registers one CustomCleanupWrapper with SwigCleaner_new. delete(), swigSetCMemOwn and getCPtr
 * all read or update that same wrapper, so ownership changes and eager deletion stay in step with
 * the deferred cleanup. Most methods first let PatchProxy take over the call when a hotfix is
 * installed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTailLeaderTextReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  public transient volatile Object robustFieldMap;
  public SetTailLeaderTextReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted by the upcast native; this class keeps the
    // unconverted cPtr for its own accessors.
    super(SetTailLeaderTextModuleJNI.SetTailLeaderTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258297).a) {
      return;
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwnDerived) {
      SetTailLeaderTextModuleJNI.SwigCleaner_new(this, cleanupWrap = new SetTailLeaderTextReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 258296).a) {
      return;
    }
    swigCMemOwnDerived = own;
    // The wrapper's flag is updated too, so own=false turns a later run into a pointer reset with
    // no native delete; an instance built non-owning has no wrapper, so only the flags change.
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    // A hotfix result comes back as result.h; otherwise the pointer is taken from getCPtr.
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258302);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258298).a) {
      return;
    }
    if (swigCPtr != 0) {
      // Ownership is read from the derived flag, so after swigSetCMemOwn(false) delete() skips
      // run() and only zeroes swigCPtr.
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
  
  public static long getCPtr(SetTailLeaderTextReqStruct obj) {
    if (obj == null)
        return 0;
    // Prefers the wrapper's pointer, which run() sets to 0: after delete() on an owning instance
    // this returns 0, while a non-owning instance returns swigCPtr, which delete() also zeroes. A
    // null obj yields 0.
    CustomCleanupWrapper wrap = obj.cleanupWrap;
    return wrap == null ? obj.swigCPtr : wrap.swigCPtr;
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258300).a) {
      return;
    }
    SetTailLeaderTextModuleJNI.delete_SetTailLeaderTextReqStruct(cPtr);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn ;
    public transient long swigCPtr ;

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 258294).a) {
        return;
      }
      swigCMemOwn = cMemOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258295).a) {
        return;
      }
      // Clearing the flag before deleteInner means a second run, such as delete() followed by the
      // cleaner, never frees the same pointer twice.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          SetTailLeaderTextReqStruct.deleteInner(swigCPtr);
        }

        swigCPtr = 0;
      }
    }
  }

  private transient SetTailLeaderTextReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Allocates a new native request and takes ownership of it.
   */
  public SetTailLeaderTextReqStruct() {
    this(SetTailLeaderTextModuleJNI.new_SetTailLeaderTextReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258303).a) {
    }
  }

  public SetTailLeaderTextReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 258299).a) {
    }
  }

  public TailLeaderSetTextParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 258301);
      if (result.a) {
        return (TailLeaderSetTextParam) result.b;
      }
    }
    // Reads through swigCPtr directly; a returned 0 becomes null, and anything else becomes a
    // TailLeaderSetTextParam built with cMemoryOwn false.
    long cPtr = SetTailLeaderTextModuleJNI.SetTailLeaderTextReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TailLeaderSetTextParam(cPtr, false);
  }

  public void setParams(TailLeaderSetTextParam params) {
    ChangeQuickRedirect changeQuickRedirect = SetTailLeaderTextReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(params, this, changeQuickRedirect, false, 258304).a) {
      return;
    }
    // Passes both the native pointer of params and the Java object itself to the native setter.
    SetTailLeaderTextModuleJNI.SetTailLeaderTextReqStruct_params_set(swigCPtr, this, TailLeaderSetTextParam.getCPtr(params), params);
  }

}
