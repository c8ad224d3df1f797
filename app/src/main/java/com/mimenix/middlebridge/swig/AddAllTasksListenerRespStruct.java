/*
 * Wraps one native add-all-tasks-listener response object, whose event field the module's get and
 * set calls read and write. The constructor keeps the raw pointer and, for owned memory, registers
 * a cleanup runnable that frees the native object once after the wrapper is collected. Calling
 * delete frees it on demand and makes the later cleaner call do nothing, and the RespStruct base
 * is deleted last.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAllTasksListenerRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public AddAllTasksListenerRespStruct(long cPtr, boolean cMemoryOwn) {
    // The RespStruct base gets the upcast pointer; swigCPtr keeps the original.
    super(AddAllTasksListenerModuleJNI.AddAllTasksListenerRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183943).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;

      // A non-owning wrapper registers no cleaner and leaves cleanupWrapper null, so delete here
      // never frees a borrowed object.
      if (swigCMemOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        AddAllTasksListenerModuleJNI.registerCleaner(this,cleanupWrapper);
      }
      else {
        cleanupWrapper = null;
      }
    }
  }

  public static void deletePointer(long pointer) {
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 183947).a) {
      return;
    }
    AddAllTasksListenerModuleJNI.delete_AddAllTasksListenerRespStruct(pointer);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183945).a) {
      return;
    }
    // Freeing goes through the runnable so that its pointer is zeroed too; when the cleaner fires
    // later, run sees 0 and returns.
    if(this.swigCPtr != 0) {
      if(this.swigCMemOwn) {
        if(cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Kept static and holding only the pointer, so the cleaner is never kept from running by a
   * reference back to the response.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigOwn;
    public transient long swigCPtr;
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183941).a) {
        if(this.swigCPtr != 0 ) {
          // swigOwn is cleared before the native delete, so running this twice frees the pointer
          // once.
          if(this.swigOwn) {
            this.swigOwn = false;
            AddAllTasksListenerRespStruct.deletePointer(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183940).a) {
        this.swigOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  };

  public AddAllTasksListenerRespStruct() {
    // Allocates a new native response and owns it, so the constructor registers a cleaner.
    this(AddAllTasksListenerModuleJNI.new_AddAllTasksListenerRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183949).a) {}
  }

}
