/*
 * Wraps a native char-index request in Java, exposing its address to native calls through
 * getObjPointer. An owning instance keeps a static Runnable, registered with a Cleaner, that holds
 * the address and an owned flag. delete() and the Cleaner share that Runnable, so the object is
 * freed once. swigSetCMemOwn updates the flag both here and in the Runnable, so ownership can be
 * handed away before either path runs. Each method defers first to patchRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCharIndexTextReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * Raw address; zero after delete().
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * With cMemoryOwn false there is no wrapper, so getCPtr falls back to swigCPtr and nothing here
   * ever frees the object.
   */
  public GetCharIndexTextReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetCharIndexTextModuleJNI.GetCharIndexTextReqStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, patchRedirect, false, 214970).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetCharIndexTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Synchronized against concurrent frees; if ownership was given up earlier, this only zeroes the
   * address and frees nothing.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 214972).a) {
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
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr)}, null, patchRedirect, true, 214975).a) {
      GetCharIndexTextModuleJNI.delete_GetCharIndexTextReqStruct(cPtr);
    }
  }

  /**
   * Static, so the Cleaner's Runnable never refers back to the request and cannot keep it alive.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(pointer), Boolean.valueOf(owned)}, this, patchRedirect, false, 214967).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 214968).a) {
        long cPtr = this.pointer;
        if (cPtr != 0) {
          if (this.owned) {
            // owned is checked and cleared in one place, so the native delete happens at most once
            // per wrapper.
            this.owned = false;
            GetCharIndexTextReqStruct.deleteRaw(cPtr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  /**
   * Worked case: built with (p, true), then swigSetCMemOwn(false) sets wrapper.owned false. A
   * later delete() or Cleaner run zeroes the pointer without calling deleteRaw, leaving p to its
   * new owner.
   */
  @Override
  public void swigSetCMemOwn(boolean ownMemory) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Boolean.valueOf(ownMemory)}, this, patchRedirect, false, 214969).a) {
      this.swigCMemOwn = ownMemory;
      if (this.cleanupWrapper != null) {
        this.cleanupWrapper.owned = ownMemory;
      }
      super.swigSetCMemOwn(ownMemory);
    }
  }

  // The cleanup wrapper's pointer is preferred, since it is cleared once the native object is freed.
  public static long getCPtr(GetCharIndexTextReqStruct getCharIndexTextReqStruct) {
    // A null request yields address 0 rather than throwing. Built with (p, true), this returns p
    // until delete() runs and 0 afterwards; built with (p, false), it returns p.
    if (getCharIndexTextReqStruct == null) {
      return 0;
    }
    if (getCharIndexTextReqStruct.cleanupWrapper != null) {
      return getCharIndexTextReqStruct.cleanupWrapper.pointer;
    }
    return getCharIndexTextReqStruct.swigCPtr;
  }

  /**
   * A handled patch supplies the address in result.h; otherwise it is read through getCPtr.
   */
  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(new Object[0], this, patchRedirect, false, 214976);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public GetCharIndexTextReqStruct() {
    this(GetCharIndexTextModuleJNI.new_GetCharIndexTextReqStruct(), true);
    if (patchRedirect == null || PatchProxy.a(new Object[0], this, patchRedirect, false, 214977).a) {
    }
  }
}
