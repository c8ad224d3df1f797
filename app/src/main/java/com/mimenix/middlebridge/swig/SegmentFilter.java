/*
 * Wraps a native segment address and reads its node name, meta type and material through
 * SegmentFilterModuleJNI. An owning instance registers a CustomCleanupWrapper with the cleaner,
 * and that wrapper frees the native object through deleteCPtr. Objects returned by getMaterial are
 * new wrappers, built with their ownership flag set. Each method first gives PatchProxy a chance
 * through the static redirector and returns its result when PatchProxy reports that it handled the
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentFilter extends Segment {
  public static ChangeQuickRedirect redirector;
  
  private transient long cPtr;
  
  private transient boolean owned;
  
  private transient SegmentFilter.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * The Segment base receives the smart-pointer upcast of the address. A non-owning instance gets
   * no cleanup wrapper, so nothing here frees its native object.
   */
  public SegmentFilter(long paramLong, boolean paramBoolean) {
    super(SegmentFilterModuleJNI.SegmentFilter_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (redirector != null && PatchProxy.a(paramLong, paramBoolean, this, redirector, false, 251741).a)
      return; 
    this.cPtr = paramLong;
    this.owned = paramBoolean;
    if (paramBoolean) {
      SegmentFilter.CustomCleanupWrapper customCleanupWrapper = new SegmentFilter.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      SegmentFilterModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Frees the native object at the given address; the cleanup wrapper calls this at most once.
   */
  public static void deleteCPtr(long paramLong) {
    if (redirector != null && PatchProxy.a(paramLong, null, redirector, true, 251747).a)
      return; 
    SegmentFilterModuleJNI.delete_SegmentFilter(paramLong);
  }
  
  @Override
  public String getNodeName() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251751);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    // Reads through this.cPtr, the address kept by this class rather than the upcast address given
    // to Segment.
    return SegmentFilterModuleJNI.SegmentFilter_getNodeName(this.cPtr, this);
  }
  
  @Override
  public LVVEMetaType getMetaType() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251743);
      if (patchProxyResult.a)
        return (LVVEMetaType)patchProxyResult.b; 
    } 
    // The native side returns a plain int, which swigToEnum maps to the matching LVVEMetaType
    // constant.
    return LVVEMetaType.swigToEnum(SegmentFilterModuleJNI.SegmentFilter_getMetaType(this.cPtr, this));
  }
  
  public MaterialEffect getMaterial() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251742);
      if (patchProxyResult.a)
        return (MaterialEffect)patchProxyResult.b; 
    } 
    // A zero address means there is no material and becomes null. Any other address is wrapped
    // with true as the new wrapper's ownership flag.
    long l = SegmentFilterModuleJNI.SegmentFilter_getMaterial(this.cPtr, this);
    return (l == 0L) ? null : new MaterialEffect(l, true);
  }
  
  // Frees the native object at most once, when run by the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    
    protected transient boolean owned;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 251740).a)
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          SegmentFilter.deleteCPtr(this.cPtr);
        } 
        this.cPtr = 0L;
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (redirector != null && PatchProxy.a(param1Long, param1Boolean, this, redirector, false, 251739).a)
        return; 
      this.owned = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
