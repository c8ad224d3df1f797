/*
 * Wraps a native replace-main-track-segment request object so Java code can read and write its
 * segment id, its list of strings and its video add parameters. Every read and write is a JNI call
 * on a stored native pointer. Every constructor path ends in the two-argument constructor, which
 * passes an upcast pointer to the superclass and keeps the original pointer. For an owned object
 * it also registers a cleanup runnable that frees the native object once the wrapper becomes
 * unreachable. delete() runs that same runnable early, and the runnable clears its pointer on the
 * first run, so it deletes the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceMainTrackSegmentReqStruct extends DraftReqStruct {
  /**
   * When set, the methods below first offer the call to PatchProxy, and if the result reports it
   * handled, they return the patched result instead of running their own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * True while this wrapper owns the native object; delete() clears it and swigSetCMemOwn()
   * overwrites it.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Pointer to the derived native object, which the field accessors pass to JNI; delete() resets
   * it to 0.
   */
  private transient long swigCPtr;

  /**
   * Null unless the object was built as owning; in that case its cPtr is the value getCPtr()
   * reports.
   */
  private transient ReplaceMainTrackSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

  public ReplaceMainTrackSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    // This redirect check runs only after the delegated constructor has already stored the pointer
    // and registered cleanup.
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 245864).a) {
      return;
    }
  }

  public ReplaceMainTrackSegmentReqStruct(long cPtr, boolean isOwn) {
    // The superclass receives the pointer converted to the base type by native code, while this
    // class keeps the original derived pointer for its own accessors.
    super(ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), isOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, isOwn, this, changeQuickRedirect, false, 245863).a) {
      return;
    }
    // If the redirect handled the call above, these fields keep their defaults, so swigCPtr stays
    // 0 and cleanupWrap stays null.
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = isOwn;
    if (this.swigCMemOwnDerived) {
      // The native object is released by the cleaner once this wrapper becomes unreachable
      ReplaceMainTrackSegmentModuleJNI.registerCleaner(this,
          this.cleanupWrap = new ReplaceMainTrackSegmentReqStruct.CustomCleanupWrapper(cPtr, isOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  /**
   * Being static, it holds no reference to the wrapper, so the wrapper can still become
   * unreachable and trigger the cleaner that runs this.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;

    protected transient boolean swigCMemOwn;

    public transient long cPtr;

    public CustomCleanupWrapper(long cPtr, boolean isOwn) {
        if (patchRedirect != null && PatchProxy.a(cPtr, isOwn, this, patchRedirect, false, 245860).a) {
          return;
        }
        this.swigCMemOwn = isOwn;
        this.cPtr = cPtr;
    }

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 245861).a) {
        return;
      }
      // Zeroing cPtr after the first run makes later runs, such as the cleaner firing after
      // delete(), do nothing; the native delete happens only while swigCMemOwn is still true.
      if (this.cPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          ReplaceMainTrackSegmentReqStruct.deleteInner(this.cPtr);
        }
        this.cPtr = 0;
      }
    }
  }

  public ReplaceMainTrackSegmentReqStruct() {
    // Creates a fresh native request object that this wrapper owns.
    this(ReplaceMainTrackSegmentModuleJNI.new_ReplaceMainTrackSegmentReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245873).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245867);
      if (result.a) {
        return result.h;
      }
    }
    // Returns 0 once an owning wrapper has been deleted, because getCPtr() reads the cleanup
    // wrapper's cleared pointer.
    return getCPtr(this);
  }

  public String getSegment_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245872);
      if (result.a) {
        return (String) result.b;
      }
    }
    return ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_segment_id_get(this.swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245871).a) {
      return;
    }
    // An owning wrapper frees through the shared cleanup runnable rather than directly, so the
    // registered cleaner later finds cPtr already 0; a non-owning wrapper only drops its pointer.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        ReplaceMainTrackSegmentReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap; if(customCleanupWrapper != null) {
          customCleanupWrapper.run();}
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public VectorOfString getOral_jsons() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245866);
      if (result.a) {
        return (VectorOfString) result.b;
      }
    }
    long cPtr = ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_oral_jsons_get(this.swigCPtr, this);
    // A 0 pointer from native code maps to null; otherwise the result is built with ownership
    // false over the struct's own field.
    if (cPtr == 0) {
      return null;
    }
    return new VectorOfString(cPtr, false);
  }

  public VideoAddParam getVideo_add_param() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245862);
      if (result.a) {
        return (VideoAddParam) result.b;
      }
    }
    long cPtr = ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_video_add_param_get(this.swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    return new VideoAddParam(cPtr, false);
  }

  public static long getCPtr(ReplaceMainTrackSegmentReqStruct obj) {
    // Null gives 0. For an owning wrapper over pointer P, this returns P before delete() and 0
    // after it, because run() zeroes the cleanup wrapper's copy.
    return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.cPtr : obj.swigCPtr);
  }

  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245865).a) {
      return;
    }
    ReplaceMainTrackSegmentModuleJNI.delete_ReplaceMainTrackSegmentReqStruct(cPtr);
  }

  public void setOral_jsons(VectorOfString value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245868).a) {
      return;
    }
    // Both the value's native pointer and the Java object itself are handed to native code.
    ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_oral_jsons_set(this.swigCPtr, this, VectorOfString.getCPtr(value), value);
  }

  public void setSegment_id(String value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245869).a) {
      return;
    }
    ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_segment_id_set(this.swigCPtr, this, value);
  }

  public void setVideo_add_param(VideoAddParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 245874).a) {
      return;
    }
    ReplaceMainTrackSegmentModuleJNI.ReplaceMainTrackSegmentReqStruct_video_add_param_set(this.swigCPtr, this, VideoAddParam.getCPtr(value), value);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 245870).a) {
      return;
    }
    // The flag is copied onto the cleanup wrapper too, because run() reads that copy; after
    // passing false, neither the cleaner nor delete() frees the native object.
    this.swigCMemOwnDerived = own;
    if(this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwn = own;}
    super.swigSetCMemOwn(own);
  }
}
