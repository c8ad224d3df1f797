/*
 * Wraps a native request that carries one boolean flag for the only-one-subtitle-track setting.
 * Construction records the pointer and, when the object owns it, registers a pointer-only cleanup
 * wrapper. delete() and the Cleaner both free through that wrapper's run(), which zeroes its
 * pointer so the native object is freed at most once. The only accessor writes the flag into
 * native memory through the module's JNI setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetIsOnlyOneSubtitleTrackReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  /**
   * True when this instance must free the native request; delete() clears it, and swigSetCMemOwn
   * mirrors it into the wrapper.
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Stays null for unowned instances, and then getCPtr falls back to swigCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  public SetIsOnlyOneSubtitleTrackReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast address, while this class keeps the original for the
    // native flag setter.
    super(SetIsOnlyOneSubtitleTrackModuleJNI.SetIsOnlyOneSubtitleTrackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255462).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // The same wrapper object is stored in the field and handed to the Cleaner, so delete() and
    // the Cleaner share one pointer and one ownership flag.
    if (cMemoryOwn)
      SetIsOnlyOneSubtitleTrackModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn)); 
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 255466);
      if (proxy.a)
        return proxy.h; 
    } 
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255463).a)
      return; 
    // Example: with pointer 7 owned, run() frees 7 and sets the wrapper's copy to 0. The flags
    // below then drop to false and 0, so a later Cleaner run or repeat delete() does nothing.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    super.delete();
  }

  public SetIsOnlyOneSubtitleTrackReqStruct() {
    this(SetIsOnlyOneSubtitleTrackModuleJNI.new_SetIsOnlyOneSubtitleTrackReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255467).a) {}
  }

  public void setFlag(boolean flag) {
    if (changeQuickRedirect != null && PatchProxy.a(flag, this, changeQuickRedirect, false, 255468).a)
      return; 
    // After delete() swigCPtr is 0, and that 0 is what reaches the native setter.
    SetIsOnlyOneSubtitleTrackModuleJNI.SetIsOnlyOneSubtitleTrackReqStruct_flag_set(this.swigCPtr, this, flag);
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 255461).a)
      return; 
    this.swigCMemOwnDerived = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    // Keeps the Cleaner's decision in step with the new ownership so it frees only what this
    // object still owns.
    if (customCleanupWrapper != null)
      customCleanupWrapper.swigCMemOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255460).a)
        return; 
      if (this.swigCPtr != 0L) {
        // Clearing ownership before the native delete means a repeated run() cannot free the same
        // address twice.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetIsOnlyOneSubtitleTrackReqStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255459).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  public static long getCPtr(SetIsOnlyOneSubtitleTrackReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
      // Returns 0 for null or for a deleted owned struct, because run() zeroes the wrapper's
      // pointer.
      l = (customCleanupWrapper != null) ? customCleanupWrapper.swigCPtr : struct.swigCPtr;
    } 
    return l;
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255465).a)
      return; 
    SetIsOnlyOneSubtitleTrackModuleJNI.delete_SetIsOnlyOneSubtitleTrackReqStruct(cPtr);
  }
}
