/*
 * Wraps one native download-progress request struct, tracking its pointer and Java ownership. An
 * owning instance registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same
 * wrapper early. The wrapper zeroes itself when it runs, so the native delete happens at most
 * once. Because getCPtr reads the wrapper's pointer when present, a freed owned object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyDownloadProgressReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived native struct; the base class holds the upcast pointer from the
   * constructor.
   */
  private transient long cPtr;
  private transient boolean cMemOwn;
  
  private transient NotifyDownloadProgressReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  // Wrapper that holds the pointer to the native object, implements Runnable for a custom Cleaner cleanup action
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owner;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owner) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 236927).a) return;
      this.owner = owner;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236928).a) return;
      // owner is cleared before the delete and pointer afterwards, so a repeat call from delete()
      // or the Cleaner is a no-op; when not owner, it only drops the pointer.
      if (this.pointer != 0) {
        if (this.owner) {
          this.owner = false;
          /* Custom cleanup action for the C resources associated with this object. */ NotifyDownloadProgressReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public NotifyDownloadProgressReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer; this class keeps the original for the derived
    // accessors.
    super(NotifyDownloadProgressModuleJNI.NotifyDownloadProgressReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236930).a) return;
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
      // A wrapper and Cleaner exist only for an owning object; an unowned one leaves freeing to
      // the native side.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        NotifyDownloadProgressModuleJNI.registerCleanup(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
  }

  public static long getCPtr(NotifyDownloadProgressReqStruct obj)
  {
    // Example: for an owned object at pointer P, this gives P, then 0 after cleanup has run; with
    // no wrapper it gives cPtr; for null it gives 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper!=null? obj.cleanupWrapper.pointer : obj.cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236938);
      if (result.a) return result.h;
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236929).a) return;
    // When owner is cleared on the wrapper, the Cleaner will not delete the struct; the base is
    // updated too, so both views agree on ownership.
    this.cMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236933).a) return;
    if(this.cPtr != 0) {
      if (cMemOwn) {
        this.cMemOwn = false;
        if (this.cleanupWrapper != null) {
          // Frees the native struct now with the Cleaner's own Runnable; because run() zeroes the
          // wrapper, the later Cleaner call does nothing.
          this.cleanupWrapper.run();
        }
      }
      this.cPtr = 0;
    }
    super.delete();
  }

  /**
   * Takes only the pointer, so the static wrapper can free the struct while holding no reference
   * to this object.
   */
  public static void deleteNative(long pointer) {
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 236936).a) return;
    NotifyDownloadProgressModuleJNI.delete_NotifyDownloadProgressReqStruct(pointer);
  }

  public NotifyDownloadProgressReqStruct() {
    // Allocates a fresh native struct and takes ownership, so delete() or the Cleaner frees it.
    this(NotifyDownloadProgressModuleJNI.new_NotifyDownloadProgressReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236939).a) return;
  }

}
