/*
 * Wraps a native motion-blur request in a Java ReqStruct and manages its lifetime. Owned instances
 * get a CustomCleanupWrapper registered as a Cleaner action, and delete() runs that same wrapper,
 * so the native destructor is reached through a single guarded path. getCPtr and getObjPointer
 * hand the current address to callers, preferring the wrapper's pointer. swigSetCMemOwn changes
 * ownership on this object, the wrapper and the superclass together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryLyricEffectMotionBlurStatusReqStruct extends ReqStruct {
  /**
   * Every method here and in the nested class returns without running its body when this is set
   * and PatchProxy.a returns a result whose a field is true.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  private transient boolean memOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public QueryLyricEffectMotionBlurStatusReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the address returned by the native upcast, while nativePtr stores cPtr
    // unchanged.
    super(QueryLyricEffectMotionBlurStatusModuleJNI.QueryLyricEffectMotionBlurStatusReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240473);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // A wrapper exists only when the object was built owning its memory; otherwise cleanupWrapper
    // stays null.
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
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240474);
      if (patchProxyResult.a)
        return; 
    } 
    // The zero check makes repeated delete() calls do nothing beyond calling super.delete().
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
  
  /**
   * Null yields 0. If a wrapper exists, its pointer wins, and that pointer becomes 0 after run()
   * frees the memory. Otherwise nativePtr is returned. For example, an owned struct at address A
   * yields A until delete(), then 0.
   */
  public static long getCPtr(QueryLyricEffectMotionBlurStatusReqStruct struct) {
    long cPtr;
    if (struct == null) {
      cPtr = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        cPtr = customCleanupWrapper.pointer;
      } else {
        cPtr = struct.nativePtr;
      } 
    } 
    return cPtr;
  }
  
  /**
   * Sets ownership on this object, on the wrapper if one exists, and on the superclass. With
   * false, neither delete() nor the Cleaner frees the native request, because both check these
   * flags. The wrapper's copy must change too, because the Cleaner reads only the wrapper's flag.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 240472);
      if (patchProxyResult.a)
        return; 
    } 
    this.memOwn = cMemoryOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.memOwn = cMemoryOwn; 
    super.swigSetCMemOwn(cMemoryOwn);
  }
  
  /**
   * Called by CustomCleanupWrapper.run after it clears its own flag.
   */
  public static void deleteNative(long pointer) {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, quickRedirect, true, 240476);
      if (patchProxyResult.a)
        return; 
    } 
    QueryLyricEffectMotionBlurStatusModuleJNI.delete_QueryLyricEffectMotionBlurStatusReqStruct(pointer);
  }
  
  /**
   * Returns getCPtr(this), so the wrapper's pointer takes precedence over nativePtr.
   */
  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240478);
      if (patchProxyResult.a)
        return ((Long)patchProxyResult.h).longValue(); 
    } 
    return getCPtr(this);
  }
  
  public QueryLyricEffectMotionBlurStatusReqStruct() {
    // Creates a new native request and owns it, which registers a Cleaner action.
    this(QueryLyricEffectMotionBlurStatusModuleJNI.new_QueryLyricEffectMotionBlurStatusReqStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240479);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Keeps only the address and the flag, so the registered action does not hold the outer struct
   * alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean memOwn;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean memOwn) {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, memOwn, this, quickRedirect, false, 240470);
        if (patchProxyResult.a)
          return; 
      } 
      this.memOwn = memOwn;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240471);
        if (patchProxyResult.a)
          return; 
      } 
      long ptr = this.pointer;
      if (ptr != 0L) {
        // Clearing the flag before deleteNative and zeroing the pointer afterwards means a second
        // run() cannot free the request again.
        if (this.memOwn) {
          this.memOwn = false;
          QueryLyricEffectMotionBlurStatusReqStruct.deleteNative(ptr);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
