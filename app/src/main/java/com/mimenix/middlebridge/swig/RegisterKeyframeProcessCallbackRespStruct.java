/*
 * Wraps a native keyframe-process response so Java code can read its parent id, time and JSON
 * payload. Construction stores the raw pointer and passes an upcast pointer to RespStruct. For
 * owned memory it also registers a CustomCleanupWrapper with the module's Cleaner. delete() runs
 * that same wrapper and then the base delete. The getters read native fields through swigCPtr, so
 * they belong before delete(), which sets it to 0. Every method first offers the call to a
 * PatchProxy patch, whose result replaces the body when the patch claims the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterKeyframeProcessCallbackRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient RegisterKeyframeProcessCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;

  public RegisterKeyframeProcessCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // RespStruct receives the upcast pointer, while the getters below use the unconverted
    // swigCPtr.
    super(RegisterKeyframeProcessCallbackModuleJNI.RegisterKeyframeProcessCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if(quickRedirect == null || !PatchProxy.a(new Object[]{cPtr, cMemoryOwn}, this, quickRedirect, false, 241830).a) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
      if (cMemoryOwn) {
        RegisterKeyframeProcessCallbackModuleJNI.registerCleaner(this, cleanupWrapper = new RegisterKeyframeProcessCallbackRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        cleanupWrapper = null;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241841).a)) {
      if (swigCPtr != 0) {
        // With ownership, the wrapper frees the native object; without it, no native delete
        // happens here and swigCPtr is only cleared.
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

  public static void deleteNative(long cPtr) {
    ChangeQuickRedirect quickRedirect = RegisterKeyframeProcessCallbackRespStruct.quickRedirect;
    if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, quickRedirect, true, 241834).a) {
      RegisterKeyframeProcessCallbackModuleJNI.delete_RegisterKeyframeProcessCallbackRespStruct(cPtr);
    }
  }

  public RegisterKeyframeProcessCallbackRespStruct(long cPtr) {
    // Takes ownership of a pointer produced elsewhere, so delete() or the Cleaner will free it;
    // use the two-argument form with false to borrow instead.
    this(cPtr, true);
    if (quickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, this, quickRedirect, false, 241833).a) {
    }
  }

  public String getParentId() {
      if (quickRedirect != null) {
        PatchProxyResult ret = PatchProxy.a(new Object[0], this, quickRedirect, false, 241831);
        if (ret.a) {
          // A patch returns the string through the result's object field.
          return (String) ret.b;
        }
      }

    return RegisterKeyframeProcessCallbackModuleJNI.RegisterKeyframeProcessCallbackRespStruct_parent_id_get(swigCPtr, this);
  }

  public long getTime() {
      if (quickRedirect != null) {
        PatchProxyResult ret = PatchProxy.a(new Object[0], this, quickRedirect, false, 241846);
        if (ret.a) {
          // For long results, the patched value comes from the result's long field instead.
          return ret.h;
        }
      }

    return RegisterKeyframeProcessCallbackModuleJNI.RegisterKeyframeProcessCallbackRespStruct_time_get(swigCPtr, this);
  }

  public String getJson() {
      if (quickRedirect != null) {
        PatchProxyResult ret = PatchProxy.a(new Object[0], this, quickRedirect, false, 241842);
        if (ret.a) {
          return (String) ret.b;
        }
      }

    // The JSON text is returned exactly as the native getter hands it over; nothing here parses
    // it.
    return RegisterKeyframeProcessCallbackModuleJNI.RegisterKeyframeProcessCallbackRespStruct_json_get(swigCPtr, this);
  }

  public RegisterKeyframeProcessCallbackRespStruct() {
    // The native constructor allocates the struct, and passing true makes this wrapper its owner.
    this(RegisterKeyframeProcessCallbackModuleJNI.new_RegisterKeyframeProcessCallbackRespStruct(), true);
    if (quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241845).a) {
    }
  }

   // Frees the native object once, either on delete() or when the owner is collected.
   private static final class CustomCleanupWrapper implements Runnable {
     public static ChangeQuickRedirect quickRedirect;
     protected transient boolean owned;

     public transient long pointer;

      public CustomCleanupWrapper(long pointer, boolean owned) {
        if (quickRedirect != null && PatchProxy.a(new Object[]{new Long(pointer),new Byte(owned?(byte)1:(byte)0)}, this, quickRedirect, false, 241828).a) {
          return;
        }
        this.owned = owned;
        this.pointer = pointer;
      }

      @Override
      public final void run() {
        if ((quickRedirect == null || !PatchProxy.a(new Object[0], this, quickRedirect, false, 241829).a)) {
          if (pointer != 0) {
            if (owned) {
              owned = false;
              RegisterKeyframeProcessCallbackRespStruct.deleteNative(pointer);
            }
            pointer = 0;
        }
      }
    }
  }
}
