/*
 * Wraps a native request structure whose fields are read and written one at a time through
 * AddAigcSegmentModuleJNI. The constructor hands the smart-pointer upcast of the pointer to
 * DraftReqStruct and keeps the raw pointer for field calls. For owned memory it also registers a
 * CustomCleanupWrapper with a Cleaner. delete(), the Cleaner and swigSetCMemOwn all act on
 * ownership flags kept in both this object and that wrapper, so freeing happens at most once and
 * can be switched off. Object fields come back as new AlgorithmWrap and VideoParam instances built
 * with ownership false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddAigcSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * This flag is kept separately from whatever DraftReqStruct tracks; delete() and swigSetCMemOwn
   * keep it in step with the wrapper's flag.
   */
  private transient boolean swigCMemOwnDerived;
  private transient AddAigcSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

  public AddAigcSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer, while swigCPtr keeps the original one that every
    // field accessor here passes to native code.
    super(AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 183865).a) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwnDerived = cMemoryOwn;
    // Without ownership no wrapper is created, so getCPtr falls back to swigCPtr and neither
    // delete() nor a Cleaner frees the memory.
    if (cMemoryOwn) {
        AddAigcSegmentModuleJNI.registerCleaner(this, cleanupWrap = new AddAigcSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap = null;
    }
  }
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183878).a) {
      return;
    }
    // The wrapper frees the memory and zeroes its own pointer first; then both local fields are
    // cleared, so a repeated delete() skips the block and the later Cleaner run finds nothing to
    // free.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
          if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    // The base class's delete runs on every call, even when this class had nothing left to
    // release.
    super.delete();
  }

  public AddAigcSegmentReqStruct() {
    this(AddAigcSegmentModuleJNI.new_AddAigcSegmentReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183880).a) {
      return;
    }
  }
  @Override
  public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183874);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

  public static long getCPtr(AddAigcSegmentReqStruct obj) {
    // Null gives 0; an owned instance reports the wrapper's pointer, which drops to 0 once run()
    // has freed it.
    return (obj == null) ? 0 : ((obj.cleanupWrap!=null)? obj.cleanupWrap.swigCPtr : obj.swigCPtr);}
  // Frees the native object at most once, either from delete() or from the registered Cleaner.
  private  final static class CustomCleanupWrapper implements Runnable {
      public transient long swigCPtr;
      protected transient boolean swigCMemOwn;
      public static ChangeQuickRedirect changeQuickRedirect;
      public CustomCleanupWrapper(long cPtr, boolean oMemoryOwn) {
          if (changeQuickRedirect != null && PatchProxy.a(cPtr, oMemoryOwn, this, changeQuickRedirect, false, 183863).a) {
            return;
          }
          this.swigCMemOwn = oMemoryOwn;
          this.swigCPtr = cPtr;
        }
      @Override
      public final void run() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 183864).a) {
          return;
        }
        // Reading and then zeroing swigCPtr makes repeated calls harmless: the first owned call
        // frees, and later calls see 0.
        long ptr = this.swigCPtr;
        if (ptr != 0) {
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            deleteInner(ptr);
          }
          this.swigCPtr = 0;
        }
      }
  }
  public static void deleteInner(long cPtr){
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 183872).a) {
        return;
      }
      AddAigcSegmentModuleJNI.delete_AddAigcSegmentReqStruct(cPtr);
  }

  public AlgorithmWrap getAlgorithm() {
        if (changeQuickRedirect != null) {
          PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 183867);
          if (proxy.a) {
            return (AlgorithmWrap)proxy.b;
          }
        }
        // Passing this beside the raw pointer keeps the wrapper reachable during the native call,
        // so its Cleaner cannot free the struct while the field is read.
        long ptr = AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_algorithm_get(swigCPtr, this);

        // A 0 pointer becomes null; otherwise each call builds a fresh AlgorithmWrap with
        // ownership false.
        return (ptr == 0) ? null : new AlgorithmWrap(ptr, false);
  }
  public boolean getIs_gen_video() {
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183868);
          if (result.a) {
            return result.e;
          }
        }
        return AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_is_gen_video_get(swigCPtr, this);
  }
  public boolean getNeed_insert_target_track() {
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183879);
          if (result.a) {
            return result.e;
          }
        }
        return AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_need_insert_target_track_get(swigCPtr, this);
  }
  public VideoParam getParam() {
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183875);
          if (result.a) {
            return (VideoParam)result.b;
          }
        }
        long ptr = AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_param_get(swigCPtr, this);

        // Same mapping as getAlgorithm: 0 gives null, and any other pointer gives a new VideoParam
        // with ownership false.
        return (ptr == 0) ? null : new VideoParam(ptr, false);
  }
  public int getTrack_index() {
        if (changeQuickRedirect != null) {
          PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 183881);
          if (result.a) {
            return result.g;
          }
        }
        return AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_track_index_get(swigCPtr, this);
  }
  public void setAlgorithm(AlgorithmWrap value) {
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 183876).a) {
        return;
      }
      // The value's pointer comes from AlgorithmWrap.getCPtr, and the wrapper is passed beside it
      // so that it stays reachable during the native assignment.
      AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_algorithm_set(swigCPtr, this, AlgorithmWrap.getCPtr(value), value);
  }
  public void setIs_gen_video(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 183866).a) {
          return;
        }
        AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_is_gen_video_set(swigCPtr, this, value);
    }

  public void setNeed_insert_target_track(boolean value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 183869).a) {
          return;
        }
        AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_need_insert_target_track_set(swigCPtr, this, value);
    }

  public void setParam(VideoParam value) {
      if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 183873).a) {
        return;
      }
      // Same pattern as setAlgorithm, with VideoParam.getCPtr supplying the value's pointer.
      AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_param_set(swigCPtr, this, VideoParam.getCPtr(value), value);
  }
  public void setTrack_index(int value) {
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 183871).a) {
          return;
        }
        AddAigcSegmentModuleJNI.AddAigcSegmentReqStruct_track_index_set(swigCPtr, this, value);
    }

  @Override
  public void swigSetCMemOwn(boolean own) {
        // Updates three ownership records: this class's flag, the wrapper's flag read by run(),
        // and the base class's flag. Example: after swigSetCMemOwn(false) on an owned request,
        // delete() skips run(), and the Cleaner's later call to run() only zeroes the pointer and
        // never reaches deleteInner.
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 183877).a) {
          return;
        }
        swigCMemOwnDerived = own;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwn = own;
        }
        super.swigSetCMemOwn(own);
    }
    public AddAigcSegmentReqStruct(long ptr) {
        // Wraps ptr as owned, so this instance registers a cleaner and will free the pointer.
        this(ptr, true);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, this, changeQuickRedirect, false, 183870).a) {

        }
    }
}
