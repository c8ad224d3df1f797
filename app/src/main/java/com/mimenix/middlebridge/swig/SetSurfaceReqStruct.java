/*
 * Wraps a native request struct holding a surface pointer. An owning instance registers a Cleaner
 * at construction. The cleanup runnable and delete() share one pointer and one ownership flag, so
 * the first of them frees the struct. getCPtr reads that shared pointer, and after release it
 * reports 0.
 */
package com.mimenix.middlebridge.swig;

public class SetSurfaceReqStruct extends ReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public SetSurfaceReqStruct(long cPtr, boolean cMemoryOwn) {
    super(SetSurfaceModuleJNI.SetSurfaceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A borrowed pointer (cMemoryOwn false) gets no cleaner, and this class never frees it.
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetSurfaceModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(SetSurfaceReqStruct obj) {    if (obj == null) return 0;
    // Prefers the wrapper because run() zeroes its pointer; a deleted owning object therefore
    // yields 0.
    if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
    return obj.swigCPtr;
  }
    @Override
    public long getObjPointer(){
        return this.getCPtr(this);
    }

  @Override
  public void swigSetCMemOwn(boolean own) {
    // Ownership is pushed into the wrapper too, otherwise the cleaner would still free memory
    // given away.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null){
       cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    SetSurfaceModuleJNI.delete_SetSurfaceReqStruct(cPtr);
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
            // Clearing the flag first ensures the native delete is called at most once even if
            // run() is reached twice.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetSurfaceReqStruct.deleteInner(cPtr);
            }
            this.swigCPtr = 0;
        }
      }
    }
    
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Freeing through the wrapper leaves its pointer 0, so the later cleaner pass finds nothing
      // to delete.
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
            cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetSurfaceReqStruct() {
    this(SetSurfaceModuleJNI.new_SetSurfaceReqStruct(), true);
  }

  public void setSurface(SWIGTYPE_p_void value) {
    // Uses swigCPtr directly, so after delete() the native setter receives 0.
    SetSurfaceModuleJNI.SetSurfaceReqStruct_surface_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

}
