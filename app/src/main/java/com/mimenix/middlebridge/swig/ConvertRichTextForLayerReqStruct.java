/*
 * Wraps a native rich-text-for-layer request struct, keeping its address and an ownership flag.
 * When the wrapper owns the struct, a static CustomCleanupWrapper holding just the address is
 * registered with the module cleaner. delete and garbage collection both free the struct through
 * that task's run, which zeroes its pointer so the struct is freed at most once. getCPtr reads the
 * task's pointer when one exists, so callers see 0 after cleanup. swigSetCMemOwn keeps the task's
 * flag in step with the wrapper's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ConvertRichTextForLayerReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  
  /**
   * Present only for owned structs, and shared by delete, getCPtr, swigSetCMemOwn and the cleaner.
   */
  private transient ConvertRichTextForLayerReqStruct.CustomCleanupWrapper cleanupWrapper;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  public ConvertRichTextForLayerReqStruct() {
    // Adopts the new struct with ownership, so it is freed even if delete is never called.
    this(ConvertRichTextForLayerModuleJNI.new_ConvertRichTextForLayerReqStruct(), true);
    if (patchRedirect != null)
      PatchProxy.a(this, patchRedirect, false, 204397); 
  }
  
  public ConvertRichTextForLayerReqStruct(long cPtr, boolean cMemOwn) {
    // The base class receives the upcast address before this class stores the original one in
    // swigCPtr.
    super(ConvertRichTextForLayerModuleJNI.ConvertRichTextForLayerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 204385).a)
      return; 
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    // Only an owned struct gets a cleanup task; a borrowed address is never freed by this wrapper.
    if (cMemOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      ConvertRichTextForLayerModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 204392);
      if (result.a)
        return result.h;
    }
    // After delete, both the task pointer and swigCPtr are 0, so this returns 0.
    return getCPtr(this);
  }
  
  public static void deleteStruct(long cPtr) {
    if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 204389).a)
      return; 
    ConvertRichTextForLayerModuleJNI.delete_ConvertRichTextForLayerReqStruct(cPtr);
  }
  
  @Override
  public synchronized void delete() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 204396).a) {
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
    if (patchRedirect == null || !PatchProxy.a(cMemOwn, this, patchRedirect, false, 204394).a) {
      // Setting false prevents any free by delete or the cleaner. Setting true without a task
      // changes only the flag, so delete still frees nothing.
      this.swigCMemOwn = cMemOwn;
      if (this.cleanupWrapper != null)
        this.cleanupWrapper.ownsPointer = cMemOwn; 
      super.swigSetCMemOwn(cMemOwn);
      return;
    } 
  }
  
  public static long getCPtr(ConvertRichTextForLayerReqStruct struct) {
    // Returns 0 for a null argument, and the task's pointer when a task exists; that pointer is 0
    // after run.
    return (struct == null) ? 0L : ((struct.cleanupWrapper != null) ? struct.cleanupWrapper.pointer : struct.swigCPtr);
  }
  
  /**
   * Kept static so it holds no reference to the wrapper it cleans up after.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean ownsPointer;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204384).a)
        return;
      long pointer = this.pointer;
      if (pointer != 0L) {
        if (this.ownsPointer) {
          // Cleared before deleteStruct, so a repeated run cannot free the same address twice.
          this.ownsPointer = false;
          ConvertRichTextForLayerReqStruct.deleteStruct(pointer);
        }
        // Zeroed whether or not it was owned, so getCPtr reports 0 afterwards.
        this.pointer = 0L;
      }
    }
    
    public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
      if (patchRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, patchRedirect, false, 204383).a) {
        this.ownsPointer = ownsPointer;
        this.pointer = pointer;
      } 
    }
  }
}
