/*
 * Wraps a native segment address and exposes its node name, meta type, render index, clip and
 * material through SegmentHandwriteModuleJNI. An owning instance registers a CustomCleanupWrapper
 * with the cleaner, and the wrapper calls deleteCPtr once when it runs. Getters that return
 * objects build new wrappers with the ownership flag set, or return null for a zero address.
 * Before doing any work, each method asks PatchProxy through the static redirector and returns its
 * result when PatchProxy reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentHandwrite extends Segment {
  public static ChangeQuickRedirect redirector;
  
  /**
   * Original native address, used for every native call in this class.
   */
  private transient long cPtr;
  
  private transient boolean owned;
  
  /**
   * Set only for owning instances, and held so the same Runnable stays associated with this
   * object.
   */
  private transient SegmentHandwrite.CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Segment receives the smart-pointer upcast while this class keeps the original address.
   * Ownership decides whether a cleaner is registered.
   */
  public SegmentHandwrite(long paramLong, boolean paramBoolean) {
    super(SegmentHandwriteModuleJNI.SegmentHandwrite_SWIGSmartPtrUpcast(paramLong), paramBoolean);
    if (redirector != null && PatchProxy.a(paramLong, paramBoolean, this, redirector, false, 251778).a)
      return; 
    this.cPtr = paramLong;
    this.owned = paramBoolean;
    if (paramBoolean) {
      SegmentHandwrite.CustomCleanupWrapper customCleanupWrapper = new SegmentHandwrite.CustomCleanupWrapper(paramLong, paramBoolean);
      this.cleanupWrapper = customCleanupWrapper;
      SegmentHandwriteModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    } 
    this.cleanupWrapper = null;
  }
  
  /**
   * Frees the native object at the given address; the cleanup wrapper reaches it only while its
   * owned flag is still true.
   */
  public static void deleteCPtr(long paramLong) {
    if (redirector != null && PatchProxy.a(paramLong, null, redirector, true, 251784).a)
      return; 
    SegmentHandwriteModuleJNI.delete_SegmentHandwrite(paramLong);
  }
  
  @Override
  public String getNodeName() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251788);
      if (patchProxyResult.a)
        return (String)patchProxyResult.b; 
    } 
    return SegmentHandwriteModuleJNI.SegmentHandwrite_getNodeName(this.cPtr, this);
  }
  
  @Override
  public LVVEMetaType getMetaType() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251780);
      if (patchProxyResult.a)
        return (LVVEMetaType)patchProxyResult.b; 
    } 
    // The int from native code is mapped to an enum constant by swigToEnum.
    return LVVEMetaType.swigToEnum(SegmentHandwriteModuleJNI.SegmentHandwrite_getMetaType(this.cPtr, this));
  }
  
  public int getRenderIndex() {
    if (redirector != null) {
      // The int result of a handled call comes from the g field of the PatchProxy result rather
      // than from b.
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251795);
      if (patchProxyResult.a)
        return patchProxyResult.g; 
    } 
    return SegmentHandwriteModuleJNI.SegmentHandwrite_getRenderIndex(this.cPtr, this);
  }
  
  public Clip getClip() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251781);
      if (patchProxyResult.a)
        return (Clip)patchProxyResult.b; 
    } 
    // A zero address becomes null; any other address is wrapped as a Clip with true as its
    // ownership flag.
    long l = SegmentHandwriteModuleJNI.SegmentHandwrite_getClip(this.cPtr, this);
    return (l == 0L) ? null : new Clip(l, true);
  }
  
  public MaterialHandwrite getMaterial() {
    if (redirector != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, redirector, false, 251796);
      if (patchProxyResult.a)
        return (MaterialHandwrite)patchProxyResult.b; 
    } 
    // Same pattern as getClip: zero gives null, and any other address becomes an owning
    // MaterialHandwrite wrapper.
    long l = SegmentHandwriteModuleJNI.SegmentHandwrite_getMaterial(this.cPtr, this);
    return (l == 0L) ? null : new MaterialHandwrite(l, true);
  }
  
  // Frees the native object at most once, when run by the cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    
    protected transient boolean owned;
    
    public transient long cPtr;
    
    @Override
    public final void run() {
      if (redirector != null && PatchProxy.a(this, redirector, false, 251777).a)
        return; 
      if (this.cPtr != 0L) {
        if (this.owned) {
          this.owned = false;
          SegmentHandwrite.deleteCPtr(this.cPtr);
        } 
        this.cPtr = 0L;
        return;
      } 
    }
    
    public CustomCleanupWrapper(long param1Long, boolean param1Boolean) {
      if (redirector != null && PatchProxy.a(param1Long, param1Boolean, this, redirector, false, 251776).a)
        return; 
      this.owned = param1Boolean;
      this.cPtr = param1Long;
    }
  }
}
