/*
 * Wraps a native reverse-video response struct with the same lifetime handling as the request
 * wrapper. The no-argument constructor allocates a struct and owns it; the two-argument
 * constructor adopts an existing address, with or without ownership. Owned structs get a static
 * cleanup task registered with the module cleaner. Explicit delete and the cleaner both free the
 * struct through that task's run, which frees at most once and then zeroes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertReverseVideoRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  private transient ConvertReverseVideoRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public ConvertReverseVideoRespStruct() {
    // Ownership is true, so an undeleted response struct is freed once its wrapper becomes
    // unreachable.
    this(ConvertReverseVideoModuleJNI.new_ConvertReverseVideoRespStruct(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 204376); 
  }
  
  public ConvertReverseVideoRespStruct(long cPtr, boolean cMemOwn) {
    // The base response class receives the upcast address; swigCPtr keeps the derived one for
    // delete's bookkeeping.
    super(ConvertReverseVideoModuleJNI.ConvertReverseVideoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 204359).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    // Without ownership no cleanup task exists, so neither delete nor garbage collection frees
    // this struct.
    if (cMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      ConvertReverseVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 204363).a)
      return; 
    ConvertReverseVideoModuleJNI.delete_ConvertReverseVideoRespStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204371).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwn) {
          // Going through the task also zeroes its pointer, so the cleaner that runs after
          // collection finds nothing to free.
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
  
  /**
   * Holds only the address and the ownership flag, never the outer wrapper, so the wrapper can
   * still become unreachable and trigger its cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204358).a)
        return;
      long pointer = this.pointer;
      if (pointer != 0L) {
        if (this.ownsPointer) {
          // Clearing the flag before freeing makes a second run skip deleteStruct.
          this.ownsPointer = false;
          ConvertReverseVideoRespStruct.deleteStruct(pointer);
        }
        this.pointer = 0L;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 204357).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      } 
    }
  }
}
