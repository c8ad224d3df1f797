/*
 * Wraps a native ThenNodeReqStruct for Java as a subclass of ReqStruct, keeping the derived native
 * address here and giving the base class an upcast address. An owning instance builds a
 * CustomCleanupWrapper that holds its own copy of the address and ownership flag, and passes it to
 * ThenNodeModuleJNI.registerCleaner. Both delete() and that wrapper reach the native delete only
 * through the wrapper's run(), which zeroes its address so the object is freed once.
 * swigSetCMemOwn keeps this object's flag, the wrapper's flag and the base class's flag in step.
 * Each method first checks the static changeQuickRedirect hook, whose guarded early return skips
 * the rest of the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ThenNodeReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Native address typed as this class; the base class holds the upcast address instead. delete()
   * sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null when the object was built without ownership. When present, its cPtr is what getCPtr
   * reports.
   */
  private transient ThenNodeReqStruct.CustomCleanupWrapper cleanupWrap;

  public ThenNodeReqStruct() {
    this(ThenNodeModuleJNI.new_ThenNodeReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ThenNodeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266614).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ThenNodeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 266613);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ThenNodeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266608).a) {
      return;
    }
    // A zero address means delete() already ran or nothing is attached, so a repeated call only
    // reaches super.delete().
    if (this.swigCPtr != 0L) {
      // Only an owning object frees native memory; a borrowed one just forgets its address.
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The base class is released last, after this level has dropped the derived address.
    super.delete();
  }

  /**
   * Prefers the wrapper's address because run() zeroes it once the native object is freed. For
   * example, an owning struct at address P reports P, then 0 after delete(). Without a wrapper it
   * falls back to swigCPtr, and a null struct gives 0.
   */
  public static long getCPtr(ThenNodeReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.cPtr;
      } else {
        l = struct.swigCPtr;
      } 
    } 
    return l;
  }

  /**
   * In this file it is called only from the wrapper's run(), after the wrapper has cleared its own
   * flag.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = ThenNodeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266610).a)
      return; 
    ThenNodeModuleJNI.delete_ThenNodeReqStruct(cPtr);
  }

  @Override
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = ThenNodeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 266606).a)
      return; 
    this.swigCMemOwn = swigCMemOwn;
    // Mirrors the flag into the wrapper so that a later run honours it: after false is passed,
    // run() zeroes cPtr without calling deleteInner.
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.cMemOwn = swigCMemOwn; 
    super.swigSetCMemOwn(swigCMemOwn);
  }

  // Frees the native object at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These copies live in the static wrapper so that it keeps no reference to the outer object
     * and can run after that object is unreachable.
     */
    protected transient boolean cMemOwn;

    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266605).a)
        return; 
      long l = this.cPtr;
      if (l != 0L) {
        if (this.cMemOwn) {
          // The flag is cleared before the native call, so a second run cannot delete again.
          this.cMemOwn = false;
          ThenNodeReqStruct.deleteInner(l);
        } 
        this.cPtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 266604).a)
        return; 
      this.cMemOwn = cMemOwn;
      this.cPtr = cPtr;
    }
  }

  public ThenNodeReqStruct(long swigCPtr, boolean swigCMemOwn) {
    // The base receives the address converted by ThenNodeReqStruct_SWIGSmartPtrUpcast with the
    // same ownership flag, while this class stores the original address.
    super(ThenNodeModuleJNI.ThenNodeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    ChangeQuickRedirect changeQuickRedirect = ThenNodeReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 266607).a)
      return; 
    this.swigCPtr = swigCPtr;
    this.swigCMemOwn = swigCMemOwn;
    // Only owning objects get a wrapper and cleaner registration. Borrowed ones leave cleanupWrap
    // null, so getCPtr uses swigCPtr.
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      ThenNodeModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
}
