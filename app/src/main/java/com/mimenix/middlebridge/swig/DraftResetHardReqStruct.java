/*
 * Extends the draft-request wrapper with a target history id, which is read and written through
 * DraftResetHardStructModuleJNI on this level's own native pointer. It repeats the parent's
 * ownership scheme with its own pointer, flag and CustomCleanupWrapper, which hide the parent's
 * private fields of the same names. The constructor hands the parent a pointer converted by
 * DraftResetHardReqStruct_SWIGSmartPtrUpcast. Inherited accessors such as getLinkageStrategy
 * therefore work on that upcast pointer, while the methods here use the original. delete() clears
 * this level first and then calls the parent's delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftResetHardReqStruct extends DraftReqStruct {
  // Hotfix hook: when set, calls may be redirected to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Separate from the parent's private swigCPtr. This level's accessors and cleanup use only this
   * one.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public DraftResetHardReqStruct() {
    // The native struct is allocated before the redirect check can run, because this(...) must
    // come first.
    this(DraftResetHardStructModuleJNI.new_DraftResetHardReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209405).a) {
      return;
    }
  }

  public String getTarget_history_id() {
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209403);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Passes this level's pointer, not the upcast one the parent holds.
    return DraftResetHardStructModuleJNI.DraftResetHardReqStruct_target_history_id_get(this.swigCPtr, this);
  }

  public void setTarget_history_id(String targetHistoryId) {
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(targetHistoryId, this, changeQuickRedirect, false, 209406).a)
      return; 
    DraftResetHardStructModuleJNI.DraftResetHardReqStruct_target_history_id_set(this.swigCPtr, this, targetHistoryId);
  }

  @Override
  public void swigSetCMemOwn(boolean ownsMemory) {
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 209398).a)
      return; 
    // Ownership is recorded here and on this level's wrapper, then passed to
    // DraftReqStruct.swigSetCMemOwn, which updates its own wrapper in turn.
    this.swigCMemOwnDerived = ownsMemory;
    CustomCleanupWrapper wrapper = this.cleanupWrap;
    if (wrapper != null)
      wrapper.ownsPtr = ownsMemory; 
    super.swigSetCMemOwn(ownsMemory);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209400).a)
      return; 
    // A zero pointer means this level is already cleared, so only the parent's delete() follows.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null)
          wrapper.run(); 
        this.swigCMemOwnDerived = false;
      } 
      this.swigCPtr = 0L;
    } 
    // The parent's delete() then clears its own pointer and wrapper in the same way.
    super.delete();
  }
  
  /** Frees the native object once, and only if it owns it. */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * Cleared before deleteInner, so no later run can free the pointer again.
     */
    protected transient boolean ownsPtr;
    
    /**
     * Zeroed after any run, which makes getCPtr return 0.
     */
    public transient long ptr;
    
    public CustomCleanupWrapper(long ptr, boolean ownsPtr) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsPtr, this, changeQuickRedirect, false, 209396).a)
        return; 
      this.ownsPtr = ownsPtr;
      this.ptr = ptr;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209397).a)
        return; 
      long l = this.ptr;
      if (l != 0L) {
        if (this.ownsPtr) {
          this.ownsPtr = false;
          // Frees through this class's own delete function, not the parent's.
          DraftResetHardReqStruct.deleteInner(l);
        } 
        this.ptr = 0L;
      } 
    }
  }
  
  public DraftResetHardReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 209401).a) {
      return;
    }
  }
  
  public DraftResetHardReqStruct(long cPtr, boolean ownsMemory) {
    // super receives the upcast pointer and the same ownership flag, so the parent builds its own
    // wrapper for that pointer when ownsMemory is true.
    super(DraftResetHardStructModuleJNI.DraftResetHardReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 209399).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = ownsMemory;
    if (ownsMemory) {
      this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
      // Registered with this module's cleaner, separately from any wrapper the parent constructor
      // registered.
      DraftResetHardStructModuleJNI.registerCleaner(this, this.cleanupWrap);
      return;
    } 
    this.cleanupWrap = null;
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 209404);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  /**
   * Returns 0 for null, otherwise the wrapper's pointer if a wrapper exists and swigCPtr if not.
   * Both reach 0 after delete().
   */
  public static long getCPtr(DraftResetHardReqStruct struct) {
    if (struct == null) {
      long l = 0L;
      return l;
    } 
    CustomCleanupWrapper wrapper = struct.cleanupWrap;
    return (wrapper != null) ? wrapper.ptr : struct.swigCPtr;
  }
  
  /**
   * Static, so the redirect check receives no instance. Only this level's wrapper calls it.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = DraftResetHardReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209402).a)
      return; 
    DraftResetHardStructModuleJNI.delete_DraftResetHardReqStruct(cPtr);
  }
}
