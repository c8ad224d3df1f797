/*
 * Wraps a native reset-audio-basic-group request whose raw address lives in swigCPtr, while the
 * DraftReqStruct base gets the smart-pointer upcast address. Ownership is tracked three ways: in
 * swigCMemOwnDerived, in the cleanup wrapper's ownsMemory and in the base flag, and swigSetCMemOwn
 * keeps all three in step. When owned, a Cleaner-registered CustomCleanupWrapper frees the struct
 * through deleteInner. delete() runs the same wrapper early, and the wrapper's self-clearing stops
 * a second free. getParams and setParams reach the native params field through the raw address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoResetAudioBasicGroupReqStruct extends DraftReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership flag kept apart from the base class's flag; delete() reads it to decide whether the
   * cleanup wrapper should run.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public VideoResetAudioBasicGroupReqStruct() {
    this(VideoResetAudioBasicGroupModuleJNI.new_VideoResetAudioBasicGroupReqStruct(), true);
    // the patch result is ignored: nothing is left to skip after this(...)
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289383).a) {
    }

  }

  /**
   * Adopts an existing native address and takes ownership of it, so the struct is freed when this
   * wrapper is cleaned up.
   */
  public VideoResetAudioBasicGroupReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null &&
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289380).a) {
    }
  }

  @SuppressWarnings("deprecation")
  public VideoResetAudioBasicGroupReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the address returned by the smart-pointer upcast, while this class keeps
    // cPtr for its own native calls.
    super(VideoResetAudioBasicGroupModuleJNI
            .VideoResetAudioBasicGroupReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // When the patch result flag is set, the constructor returns before storing the pointer,
    // leaving swigCPtr at 0 and registering no cleaner.
    if (changeQuickRedirect != null &&
            PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289376).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      VideoResetAudioBasicGroupModuleJNI
              .registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived)));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(own, this, changeQuickRedirect, false, 289375).a) {
      return;
    }
    this.swigCMemOwnDerived = own;
    // The Cleaner reads ownsMemory, so after swigSetCMemOwn(false) a later cleanup only sets the
    // pointer to 0 and skips deleteInner.
    if (cleanupWrap != null) {
      cleanupWrap.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * Uses the wrapper's pointer when one exists, so an owned struct at address P reports P until
   * cleanup has run and 0 afterwards. A null argument gives 0.
   */
  public static long getCPtr(VideoResetAudioBasicGroupReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper wrap = (obj.cleanupWrap);
      if (wrap != null) {
        ptr = wrap.swigCPtr;
      } else {
        ptr = obj.swigCPtr;
      }
    }
    return ptr;
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult =
              PatchProxy.a(this, changeQuickRedirect, false, 289382);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    // Returns this struct's own raw address rather than the upcast one held by the base class.
    return VideoResetAudioBasicGroupReqStruct.getCPtr(this);
  }

  /**
   * Static, with no reference back to the outer struct, so the struct can become unreachable and
   * let the Cleaner fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null &&
              PatchProxy.a(this, changeQuickRedirect, false, 289374).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (ownsMemory) {
          // Clearing ownsMemory first makes any second run, from delete() and then the Cleaner,
          // skip the native delete.
          ownsMemory = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null &&
              PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289373).a) {
        return;
      }
      ownsMemory = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289379).a) {
      return;
    }
    if (swigCPtr != 0) {
      // The wrapper runs before the flag is cleared; it frees the struct and sets its own pointer
      // to 0, which leaves nothing for the Cleaner's later run.
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper wrap = (cleanupWrap);
        if (wrap != null) {
          wrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long memoryPointer) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(memoryPointer, null, changeQuickRedirect, true, 289381).a) {
      return;
    }
    VideoResetAudioBasicGroupModuleJNI.delete_VideoResetAudioBasicGroupReqStruct(memoryPointer);
  }

  /**
   * 获取Params
   */
  public SegmentIdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this,
              changeQuickRedirect, false, 289377);
      if (proxyResult.a) {
        return ((SegmentIdParam) (proxyResult.b));
      }
    }
    // A native result of 0 maps to null. Otherwise each call builds a new SegmentIdParam with
    // ownership false, viewing memory that stays with this struct.
    long cPtr = VideoResetAudioBasicGroupModuleJNI.VideoResetAudioBasicGroupReqStruct_params_get(
            swigCPtr, this);
    return (cPtr == 0) ? null : (new SegmentIdParam(cPtr, false));
  }

  /**
   * 设置Params
   */
  public void setParams(SegmentIdParam s) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(s, this, changeQuickRedirect, false, 289378).a) {
      return;
    }
    // The SegmentIdParam object is passed next to its address, so it stays reachable for the
    // duration of the native call.
    VideoResetAudioBasicGroupModuleJNI.VideoResetAudioBasicGroupReqStruct_params_set(swigCPtr, this,
            SegmentIdParam.getCPointer(s), s);
  }

}
