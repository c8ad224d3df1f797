/*
 * Wraps a native request struct for history-info queries. Construction stores the pointer and,
 * when the object owns it, registers a CustomCleanupWrapper through
 * GetHistoryInfoStructModuleJNI.createCleaner so the struct is freed once the object is
 * unreachable. delete() frees it at once through the same wrapper, and swigSetCMemOwn() keeps the
 * wrapper's ownership flag in step. getObjPointer() and getCPtr() expose the current address, and
 * setType() writes the query type into the native struct. Each method first offers the call to the
 * static patch redirector and skips its body when PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetHistoryInfoReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * Being static, it holds only copies of the pointer and flag and never keeps the outer object
   * reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean swigCMemOwn;
    public transient long swigCPtr;

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
      ChangeQuickRedirect redirector = patchRedirect;
      if (!(redirector != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirector, false, 216925).a)) {
        this.swigCMemOwn = swigCMemOwn;
        this.swigCPtr = swigCPtr;
      }
    }

    @Override
    public final void run() {
      ChangeQuickRedirect redirector = patchRedirect;
      // Clearing ownership and then zeroing the pointer makes repeated runs harmless, so the
      // struct is freed at most once.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 216926).a) && this.swigCPtr != 0) {
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          deleteNativeStruct(this.swigCPtr);
        }

        this.swigCPtr = 0;
      }
    }
  }

  public GetHistoryInfoReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetHistoryInfoStructModuleJNI.GetHistoryInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect redirector = patchRedirect;
    // A handled redirect leaves the pointer at zero and the wrapper at null.
    if (redirector != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 216927).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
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
    if (!(redirector != null && PatchProxy.a(this, redirector, false, 216937).a)) {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          CustomCleanupWrapper wrapper = cleanupWrapper;
          if (wrapper != null) {
            // The same action is held by the cleaner, and because it has now cleared its pointer,
            // the cleaner's later run does nothing.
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
  public static long getCPtr(GetHistoryInfoReqStruct struct) {
    // A null struct maps to address 0.
    if (struct == null) {
      return 0;
    } else {
      CustomCleanupWrapper wrapper = struct.cleanupWrapper;
      // A non-owning struct has no wrapper, so its own field is returned, which delete() also
      // zeroes.
      return wrapper != null ? wrapper.swigCPtr : struct.swigCPtr;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(cMemoryOwn, this, redirector, false, 216934).a)) {
      // The cleaner checks only the wrapper's flag, so the change must reach the wrapper to change
      // what the cleaner frees.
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
    if (!(redirector != null && PatchProxy.a(cPtr, null, redirector, true, 216931).a)) {
      GetHistoryInfoStructModuleJNI.delete_GetHistoryInfoReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null) {
      // A handled redirect returns its pointer from proxy.h.
      PatchProxyResult proxy = PatchProxy.a(this, redirector, false, 216933);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPtr(this);
  }

  public GetHistoryInfoReqStruct() {
    // Natively allocated structs are always owned and so get a cleanup registration.
    this(GetHistoryInfoStructModuleJNI.new_GetHistoryInfoReqStruct(), true);
    ChangeQuickRedirect redirector = patchRedirect;
    if (redirector != null && PatchProxy.a(this, redirector, false, 216939).a) {
    }
  }

  public void setType(HistoryQueryType value) {
    ChangeQuickRedirect redirector = patchRedirect;
    if (!(redirector != null && PatchProxy.a(value, this, redirector, false, 216938).a)) {
      // This uses this class's own pointer, so after delete() the native call receives 0. value
      // must be non-null, since swigValue() is called on it to get the enum's native integer.
      GetHistoryInfoStructModuleJNI.GetHistoryInfoReqStruct_type_set(this.swigCPtr, this, value.swigValue());
    }
  }
}
