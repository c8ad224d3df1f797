/*
 * Wraps a native request object held through a raw long pointer and frees it at most once, either
 * by an explicit delete() or after the garbage collector finds this wrapper unreachable. The
 * constructor gives ReqStruct an upcast pointer and keeps the raw one. When it owns the memory, it
 * registers a CustomCleanupWrapper with the module's Cleaner. getCPtr, delete() and swigSetCMemOwn
 * all read or update that wrapper's pointer and ownership flag. Each method first offers the call
 * to the patch redirect and returns early if the redirect handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CleanUselessTasksReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CleanUselessTasksReqStruct.CustomCleanupWrapper cleanupWrap;
  
  public CleanUselessTasksReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted by the native upcast, while this class stores
    // the unconverted cPtr; if the redirect takes the call, swigCPtr stays 0 and no cleaner is
    // registered.
    super(CleanUselessTasksModuleJNI.CleanUselessTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = CleanUselessTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 201481).a) { return; }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    // Only owned memory gets a cleaner, so a borrowed pointer (cMemoryOwn false) is never freed
    // from Java.
    if(cMemoryOwn) {
      cleanupWrap = new CleanUselessTasksReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      CleanUselessTasksModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * Returns 0 for null; once the wrapper's run() has executed, its pointer is 0 and so is the
   * result.
   */
  public static long getCPtr(CleanUselessTasksReqStruct obj) {
    long ptrValue = 0;
    if (obj != null) {
      // the cleanup wrapper holds the live pointer when present
      CustomCleanupWrapper wrapper = obj.cleanupWrap;
      ptrValue = (wrapper != null) ? wrapper.swigCPtr : obj.swigCPtr;
    }
    return ptrValue;
  }
  /**
   * Static, so it holds no reference to the outer object; a Cleaner action that referenced its own
   * referent would keep it reachable and never run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 201479).a) { return; }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201480).a) { return; }
      long ptr = swigCPtr;
      if (ptr != 0) {
        if (swigCMemOwn) {
          // The flag is cleared before the native delete, so a second run (delete() and then the
          // cleaner, or the reverse) skips deleteInner and the native object is freed once.
          swigCMemOwn = false;
          CleanUselessTasksReqStruct.deleteInner(ptr);
        }
        swigCPtr = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = CleanUselessTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201492).a) { return; }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        CustomCleanupWrapper wrapper = cleanupWrap;
        if (wrapper != null) {
          wrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long obj) {
    ChangeQuickRedirect changeQuickRedirect = CleanUselessTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 201485).a) { return; }
    CleanUselessTasksModuleJNI.delete_CleanUselessTasksReqStruct(obj);
  }

  public CleanUselessTasksReqStruct() {
    // Allocates a fresh native object and takes ownership, so the delegated constructor registers
    // a cleaner.
    this(CleanUselessTasksModuleJNI.new_CleanUselessTasksReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = CleanUselessTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201495).a) { return; }
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = CleanUselessTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 201487);
      if (result.a) { return result.h; }
    }
    return CleanUselessTasksReqStruct.getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean val) {
    ChangeQuickRedirect changeQuickRedirect = CleanUselessTasksReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(val, this, changeQuickRedirect, false, 201491).a) { return; }
    swigCMemOwn = val;
    CustomCleanupWrapper wrapper = cleanupWrap;
    if (wrapper != null) {
      wrapper.swigCMemOwn = val;
    }
    super.swigSetCMemOwn(val);
  }

}
