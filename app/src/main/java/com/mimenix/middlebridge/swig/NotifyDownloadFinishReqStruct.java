/*
 * Wraps one native download-finish request struct and manages its lifetime from Java. When
 * constructed owning, it registers a CustomCleanupWrapper with a Cleaner; an explicit delete()
 * runs the same wrapper first. The wrapper zeroes itself on its first run, so the native delete
 * happens at most once. getCPtr prefers the wrapper's pointer, which makes a freed owned object
 * report 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyDownloadFinishReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw pointer to the derived native struct; the base class receives the upcast pointer from the
   * constructor.
   */
  private transient long cPtr;
  private transient boolean cMemOwn;
  
  private transient NotifyDownloadFinishReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  // Wrapper that holds the pointer to the native object, implements Runnable for a custom Cleaner cleanup action
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owner;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owner) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 236898).a) return;
      this.owner = owner;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236899).a) return;
      // Idempotent: owner is cleared before the native delete and pointer zeroed afterwards, so
      // whichever of delete() or the Cleaner runs second finds nothing to do.
      if (this.pointer != 0) {
        if (this.owner) {
          this.owner = false;
          /* Custom cleanup action for the C resources associated with this object. */ NotifyDownloadFinishReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public NotifyDownloadFinishReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base gets the upcast pointer, while this class keeps the original for the derived-type
    // native accessors.
    super(NotifyDownloadFinishModuleJNI.NotifyDownloadFinishReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236900).a) return;
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
      // Only an owning object gets a wrapper and a Cleaner; with cMemoryOwn false, freeing is left
      // to the native side.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        NotifyDownloadFinishModuleJNI.registerCleanup(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
  }

  public static long getCPtr(NotifyDownloadFinishReqStruct obj)
  {
    // Example: owned at pointer P, this returns P until cleanup runs, then 0; with no wrapper it
    // returns cPtr; for null it returns 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper!=null? obj.cleanupWrapper.pointer : obj.cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236904);
      if (result.a) return result.h;
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    // With owner cleared on the wrapper, a later Cleaner run only zeroes the pointer and leaves
    // the native struct for its new owner; the base flag is updated as well.
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236905).a) return;
    this.cMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236908).a) return;
    if(this.cPtr != 0) {
      if (cMemOwn) {
        this.cMemOwn = false;
        if (this.cleanupWrapper != null) {
          // Frees the struct now through the Cleaner's own Runnable; since run() zeroes the
          // wrapper, the later Cleaner call does nothing.
          this.cleanupWrapper.run();
        }
      }
      this.cPtr = 0;
    }
    super.delete();
  }

  /**
   * Takes only the pointer, so the static wrapper can free the struct without a reference to this
   * object.
   */
  public static void deleteNative(long pointer) {
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 236902).a) return;
    NotifyDownloadFinishModuleJNI.delete_NotifyDownloadFinishReqStruct(pointer);
  }

  public NotifyDownloadFinishReqStruct() {
    // Creates a new native struct and owns it, so it is freed by delete() or by the Cleaner.
    this(NotifyDownloadFinishModuleJNI.new_NotifyDownloadFinishReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236912).a) return;
  }

}
