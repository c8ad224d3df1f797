/*
 * Wraps a native request object by its address, letting Java allocate it, pass the address to
 * native calls and free it at most once. An owning instance registers one CustomCleanupWrapper
 * with a Cleaner, and delete() runs that same wrapper. Whichever runs first frees the object and
 * zeroes the wrapper's pointer, which leaves 0 both for the other one and for getCPtr. Every
 * method except getCPtr starts with a changeQuickRedirect check that skips the rest of the body
 * when PatchProxy's result has a set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitOutLineEditOpenTextReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient boolean ownsMemory;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativePtr;

  /**
   * paramBoolean says whether this object takes ownership; with false no wrapper or cleaner is
   * made, so the address is never freed from here.
   */
  public InitOutLineEditOpenTextReqStruct(long paramLong, boolean paramBoolean) {
    // ReqStruct gets the upcast address, while nativePtr keeps the raw one that delete and getCPtr
    // use.
    super(InitOutLineEditOpenTextModuleJNI.InitOutLineEditOpenTextReqStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (changeQuickRedirect != null && PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 224030).a)
      return; 
    this.nativePtr = paramLong;
    this.ownsMemory = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      InitOutLineEditOpenTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public static void deleteNative(long paramLong) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramLong, null, changeQuickRedirect, true, 224033).a)
      InitOutLineEditOpenTextModuleJNI.delete_InitOutLineEditOpenTextReqStruct(paramLong); 
  }
  
  public InitOutLineEditOpenTextReqStruct() {
    this(InitOutLineEditOpenTextModuleJNI.new_InitOutLineEditOpenTextReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224036).a);
  }
  
  public static long getCPtr(InitOutLineEditOpenTextReqStruct paramInitOutLineEditOpenTextReqStruct) {
    long l;
    if (paramInitOutLineEditOpenTextReqStruct == null) {
      l = 0L;
    } else {
      // The cleanup wrapper's pointer is reset once the native object is freed
      CustomCleanupWrapper wrapper = paramInitOutLineEditOpenTextReqStruct.cleanupWrapper;
      // A non-owning instance has no wrapper and falls back to its own nativePtr; a null argument
      // gives 0.
      l = (wrapper != null) ? wrapper.nativePtr : paramInitOutLineEditOpenTextReqStruct.nativePtr;
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean paramBoolean) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramBoolean, this, changeQuickRedirect, false, 224029).a) {
      this.ownsMemory = paramBoolean;
      if (this.cleanupWrapper != null)
        this.cleanupWrapper.ownsMemory = paramBoolean; 
      super.swigSetCMemOwn(paramBoolean);
    } 
  }
  
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224035);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224031).a) {
      // The first call clears nativePtr, so any repeat call goes straight to super.delete().
      if (this.nativePtr != 0L) {
        if (this.ownsMemory) {
          if (this.cleanupWrapper != null)
            this.cleanupWrapper.run(); 
          this.ownsMemory = false;
        } 
        this.nativePtr = 0L;
      } 
      super.delete();
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long nativePtr;
    
    protected transient boolean ownsMemory;
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (changeQuickRedirect != null && PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 224027).a)
        return; 
      this.ownsMemory = param1Boolean;
      this.nativePtr = param1Long;
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224028).a)
        return; 
      long l = this.nativePtr;
      if (l != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          InitOutLineEditOpenTextReqStruct.deleteNative(l);
        } 
        this.nativePtr = 0L;
      } 
    }
  }
}
