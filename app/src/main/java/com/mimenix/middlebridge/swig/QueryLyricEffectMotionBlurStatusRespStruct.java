/*
 * Represents a native motion-blur response as a RespStruct and controls whether Java frees it.
 * Ownership given at construction creates a CustomCleanupWrapper, registered through the module's
 * registerCleaner. That wrapper's run() is the one route to the native destructor, used by an
 * explicit delete() and by the Cleaner. Since run() zeroes the pointer after freeing, whichever
 * route comes first frees the response and the other finds nothing to do.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryLyricEffectMotionBlurStatusRespStruct extends RespStruct {
  /**
   * When set, each method, including those of the nested class, returns early if PatchProxy.a
   * reports a result whose a field is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  private transient boolean memOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public QueryLyricEffectMotionBlurStatusRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass is given the upcast address, whereas nativePtr keeps cPtr as passed.
    super(QueryLyricEffectMotionBlurStatusModuleJNI.QueryLyricEffectMotionBlurStatusRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240484);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // Without ownership no wrapper or Cleaner is set up, and this object never frees the native
    // response.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      QueryLyricEffectMotionBlurStatusModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240485);
      if (patchProxyResult.a)
        return; 
    } 
    // Once nativePtr is 0, further calls only forward to super.delete().
    if (this.nativePtr != 0L) {
      if (this.memOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.memOwn = false;
      } 
      this.nativePtr = 0L;
    } 
    super.delete();
  }
  
  public static void deleteNative(long pointer) {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, quickRedirect, true, 240487);
      if (patchProxyResult.a)
        return; 
    } 
    // Reached from CustomCleanupWrapper.run once its ownership flag has been cleared.
    QueryLyricEffectMotionBlurStatusModuleJNI.delete_QueryLyricEffectMotionBlurStatusRespStruct(pointer);
  }
  
  public QueryLyricEffectMotionBlurStatusRespStruct() {
    // Allocates a native response and passes true, so this object owns it and registers a cleanup
    // action.
    this(QueryLyricEffectMotionBlurStatusModuleJNI.new_QueryLyricEffectMotionBlurStatusRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240490);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Holds no reference to the outer struct, so the Cleaner can fire when that struct becomes
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean memOwn;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean memOwn) {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, memOwn, this, quickRedirect, false, 240481);
        if (patchProxyResult.a)
          return; 
      } 
      this.memOwn = memOwn;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240482);
        if (patchProxyResult.a)
          return; 
      } 
      long ptr = this.pointer;
      if (ptr != 0L) {
        // The flag is reset before the native delete and the pointer is zeroed afterwards, which
        // makes repeated runs harmless.
        if (this.memOwn) {
          this.memOwn = false;
          QueryLyricEffectMotionBlurStatusRespStruct.deleteNative(ptr);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
