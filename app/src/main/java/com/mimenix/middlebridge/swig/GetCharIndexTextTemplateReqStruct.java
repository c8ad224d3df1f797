/*
 * Wraps a native char-index template request in Java, exposing its address through getObjPointer.
 * An owning instance keeps a static Runnable, registered with a Cleaner, that holds the address
 * and an owned flag. Both delete() and the Cleaner go through that Runnable, which frees the
 * native object once and then zeroes its address. swigSetCMemOwn keeps the flag here, in the
 * Runnable and in the base in step, so ownership can move before cleanup. Each method yields first
 * to patchRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCharIndexTextTemplateReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw native address; delete() sets it to zero.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base gets the upcast address while swigCPtr keeps cPtr. A non-owning instance, with
   * cMemoryOwn false, has no wrapper and no Cleaner.
   */
  public GetCharIndexTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(
        GetCharIndexTextTemplateModuleJNI.GetCharIndexTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, patchRedirect, false, 214997).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetCharIndexTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Synchronized to stop concurrent frees. When ownership was given away, this zeroes swigCPtr
   * without freeing anything.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 214999).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteRaw(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr)}, null, patchRedirect, true, 215001).a) {
      GetCharIndexTextTemplateModuleJNI.delete_GetCharIndexTextTemplateReqStruct(cPtr);
    }
  }

  /**
   * Static, holding no link to the request, so the request can become unreachable and the Cleaner
   * can run.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(pointer), Boolean.valueOf(owned)}, this, patchRedirect, false, 214994).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 214995).a) {
        long cPtr = this.pointer;
        if (cPtr != 0) {
          if (this.owned) {
            // Setting owned false before deleteRaw and pointer to 0 after stops a second run()
            // from freeing the address again.
            this.owned = false;
            GetCharIndexTextTemplateReqStruct.deleteRaw(cPtr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  /**
   * Example: built with (p, true), then swigSetCMemOwn(false). The wrapper's owned becomes false,
   * so cleanup only zeroes the pointer and p is never passed to deleteRaw.
   */
  @Override
  public void swigSetCMemOwn(boolean ownMemory) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Boolean.valueOf(ownMemory)}, this, patchRedirect, false, 214996).a) {
      this.swigCMemOwn = ownMemory;
      if (this.cleanupWrapper != null) {
        this.cleanupWrapper.owned = ownMemory;
      }
      super.swigSetCMemOwn(ownMemory);
    }
  }

  // The cleanup wrapper's pointer is preferred, since it is cleared once the native object is freed.
  public static long getCPtr(GetCharIndexTextTemplateReqStruct getCharIndexTextTemplateReqStruct) {
    // Null maps to address 0. Built with (p, true), this returns p before delete() and 0 after;
    // built with (p, false), it returns swigCPtr, still p.
    if (getCharIndexTextTemplateReqStruct == null) {
      return 0;
    }
    if (getCharIndexTextTemplateReqStruct.cleanupWrapper != null) {
      return getCharIndexTextTemplateReqStruct.cleanupWrapper.pointer;
    }
    return getCharIndexTextTemplateReqStruct.swigCPtr;
  }

  /**
   * When the patch handles the call, result.h is returned as the address; otherwise the value
   * comes from getCPtr.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 215003);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetCharIndexTextTemplateReqStruct() {
    this(GetCharIndexTextTemplateModuleJNI.new_GetCharIndexTextTemplateReqStruct(), true);
    if (patchRedirect == null || PatchProxy.a(new Object[0], this, patchRedirect, false, 215004).a) {
    }
  }
}
