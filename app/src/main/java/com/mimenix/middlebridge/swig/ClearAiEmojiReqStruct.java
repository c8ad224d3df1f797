/*
 * Java handle, derived from DraftReqStruct, for a native request object whose memory is freed
 * once, either from delete() or from a Cleaner after the handle becomes unreachable. The
 * constructor passes an upcast pointer to the superclass and keeps the raw one. When it owns the
 * memory, it creates a CustomCleanupWrapper holding a second copy of the pointer and its own
 * ownership flag. getCPtr, delete() and swigSetCMemOwn share that wrapper. Each method returns
 * early when the patch redirect handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearAiEmojiReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Separate from the superclass's ownership state; swigSetCMemOwn writes both this flag and the
   * superclass's.
   */
  private transient boolean swigCMemOwnDerived;
  private transient ClearAiEmojiReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public ClearAiEmojiReqStruct(long cPtr, boolean cMemoryOwn) {
    super(ClearAiEmojiModuleJNI.ClearAiEmojiReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 201513).a) { return; }
    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A cleaner is registered only for owned memory; for a borrowed pointer, cleanupWrap stays
    // null and getCPtr falls back to swigCPtr.
    if(cMemoryOwn) {
      cleanupWrap = new ClearAiEmojiReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      ClearAiEmojiModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  public static long getCPtr(ClearAiEmojiReqStruct obj) {
    long ptrValue = 0;
    if (obj != null) {
      // the cleanup wrapper holds the live pointer when present
      CustomCleanupWrapper wrapper = obj.cleanupWrap;
      // Prefers the wrapper's copy because run() zeroes it, so a freed object reports 0.
      ptrValue = (wrapper != null) ? wrapper.swigCPtr : obj.swigCPtr;
    }
    return ptrValue;
  }
  /**
   * Static, so the Cleaner action does not keep this handle reachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 201510).a) { return; }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201511).a) { return; }
      long ptr = swigCPtr;
      if (ptr != 0) {
        if (swigCMemOwn) {
          // Clearing ownership first makes any later run a no-op for the native side, so delete()
          // followed by the cleaner frees once.
          swigCMemOwn = false;
          deleteInner(ptr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201514).a) { return; }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper wrapper = cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long obj) {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 201516).a) { return; }
    ClearAiEmojiModuleJNI.delete_ClearAiEmojiReqStruct(obj);
  }

  /**
   * Takes ownership of an existing native pointer, so the registered cleaner will free it.
   */
  public ClearAiEmojiReqStruct(long jarg1) {
    this(jarg1, true);
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(jarg1, this, changeQuickRedirect, false, 201515).a) { return; }
  }

  public ClearAiEmojiReqStruct() {
    this(ClearAiEmojiModuleJNI.new_ClearAiEmojiReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201518).a) { return; }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201517);
      if (result.a) { return result.h; }
    }
    return ClearAiEmojiReqStruct.getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean val) {
    ChangeQuickRedirect changeQuickRedirect = ClearAiEmojiReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 201512).a) { return; }
    swigCMemOwnDerived = val;
    CustomCleanupWrapper wrapper = cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = val;
    }
    super.swigSetCMemOwn(val);
  }

  public transient volatile Object robustFieldMap;
}
