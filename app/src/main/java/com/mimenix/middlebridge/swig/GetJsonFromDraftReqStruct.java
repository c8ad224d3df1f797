/*
 * Wraps a native draft-to-JSON request struct, owned or borrowed, and lets callers attach a Draft
 * to it before it is passed on as a ReqStruct through getObjPointer. Owned instances keep a
 * CustomCleanupWrapper registered with a Cleaner. delete(), the cleaner and swigSetCMemOwn all act
 * on that wrapper's pointer and owned flag. As a result, the native struct is freed once, and not
 * at all after ownership is given away.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetJsonFromDraftReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetJsonFromDraftReqStruct(long cPtr, boolean cMemoryOwn) {
    super(GetJsonFromDraftModuleJNI.GetJsonFromDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 217098).a) {
      return;
    }
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // registerCleaner uses sun.misc.Cleaner, which runs the wrapper after this object becomes
      // phantom-reachable; the wrapper is static and holds no reference back to this instance.
      GetJsonFromDraftModuleJNI.registerCleaner(this,cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217100).a) {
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
            if (quickRedirect != null && PatchProxy.a(pointer, owned, this, quickRedirect, false, 217095).a) {
                return;
            }
            this.owned = owned;
            this.pointer = pointer;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217096).a) {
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
    if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 217097).a) {
      return;
    }
    // Both flags must change together: delete() checks swigCMemOwn, while the cleaner path checks
    // only the wrapper's owned flag.
    swigCMemOwn = own;
    if (cleanupWrapper != null) {
      cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static long getCPtr(GetJsonFromDraftReqStruct obj) {
    // Example: an owned instance at address P returns P until it is freed, then 0 from the zeroed
    // wrapper; a borrowed instance always returns swigCPtr.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.swigCPtr);
  }

  public static void deleteNative(long cPtr) {
    if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 217102).a) {
      return;
    }
    GetJsonFromDraftModuleJNI.delete_GetJsonFromDraftReqStruct(cPtr);
  }

  @Override
  public long getObjPointer() {
    if (quickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, quickRedirect, false, 217104);
      if (patchProxyResult.a) {
        return patchProxyResult.h;
      }
    }
    return getCPtr(this);
  }

  public GetJsonFromDraftReqStruct() {
    // Allocates a fresh native request struct and owns it.
    this(GetJsonFromDraftModuleJNI.new_GetJsonFromDraftReqStruct(), true);
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217105).a) {
    }
  }

  public void setDraft(Draft value) {
    if (quickRedirect != null && PatchProxy.a(value, this, quickRedirect, false, 217103).a) {
      return;
    }
    // Passes the struct and the draft each as a raw pointer plus its Java wrapper; the native
    // setter receives swigCPtr, which delete() sets to 0.
    GetJsonFromDraftModuleJNI.GetJsonFromDraftReqStruct_draft_set(swigCPtr, this, Draft.getCPtr(value), value);
  }

}
