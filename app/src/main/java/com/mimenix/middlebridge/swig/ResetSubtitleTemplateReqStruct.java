/*
 * Wraps one native reset-subtitle-template request behind a Java handle whose field is a
 * SubtitleTemplateParam, read and written through JNI calls on the stored pointer. An owning
 * instance registers a cleanup runnable with the module's cleaner, so the native object is freed
 * at most once, by delete() or after the handle is collected. The base class gets the upcast
 * pointer, and this class keeps the original one for its field calls. Most methods first give the
 * static patch redirect a chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetSubtitleTemplateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  /**
   * This is the original, non-upcast pointer. delete() zeroes it, which makes repeated delete()
   * calls skip the native release.
   */
  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  public ResetSubtitleTemplateReqStruct(long cPtr) {
    this(cPtr, true);
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247563).a) {}
  }

  public ResetSubtitleTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ResetSubtitleTemplateModuleJNI.ResetSubtitleTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247560).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Only an owned pointer gets a cleaner. With cMemoryOwn false, the wrapper stays null and
    // nothing in this class frees the native object.
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ResetSubtitleTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }

  public static long getCPtr(ResetSubtitleTemplateReqStruct obj) {
    if (obj == null)
      return 0L; 
    CustomCleanupWrapper wrap = obj.cleanupWrap;
    // Prefers the wrapper's pointer because run() resets it to 0 after freeing. A deleted owning
    // instance therefore reports 0 instead of a stale address, and a null argument also gives 0.
    return (wrap != null) ? wrap.cPtr : obj.swigCPtr;
  }

  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 247559).a)
      return; 
    // Ownership is mirrored into the wrapper so the cleaner obeys the same flag as delete().
    this.swigCMemOwnDerived = own;
    CustomCleanupWrapper wrap = this.cleanupWrap;
    if (wrap != null)
      wrap.swigCMemOwn = own; 
    super.swigSetCMemOwn(own);
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247562).a)
      return; 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper wrap = this.cleanupWrap;
        if (wrap != null)
          wrap.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }

  public void setParam(SubtitleTemplateParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 247567).a)
      return; 
    // Native code receives both the argument's raw pointer and the Java object itself.
    ResetSubtitleTemplateModuleJNI.ResetSubtitleTemplateReqStruct_param_set(this.swigCPtr, this, SubtitleTemplateParam.getCPtr(value), value);
  }

  public SubtitleTemplateParam getParam() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247561);
      if (proxy.a)
        return (SubtitleTemplateParam)proxy.b; 
    } 
    long cPtr = ResetSubtitleTemplateModuleJNI.ResetSubtitleTemplateReqStruct_param_get(this.swigCPtr, this);
    // The returned wrapper is built without ownership, so collecting or deleting it never frees
    // the param memory. A 0 pointer from native code yields null.
    return (cPtr == 0L) ? null : new SubtitleTemplateParam(cPtr, false);
  }

  public ResetSubtitleTemplateReqStruct() {
    this(ResetSubtitleTemplateModuleJNI.new_ResetSubtitleTemplateReqStruct(), true);
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247566).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247565);
      if (proxy.a)
        return proxy.h; 
    } 
    return getCPtr(this);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247564).a)
      return; 
    ResetSubtitleTemplateModuleJNI.delete_ResetSubtitleTemplateReqStruct(cPtr);
  }

  /**
   * This class is static nested, so it keeps no reference to the owning struct. Such a reference
   * would stop the cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247557).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.cPtr = cPtr;
    }

    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247558).a)
        return; 
      if (this.cPtr != 0L) {
        // Ownership is cleared before deleteInner and the pointer is zeroed after it. A run from
        // delete() followed by one from the cleaner therefore frees only once.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ResetSubtitleTemplateReqStruct.deleteInner(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
