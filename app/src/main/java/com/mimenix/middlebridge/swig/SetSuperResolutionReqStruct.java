/*
 * Wraps a native request that carries a super-resolution parameter and ties its native lifetime to
 * this Java object. An owning instance registers a cleanup runnable with a Cleaner. That runnable
 * and delete() share one pointer and one ownership flag, so whichever runs first deletes the
 * native struct and the other finds the pointer already zero.
 */
package com.mimenix.middlebridge.swig;

public class SetSuperResolutionReqStruct extends DraftReqStruct {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public SetSuperResolutionReqStruct(long cPtr, boolean cMemoryOwn) {
    // The parent receives the pointer converted by the native upcast, while swigCPtr keeps the
    // derived pointer used for field access here.
    super(SetSuperResolutionModuleJNI.SetSuperResolutionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetSuperResolutionModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public SetSuperResolutionReqStruct(long cPtr) {
    this(cPtr, true);
  }

  /**
   * Reads the wrapper's pointer when one exists because run() zeroes it; after delete() on an
   * owning object this returns 0 rather than the freed address.
   */
  public static long getCPtr(SetSuperResolutionReqStruct obj) {    if (obj == null) return 0;
    if (obj.cleanupWrap != null) return obj.cleanupWrap.swigCPtr;
    return obj.swigCPtr;
  }
    @Override
    public long getObjPointer(){
        return this.getCPtr(this);
    }

  @Override
  public void swigSetCMemOwn(boolean own) {
    // The flag is copied into the wrapper so the registered cleaner stops freeing memory whose
    // ownership was handed elsewhere.
    swigCMemOwnDerived = own;
    if (cleanupWrap != null){
       cleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteInner(long cPtr) {
    SetSuperResolutionModuleJNI.delete_SetSuperResolutionReqStruct(cPtr);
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
            // Clearing the flag before the native delete means a second run, such as the cleaner
            // after an explicit delete(), frees nothing.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                SetSuperResolutionReqStruct.deleteInner(cPtr);
            }
            this.swigCPtr = 0;
        }
      }
    }
    
  @Override
  public synchronized void delete() {
    // This class's struct is freed and its pointer zeroed before super.delete() runs; non-owning
    // instances only zero the pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null)
            cleanupWrap.run();
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetSuperResolutionReqStruct() {
    this(SetSuperResolutionModuleJNI.new_SetSuperResolutionReqStruct(), true);
  }

  public SuperResolutionParam getParam() {
    // A native result of 0 becomes null; otherwise the returned wrapper does not own its memory,
    // so no cleaner is registered for it.
    long cPtr = SetSuperResolutionModuleJNI.SetSuperResolutionReqStruct_param_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SuperResolutionParam(cPtr, false);
  }

  public void setParam(SuperResolutionParam value) {
    SetSuperResolutionModuleJNI.SetSuperResolutionReqStruct_param_set(swigCPtr, this, SuperResolutionParam.getCPtr(value), value);
  }

}
