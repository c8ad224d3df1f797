/*
 * Wraps a native reset-audio request: swigCPtr holds the raw address, and DraftReqStruct receives
 * the smart-pointer upcast one. Owned instances register a static CustomCleanupWrapper with a
 * Cleaner, so the native struct is freed through deleteInner once the Java object is unreachable.
 * delete() runs that wrapper early, and its self-clearing keeps the later Cleaner run from freeing
 * again. swigSetCMemOwn updates the derived flag, the wrapper and the base together. The params
 * accessors go through the raw address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/**
 * 音频重置请求结构体
 */
public class VideoResetAudioReqStruct extends DraftReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  private transient long swigCPtr;
  /**
   * Ownership flag for the derived address, separate from the base class's flag; delete() checks
   * it before running the wrapper.
   */
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public VideoResetAudioReqStruct() {
    this(VideoResetAudioModuleJNI.new_VideoResetAudioReqStruct(), true);
    // the patch result is ignored: nothing is left to skip after this(...)
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289408).a) {
    }

  }

  /**
   * Takes an existing native address and claims ownership of it, so cleanup will free it.
   */
  public VideoResetAudioReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect != null &&
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 289405).a) {
    }
  }

  @SuppressWarnings("deprecation")
  public VideoResetAudioReqStruct(long cPtr, boolean cMemoryOwn) {
    // Gives the base class the upcast address; this class keeps cPtr for its own native calls.
    super(VideoResetAudioModuleJNI.VideoResetAudioReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // If the patch result flag is set, the constructor returns with swigCPtr still 0 and no
    // cleaner registered.
    if (changeQuickRedirect != null &&
            PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289401).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (swigCMemOwnDerived) {
      VideoResetAudioModuleJNI
              .registerCleaner(this, (cleanupWrap = new CustomCleanupWrapper(cPtr, swigCMemOwnDerived)));
    } else {
      cleanupWrap = null;
    }
  }

  @Override
  @SuppressWarnings("deprecation")
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(own, this, changeQuickRedirect, false, 289400).a) {
      return;
    }
    this.swigCMemOwnDerived = own;
    // Keeps the wrapper in step, because the Cleaner acts on ownsMemory. After
    // swigSetCMemOwn(false), cleanup sets the pointer to 0 without deleting the native struct.
    if (cleanupWrap != null) {
      cleanupWrap.ownsMemory = own;
    }
    super.swigSetCMemOwn(own);
  }

  /**
   * The wrapper's pointer wins when present: an owned struct at address P gives P, and 0 once
   * run() has cleared it. Null gives 0.
   */
  public static long getCPtr(VideoResetAudioReqStruct obj) {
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
              PatchProxy.a(this, changeQuickRedirect, false, 289407);
      if (proxyResult.a) {
        return proxyResult.h;
      }
    }
    // Reports this struct's raw address, not the upcast one the base holds.
    return VideoResetAudioReqStruct.getCPtr(this);
  }

  /**
   * Declared static so it keeps no reference to the outer struct, which would otherwise stay
   * reachable forever.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsMemory;
    public transient long swigCPtr;

    @Override
    public final void run() {
      if (changeQuickRedirect != null &&
              PatchProxy.a(this, changeQuickRedirect, false, 289399).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (ownsMemory) {
          // Ownership is dropped before the native delete, so a repeat run only sets the pointer
          // to 0.
          ownsMemory = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null &&
              PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289398).a) {
        return;
      }
      ownsMemory = cMemoryOwn;
      swigCPtr = cPtr;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null &&
            PatchProxy.a(this, changeQuickRedirect, false, 289404).a) {
      return;
    }
    if (swigCPtr != 0) {
      // The wrapper is run before the flag is cleared; it frees the struct once and leaves the
      // Cleaner nothing to do.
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
            PatchProxy.a(memoryPointer, null, changeQuickRedirect, true, 289406).a) {
      return;
    }
    VideoResetAudioModuleJNI.delete_VideoResetAudioReqStruct(memoryPointer);
  }

  /**
   * 获取Params
   */
  public SegmentIdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxyResult = PatchProxy.a(this,
              changeQuickRedirect, false, 289402);
      if (proxyResult.a) {
        return ((SegmentIdParam) (proxyResult.b));
      }
    }
    // A native 0 becomes null. Any other address becomes a new non-owning SegmentIdParam on each
    // call.
    long cPtr = VideoResetAudioModuleJNI.VideoResetAudioReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : (new SegmentIdParam(cPtr, false));
  }

  /**
   * 设置Params
   */
  public void setParams(SegmentIdParam s) {
    if (changeQuickRedirect != null &&
            PatchProxy.a(s, this, changeQuickRedirect, false, 289403).a) {
      return;
    }
    // The object travels with its address, so it cannot be collected and cleaned during the native
    // call.
    VideoResetAudioModuleJNI.VideoResetAudioReqStruct_params_set(swigCPtr, this,
            SegmentIdParam.getCPointer(s), s);
  }

}
