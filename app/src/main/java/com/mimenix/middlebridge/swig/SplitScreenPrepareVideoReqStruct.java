/*
 * Wraps a native request struct so Java code can create it, read and write its param field, and
 * release it. Each instance keeps the raw native pointer and an ownership flag. An owning instance
 * also builds a CustomCleanupWrapper that holds its own copy of both, and within this class the
 * native delete runs only through that wrapper's run, called either from delete() or from the
 * registered cleaner. The pointer is also passed, after a native upcast, to DraftReqStruct, so
 * delete() releases this level first and then calls the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenPrepareVideoReqStruct extends DraftReqStruct {
  /**
   * Checked first in every method here. While it is null, each method runs its own body. When it
   * is set and the PatchProxy result's a flag is true, the method skips its body; getObjPointer
   * and getParam instead return a value taken from that result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * True while this level owns the native object. delete() frees the object only when this is set
   * and then clears it, so a second delete() frees nothing more.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * The pointer as given to the constructor, before the upcast handed to the base class; delete()
   * sets it to 0.
   */
  private transient long swigCPtr;
  public transient volatile Object robustFieldMap;
  /**
   * Set only for instances built as owner; getCPtr reads this wrapper's pointer in preference to
   * swigCPtr.
   */
  private transient SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper cleanupWrap;
  
  
  // Frees the native object once, if it is still owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260631).a) {
        return;
      }
      long swigCPtr = this.swigCPtr;
      // A zero pointer means there is nothing left to free, so run does nothing. For example,
      // delete() on an instance built with pointer P and true frees P and zeroes the pointer; the
      // cleaner's later run finds 0 and returns.
      if (swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // The flag is cleared before the native delete, so even a repeated run cannot free the
          // same object twice.
          this.swigCMemOwn = false;
          SplitScreenPrepareVideoReqStruct.deleteInner(swigCPtr);
        }
        this.swigCPtr = 0L;
      }
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 260630).a) {
        return;
      }
      this.swigCMemOwn = param1Boolean;
      this.swigCPtr = param1Long;
    }
  }
  
  /**
   * The boolean says whether this instance frees the native object. With true, a wrapper is
   * created and registered against this instance; with false, no wrapper exists and this level
   * never frees the object.
   */
  public SplitScreenPrepareVideoReqStruct(long paramLong, boolean paramBoolean) {
    // DraftReqStruct gets the pointer converted by the native upcast for its own type, along with
    // the same ownership flag, while this class keeps the unconverted value.
    super(SplitScreenPrepareVideoModuleJNI.SplitScreenPrepareVideoReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 260633).a) {
      return;
    }
    this.swigCMemOwnDerived = paramBoolean;
    if (paramBoolean) {
      // the native object is released when this instance becomes unreachable
      SplitScreenPrepareVideoModuleJNI.registerCleaner(this, (this.cleanupWrap = new SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper(paramLong, paramBoolean)));
    } else {
      this.cleanupWrap = null;
    } 
    this.swigCPtr = paramLong;
  }
  
  /**
   * A null argument gives 0. An owning instance reports the wrapper's pointer, which becomes 0
   * once the wrapper has run; other instances report swigCPtr. Example: an instance built with
   * pointer P and true returns P until delete() or the cleaner runs, and 0 afterwards.
   */
  public static long getCPtr(SplitScreenPrepareVideoReqStruct paramSplitScreenPrepareVideoReqStruct) {
    long l;
    if (paramSplitScreenPrepareVideoReqStruct == null) {
      l = 0L;
    } else {
      SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper customCleanupWrapper = paramSplitScreenPrepareVideoReqStruct.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.swigCPtr;
      } else {
        l = paramSplitScreenPrepareVideoReqStruct.swigCPtr;
      } 
    } 
    return l;
  }
  
  public static void deleteInner(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, null, changeQuickRedirect, true, 260636).a) {
      return;
    }
    SplitScreenPrepareVideoModuleJNI.delete_SplitScreenPrepareVideoReqStruct(paramLong);
  }
  
  /**
   * Returns the same value as getCPtr(this) unless the redirect result supplies one.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260637);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }
  
  /**
   * Reads the param member through the native getter using this object's pointer. A 0 result
   * yields null; otherwise the returned pointer is wrapped in a VideoAddParam with false as its
   * ownership argument.
   */
  public VideoAddParam getParam() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260640);
      if (result.a) {
        return (VideoAddParam) result.b;
      }
    }
    long l = SplitScreenPrepareVideoModuleJNI.SplitScreenPrepareVideoReqStruct_param_get(this.swigCPtr, this);
    return (l == 0L) ? null : new VideoAddParam(l, false);
  }
  
  /**
   * Allocates a new native struct and makes this instance its owner, so delete() or the cleaner
   * frees it.
   */
  public SplitScreenPrepareVideoReqStruct() {
    this(SplitScreenPrepareVideoModuleJNI.new_SplitScreenPrepareVideoReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260638).a) {}
  }
  
  /**
   * Synchronized on this instance. The order is fixed: this level's object is freed if owned, the
   * flag and pointer are cleared, and super.delete() then runs even when the pointer was already
   * 0.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260634).a) {
      return;
    }
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  /**
   * Passes this object's pointer, the argument's native pointer from VideoAddParam.getCPtr, and
   * both Java objects to the native setter.
   */
  public void setParam(VideoAddParam paramVideoAddParam) {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramVideoAddParam, this, changeQuickRedirect, false, 260639).a) {
      return;
    }
    SplitScreenPrepareVideoModuleJNI.SplitScreenPrepareVideoReqStruct_param_set(this.swigCPtr, this, VideoAddParam.getCPtr(paramVideoAddParam), paramVideoAddParam);
  }
  
  /**
   * Updates ownership at every level: this class's flag, then the wrapper's flag (which decides
   * whether its run frees the object), then the base class.
   */
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 260632).a) {
      return;
    }
    this.swigCMemOwnDerived = paramBoolean;
    SplitScreenPrepareVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = paramBoolean;
    }
    super.swigSetCMemOwn(paramBoolean);
  }
  
  /**
   * Wraps an existing native pointer and takes ownership of it.
   */
  public SplitScreenPrepareVideoReqStruct(long paramLong) {
    this(paramLong, true);
    ChangeQuickRedirect changeQuickRedirect = SplitScreenPrepareVideoReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, this, changeQuickRedirect, false, 260635).a) {}
  }
}
