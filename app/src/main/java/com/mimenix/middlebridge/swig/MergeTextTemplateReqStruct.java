/*
 * Wraps a native text-template merge request so Java code can set and read its params through
 * MergeTextTemplateModuleJNI. Each instance keeps the raw native pointer and an ownership flag. An
 * owning instance registers a static CustomCleanupWrapper, which holds its own copy of the
 * pointer, as a Cleaner action. The native object is then released either by an explicit delete()
 * or after the Java object becomes unreachable. Both paths go through the wrapper's run(), which
 * zeroes its copy so that a second pass does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeTextTemplateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public MergeTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer returned by the native upcast call, while this class
    // stores the unconverted cPtr below.
    super(MergeTextTemplateModuleJNI.MergeTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233884).a) {
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    // Only an owning instance registers a cleanup action; a non-owning instance never frees the
    // native object from Java.
    if (cMemoryOwn) {
      MergeTextTemplateModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }
  }

  @Override
  public long getObjPointer() {
    if (MergeTextTemplateReqStruct.changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233889);
      if (proxy.a) {
        return proxy.h;
      }
    }
    // Goes through getCPtr, so after the native object has been released this returns 0 rather
    // than a stale address.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233886).a) {
      // Example: an owning instance with pointer P calls cleanupWrap.run(), which deletes P and
      // zeroes the wrapper's copy. swigCPtr is then set to 0, so a second delete() goes straight
      // to super.delete(), and a later Cleaner run finds a zero pointer and does nothing.
      if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
          cleanupWrap.run();
      swigCMemOwnDerived = false;
    }
    swigCPtr = 0;
  }
  // This runs on every unpatched call, even when this class had nothing left to free, so the base
  // class still clears its own state.
  super.delete();
  }
  }

  public static long getCPtr(MergeTextTemplateReqStruct obj) {
    // Prefers the cleanup wrapper's copy when one exists, because run() zeroes that copy; a null
    // argument gives 0.
    return (obj == null) ? 0 : ((obj.cleanupWrap!= null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(own, this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233883).a) {
      // The wrapper's flag is updated too, so after swigSetCMemOwn(false) a later run() zeroes the
      // pointer without calling the native delete.
      swigCMemOwnDerived = own;
      if (cleanupWrap != null)
        cleanupWrap.swigCMemOwn = own;
      super.swigSetCMemOwn(own);
    }
  }

  // Releases the owned native object at most once.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These are copies rather than a reference to the outer object, so the registered action
     * cannot keep that object reachable.
     */
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean own) {
      if (CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, CustomCleanupWrapper.changeQuickRedirect, false, 233881).a) {
        this.swigCMemOwn = own;
        this.swigCPtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 233882).a) {
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            // The flag is cleared before the native call, so any later run() sees false and cannot
            // delete the same pointer again.
            this.swigCMemOwn = false;
            MergeTextTemplateReqStruct.deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
    }
  }

  public static void deleteInner(long obj) {
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(obj, null, MergeTextTemplateReqStruct.changeQuickRedirect, true, 233888).a) {
      MergeTextTemplateModuleJNI.delete_MergeTextTemplateReqStruct(obj);
    }
  }

  public MergeTextTemplateReqStruct(long obj) {
    // Delegates with ownership set to true, so this instance takes over freeing the given pointer.
    this(obj, true);
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(obj, this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233887).a) {
    }
  }

  public MergeTextTemplateReqStruct() {
    this(MergeTextTemplateModuleJNI.new_MergeTextTemplateReqStruct(), true);
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233890).a) {
    }
  }

  public void setParams(MergeTextParam params) {
    if (MergeTextTemplateReqStruct.changeQuickRedirect == null || !PatchProxy.a(params, this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233891).a) {
      // Uses swigCPtr directly and passes each Java object alongside its pointer; the params
      // pointer comes from MergeTextParam.getCPtr.
      MergeTextTemplateModuleJNI.MergeTextTemplateReqStruct_params_set(swigCPtr, this, MergeTextParam.getCPtr(params), params);
    }
  }

  public MergeTextParam getParams() {
    if (MergeTextTemplateReqStruct.changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, MergeTextTemplateReqStruct.changeQuickRedirect, false, 233885);
      if (proxy.a) {
        return (MergeTextParam) proxy.b;
      }
    }
    long objPtr = MergeTextTemplateModuleJNI.MergeTextTemplateReqStruct_params_get(swigCPtr, this);
    // A zero pointer from the native getter becomes null. Any other pointer is wrapped with false
    // as its second argument, the same non-owning form this file's constructors use, so no Cleaner
    // action is registered for it here.
    return (objPtr == 0) ? null : new MergeTextParam(objPtr, false);
  }

}
