/*
 * Wraps a native request struct that holds a subtitle fragment list, a draft id, two audio paths
 * and a time range. Java code reads and writes these through the handle's native pointer. The
 * constructor stores the raw pointer and hands the upcast pointer to the base class. If the handle
 * owns the native memory, it registers a cleanup wrapper, so the struct is freed by delete() or
 * after garbage collection, whichever comes first. Each method first tests the static
 * changeQuickRedirect hook and returns early when the proxy result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitSubtitleFragmentInfosReqStruct extends DraftReqStruct {

    public transient volatile Object robustFieldMap;
    /**
     * Static hook shared by all instances; while it is null, every method runs its normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this handle owns the native struct, and null otherwise; getCPtr and delete()
     * go through it.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * The pointer before upcasting; all field accessors pass this value, not the base class's
     * upcast one.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag kept at this level, separate from the one the base class receives.
     */
    private transient boolean swigCMemOwnDerived;
  public SplitSubtitleFragmentInfosReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own type, so both levels refer to the same
    // native object.
    super(SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    // An early return here leaves swigCPtr at 0 and registers no cleaner.
    if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 261031).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      this.cleanupWrap = customCleanupWrapper;
      // Cleaner.create needs a thunk that holds no reference to this object, otherwise it never
      // becomes unreachable; the static nested wrapper keeps only the long pointer.
      SplitSubtitleFragmentInfosModuleJNI.registerCleaner(this, customCleanupWrapper);
      return;
    }
    this.cleanupWrap = null;
    }

  /**
   * Prefers the wrapper's pointer so that a deleted owned handle reports 0. For example, built
   * with (p, true): before delete() this returns p, and afterwards the wrapper's pointer is 0. A
   * null argument or an unowned handle returns 0 or swigCPtr.
   */
  public static long getCPtr(SplitSubtitleFragmentInfosReqStruct obj) {
    long ptr;
      if (obj == null) {
          ptr = 0;
      } else {
          CustomCleanupWrapper cleanupWrapper = obj.cleanupWrap;
          if (cleanupWrapper != null) {
              ptr = cleanupWrapper.pointer;
          } else {
              ptr = obj.swigCPtr;
          }
      }
      return ptr;
      }

  /**
   * Static so the wrapper can free the struct from the bare pointer, without any reference to the
   * Java object.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 261035).a) {
      return;
    }
    SplitSubtitleFragmentInfosModuleJNI.delete_SplitSubtitleFragmentInfosReqStruct(cPtr);
    }

  @Override
  public void swigSetCMemOwn(boolean cmemOwn) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(cmemOwn, this, changeQuickRedirect2, false, 261039).a) {
      return;
    }
    this.swigCMemOwnDerived = cmemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null) {
      customCleanupWrapper.owned = cmemOwn;
    }
    super.swigSetCMemOwn(cmemOwn);
    }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261036);
      return proxy.a ? proxy.h : getCPtr(this);
    }
        return getCPtr(this);
      }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261042).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
          // run() clears its own pointer, so the cleaner's later call finds 0 and does not free
          // the struct a second time.
          customCleanupWrapper.run();
        }
        this.swigCMemOwnDerived = false;
      }
      // Zeroed whether or not the struct was owned, so this level's state shows a released handle;
      // super.delete() then clears the base class's state.
      this.swigCPtr = 0;
    }
    super.delete();
    }

  public SplitSubtitleFragmentInfosReqStruct() {
    // Allocates a new native struct and takes ownership of it, so it is freed through the cleanup
    // wrapper.
    this(SplitSubtitleFragmentInfosModuleJNI.new_SplitSubtitleFragmentInfosReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261045).a) {
      return;
    }
    }

  public void setSubtitle_fragment_infos(VectorOfSubtitleFragmentInfoParam value) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 261041).a) {
      return;
    }
    // The Java objects are passed with their pointers so they stay reachable during the native
    // call, and the cleaner cannot free them part-way through.
    SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_set(this.swigCPtr, this, VectorOfSubtitleFragmentInfoParam.pointerOf(value), value);
    }

  public VectorOfSubtitleFragmentInfoParam getSubtitle_fragment_infos() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261034);
      if (proxy.a) {
        return (VectorOfSubtitleFragmentInfoParam) proxy.b;
      }
    }
    // Uses swigCPtr, so after delete() the native call receives 0.
    long cPtr = SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_subtitle_fragment_infos_get(this.swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    // Built with ownership false, so the returned vector does not claim ownership of this struct's
    // member, and a native result of 0 becomes null.
    return new VectorOfSubtitleFragmentInfoParam(cPtr, false);
  }

  public void setDraft_id(String value) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 261044).a) {
      return;
    }
    SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_draft_id_set(this.swigCPtr, this, value);
    }

  public String getDraft_id() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261037);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_draft_id_get(this.swigCPtr, this);
  }

  public void setOrigin_audio_path(String value) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 261040).a) {
      return;
    }
    SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_origin_audio_path_set(this.swigCPtr, this, value);
    }

  public String getOrigin_audio_path() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261032);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_origin_audio_path_get(this.swigCPtr, this);
  }

  public void setPcm_audio_path(String value) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 261047).a) {
      return;
    }
    SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_pcm_audio_path_set(this.swigCPtr, this, value);
    }

  public String getPcm_audio_path() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261038);
      if (proxy.a) {
        return (String) proxy.b;
      }
    }
    return SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_pcm_audio_path_get(this.swigCPtr, this);
  }

  public void setOrigin_audio_time_range(TimeRangeParam value) {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null && PatchProxy.a(value, this, changeQuickRedirect2, false, 261043).a) {
      return;
    }
    // The range is passed both as its pointer and as the Java object, as the vector setter does.
    SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_origin_audio_time_range_set(this.swigCPtr, this, TimeRangeParam.getCPtr(value), value);
    }

  public TimeRangeParam getOrigin_audio_time_range() {
    ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
    if (changeQuickRedirect2 != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 261046);
      if (proxy.a) {
        return (TimeRangeParam) proxy.b;
      }
    }
    long cPtr = SplitSubtitleFragmentInfosModuleJNI.SplitSubtitleFragmentInfosReqStruct_origin_audio_time_range_get(this.swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    // Like the vector getter, this returns null for a 0 pointer and otherwise a handle that does
    // not own the member.
    return new TimeRangeParam(cPtr, false);
  }

public SplitSubtitleFragmentInfosReqStruct(long cPtr) {
        // A raw pointer alone is taken as owned, so this handle becomes responsible for freeing
        // it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 261033).a) {
            return;
        }
    }

/**
 * Cleanup action shared by delete() and the Cleaner; it holds only the pointer and the ownership
 * flag.
 */
private final static class CustomCleanupWrapper implements Runnable {
        public transient long pointer;
        protected transient boolean owned;
        public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
      if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 261029).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 261030).a) {
                return;
            }
            // Idempotent: the first call frees an owned pointer and sets it to 0, and later calls
            // do nothing. An unowned pointer is cleared without being freed.
            if (this.pointer != 0) {
                if (this.owned) {
                    // Cleared before the native delete, so a second run cannot free the struct
                    // again even if this one fails part-way.
                    this.owned = false;
                    SplitSubtitleFragmentInfosReqStruct.deleteInner(this.pointer);
              }
                this.pointer = 0;
            }
        }
    }
}
