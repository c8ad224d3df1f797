/*
 * Wraps a native request struct made or handed over through
 * InitSmartRelightDefaultSettingsModuleJNI, keeping its raw pointer and whether Java owns it. When
 * it owns the memory, a CustomCleanupWrapper is registered with a Cleaner so the native struct is
 * freed once this object becomes unreachable. delete() runs the same wrapper early, and because
 * the wrapper zeroes its pointer after the first run, later runs free nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitSmartRelightDefaultSettingsReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw pointer as received, kept apart from the upcast pointer given to the base class; delete()
   * sets it to 0.
   */
  private transient long nativePointer;
  private transient boolean cMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;
  
  public InitSmartRelightDefaultSettingsReqStruct(long cPtr, boolean cMemoryOwn) {
    super(InitSmartRelightDefaultSettingsModuleJNI.InitSmartRelightDefaultSettingsReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When a hotfix redirect is installed and PatchProxy reports the call as handled, the
    // constructor returns before any field below is set.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224283).a)
      return; 
    this.nativePointer = cPtr;
    this.cMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      InitSmartRelightDefaultSettingsModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224285).a)
      return; 
    if (this.nativePointer != 0L) {
      if (this.cMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        // Running the shared wrapper clears owned and zeroes its pointer, so when the Cleaner
        // later runs the same wrapper it finds pointer 0 and does nothing.
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
        this.cMemOwn = false;
      } 
      this.nativePointer = 0L;
    } 
    super.delete();
  }
  
  public static long getCPtr(InitSmartRelightDefaultSettingsReqStruct struct) {
    long l;
    if (struct == null) {
      l = 0L;
    } else {
      // The wrapper's pointer wins when a wrapper exists: for an owned struct at address p this
      // returns p before delete() and 0 after it.
      CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = struct.nativePointer;
      } 
    } 
    return l;
  }
  
  @Override
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 224282).a)
      return; 
    // Ownership is copied into the wrapper so the Cleaner's action follows it; with own false, a
    // later run zeroes the pointer without calling deleteNative.
    this.cMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = own; 
    super.swigSetCMemOwn(own);
  }
  
  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224287).a)
      return; 
    InitSmartRelightDefaultSettingsModuleJNI.delete_InitSmartRelightDefaultSettingsReqStruct(cPtr);
  }
  
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224289);
      if (result.a)
        return result.h; 
    } 
    return getCPtr(this);
  }
  
  public InitSmartRelightDefaultSettingsReqStruct() {
    this(InitSmartRelightDefaultSettingsModuleJNI.new_InitSmartRelightDefaultSettingsReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224290).a) {}
  }
  
  /**
   * Static nested class with no reference to the outer struct, because the Cleaner holds this
   * action and a reference back would keep the struct reachable, so it would never be cleaned.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 224280).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224281).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          InitSmartRelightDefaultSettingsReqStruct.deleteNative(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
}
