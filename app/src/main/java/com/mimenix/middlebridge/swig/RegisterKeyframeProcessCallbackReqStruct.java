/*
 * Wraps a native keyframe-process request for Java. It stores the raw pointer and hands ReqStruct
 * an upcast pointer. When it owns the memory, it registers a CustomCleanupWrapper that frees the
 * native object on delete() or on collection. getCPtr and getObjPointer report the pointer as the
 * cleanup wrapper currently sees it. swigSetCMemOwn moves ownership by updating this class, the
 * wrapper and the base together. Each method can be taken over by a PatchProxy patch, which then
 * skips or replaces its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterKeyframeProcessCallbackReqStruct extends ReqStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient RegisterKeyframeProcessCallbackReqStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterKeyframeProcessCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterKeyframeProcessCallbackModuleJNI.RegisterKeyframeProcessCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if(quickRedirect == null || !PatchProxy.a(new Object[]{cPtr, cMemoryOwn}, this, quickRedirect, false, 241822).a) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        RegisterKeyframeProcessCallbackModuleJNI.registerCleaner(this, cleanupWrapper = new RegisterKeyframeProcessCallbackReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241823).a)) {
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
  }

  public static long getCPtr(RegisterKeyframeProcessCallbackReqStruct obj) {
      // A null wrapper maps to 0, the null native pointer.
      if (obj == null) {
        return 0;
      } else {
        // The cleanup wrapper's pointer is preferred when it exists, because run() zeroes it. For
        // example, an owned object after delete() reports 0, while one built without ownership
        // reports swigCPtr.
        if (obj.cleanupWrapper != null) {
          return obj.cleanupWrapper.pointer;
        } else {
          return obj.swigCPtr;
        }
      }
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
     if (quickRedirect != null && PatchProxy.a(new Object[]{new Byte(own?(byte)1:(byte)0)}, this, quickRedirect, false, 241821).a) {
       return;
     }
    // All three ownership flags change together. With own false, the wrapper's run() only clears
    // its pointer, so neither delete() nor the Cleaner frees the native object. An object built
    // without ownership has no cleanup wrapper, so only the two plain flags change.
    swigCMemOwn = own;
    if (cleanupWrapper != null) {
        cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect quickRedirect = RegisterKeyframeProcessCallbackReqStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 241825).a) {
      RegisterKeyframeProcessCallbackModuleJNI.delete_RegisterKeyframeProcessCallbackReqStruct(cPtr);
    }
  }

  @Override
  public long getObjPointer() {
      if (quickRedirect != null) {
        // A patch may supply the pointer through the result's long field.
        PatchProxyResult ret = PatchProxy.a(new Object[0], this, quickRedirect, false, 241826);
        if (ret.a) {
          return ret.h;
        }
      }

    // Goes through getCPtr, so the same null and ownership rules apply.
    return getCPtr(this);
  }

  public RegisterKeyframeProcessCallbackReqStruct() {
    this(RegisterKeyframeProcessCallbackModuleJNI.new_RegisterKeyframeProcessCallbackReqStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241827).a) {
    }
  }

   // Frees the native object once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;
     protected transient boolean owned;

     public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer),new Byte(owned?(byte)1:(byte)0)}, this, quickRedirect, false, 241819).a) {
          return;
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      @Override
      public final void run() {
        if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241820).a)) {
          if (pointer != 0) {
            if (owned) {
              owned = false;
              RegisterKeyframeProcessCallbackReqStruct.deleteNative(pointer);
            }
            pointer = 0;
        }
      }
    }
  }
}
