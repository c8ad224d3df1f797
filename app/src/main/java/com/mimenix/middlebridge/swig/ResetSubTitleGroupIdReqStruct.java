/*
 * Wraps one native reset-subtitle-group-id request behind a Java handle and reads and writes its
 * seg_id string through JNI calls on the stored pointer. When the handle owns the native memory,
 * it registers a cleanup runnable with the module's cleaner. The native object is then freed at
 * most once, either by delete() or after the handle is collected. The base class gets the upcast
 * pointer, and this class keeps the original one for its own field calls. Most methods first let
 * the static patch redirect handle the call and return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetSubTitleGroupIdReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  /**
   * The field accessors use this original pointer. delete() sets it to 0, so a repeated delete()
   * skips the native release.
   */
  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  /**
   * This is non-null only for owning instances. delete() and the cleaner share this one object,
   * and its zeroed pointer is what stops a second release.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public ResetSubTitleGroupIdReqStruct(long cPtr) {
    this(cPtr, true);
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247537).a) {}
  }

  public ResetSubTitleGroupIdReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ResetSubTitleGroupIdModuleJNI.ResetSubTitleGroupIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If a patch takes the call, the fields keep their defaults: pointer 0, no ownership and no
    // wrapper.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247535).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      ResetSubTitleGroupIdModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }

  /**
   * Reads the wrapper's pointer when there is one, because run() zeroes it after freeing. For
   * example, after delete() on an owning instance this returns 0, and a null argument also gives
   * 0.
   */
  public static long getCPtr(ResetSubTitleGroupIdReqStruct obj) {
    if (obj == null)
      return 0L; 
    CustomCleanupWrapper wrap = obj.cleanupWrap;
    return (wrap != null) ? wrap.cPtr : obj.swigCPtr;
  }

  /**
   * Ownership is set in three places: this class, the wrapper and the base. Setting it to false
   * means neither delete() nor the cleaner frees the native object.
   */
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 247534).a)
      return; 
    this.swigCMemOwnDerived = own;
    CustomCleanupWrapper wrap = this.cleanupWrap;
    if (wrap != null)
      wrap.swigCMemOwn = own; 
    super.swigSetCMemOwn(own);
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247536).a)
      return; 
    // Running the wrapper directly leaves it with pointer 0 and ownership off, so the cleaner's
    // later run does nothing.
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

  public void setSeg_id(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 247538).a)
      return; 
    ResetSubTitleGroupIdModuleJNI.ResetSubTitleGroupIdReqStruct_seg_id_set(this.swigCPtr, this, value);
  }

  public String getSeg_id() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247540);
      if (proxy.a)
        return (String)proxy.b; 
    } 
    return ResetSubTitleGroupIdModuleJNI.ResetSubTitleGroupIdReqStruct_seg_id_get(this.swigCPtr, this);
  }

  public ResetSubTitleGroupIdReqStruct() {
    this(ResetSubTitleGroupIdModuleJNI.new_ResetSubTitleGroupIdReqStruct(), true);
    // hotfix hook; the result is not used here
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247542).a) {}
  }

  public long getObjPointer() {
    ChangeQuickRedirect patchRedirect = changeQuickRedirect;
    if (patchRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 247541);
      if (proxy.a)
        return proxy.h; 
    } 
    return getCPtr(this);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247539).a)
      return; 
    ResetSubTitleGroupIdModuleJNI.delete_ResetSubTitleGroupIdReqStruct(cPtr);
  }

  /**
   * This class is static nested, so it holds no reference to the owning struct. Such a reference
   * would keep the owner reachable, and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected transient boolean swigCMemOwn;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247532).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.cPtr = cPtr;
    }

    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247533).a)
        return; 
      if (this.cPtr != 0L) {
        // The flag is cleared before the native delete and the pointer is zeroed after it, so any
        // second run is a no-op.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ResetSubTitleGroupIdReqStruct.deleteInner(this.cPtr);
        } 
        this.cPtr = 0L;
      } 
    }
  }
}
