/*
 * Wraps a native beat speed info node as a Node subclass. Node receives an address from the
 * smart-pointer upcast, and this class keeps the raw address for its own calls. Owned instances
 * get a CustomCleanupWrapper registered with the module's cleaner, which deletes the native object
 * once when the wrapper becomes unreachable. getNodeName asks the native object for its name, and
 * getCPtr yields the address that other wrappers pass to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeatSpeedInfo extends Node {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwnDerived;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  public BeatSpeedInfo(long cPtr, boolean cMemOwn) {
    super(BeatSpeedInfoModuleJNI.BeatSpeedInfo_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198263).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemOwn;
      if (cMemOwn) {
        this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
        // The cleanup wrapper holds copies of the address and flag, so registering it does not
        // keep this node reachable.
        BeatSpeedInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      } 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public transient long swigCPtr;
    
    protected transient boolean swigCMemOwn;
    
    public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 198259).a) {
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
      } 
    }
    
    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198260).a)
        return; 
      long ptr = this.swigCPtr;
      if (ptr != 0L) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          // run() is the only place in this class that deletes the native node. Its flag and
          // address resets make repeated runs harmless.
          BeatSpeedInfo.deleteInner(ptr);
        } 
        this.swigCPtr = 0L;
      } 
    }
  }
  
  @Override
  public String getNodeName() {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 198270);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Uses this class's own swigCPtr rather than the upcast address held by Node, and passes this
    // so the wrapper stays reachable during the native call.
    return BeatSpeedInfoModuleJNI.BeatSpeedInfo_getNodeName(this.swigCPtr, this);
  }
  
  public static long getCPtr(BeatSpeedInfo info) {
    long ptr;
    if (info == null) {
      ptr = 0L;
    } else if (info.cleanupWrap != null) {
      // When a cleanup wrapper exists the address comes from it, so it reads 0 once the cleaner
      // has deleted the native node. A null info also gives 0.
      ptr = info.cleanupWrap.swigCPtr;
    } else {
      ptr = info.swigCPtr;
    } 
    return ptr;
  }
  
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy
      .a(cPtr, null, changeQuickRedirect, true, 198267).a)
      BeatSpeedInfoModuleJNI.delete_BeatSpeedInfo(cPtr); 
  }
}
