/*
 * Wraps one native add-all-tasks-listener request object and ties its lifetime to this Java
 * object. The constructor stores the raw pointer, and when the wrapper owns the native memory it
 * registers a CustomCleanupWrapper, so the object is freed after this wrapper is collected.
 * Calling delete frees it earlier and leaves the cleaner nothing to do. Ownership is recorded in
 * three places: this class, the cleanup runnable and the ReqStruct base; swigSetCMemOwn keeps all
 * three in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAllTasksListenerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;

  public AddAllTasksListenerReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer, while swigCPtr keeps the pointer as it was
    // passed in.
    super(AddAllTasksListenerModuleJNI.AddAllTasksListenerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183930).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;

      // Only an owning wrapper gets a cleaner; for a borrowed pointer nothing here frees the
      // native object, so cleanupWrapper stays null.
      if (swigCMemOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        AddAllTasksListenerModuleJNI.registerCleaner(this,cleanupWrapper);
      }
      else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 183937);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    return AddAllTasksListenerReqStruct.getCPtr(this);
  }

  /**
   * Prefers the runnable's pointer because run sets it to 0 once the object is freed, so a pointer
   * P reads as 0 after delete or cleaning; a null obj also yields 0.
   */
  public static long getCPtr(AddAllTasksListenerReqStruct obj) {
    return obj == null ? 0 : (obj.cleanupWrapper != null ? obj.cleanupWrapper.swigCPtr : obj.swigCPtr);
  }

  public static void deletePointer(long pointer) {
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 183935).a) {
      return;
    }
    AddAllTasksListenerModuleJNI.delete_AddAllTasksListenerReqStruct(pointer);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183933).a) {
      return;
    }
    // Clearing the owner flag and the pointer turns a second delete into a no-op, and run zeroes
    // its own pointer, so a later cleaner call frees nothing.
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

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 183929).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    // The runnable reads only its own swigOwn, so without this line a released object would still
    // be freed when the cleaner fires.
    if (this.cleanupWrapper != null) this.cleanupWrapper.swigOwn = cMemoryOwn;
    super.swigSetCMemOwn(cMemoryOwn);
  }

  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static, so it holds just the pointer and not the struct; a reference back to the struct would
   * keep that struct reachable, and the cleaner would never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigOwn;
    public transient long swigCPtr;
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183928).a) {
        if(this.swigCPtr != 0 ) {
          // Clearing swigOwn before deleting means a repeated run does not free the same pointer
          // twice.
          if(this.swigOwn) {
            this.swigOwn = false;
            AddAllTasksListenerReqStruct.deletePointer(this.swigCPtr);
          }
          this.swigCPtr = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183927).a) {
        this.swigOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
      }
    }
  };

  public AddAllTasksListenerReqStruct() {
    // Creates a fresh native object and passes true for ownership, so a cleaner is registered for
    // it.
    this(AddAllTasksListenerModuleJNI.new_AddAllTasksListenerReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183938).a) {}
  }

}
