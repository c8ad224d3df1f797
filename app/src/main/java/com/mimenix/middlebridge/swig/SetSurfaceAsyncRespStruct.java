/*
 * Wraps a native response struct for the async set-surface call that has no fields of its own,
 * adding only lifetime handling to the parent. An owning instance registers a Cleaner whose
 * runnable shares a pointer and ownership flag with delete(), so the native response is deleted by
 * whichever runs first.
 */
package com.mimenix.middlebridge.swig;

public class SetSurfaceAsyncRespStruct extends RespStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public SetSurfaceAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
    super(SetSurfaceAsyncModuleJNI.SetSurfaceAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      cleanupWrap = new SetSurfaceAsyncRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetSurfaceAsyncModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public SetSurfaceAsyncRespStruct(long cPtr) {
    // This constructor always takes ownership, so the pointer will be freed by delete() or by the
    // cleaner.
    this(cPtr, true);
  }

  
  public static void deleteInner(long cPtr) {
    SetSurfaceAsyncModuleJNI.delete_SetSurfaceAsyncRespStruct(cPtr);
  }

  private transient CustomCleanupWrapper cleanupWrap;

    private static final class CustomCleanupWrapper implements Runnable {
     public transient long swigCPtr;
     protected transient boolean swigCMemOwn;
      public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
           this.swigCMemOwn = cMemoryOwn;
           this.swigCPtr = cPtr;
      }

      @Override
      public final void run() {
        long cPtr = this.swigCPtr;
        if (cPtr != 0) {
            // The flag is cleared before deleting and the pointer zeroed after, so a repeated run,
            // for example the cleaner after delete(), is a no-op.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetSurfaceAsyncRespStruct.deleteInner(cPtr);
            }
            this.swigCPtr = 0;
        }
      }
    }
    
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Owning instances free through the shared wrapper; super.delete() then runs for the
      // parent's pointer either way.
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
            cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetSurfaceAsyncRespStruct() {
    this(SetSurfaceAsyncModuleJNI.new_SetSurfaceAsyncRespStruct(), true);
  }

}
