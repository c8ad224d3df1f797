/*
 * wraps a native av-file-infos request, either allocated and owned here or given as a pointer.
 * Ownership decides whether a CustomCleanupWrapper is registered with the Cleaner; delete() runs
 * that wrapper directly, and because the wrapper zeroes its pointer, the object is freed at most
 * once. The base ReqStruct is built from an upcast pointer and released by super.delete() after
 * this class clears swigCPtr. When changeQuickRedirect is set, all methods but getCPtr first let
 * it take the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetAvFileInfosReqStruct extends ReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * non-null only when the instance was built as owner, so getCPtr falls back to swigCPtr
   * otherwise.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * the upcast pointer goes to the base, while swigCPtr keeps cPtr as given, for freeing and
   * pointer lookups.
   */
  public SetAvFileInfosReqStruct(long cPtr, boolean cMemoryOwn)
  {
    super(SetAvFileInfosModuleJNI.SetAvFileInfosReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253409);
      if (result.a)
        return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (swigCMemOwn) {
      // the wrapper frees the native object once this instance is collected
      SetAvFileInfosModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  /**
   * returns 0 for null; an owned struct at pointer P reports P until its wrapper runs, then 0.
   */
  public static long getCPtr(SetAvFileInfosReqStruct struct) {
    if (struct == null)
      return 0L;
    CustomCleanupWrapper wrapper = struct.cleanupWrap;
    return wrapper != null ? wrapper.nativePtr : struct.swigCPtr;
  }

  /**
   * static and pointer-only, so the wrapper can free the object without a reference to this
   * instance.
   */
  public static void deleteInner(long cPtr)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253413);
      if (result.a)
        return;
    }
    SetAvFileInfosModuleJNI.delete_SetAvFileInfosReqStruct(cPtr);
  }

  public SetAvFileInfosReqStruct()
  {
    this(SetAvFileInfosModuleJNI.new_SetAvFileInfosReqStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253415);
      if (result.a)
        return;
    }
  }

  @Override
  public long getObjPointer()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253414);
      if (result.a)
        return result.h;
    }
    return getCPtr(this);
  }

  /**
   * synchronized; only the owner frees, through the wrapper, and a repeat call skips to
   * super.delete().
   */
  @Override
  public synchronized void delete()
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253411);
      if (result.a)
        return;
    }
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        CustomCleanupWrapper wrapper = cleanupWrap;
        if (wrapper != null)
          wrapper.run();
        swigCMemOwn = false;
      }
      swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * an instance built without ownership has no wrapper, so setting own to true changes only the
   * flags and registers no cleaner.
   */
  @Override
  public void swigSetCMemOwn(boolean own)
  {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(own, this, changeQuickRedirect, false, 253408);
      if (result.a)
        return;
    }
    swigCMemOwn = own;
    CustomCleanupWrapper wrapper = cleanupWrap;
    if (wrapper != null)
      wrapper.memOwn = own;
    super.swigSetCMemOwn(own);
  }

  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long nativePtr;

    public CustomCleanupWrapper(long ptr, boolean own)
    {
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 253406);
        if (result.a)
          return;
      }
      memOwn = own;
      nativePtr = ptr;
    }

    /**
     * when memOwn is false the pointer is only zeroed, leaving the native object alone.
     */
    @Override
    public final void run()
    {
      if (changeQuickRedirect != null) {
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 253407);
        if (result.a)
          return;
      }
      long ptr = nativePtr;
      if (ptr != 0L) {
        if (memOwn) {
          memOwn = false;
          SetAvFileInfosReqStruct.deleteInner(ptr);
        }
        nativePtr = 0L;
      }
    }
  }
}
