/*
 * Wraps a native request struct that holds a surface pointer. An owning instance is freed through
 * delete() or through a Cleaner registered at construction. getCPtr, delete() and the cleanup
 * runnable share the wrapper's pointer and ownership flag, so the first release path frees the
 * struct and the other sees a zero pointer.
 */
package com.mimenix.middlebridge.swig;

public class SetSurfaceAsyncReqStruct extends ReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public SetSurfaceAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetSurfaceAsyncModuleJNI.SetSurfaceAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // Only owning instances get a cleaner; for a borrowed pointer cleanupWrap stays null and this
    // class never frees it.
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetSurfaceAsyncModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(SetSurfaceAsyncReqStruct obj) {    if (obj == null) return 0;
    // After an owning object is deleted the wrapper pointer is 0, so callers get 0 rather than the
    // old address.
    if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
    return obj.swigCPtr;
  }
    @Override
    public long getObjPointer(){
        return this.getCPtr(this);
    }

  @Override
  public void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    if (cleanupWrap != null){
       // Keeps the cleaner's view of ownership in step with this object's flag.
       cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    SetSurfaceAsyncModuleJNI.delete_SetSurfaceAsyncReqStruct(cPtr);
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
        // The pointer is copied to a local and checked for zero, so a run after delete() returns
        // without touching native memory.
        if (cPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetSurfaceAsyncReqStruct.deleteInner(cPtr);
            }
            this.swigCPtr = 0;
        }
      }
    }
    
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        // Deleting through the wrapper zeroes its pointer, so the cleaner that fires later does
        // nothing.
        if (cleanupWrap != null)
            cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetSurfaceAsyncReqStruct() {
    this(SetSurfaceAsyncModuleJNI.new_SetSurfaceAsyncReqStruct(), true);
  }

  public void setSurface(SWIGTYPE_p_void value) {
    // Only the raw address taken from the void wrapper is stored.
    SetSurfaceAsyncModuleJNI.SetSurfaceAsyncReqStruct_surface_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

}
