/*
 * Wraps a native video-info record, exposing its path, its source and target time ranges and its
 * compile-only-video flag through native get and set calls. An owning instance registers a static
 * CustomCleanupWrapper with MuxerModuleJNI.setupCleanup, and that runnable is the only code here
 * that calls deleteInner. Each accessor passes both the raw pointer and this object, so the
 * wrapper stays reachable while native code runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MuxerVideoInfo {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  public MuxerVideoInfo(long cPtr, boolean cMemoryOwn) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236585).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
        if (cMemoryOwn) {
            // Non-owning wrappers get no runnable, so their native record is never freed from
            // Java.
            cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MuxerModuleJNI.setupCleanup(this, cleanupWrap);
        } else {
            cleanupWrap = null;
        }
    }
  }
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Static, so it does not keep the outer wrapper reachable; it carries its own copy of the
   * pointer and flag.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if ((changeQuickRedirect == null) || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236559).a) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
      }
    }
    @Override
    public final void run() {
      if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236560).a) {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                // The flag is cleared before the free and the pointer zeroed after, so a second
                // run frees nothing.
                swigCMemOwn = false;
                MuxerVideoInfo.deleteInner(swigCPtr);
            }
              swigCPtr = 0;
          }
      }
    }
  }

  /**
   * Prefers the runnable's pointer, which becomes 0 after cleanup; a null argument gives 0.
   */
  public static long getCPtr(MuxerVideoInfo obj) {
    long r;
    if (obj == null) {
      r = 0;
    } else {
      CustomCleanupWrapper cw = obj.cleanupWrap;
      r = (cw != null ? cw.swigCPtr : obj.swigCPtr);
    }
    return r;
  }

  public static void deleteInner(long adr) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(adr, null, changeQuickRedirect, true, 236568).a) {
        MuxerModuleJNI.delete_MuxerVideoInfo(adr);
    }
  }

  public void setPath(String value) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(value, this, changeQuickRedirect, false, 236576).a) {
        MuxerModuleJNI.MuxerVideoInfo_path_set(swigCPtr, this, value);
    }
  }

  public AdapterTimeRange getSourceTimeRange() {
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236600);
        if (result.a) {
            return (AdapterTimeRange) result.b;
        }
    }
    // A 0 result maps to null; any other value is wrapped with ownership false.
    long cPtr = MuxerModuleJNI.MuxerVideoInfo_source_time_range_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AdapterTimeRange(cPtr, false);
  }

  public AdapterTimeRange getTargetTimeRange() {
    if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236575);
        if (result.a) {
            return (AdapterTimeRange) result.b;
        }
    }
    // Same mapping as getSourceTimeRange: 0 gives null, and anything else gives a non-owning
    // wrapper.
    long cPtr = MuxerModuleJNI.MuxerVideoInfo_target_time_range_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AdapterTimeRange(cPtr, false);
  }

  public void setCompileOnlyVideo(boolean value) {
    if ((changeQuickRedirect == null) || !PatchProxy.a(value, this, changeQuickRedirect, false, 236583).a) {
        MuxerModuleJNI.MuxerVideoInfo_compile_only_video_set(swigCPtr, this, value);
    }
  }

  /**
     * Construct native object wrapper
     */
  public MuxerVideoInfo() {
    // Allocates a fresh native record and takes ownership, so the cleanup is registered; the
    // guarded block after it does nothing.
    this(MuxerModuleJNI.new_MuxerVideoInfo(), true);
    if ((changeQuickRedirect == null) || !PatchProxy.a(this, changeQuickRedirect, false, 236605).a) {
    }
  }

  public String getPath() {
    return MuxerModuleJNI.MuxerVideoInfo_path_get(swigCPtr, this);
  }

  public boolean isCompileOnlyVideo() {
    return MuxerModuleJNI.MuxerVideoInfo_compile_only_video_get(swigCPtr, this);
  }
}
