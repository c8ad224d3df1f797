/*
 * Exposes a native matting stroke as a Node. The constructor hands Node an address converted by
 * MattingStroke_SWIGSmartPtrUpcast and keeps the stroke's own address for every getter here; each
 * getter passes that address with this instance to a MattingStrokeModuleJNI call. For an owning
 * instance, a CustomCleanupWrapper registered through MattingStrokeModuleJNI.setupCleanup deletes
 * the stroke once this object is unreachable. Vector getters wrap the returned addresses with
 * ownership false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingStroke extends Node {
  /**
   * Stroke-typed address, which may differ from the upcast address Node holds; every getter here
   * uses this one.
   */
  private transient long swigCPtr454;
  private transient boolean swigCMemOwn281;
  /**
   * Non-null only when built as owner; getCPtr reads its pointer.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public static ChangeQuickRedirect changeQuickRedirect;

  public MattingStroke(long cPtr, boolean cMemoryOwn) {
    // super must run first, so the upcast is computed from cPtr before any field of this class is
    // set.
    super(MattingStrokeModuleJNI.MattingStroke_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null){
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233206).a) {
        return;
      }
    }
    swigCPtr454 = cPtr;
    swigCMemOwn281 = cMemoryOwn;
    // Registers the stroke-typed cPtr, so the cleaner deletes through delete_MattingStroke and not
    // through the address Node received.
    if(cMemoryOwn) MattingStrokeModuleJNI.setupCleanup(this,cleanupWrap=new CustomCleanupWrapper(cPtr,cMemoryOwn));
    else cleanupWrap = null;
  }

  /**
   * Returns 0 for null. For an owning instance it returns the wrapper's pointer, which becomes 0
   * after the cleaner has deleted the stroke.
   */
  public static long getCPtr(MattingStroke obj) {
    return (obj==null)?0L:((obj.cleanupWrap!=null)?obj.cleanupWrap.swigCPtr:obj.swigCPtr454);
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn){
      if(changeQuickRedirect != null){
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233204).a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    final public void run() {
      if(changeQuickRedirect != null){
        if (PatchProxy.a(this, changeQuickRedirect, false, 233205).a) {
          return;
        }
      }
      // Clearing the flag before deleting and zeroing the pointer afterwards keep a repeated run
      // from deleting twice.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  /**
   * Only the wrapper's run calls this, with a non-zero address it owned.
   */
  public static void deleteInner(long swigCPtr) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 233209).a) {
        return;
      }
    }
    MattingStrokeModuleJNI.delete_MattingStroke(swigCPtr);
  }

  /**
   * Each getter reads its value from native code on every call; nothing is cached in Java.
   */
  public String getResourceId() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233211);
      if (result.a){
        return (String)result.b;
      }
    }
    return MattingStrokeModuleJNI.MattingStroke_getResourceId(swigCPtr454, this);
  }

  public String getThirdResourceId() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233221);
      if (result.a){
        return (String)result.b;
      }
    }
    return MattingStrokeModuleJNI.MattingStroke_getThirdResourceId(swigCPtr454, this);
  }

  public int getSourcePlatform() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233218);
      if (result.a){
        return result.g;
      }
    }
    // The platform comes back as a raw int, and no mapping is done here.
    return MattingStrokeModuleJNI.MattingStroke_getSourcePlatform(swigCPtr454, this);
  }

  public String getResourceName() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233215);
      if (result.a){
        return (String)result.b;
      }
    }
    return MattingStrokeModuleJNI.MattingStroke_getResourceName(swigCPtr454, this);
  }

  public String getPath() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233220);
      if (result.a){
        return (String)result.b;
      }
    }
    return MattingStrokeModuleJNI.MattingStroke_getPath(swigCPtr454, this);
  }

  public VectorOfDouble getColor() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233212);
      if (result.a){
        return (VectorOfDouble)result.b;
      }
    }
    // Passing false means the VectorOfDouble is constructed without ownership of the native
    // vector.
    return new VectorOfDouble(MattingStrokeModuleJNI.MattingStroke_getColor(swigCPtr454, this), false);
  }

  public VectorOfEffectAdjustParamsInfo getAdjustParams() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233217);
      if (result.a){
        return (VectorOfEffectAdjustParamsInfo)result.b;
      }
    }
    return new VectorOfEffectAdjustParamsInfo(MattingStrokeModuleJNI.MattingStroke_getAdjustParams(swigCPtr454, this), false);
  }

  /**
   * Overrides Node's name lookup with the stroke-specific native call on swigCPtr454.
   */
  @Override
  public String getNodeName() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233214);
      if (result.a){
        return (String)result.b;
      }
    }
    return MattingStrokeModuleJNI.MattingStroke_getNodeName(swigCPtr454, this);
  }

}
