/*
 * Wraps one native conversion response record and frees it once the Java side is done with it. An
 * owned record gets a CustomCleanupWrapper registered with a Cleaner, and delete runs that wrapper
 * early. Because the wrapper zeroes its pointer after running, the record is freed exactly once,
 * by whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertGameplayVideoRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public ConvertGameplayVideoRespStruct(long cPtr, boolean cMemoryOwn) {
    // The RespStruct parent gets the upcast base address, while swigCPtr keeps the response's own
    // address.
    super(ConvertGameplayVideoModuleJNI.ConvertGameplayVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 204209).a) {
      swigCPtr = cPtr;
      swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        ConvertGameplayVideoModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(cPtr, swigCMemOwn)));
      }
      else {
        cleanupWrapper = null;
      }
    }
  }

  /**
   * Static nested so that the Cleaner's action does not keep the response object reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    
    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204208).a) {
        long ptr = pointer;
        if (ptr != 0) {
          if (owned) {
            // owned is cleared before the free and pointer is zeroed after it, so any later run
            // does nothing.
            owned = false;
            ConvertGameplayVideoRespStruct.deleteNative(ptr);
          }
          pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 204207).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 204213).a) {
      ConvertGameplayVideoModuleJNI.delete_ConvertGameplayVideoRespStruct(cPtr);
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204223).a) {
      // The wrapper is triggered only for an owned record that has not yet been deleted; the
      // parent's delete runs whenever no patch redirect claims the method.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          if (cleanupWrapper != null) {
            cleanupWrapper.run();
          }
          swigCMemOwn = false;
        }
        swigCPtr = 0;
      }
      super.delete();
    }
  }

  public ConvertGameplayVideoRespStruct() {
    // Allocates a new native response and takes ownership of it, which registers its cleanup.
    this(ConvertGameplayVideoModuleJNI.new_ConvertGameplayVideoRespStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 204225).a) {
    }
  }

}
