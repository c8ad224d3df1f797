/*
 * Wraps a native italic-styles request struct that can be owned or borrowed, and exposes its raw
 * address to ReqStruct callers through getObjPointer. Ownership is held in two places, swigCMemOwn
 * and the cleanup wrapper's owned flag, and swigSetCMemOwn keeps them in step. For owned instances
 * the wrapper is registered with a Cleaner and is also run by delete(). It zeroes its pointer
 * after freeing, so any later run does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetItalicStylesReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetItalicStylesReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetItalicStylesModuleJNI.GetItalicStylesReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217070).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Only owning instances get a wrapper, and its presence also decides where getCPtr reads the
      // pointer from.
      GetItalicStylesModuleJNI.registerCleaner(this,cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217072).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        swigCMemOwn = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 217066).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217067).a) {
                return;
            }
            if (this.pointer != 0) {
                if (owned) {
                    owned = false;
                    deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 217068).a) {
      return;
    }
    // Giving up ownership (own false) clears the wrapper's flag too, so the cleaner later skips
    // the native free; a borrowed instance has no wrapper, so only swigCMemOwn changes.
    swigCMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static long getCPtr(GetItalicStylesReqStruct obj) {
    // Reads the wrapper's pointer when one exists, so an owned instance reports 0 once delete() or
    // the cleaner has freed it; a borrowed instance reports swigCPtr, and a null object reports 0.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.swigCPtr);
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 217074).a) {
      return;
    }
    GetItalicStylesModuleJNI.delete_GetItalicStylesReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 217076);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public GetItalicStylesReqStruct() {
    // Allocates a new native request struct and takes ownership of it, so it is freed by delete()
    // or by the cleaner.
    this(GetItalicStylesModuleJNI.new_GetItalicStylesReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217077).a) {
    }
  }

}
