/*
 * Wraps a native template request struct with three string fields, and forwards each getter and
 * setter to ApplySegmentAlgorithmTemplateModuleJNI with the raw struct pointer. An instance either
 * allocates a new struct or adopts an existing pointer. An owned struct gets a cleanup runnable
 * registered through that module's registerCleaner, so the struct is freed when the Java object is
 * collected. delete() frees it earlier through the same runnable. Most methods first let the
 * hotfix redirect handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplySegmentAlgorithmTemplateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Derived-struct pointer used by the accessors; 0 after delete(). The superclass holds the
   * upcast form instead.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag; cleared by delete() so a second delete() does not free the struct again.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only when owned. It keeps its own pointer and, being static, no reference to this
   * object, so it can be run after this object becomes unreachable.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Deletes the native struct at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean memOwn;

    public CustomCleanupWrapper(long j, boolean memOwn){
      if (changeQuickRedirect != null && PatchProxy.a(j, memOwn, this, changeQuickRedirect, false, 189890).a) {
        return;
      }
      this.memOwn = memOwn;
      this.pointer = j;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189891).a) {
        return;
      }
      // After the first run the pointer is 0, so a later run from the cleaner or from delete()
      // changes nothing; an unowned pointer is zeroed without being freed.
      if (this.pointer != 0) {
        if (this.memOwn) {
          this.memOwn = false;
          ApplySegmentAlgorithmTemplateReqStruct.deleteInner(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }

  /**
   * Returns the derived pointer via getCPtr rather than the base class's upcast pointer.
   */
  @Override
  public long getObjPointer(){
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189896);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public ApplySegmentAlgorithmTemplateReqStruct() {
    this(ApplySegmentAlgorithmTemplateModuleJNI.new_ApplySegmentAlgorithmTemplateReqStruct(), true);
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 189903).a) {
      return;
    }
  }

  /**
   * For owned instances, reads the wrapper's pointer, which becomes 0 once freed; otherwise reads
   * swigCPtr. Null gives 0. Example: owned at p, the result is p before delete() and 0 after.
   */
  public static long getCPtr(ApplySegmentAlgorithmTemplateReqStruct obj) {
    long cptr;
    if (obj == null) {
      cptr = 0;
    } else {
      if (obj.cleanupWrap != null) {
        cptr = obj.cleanupWrap.pointer;
      } else {
        cptr = obj.swigCPtr;
      }
    }
    return cptr;
  }

  /**
   * Static so the cleanup runnable can call it with only the saved pointer.
   */
  public static void deleteInner(long j) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, null, changeQuickRedirect, true, 189895);
      if (proxy.a) {
        return;
      }
    }
    ApplySegmentAlgorithmTemplateModuleJNI.delete_ApplySegmentAlgorithmTemplateReqStruct(j);
  }

  /**
   * Synchronized. An owned struct is freed through the wrapper, which marks itself spent so the
   * cleaner does not free it again. swigCPtr is then zeroed, and the base class's delete runs
   * afterwards.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189901);
      if (proxy.a) {
        return;
      }
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper cleMemOwnDerivedWrap = this.cleanupWrap;
        if (cleMemOwnDerivedWrap != null) {
          cleMemOwnDerivedWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public String getSegment_generate_item_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189900);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Uses swigCPtr as is, so after delete() native code is handed 0.
    return ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_segment_generate_item_id_get(this.swigCPtr, this);
  }

  public String getSegment_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189902);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public String getSegment_mask_media_path() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189904);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_segment_mask_media_path_get(this.swigCPtr, this);
  }

  public void setSegment_generate_item_id(String str) {
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 189897).a) {
      return;
    }
    ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_segment_generate_item_id_set(this.swigCPtr, this, str);
  }

  public void setSegment_id(String str) {
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 189898).a) {
      return;
    }
    ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_segment_id_set(this.swigCPtr, this, str);
  }

  public void setSegment_mask_media_path(String str) {
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 189894).a) {
      return;
    }
    ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_segment_mask_media_path_set(this.swigCPtr, this, str);
  }

  /**
   * Also updates the cleanup wrapper's flag, because that flag decides whether the cleaner frees
   * the struct; passing false lets native code keep it past this object's collection.
   */
  @Override
  public void swigSetCMemOwn(boolean z) {
    if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 189899).a) {
      return;
    }
    this.swigCMemOwnDerived = z;
    CustomCleanupWrapper cleanupWrapper = this.cleanupWrap;
    if (cleanupWrapper != null) {
        cleanupWrapper.memOwn = z;
    }
    super.swigSetCMemOwn(z);
  }

  /**
   * Adopts an existing pointer as owned.
   */
  public ApplySegmentAlgorithmTemplateReqStruct(long j) {
    this(j, true);
    if (changeQuickRedirect == null || PatchProxy.a(j, this, changeQuickRedirect, false, 189893).a) {
      return;
    }
  }

  public ApplySegmentAlgorithmTemplateReqStruct(long j, boolean z) {
    // The superclass is built from the native upcast of j, while swigCPtr keeps j itself.
    super(ApplySegmentAlgorithmTemplateModuleJNI.ApplySegmentAlgorithmTemplateReqStruct_SWIGSmartPtrUpcast(j), z);
    if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 189892).a) {
      return;
    }
    this.swigCPtr = j;
    this.swigCMemOwnDerived = z;
    // Only an owned pointer is registered for cleanup; unowned instances keep cleanupWrap null, so
    // getCPtr falls back to swigCPtr.
    if (z) {
        this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, z);
        ApplySegmentAlgorithmTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
        this.cleanupWrap = null;
    }
  }
}
