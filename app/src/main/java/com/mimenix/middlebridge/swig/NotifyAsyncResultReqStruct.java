/*
 * Wraps one native async-result request struct, tracking its pointer and whether Java owns it. An
 * owning instance registers a CustomCleanupWrapper with a Cleaner, and delete() runs that same
 * wrapper early. The wrapper zeroes its own state, so the native delete happens at most once,
 * whichever path comes first. getCPtr reads the wrapper's pointer when there is one, so a freed
 * owned object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NotifyAsyncResultReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Pointer to the derived native struct as passed to the constructor; the base class holds the
   * upcast pointer instead.
   */
  private transient long cPtr;
  private transient boolean cMemOwn;
  
  private transient NotifyAsyncResultReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  // Wrapper that holds the pointer to the native object, implements Runnable for a custom Cleaner cleanup action
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owner;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owner) {
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 236867).a) return;
      this.owner = owner;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236868).a) return;
      // Clears owner before deleting and pointer afterwards, so a second run, from delete() or
      // from the Cleaner, does nothing; a non-owning wrapper only drops its pointer.
      if (this.pointer != 0) {
        if (this.owner) {
          this.owner = false;
          /* Custom cleanup action for the C resources associated with this object. */ NotifyAsyncResultReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public NotifyAsyncResultReqStruct(long cPtr, boolean cMemoryOwn) {
    super(NotifyAsyncResultModuleJNI.NotifyAsyncResultReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236869).a) return;
    this.cMemOwn = cMemoryOwn;
    this.cPtr = cPtr;
      // A wrapper and Cleaner exist only when the object is built owning; otherwise the native
      // side stays responsible for freeing.
      if (cMemoryOwn) {
        cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        NotifyAsyncResultModuleJNI.registerCleanup(this, cleanupWrapper);
      } else {
        cleanupWrapper = null;
      }
  }

  public static long getCPtr(NotifyAsyncResultReqStruct obj)
  {
    // Example: an owned object at pointer P returns P until delete() runs the wrapper, then 0; an
    // unowned object has no wrapper and returns cPtr; null returns 0.
    return (obj == null) ? 0 : (obj.cleanupWrapper!=null? obj.cleanupWrapper.pointer : obj.cPtr);
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236877);
      if (result.a) return result.h;
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 236878).a) return;
    this.cMemOwn = own;
    // Clearing owner here means the Cleaner will leave the struct alone; the base is updated too,
    // so both views agree on who frees it.
    if (cleanupWrapper != null) {
      cleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236880).a) return;
    if(this.cPtr != 0) {
      if (cMemOwn) {
        this.cMemOwn = false;
        if (this.cleanupWrapper != null) {
          // Runs the Cleaner's own action now; since run() zeroes the wrapper, the later Cleaner
          // run is a no-op rather than a second delete.
          this.cleanupWrapper.run();
        }
      }
      this.cPtr = 0;
    }
    super.delete();
  }

  /**
   * Static and pointer-only, so the cleanup wrapper never needs a reference to the Java object.
   */
  public static void deleteNative(long pointer) {
    if (changeQuickRedirect != null && PatchProxy.a(pointer, null, changeQuickRedirect, true, 236875).a) return;
    NotifyAsyncResultModuleJNI.delete_NotifyAsyncResultReqStruct(pointer);
  }

  public NotifyAsyncResultReqStruct() {
    // Allocates a fresh native struct and takes ownership, so delete() or the Cleaner frees it.
    this(NotifyAsyncResultModuleJNI.new_NotifyAsyncResultReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236883).a) return;
  }

}
