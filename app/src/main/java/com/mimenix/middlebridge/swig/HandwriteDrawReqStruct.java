/*
 * Manages the Java side of one native single-event draw request. Construction stores the pointer
 * and, for owned memory, registers a CustomCleanupWrapper as a cleaner. delete() can run that
 * wrapper before garbage collection does. Ownership can be handed over later through
 * swigSetCMemOwn, which also updates the wrapper's flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteDrawReqStruct extends ReqStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long cPointer;
  private transient boolean cMemOwn;
  private transient HandwriteDrawReqStruct.CustomCleanupWrapper cleanupWrapper;

  public HandwriteDrawReqStruct(long cPtr, boolean cMemoryOwn) {
    super(HandwriteDrawModuleJNI.HandwriteDrawReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null) {
      if (PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 222300).a) {
        return;
      }
    }
    cPointer = cPtr;
    cMemOwn = cMemoryOwn;
    // Owned memory gets a wrapper registered with a cleaner, so the native struct is freed once
    // this object is collected even if delete() is never called.
    if (cMemoryOwn) {
      cleanupWrapper = new HandwriteDrawReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
      HandwriteDrawModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (patchRedirect != null) {
      if (PatchProxy.a(own, this, patchRedirect, false, 222299).a) {
        return;
      }
    }
    cMemOwn = own;
    if (cleanupWrapper != null) {
      // Only the flag changes here and the pointer stays, so the cleaner registered at
      // construction still zeroes it but frees the struct only if own is true.
      cleanupWrapper.owned = own;
    }

    super.swigSetCMemOwn(own);
  }

  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean own) {
      if (patchRedirect != null) {
        if (PatchProxy.a(pointer, own, this, patchRedirect, false, 222297).a) {
          return;
        }
      }
      this.owned = own;
      this.pointer = pointer;
    }

    @Override
    public final void run() {
      if (patchRedirect != null) {
        if (PatchProxy.a(this, patchRedirect, false, 222298).a) {
          return;
        }
      }
      // A zero pointer means cleanup has already run. This guard, together with zeroing the
      // pointer at the end, makes any repeat run do nothing.
      if (pointer != 0) {
        if (owned) {
          owned = false;
          HandwriteDrawReqStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222301).a) {
        return;
      }
    }
    // The free goes through the wrapper rather than a direct deleteNative call, so the wrapper's
    // state records it and the later cleaner run skips it.
    if (cPointer != 0) {
      if (cMemOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        cMemOwn = false;
      }
      cPointer = 0;
    }
    super.delete();
  }

  public static long getCPtr(HandwriteDrawReqStruct obj) {
    // Example: new HandwriteDrawReqStruct(P, true) returns P here, and 0 once its wrapper has run.
    // With (P, false) there is no wrapper, so cPointer is returned.
    return (obj == null) ? 0 : ((obj.cleanupWrapper != null) ? obj.cleanupWrapper.pointer : obj.cPointer);
  }

  public static void deleteNative(long jarg1) {
    if (patchRedirect != null) {
      if (PatchProxy.a(jarg1, null, patchRedirect, true, 222303).a) {
        return;
      }
    }
    HandwriteDrawModuleJNI.delete_HandwriteDrawReqStruct(jarg1);
  }

  @Override
  public long getObjPointer() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 222306);
      if (dispatch.a) {
        // When PatchProxy handles the call, its result's h value is returned instead of the
        // pointer.
        return dispatch.h;
      }
    }
    return HandwriteDrawReqStruct.getCPtr(this);
  }

  public HandwriteDrawReqStruct() {
    // Allocates a fresh native struct and owns it, which registers a cleaner.
    this(HandwriteDrawModuleJNI.new_HandwriteDrawReqStruct(), true);
    if (patchRedirect != null) {
      if (PatchProxy.a(this, patchRedirect, false, 222307).a) {
        return;
      }
    }

  }
}
