/*
 * Wraps one native response object in a Java RespStruct and tracks its address and whether Java
 * owns that memory. When Java owns it, the constructor creates a CustomCleanupWrapper and
 * registers it through the module's registerCleaner. The native object is then freed either by an
 * explicit delete() or, if that never happens, once the Java struct becomes unreachable. Both
 * routes go through CustomCleanupWrapper.run, which clears its flag and pointer, so repeated calls
 * free the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class QueryCurrentPlayPositionHasAigcWatermarkRespStruct extends RespStruct {
  /**
   * Every method and constructor in this class and its nested class first checks this field. When
   * it is set and PatchProxy.a returns a result whose a field is true, the method returns without
   * running its own body.
   */
  public static ChangeQuickRedirect quickRedirect;
  private transient long nativePtr;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public QueryCurrentPlayPositionHasAigcWatermarkRespStruct(long memoryAddress, boolean ptrOwn) {
    // The superclass receives the address returned by the native upcast call, while this class
    // stores the original memoryAddress in its own field.
    super(QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.QueryCurrentPlayPositionHasAigcWatermarkRespStruct_SWIGSmartPtrUpcast(memoryAddress), ptrOwn);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(memoryAddress, ptrOwn, this, quickRedirect, false, 240432);
      if (patchProxyResult.a)
        return;
    } 
    this.nativePtr = memoryAddress;
    this.memOwn = ptrOwn;
    // A cleanup wrapper is created only for owned memory, so a borrowed pointer (ptrOwn false) is
    // not freed by this object.
    if (ptrOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(memoryAddress, ptrOwn);
      QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240434);
      if (patchProxyResult.a)
        return; 
    } 
    // A zero address means the object was already deleted or never set, so a second delete() skips
    // straight to the superclass call.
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
      PatchProxyResult patchProxyResult = PatchProxy.a(pointer, null, quickRedirect, true, 240436);
      if (patchProxyResult.a)
        return; 
    } 
    // CustomCleanupWrapper.run calls this with the address it held, after clearing its ownership
    // flag.
    QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.delete_QueryCurrentPlayPositionHasAigcWatermarkRespStruct(pointer);
  }
  
  public QueryCurrentPlayPositionHasAigcWatermarkRespStruct() {
    // Creates a fresh native object and passes true, so this wrapper owns it and gets a registered
    // cleanup wrapper.
    this(QueryCurrentPlayPositionHasAigcWatermarkModuleJNI.new_QueryCurrentPlayPositionHasAigcWatermarkRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240438);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * Holds only the address and the ownership flag, not the Java struct, so registering it with the
   * Cleaner does not keep the struct reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean memOwn;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean memOwn) {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(pointer, memOwn, this, quickRedirect, false, 240429);
        if (patchProxyResult.a)
          return; 
      } 
      this.memOwn = memOwn;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 240430);
        if (patchProxyResult.a)
          return; 
      } 
      long ptr = this.pointer;
      if (ptr != 0L) {
        if (this.memOwn) {
          // The flag is cleared before the native delete and the pointer is zeroed afterwards, so
          // a second run() does nothing.
          this.memOwn = false;
          QueryCurrentPlayPositionHasAigcWatermarkRespStruct.deleteNative(ptr);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
