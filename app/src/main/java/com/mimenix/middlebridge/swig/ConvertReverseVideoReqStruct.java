/*
 * Wraps a native reverse-video request struct, tracking its address and whether Java owns it. An
 * owned struct gets a CustomCleanupWrapper that holds only the address, registered with the
 * module's cleaner. Explicit delete and garbage collection both free the struct through that
 * task's run, which zeroes its pointer, so a second run does nothing. The base class stores the
 * upcast address, while this class keeps the original one. getCPtr prefers the task's address, so
 * a freed struct reads as 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertReverseVideoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Non-null only when the wrapper was built owning the struct; delete, swigSetCMemOwn, getCPtr
   * and the cleaner all share this object.
   */
  private transient ConvertReverseVideoReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public ConvertReverseVideoReqStruct() {
    // Ownership is true here, so the cleaner frees the new struct even if delete is never called.
    this(ConvertReverseVideoModuleJNI.new_ConvertReverseVideoReqStruct(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 204356); 
  }
  
  public ConvertReverseVideoReqStruct(long cPtr, boolean cMemOwn) {
    // super runs before any field here is set, so the base class receives the upcast address while
    // swigCPtr later receives the derived one.
    super(ConvertReverseVideoModuleJNI.ConvertReverseVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 204343).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn) {
      // A borrowed struct (cMemOwn false) gets no cleanup task, and its memory stays with whoever
      // supplied the address.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      ConvertReverseVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 204347);
      if (result.a)
        return result.h;
    }
    // Returns 0 once delete has run the cleanup task, because getCPtr reads the task's zeroed
    // pointer.
    return getCPtr(this);
  }
  
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 204335).a)
      return; 
    ConvertReverseVideoModuleJNI.delete_ConvertReverseVideoReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204352).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          if (this.cleanupWrapper != null)
            this.cleanupWrapper.run(); 
          this.swigCMemOwn = false;
        } 
        this.swigCPtr = 0L;
      } 
      super.delete();
      return;
    } 
  }
  
  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if (patchRedirect == null || !PatchProxy.a(cMemOwn, this, patchRedirect, false, 204338).a) {
      // Passing false stops both delete and the cleaner from freeing the struct. Passing true on a
      // wrapper built without ownership has no task to update, so delete still frees nothing.
      this.swigCMemOwn = cMemOwn;
      if (this.cleanupWrapper != null)
        this.cleanupWrapper.ownsPointer = cMemOwn; 
      super.swigSetCMemOwn(cMemOwn);
      return;
    } 
  }
  
  public static long getCPtr(ConvertReverseVideoReqStruct struct) {
    // A null argument yields 0. With a cleanup task present, the task's pointer is returned, and
    // it becomes 0 after run.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.pointer : struct.swigCPtr);
  }
  
  /**
   * A static nested class holds no reference to the outer wrapper, so registering it does not keep
   * that wrapper reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204331).a)
        return;
      long pointer = this.pointer;
      if (pointer != 0L) {
        if (this.ownsPointer) {
          // The flag is cleared before freeing, so any repeated run skips deleteStruct.
          this.ownsPointer = false;
          ConvertReverseVideoReqStruct.deleteStruct(pointer);
        }
        // The pointer is zeroed even when it was never owned, so getCPtr reports 0 after cleanup
        // either way.
        this.pointer = 0L;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 204330).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      } 
    }
  }
}
