/*
 * Owns or borrows one native watermark-type response and exposes it as a RespStruct. An owned
 * instance pairs itself with a CustomCleanupWrapper registered as a Cleaner action. That wrapper
 * is the single place that calls the native destructor, whether the trigger is an explicit
 * delete() or the garbage collector. Because the wrapper zeroes its pointer after the first run, a
 * later delete or Cleaner pass does not free the memory again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryCurrentWatermarkTypeRespStruct extends RespStruct {
  /**
   * All methods here, including those in the nested class, return early when this is set and the
   * result of PatchProxy.a has its a field true.
   */
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long nativePtr;
  
  private transient boolean memOwn;
  
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public QueryCurrentWatermarkTypeRespStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast address goes to the superclass, while nativePtr below keeps the address exactly
    // as given.
    super(QueryCurrentWatermarkTypeModuleJNI.QueryCurrentWatermarkTypeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 240457);
      if (patchProxyResult.a)
        return; 
    } 
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    // Only owned memory gets a wrapper and a Cleaner registration. With cMemoryOwn false,
    // cleanupWrapper stays null and nothing here frees the native object.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      QueryCurrentWatermarkTypeModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240458);
      if (patchProxyResult.a)
        return; 
    } 
    // After the first delete(), nativePtr is 0, so later calls only reach super.delete().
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
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, quickRedirect, true, 240460);
      if (patchProxyResult.a)
        return; 
    } 
    // Invoked from CustomCleanupWrapper.run after it has cleared its ownership flag.
    QueryCurrentWatermarkTypeModuleJNI.delete_QueryCurrentWatermarkTypeRespStruct(pointer);
  }
  
  public QueryCurrentWatermarkTypeRespStruct() {
    // Allocates a new native response and takes ownership of it, so a Cleaner action is registered
    // for it.
    this(QueryCurrentWatermarkTypeModuleJNI.new_QueryCurrentWatermarkTypeRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240463);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Keeps no reference to the outer struct, which lets the Cleaner fire when that struct becomes
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean memOwn;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean memOwn) {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, memOwn, this, quickRedirect, false, 240454);
        if (patchProxyResult.a)
          return; 
      } 
      this.memOwn = memOwn;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240455);
        if (patchProxyResult.a)
          return; 
      } 
      long ptr = this.pointer;
      if (ptr != 0L) {
        if (this.memOwn) {
          // The flag is cleared before freeing and the pointer zeroed afterwards, so a repeated
          // run() is a no-op.
          this.memOwn = false;
          QueryCurrentWatermarkTypeRespStruct.deleteNative(ptr);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
