/*
 * Wraps a native response struct so Java code can hold and free it: a native address, an ownership
 * flag and a cleanup Runnable that releases the native object. The no-argument constructor
 * allocates the struct through the JNI module and takes ownership. An owning instance registers
 * its wrapper with a Cleaner, so the native struct is freed once the Java object is unreachable,
 * or earlier through delete(). Both paths go through the wrapper's run(), which zeroes its
 * pointer, so the struct is freed at most once. Most methods first pass the call to the PatchProxy
 * hook and skip their body when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDraftTasksQueueDirRespStruct extends RespStruct {
  /**
   * While this hook slot is null, every method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the derived native struct, kept apart from the upcast address given to RespStruct;
   * it becomes 0 after delete().
   */
  private transient long swigCPtr;
  /**
   * True while this instance must free the native struct; a cleanup wrapper exists only when this
   * starts out true.
   */
  private transient boolean swigCMemOwn;
  private transient UpdateDraftTasksQueueDirRespStruct.CustomCleanupWrapper cleanupWrap;

  public UpdateDraftTasksQueueDirRespStruct() {
    this(UpdateDraftTasksQueueDirModuleJNI.new_UpdateDraftTasksQueueDirRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = UpdateDraftTasksQueueDirRespStruct.changeQuickRedirect;
    // The hook runs only after the object is fully built, and this constructor skips nothing
    // whatever the hook reports.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270044).a) {
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = UpdateDraftTasksQueueDirRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270038).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Freeing through the wrapper zeroes the wrapper's own pointer, so the Cleaner's later
          // call finds nothing left to free.
          UpdateDraftTasksQueueDirRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
          if (cleanupWrap != null) {
            cleanupWrap.run();
          }

          this.swigCMemOwn = false;
        }

        // The address is cleared for non-owning instances as well, so this object never reaches
        // the native struct again.
        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = UpdateDraftTasksQueueDirRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 270040).a) {
      UpdateDraftTasksQueueDirModuleJNI.delete_UpdateDraftTasksQueueDirRespStruct(cPtr);
    }
  }

  public UpdateDraftTasksQueueDirRespStruct(long swigCPtr, boolean swigCMemOwn) {
    // RespStruct receives the address converted by SWIGSmartPtrUpcast, not the raw derived
    // address.
    super(UpdateDraftTasksQueueDirModuleJNI.UpdateDraftTasksQueueDirRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
    ChangeQuickRedirect changeQuickRedirect = UpdateDraftTasksQueueDirRespStruct.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270037).a) {
      this.swigCPtr = swigCPtr;
      this.swigCMemOwn = swigCMemOwn;
      if (swigCMemOwn) {
        // A Cleaner's action must not refer to the object it watches, or that object would never
        // become unreachable; this static nested wrapper holds only the address and the flag.
        UpdateDraftTasksQueueDirModuleJNI.registerCleaner(this, this.cleanupWrap = new UpdateDraftTasksQueueDirRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = UpdateDraftTasksQueueDirRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270035).a) {
      } else {
        // Example: delete() runs this with address p, so p is freed and the field becomes 0; when
        // the Cleaner calls run() later, it sees 0 and returns without freeing p again.
        if (this.swigCPtr != 0L) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            UpdateDraftTasksQueueDirRespStruct.deleteInner(this.swigCPtr);
          }

          this.swigCPtr = 0L;
        }

      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect changeQuickRedirect = UpdateDraftTasksQueueDirRespStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 270034).a) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }
  }
}
