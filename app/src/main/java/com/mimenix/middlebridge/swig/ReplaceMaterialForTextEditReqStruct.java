/*
 * Wraps a native replace-material-for-text-edit request object and exposes its path string and
 * segment through JNI calls on a stored native pointer. The two-argument constructor passes an
 * upcast pointer to the superclass. For an owned object it also registers a static cleanup
 * runnable through ReplaceMaterialForTextEditModuleJNI.register(). delete() runs that runnable
 * early, so the native object is freed at most once. getSegment() reads the native segment's node
 * name and returns the matching Segment subclass, falling back to plain Segment.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceMaterialForTextEditReqStruct extends DraftReqStruct {
  /**
   * When set, the methods below first offer the call to PatchProxy and return early, or return the
   * patched result, if it reports the call handled.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * True while this wrapper owns the native object; cleared by delete() and overwritten by
   * swigSetCMemOwn().
   */
  private transient boolean swigCMemOwnDerived;

  /**
   * Derived native pointer used by the path and segment accessors; reset to 0 by delete().
   */
  private transient long swigCPtr;

  /**
   * Present only for owning wrappers; its cPtr is the value getCPtr() reports and it is the
   * runnable the cleaner invokes.
   */
  private transient ReplaceMaterialForTextEditReqStruct.CustomCleanupWrapper cleanupWrap;

  public ReplaceMaterialForTextEditReqStruct(long cPtr) {
    this(cPtr, true);
    // This check runs after the delegated constructor has already stored the pointer and
    // registered cleanup.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245897).a) {
      return;
    }
  }

  public ReplaceMaterialForTextEditReqStruct(long cPtr, boolean isOwn) {
    // The superclass gets the base-type pointer produced by native code, while this class keeps
    // the derived one.
    super(ReplaceMaterialForTextEditModuleJNI.ReplaceMaterialForTextEditReqStruct_SWIGSmartPtrUpcast(cPtr), isOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, isOwn, this, changeQuickRedirect, false, 245893).a) {
      return;
    }
    // If the redirect handled the call, these stay at their defaults, leaving swigCPtr at 0 and no
    // cleanup registered.
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = isOwn;
    if (this.swigCMemOwnDerived) {
      // The native object is released by the cleaner once this wrapper becomes unreachable
      ReplaceMaterialForTextEditModuleJNI.register(this,
          this.cleanupWrap = new ReplaceMaterialForTextEditReqStruct.CustomCleanupWrapper(cPtr, isOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Static, so it keeps no reference to the wrapper that would stop the wrapper from becoming
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean isOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, isOwn, this, patchRedirect, false, 245889).a) {
          return;
        }
        this.swigCMemOwn = isOwn;
        this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245890).a) {
        return;
      }
      // The first run frees the native object if owned and then zeroes cPtr, so any later run,
      // from delete() or the cleaner, does nothing.
      if (this.cPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ReplaceMaterialForTextEditReqStruct.deleteInner(this.cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  public ReplaceMaterialForTextEditReqStruct() {
    // Creates a fresh native request object that this wrapper owns.
    this(ReplaceMaterialForTextEditModuleJNI.new_ReplaceMaterialForTextEditReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245901).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245900);
      if (result.a) {
        return result.h;
      }
    }
    // Reads through getCPtr(), so it yields 0 for an owning wrapper after delete().
    return getCPtr(this);
  }

  public String getPath() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245898);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ReplaceMaterialForTextEditModuleJNI.ReplaceMaterialForTextEditReqStruct_path_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245896).a) {
      return;
    }
    // Runs the shared cleanup runnable instead of deleting directly, so the registered cleaner
    // finds nothing left to free; only an owning wrapper frees anything.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        ReplaceMaterialForTextEditReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap; if(customCleanupWrapper != null) {
          customCleanupWrapper.run();}
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public Segment getSegment() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245892);
      if (result.a) {
        return (Segment) result.b;
      }
    }
    long cPtr = ReplaceMaterialForTextEditModuleJNI.ReplaceMaterialForTextEditReqStruct_segment_get(this.swigCPtr, this);
    Segment segment;
    // A 0 pointer from native code means there is no segment, and null is returned.
    if (cPtr == 0) {
      segment = null;
    } else {
      // This non-owning probe serves only to read the node name.
      segment = new Segment(cPtr, false);
    }
    if (segment == null) {
      return null;
    }
    // Wrap the pointer in the subclass matching the native segment's type
    String str = segment.getNodeName();
    // The names are compared exactly, so the order of the checks does not matter. For example, a
    // node named SegmentVideo yields new SegmentVideo(cPtr, true), and SegmentText is never taken
    // for SegmentTextTemplate.
    if (str.equals("SegmentTailLeader")) {
      // Unlike the probe, each returned wrapper is created with ownership true over the same
      // pointer.
      return new SegmentTailLeader(cPtr, true);
    }
    if (str.equals("SegmentVideo")) {
      return new SegmentVideo(cPtr, true);
    }
    if (str.equals("SegmentAudio")) {
      return new SegmentAudio(cPtr, true);
    }
    if (str.equals("SegmentVideoEffect")) {
      return new SegmentVideoEffect(cPtr, true);
    }
    if (str.equals("SegmentFilter")) {
      return new SegmentFilter(cPtr, true);
    }
    if (str.equals("SegmentPictureAdjust")) {
      return new SegmentPictureAdjust(cPtr, true);
    }
    if (str.equals("SegmentImageSticker")) {
      return new SegmentImageSticker(cPtr, true);
    }
    if (str.equals("SegmentSticker")) {
      return new SegmentSticker(cPtr, true);
    }
    if (str.equals("SegmentTextTemplate")) {
      return new SegmentTextTemplate(cPtr, true);
    }
    if (str.equals("SegmentText")) {
      return new SegmentText(cPtr, true);
    }
    if (str.equals("SegmentComposition")) {
      return new SegmentComposition(cPtr, true);
    }
    if (str.equals("SegmentAdcube")) {
      return new SegmentAdcube(cPtr, true);
    }
    if (str.equals("SegmentPluginEffect")) {
      return new SegmentPluginEffect(cPtr, true);
    }
    if (str.equals("SegmentHandwrite")) {
      return new SegmentHandwrite(cPtr, true);
    }
    if (str.equals("SegmentShape")) {
      return new SegmentShape(cPtr, true);
    }
    // Any node name not listed falls back to a plain owning Segment.
    return new Segment(cPtr, true);
  }

  public static long getCPtr(ReplaceMaterialForTextEditReqStruct obj) {
    // Null gives 0; an owning wrapper reports the cleanup wrapper's copy, which becomes 0 after
    // delete().
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245899).a) {
      return;
    }
    // Frees the native request object; the cleanup runnable passes its own copy of the pointer.
    ReplaceMaterialForTextEditModuleJNI.delete_ReplaceMaterialForTextEditReqStruct(cPtr);
  }

  public void setPath(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245894).a) {
      return;
    }
    ReplaceMaterialForTextEditModuleJNI.ReplaceMaterialForTextEditReqStruct_path_set(this.swigCPtr, this, value);
  }

  public void setSegment(Segment value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245895).a) {
      return;
    }
    // The segment's native pointer and its Java wrapper are both handed to native code.
    ReplaceMaterialForTextEditModuleJNI.ReplaceMaterialForTextEditReqStruct_segment_set(this.swigCPtr, this, Segment.getCPtr(value), value);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 245891).a) {
      return;
    }
    // Mirrored onto the cleanup wrapper because run() checks that copy; after passing false,
    // neither the cleaner nor delete() frees the native object.
    this.swigCMemOwnDerived = own;
    if(this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;}
    super.swigSetCMemOwn(own);
  }
}
