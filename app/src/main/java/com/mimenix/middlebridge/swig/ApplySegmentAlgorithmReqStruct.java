/*
 * Wraps a native request struct that holds three string fields and an algorithm object, and
 * forwards each Java getter and setter to a JNI call along with the raw struct pointer. An
 * instance either allocates a new native struct or adopts an existing pointer. When it owns the
 * struct, a cleanup runnable is registered so the struct is freed once the Java object becomes
 * unreachable. delete() frees it earlier through that same runnable. Most methods first ask the
 * hotfix redirect, which can answer the call in place of the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplySegmentAlgorithmReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;
  /**
   * Pointer to the derived native struct, used by every accessor; the base class is given a
   * separately upcast pointer. delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True while this instance owns the native struct; delete() clears it so the struct is freed
   * only once.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for owned instances. The wrapper is a static nested class holding its own copy
   * of the pointer, so it keeps no reference to this object, which would otherwise stay reachable
   * and never be cleaned.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  // Deletes the native struct at most once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean memOwn;

    public CustomCleanupWrapper(long j, boolean memOwn){
      if (changeQuickRedirect != null && PatchProxy.a(j, memOwn, this, changeQuickRedirect, false, 189859).a) {
        return;
      }
      this.memOwn = memOwn;
      this.pointer = j;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189860).a) {
        return;
      }
      // Zeroing the pointer afterwards makes any later run, such as the cleaner firing after
      // delete(), do nothing; an unowned pointer is only forgotten, never freed.
      if (this.pointer != 0) {
        if (this.memOwn) {
          this.memOwn = false;
          ApplySegmentAlgorithmReqStruct.deleteInner(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }

  /**
   * Reports the derived pointer through getCPtr, not the upcast pointer held by the base class.
   */
  @Override
  public long getObjPointer(){
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189866);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  /**
   * Allocates a fresh native struct and takes ownership of it, so a cleaner is registered.
   */
  public ApplySegmentAlgorithmReqStruct() {
    this(ApplySegmentAlgorithmModuleJNI.new_ApplySegmentAlgorithmReqStruct(), true);
    if (changeQuickRedirect == null || PatchProxy.a(this, changeQuickRedirect, false, 189874).a) {
      return;
    }
  }

  /**
   * Prefers the cleanup wrapper's pointer, which drops to 0 once the struct is freed; unowned
   * instances fall back to swigCPtr, and null gives 0. Example: an owned instance at pointer p
   * returns p until delete() or the cleaner runs, then 0.
   */
  public static long getCPtr(ApplySegmentAlgorithmReqStruct obj) {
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
   * Static so the cleanup runnable can free the struct by raw pointer without holding any
   * instance.
   */
  public static void deleteInner(long j) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(j, null, changeQuickRedirect, true, 189865);
      if (proxy.a) {
        return;
      }
    }
    ApplySegmentAlgorithmModuleJNI.delete_ApplySegmentAlgorithmReqStruct(j);
  }

  /**
   * Synchronized so concurrent calls free the struct once. An owned struct is freed through the
   * cleanup wrapper, which zeroes its own pointer so the cleaner's later run is a no-op. An
   * unowned struct is only detached. The base class's delete runs in both cases.
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189872);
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
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189871);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    // Passes swigCPtr directly, which is 0 after delete(), together with this object.
    return ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_segment_generate_item_id_get(this.swigCPtr, this);
  }

  public String getSegment_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189873);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_segment_id_get(this.swigCPtr, this);
  }

  public String getSegment_mask_media_path() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189875);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_segment_mask_media_path_get(this.swigCPtr, this);
  }

  public AlgorithmWrap getAlgorithm() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 189862);
      if (proxy.a) {
        return (AlgorithmWrap) proxy.b;
      }
    }
    long j = ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_algorithm_get(this.swigCPtr, this);
    // A 0 pointer from native code maps to null; otherwise each call builds a new AlgorithmWrap,
    // with false as its second argument, around the same native pointer.
    if (j == 0) {
      return null;
    }
    return new AlgorithmWrap(j, false);
  }

  public void setSegment_generate_item_id(String str) {
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 189867).a) {
      return;
    }
    ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_segment_generate_item_id_set(this.swigCPtr, this, str);
  }

  public void setSegment_id(String str) {
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 189869).a) {
      return;
    }
    ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_segment_id_set(this.swigCPtr, this, str);
  }

  public void setSegment_mask_media_path(String str) {
    if (changeQuickRedirect != null && PatchProxy.a(str, this, changeQuickRedirect, false, 189864).a) {
      return;
    }
    ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_segment_mask_media_path_set(this.swigCPtr, this, str);
  }

  public void setAlgorithm(AlgorithmWrap algorithmWrap) {
    if (changeQuickRedirect != null && PatchProxy.a(algorithmWrap, this, changeQuickRedirect, false, 189868).a) {
      return;
    }
    ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_algorithm_set(this.swigCPtr, this, AlgorithmWrap.getCPtr(algorithmWrap), algorithmWrap);
  }

  /**
   * Keeps three ownership flags in step: this class's, the cleanup wrapper's and the base class's.
   * The wrapper's copy matters because the cleaner reads memOwn when it fires; setting false
   * leaves the struct alive after this object is collected.
   */
  @Override
  public void swigSetCMemOwn(boolean z) {
    if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 189870).a) {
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
   * Adopts an existing native pointer and takes ownership of it.
   */
  public ApplySegmentAlgorithmReqStruct(long j) {
    this(j, true);
    if (changeQuickRedirect == null || PatchProxy.a(j, this, changeQuickRedirect, false, 189863).a) {
      return;
    }
  }

  /**
   * The base class gets the pointer after the native upcast, while this class keeps the original j
   * for its own accessors.
   */
  public ApplySegmentAlgorithmReqStruct(long j, boolean z) {
    super(ApplySegmentAlgorithmModuleJNI.ApplySegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(j), z);
    if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 189861).a) {
      return;
    }
    this.swigCPtr = j;
    this.swigCMemOwnDerived = z;
    // Only owned instances get a cleaner, so the struct is still freed if delete() is never
    // called.
    if (z) {
        this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, z);
        ApplySegmentAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrap);
    } else {
        this.cleanupWrap = null;
    }
  }
}
