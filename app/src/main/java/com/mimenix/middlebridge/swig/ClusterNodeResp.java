/*
 * Java handle for a native ClusterNodeResp, built on the ClipflowNodeResp wrapper. The pointer is
 * converted by ClusterNodeResp_SWIGSmartPtrUpcast before it goes to the superclass; this class
 * keeps the unconverted pointer and its own ownership flag. An owning handle registers a
 * CustomCleanupWrapper through ClusterNodeDataModuleJNI.registerCleaner, and its run calls
 * release, and so delete_ClusterNodeResp, at most once. The no-argument constructor creates a
 * fresh native object and passes true for ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClusterNodeResp extends ClipflowNodeResp {
  public static ChangeQuickRedirect quickRedirect;
  
  private transient long swigCPtr;
  
  private transient boolean swigCMemOwn;
  
  private transient ClusterNodeResp.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Because true is passed, the newly created native object is freed by the registered cleanup
   * once this handle becomes unreachable.
   */
  public ClusterNodeResp() {
    this(ClusterNodeDataModuleJNI.new_ClusterNodeResp(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(this, changeQuickRedirect, false, 202852).a)
        return; 
    } 
  }
  
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
    protected transient boolean ownsMemory;
    
    public transient long pointer;
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(this, changeQuickRedirect, false, 202844).a)
          return; 
      } 
      // Ownership is cleared before release and the pointer is zeroed after it, so repeated runs
      // delete the native object at most once.
      if (this.pointer != 0L) {
        if (this.ownsMemory) {
          this.ownsMemory = false;
          ClusterNodeResp.release(this.pointer);
        } 
        this.pointer = 0L;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        if (PatchProxy.a(param1Long, param1Boolean, this, changeQuickRedirect, false, 202843).a)
          return; 
      } 
      this.ownsMemory = param1Boolean;
      this.pointer = param1Long;
    }
  }
  
  public static void release(long paramLong) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramLong, null, changeQuickRedirect, true, 202849).a)
        return; 
    } 
    ClusterNodeDataModuleJNI.delete_ClusterNodeResp(paramLong);
  }
  
  /**
   * Both class levels receive the same ownership flag. With false, cleanupWrapper stays null and
   * this class never calls release for the pointer.
   */
  public ClusterNodeResp(long paramLong, boolean paramBoolean) {
    super(ClusterNodeDataModuleJNI.ClusterNodeResp_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      if (PatchProxy.a(paramLong, paramBoolean, this, changeQuickRedirect, false, 202846).a)
        return; 
    } 
    this.swigCPtr = paramLong;
    this.swigCMemOwn = paramBoolean;
    if (paramBoolean) {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      ClusterNodeDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    } 
  }
}
