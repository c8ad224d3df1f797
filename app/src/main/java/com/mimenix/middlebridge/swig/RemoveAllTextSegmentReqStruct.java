/*
 * Wraps a native remove-all-text-segment request whose one field, a vector of segment ids to keep,
 * is read and written through JNI. A constructor either allocates a new native struct or adopts an
 * existing pointer. When the wrapper owns the memory, it registers a CustomCleanupWrapper that
 * holds only the pointer, so the struct is freed by an explicit delete() or after collection, and
 * not by both. The base DraftReqStruct gets the upcast pointer and runs its own delete after this
 * class's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveAllTextSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  /**
   * Pointer to the derived native struct and whether this wrapper frees it. These are kept apart
   * from the upcast pointer that was handed to the base class.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  /**
   * cPtr must point to a native RemoveAllTextSegmentReqStruct, and cMemoryOwn says whether Java
   * must free it. Java requires the super call first, so the upcast happens before any field is
   * set.
   */
  public RemoveAllTextSegmentReqStruct(long cPtr, boolean cMemoryOwn)
  {
    super(RemoveAllTextSegmentModuleJNI.RemoveAllTextSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243066).a) {
      return;
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    // A borrowed pointer gets no cleaner, so collecting this wrapper never frees memory that
    // another owner still uses.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RemoveAllTextSegmentModuleJNI.registerCleaner(this, cleanupWrap);
    } else {
      cleanupWrap = null;
    }

  }

  /**
   * Frees the native struct now if it is owned, then lets the base class release its part. The
   * cleanup wrapper's run() clears its own flag and pointer, so a later Cleaner run finds nothing
   * to free. On a second delete() this class's part does nothing, because swigCPtr is already 0.
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243067).a) {
      return;
    }

    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns 0 for null. When a cleanup wrapper exists, its pointer copy is used because run()
   * zeroes it on free. For example, an owned request after delete() has cleanupWrap.swigCPtr at 0,
   * so 0 is returned.
   */
  public static long getCPtr(RemoveAllTextSegmentReqStruct obj) {
    long l;
    if (obj == null) {
      l = 0;
    } else {
      if (obj.cleanupWrap != null) {
        l = obj.cleanupWrap.swigCPtr;
      } else {
        l = obj.swigCPtr;
      }
    }
    return l;
  }

  /**
   * The new flag is copied into the cleanup wrapper, so passing false makes a later Cleaner run
   * skip the free. Passing true on a borrowed wrapper only sets fields: no cleanup wrapper exists,
   * so delete() still frees nothing.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243065).a) {
      return;
    }

    swigCMemOwnDerived = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwnDerived = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  // Frees the native struct at most once, whether run by delete() or by the Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private copies of the pointer and the ownership flag, because the Cleaner runs after the
     * request is unreachable. The class is static, so it holds no reference back to the request.
     */
    protected transient boolean swigCMemOwnDerived;
    public transient long swigCPtr;

  public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
  {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243063).a) {
      return;
    }

      swigCMemOwnDerived = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243064).a) {
        return;
      }

      // The flag is cleared before the native delete and the pointer is zeroed after it, so the
      // second of two runs (delete() and then the Cleaner) does nothing.
      if (swigCPtr != 0) {
        if (swigCMemOwnDerived) {
          swigCMemOwnDerived = false;
          RemoveAllTextSegmentReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Frees the native struct at a raw pointer. It is static so the cleanup wrapper can call it
   * without a request instance.
   */
  public static void deleteInner(long swigCPtrInner) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(swigCPtrInner, null, changeQuickRedirect, true, 243070).a) {
      return;
    }

RemoveAllTextSegmentModuleJNI.delete_RemoveAllTextSegmentReqStruct(swigCPtrInner);
  }

  /**
   * Adopts cPtr and takes ownership, so the struct is freed through delete() or the Cleaner.
   */
  public RemoveAllTextSegmentReqStruct(long cPtr)
  {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 243068).a) {
    }
  }

  /**
   * Gives callers the derived pointer through getCPtr, not the upcast one passed to the base
   * class.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 243071);
      if (proxy.a) {
        return proxy.h;
      }
    }

    return getCPtr(this);
  }

  /**
   * Allocates a fresh native struct and owns it.
   */
  public RemoveAllTextSegmentReqStruct()
  {
    this(RemoveAllTextSegmentModuleJNI.new_RemoveAllTextSegmentReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243072).a) {
    }
  }

  /**
   * Uses swigCPtr directly, so it must not be called after delete(), which sets that field to 0.
   */
  public void setKeep_seg_ids(VectorOfString v) {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(v, this, changeQuickRedirect, false, 243069).a) {
      return;
    }

    RemoveAllTextSegmentModuleJNI.RemoveAllTextSegmentReqStruct_keep_seg_ids_set(swigCPtr, this, VectorOfString.getCPtr(v), v);
  }

  public VectorOfString getKeep_seg_ids() {
    ChangeQuickRedirect changeQuickRedirect = RemoveAllTextSegmentReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 243073);
      if (proxy.a) {
        return (VectorOfString) proxy.b;
      }
    }

    // A 0 pointer yields null. Otherwise the vector is wrapped without ownership, so collecting or
    // deleting the wrapper never frees the native list.
    long cPtr = RemoveAllTextSegmentModuleJNI.RemoveAllTextSegmentReqStruct_keep_seg_ids_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VectorOfString(cPtr, false);
  }

}
