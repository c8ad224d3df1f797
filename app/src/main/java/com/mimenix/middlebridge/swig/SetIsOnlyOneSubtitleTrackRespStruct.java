/*
 * Wraps a native response for the only-one-subtitle-track call; it exposes no fields, only
 * creation and release. When it owns the native object it registers a pointer-only cleanup wrapper
 * with a Cleaner. delete() frees through the same wrapper, so the memory is released once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetIsOnlyOneSubtitleTrackRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper cleanupWrap;

  public SetIsOnlyOneSubtitleTrackRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class holds the upcast address, while this class keeps cPtr for its own delete.
    super(SetIsOnlyOneSubtitleTrackModuleJNI.SetIsOnlyOneSubtitleTrackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255473).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Unowned instances register nothing and leave cleanupWrap null, so this class never frees
    // their native memory.
    if (cMemoryOwn)
      SetIsOnlyOneSubtitleTrackModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn)); 
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255474).a)
      return; 
    // swigCPtr is zeroed whether or not the object is owned, so a second delete() skips straight
    // to the base class.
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

  public SetIsOnlyOneSubtitleTrackRespStruct() {
    this(SetIsOnlyOneSubtitleTrackModuleJNI.new_SetIsOnlyOneSubtitleTrackRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255478).a) {}
  }

  /**
   * Holds only the address and the ownership flag, not the response, so the Cleaner action does
   * not keep the response reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public transient long swigCPtr;

    protected transient boolean swigCMemOwn;

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255471).a)
        return; 
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          SetIsOnlyOneSubtitleTrackRespStruct.deleteInner(this.swigCPtr);
        } 
        this.swigCPtr = 0L;
      } 
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255470).a)
        return; 
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
    }
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255476).a)
      return; 
    SetIsOnlyOneSubtitleTrackModuleJNI.delete_SetIsOnlyOneSubtitleTrackRespStruct(cPtr);
  }

  /**
   * Takes ownership, so delete() or the Cleaner will free the given address.
   */
  public SetIsOnlyOneSubtitleTrackRespStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255475).a) {}
  }
}
