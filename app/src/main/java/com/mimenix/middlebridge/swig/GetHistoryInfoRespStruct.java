/*
 * Wraps a native response struct for history-info queries and exposes its map of history ids to
 * drafts. The constructors store the pointer and, when the object owns it, register a
 * CustomCleanupWrapper through GetHistoryInfoStructModuleJNI.createCleaner so the struct is freed
 * once the object is unreachable. delete() frees it at once through the same wrapper.
 * getHistoryIdToDraft() reads the map field through this struct's pointer and wraps it. Each
 * method defers first to the static patch redirector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHistoryInfoRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static, so the registered action cannot keep the outer object alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirector = patchRedirect;
      if (!(redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 216940).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = patchRedirect;
      // Freeing only while the pointer is non-zero and ownership is still held, then clearing
      // both, stops a second free whether delete() or the cleaner runs first.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 216941).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteNativeStruct(this.swigCPtr);
        }

        this.swigCPtr = 0;
      }
    }
  }

  public GetHistoryInfoRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetHistoryInfoStructModuleJNI.GetHistoryInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 216943).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Non-owning wrappers skip cleanup entirely, leaving the native struct to whoever owns it.
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Frees the native struct once this object becomes unreachable.
      GetHistoryInfoStructModuleJNI.createCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(this, redirector, false, 216944).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          CustomCleanupWrapper wrapper = cleanupWrapper;
          if (wrapper != null) {
            // After this run the wrapper's pointer is zero, so the cleaner's later run is a no-op.
            wrapper.run();
          }
          swigCMemOwn = false;
        }

        swigCPtr = 0;
      }

      super.delete();
    }
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(cPtr, null, redirector, true, 216947).a)) {
      GetHistoryInfoStructModuleJNI.delete_GetHistoryInfoRespStruct(cPtr);
    }
  }

  public GetHistoryInfoRespStruct(long cPtr) {
    // Always takes ownership of the given pointer, so delete() or the cleaner will free it.
    this(cPtr, true);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(cPtr, this, redirector, false, 216945).a) {
    }
  }

  public MapOfHistoryIdToDraft getHistoryIdToDraft() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null) {
      PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 216946);
      if (proxy.a) {
        // A handled redirect returns its own map from proxy.b.
        return (MapOfHistoryIdToDraft) proxy.b;
      }
    }

    // Reads through this class's own pointer, which is 0 after delete().
    long mapPtr = GetHistoryInfoStructModuleJNI.GetHistoryInfoRespStruct_history_id_to_draft_get(this.swigCPtr, this);
    // A zero address yields null. Otherwise a new wrapper is built on each call, with false passed
    // as the ownership flag.
    return mapPtr == 0 ? null : new MapOfHistoryIdToDraft(mapPtr, false);
  }

  public GetHistoryInfoRespStruct() {
    this(GetHistoryInfoStructModuleJNI.new_GetHistoryInfoRespStruct(), true);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(this, redirector, false, 216950).a) {
    }
  }
}
