/*
 * Wraps a native request struct whose address is handed on to native calls. Construction stores
 * the pointer and, when the object owns it, registers a CustomCleanupWrapper through
 * GetHistoryDraftStructModuleJNI.register so the struct is freed once the object is unreachable.
 * delete() frees it at once through the same wrapper, and swigSetCMemOwn() keeps the wrapper's
 * ownership flag in step. getObjPointer() reports the current address through getCPtr(). Each
 * method first offers the call to the static patch redirector and skips its body when PatchProxy
 * reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHistoryDraftReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Static, so it holds only copies of the pointer and flag, and the outer object can still become
   * unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirector = patchRedirect;
      if (!(redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 216899).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = patchRedirect;
      // Clearing the flag before the native delete and zeroing the pointer afterwards makes any
      // repeat call a no-op, so the struct is freed only once.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 216900).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteNativeStruct(this.swigCPtr);
        }

        this.swigCPtr = 0;
      }
    }
  }

  public GetHistoryDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetHistoryDraftStructModuleJNI.GetHistoryDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirector = patchRedirect;
    // When the redirector handles construction, the pointer and wrapper fields keep their defaults
    // of zero and null.
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 216903).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Frees the native struct once this object becomes unreachable.
      GetHistoryDraftStructModuleJNI.register(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(this, redirector, false, 216904).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          CustomCleanupWrapper wrapper = cleanupWrapper;
          if (wrapper != null) {
            // This runs the same action the cleaner holds, so the later cleaner run finds a zero
            // pointer and cannot free twice.
            wrapper.run();
          }
          swigCMemOwn = false;
        }

        swigCPtr = 0;
      }

      super.delete();
    }
  }

  // The wrapper's pointer is preferred because it is cleared once the native struct is freed.
  public static long getCPtr(GetHistoryDraftReqStruct struct) {
    if (struct == null) {
      return 0;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      // For example, an owned struct returns 0 after delete() because its wrapper's pointer was
      // cleared, while a non-owning one returns its own field, which delete() also zeroes.
      return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(cMemoryOwn, this, redirector, false, 216901).a)) {
      // The cleaner reads only the wrapper's copy of the flag, so passing false here stops it from
      // freeing the struct.
      this.swigCMemOwn = cMemoryOwn;
      CustomCleanupWrapper wrapper = cleanupWrapper;
      if (wrapper != null) {
        wrapper.swigCMemOwn = cMemoryOwn;
      }
      super.swigSetCMemOwn(cMemoryOwn);
    }
  }

  public static void deleteNativeStruct(long cPtr) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(cPtr, null, redirector, true, 216906).a)) {
      GetHistoryDraftStructModuleJNI.delete_GetHistoryDraftReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null) {
      // A handled redirect supplies the pointer from proxy.h instead of getCPtr().
      PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 216907);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetHistoryDraftReqStruct() {
    // A freshly allocated native struct is always owned, so it always gets a cleanup registration.
    this(GetHistoryDraftStructModuleJNI.new_GetHistoryDraftReqStruct(), true);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(this, redirector, false, 216908).a) {
    }
  }
}
