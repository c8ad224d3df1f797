/*
 * Java proxy for a native response object: it holds the native pointer and frees it exactly once,
 * whether through an explicit delete() or the registered cleanup, and it gives the DraftRespStruct
 * base its own upcast pointer. The constructor creates a CustomCleanupWrapper only when the
 * instance owns the memory. delete() runs that same wrapper early, so the later cleanup finds a
 * zero pointer and does nothing. Every method first checks the static patchRedirect hook and
 * returns early when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceMaterialForTextEditRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw address of the native object; delete() sets it to 0, which is how a second delete() call
   * is recognised.
   */
  private transient long swigCPtr;
  
  /**
   * True while this proxy is responsible for freeing the native object; delete() clears it once
   * the free has been triggered.
   */
  private transient boolean swigCMemOwn;
  
  /**
   * Cleanup task shared by the registered cleanup and delete(); null when the instance was built
   * without ownership.
   */
  private transient ReplaceMaterialForTextEditRespStruct.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Wraps an existing native pointer, and paramBoolean says whether this proxy takes ownership.
   * For example, (p, false) stores p but registers no cleanup, so p must be freed elsewhere.
   */
  public ReplaceMaterialForTextEditRespStruct(long paramLong, boolean paramBoolean) {
    super(ReplaceMaterialForTextEditModuleJNI.ReplaceMaterialForTextEditRespStruct_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      // If the patch hook handles construction, the fields keep their defaults (pointer 0, no
      // wrapper), so delete() on this instance goes straight to super.delete().
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 245905);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      // The wrapper holds only the pointer and the flag, not this, so registering it does not keep
      // the instance reachable.
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      // Frees the native object once this instance becomes unreachable.
      ReplaceMaterialForTextEditModuleJNI.register(this, customCleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
  
  public ReplaceMaterialForTextEditRespStruct() {
    // Allocates a fresh native object and takes ownership of it.
    this(ReplaceMaterialForTextEditModuleJNI.new_ReplaceMaterialForTextEditRespStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245913);
      if (patchProxyResult.a) {
        return;
      } 
    } 
  }
  
  public static void deleteNative(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramLong, null, changeQuickRedirect, true, 245911);
      if (patchProxyResult.a)
        return; 
    } 
    ReplaceMaterialForTextEditModuleJNI.delete_ReplaceMaterialForTextEditRespStruct(paramLong);
  }
  
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245908);
      if (patchProxyResult.a) {
        return;
      } 
    } 
    // A zero pointer means the object was already deleted, so a repeat call skips to the
    // base-class delete.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Running the wrapper here zeroes its pointer and flag, so the registered cleanup cannot
          // free the object a second time.
          customCleanupWrapper.run();
        } 
        this.swigCMemOwn = false;
      } 
      this.swigCPtr = 0L;
    } 
    // Runs even when this proxy held no pointer, because the base class was given its own upcast
    // pointer.
    super.delete();
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean cMemOwn;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 245903);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      long l = this.cPtr;
      // Clearing cMemOwn before the native free and cPtr after it makes every later run a no-op.
      if (l != 0L) {
        if (this.cMemOwn) {
          this.cMemOwn = false;
          ReplaceMaterialForTextEditRespStruct.deleteNative(l);
        } 
        this.cPtr = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult patchProxyResult = PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 245902);
        if (patchProxyResult.a) {
          return;
        } 
      } 
      this.cMemOwn = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
