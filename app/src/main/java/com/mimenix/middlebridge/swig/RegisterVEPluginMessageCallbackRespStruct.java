/*
 * Wraps a native response struct and exposes its fields through getters, each of which reads one
 * field by calling a JNI accessor with the raw pointer and this object. Ownership follows the same
 * pattern as the request wrapper. A CustomCleanupWrapper registered through the module frees the
 * owned struct once, and delete() runs it early before delegating to RespStruct. Each method first
 * asks the static patch hook, and returns the hook's value when the hook reports the call as
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterVEPluginMessageCallbackRespStruct extends RespStruct {

  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  public RegisterVEPluginMessageCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast address, while the getters below use the raw cPtr kept in
    // nativePointer.
    super(RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242486).a) { return; }
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    // Only owned instances get a cleanup wrapper; for borrowed pointers the native side stays
    // responsible for freeing.
    if (memOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      RegisterVEPluginMessageCallbackModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242501).a) {
      return;
    }
    // After this block nativePointer is 0, so the getters pass 0 to native code from then on.
    if (nativePointer != 0) {
      if (memOwn) {
        if (cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        memOwn = false;
      }
      nativePointer = 0;
    }
    super.delete();
  }
   /**
    * Called by the wrapper with its own copy of the address, so freeing does not depend on this
    * object's state.
    */
   public static void deleteNativeStruct(long nativePointer) {
     if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 242491).a) {
       return;
     }
     RegisterVEPluginMessageCallbackModuleJNI.delete_RegisterVEPluginMessageCallbackRespStruct(
         nativePointer);
   }

  // Frees the native struct once, if it is owned.
  private final static class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Holds the same address as the outer nativePointer, but is zeroed independently when run()
     * executes.
     */
    public transient long nativePointer;
    protected transient boolean owned;

  public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242483).a) {
        return;
      }
      owned = cMemoryOwn;
      nativePointer = cPtr;
  }

  @Override
  public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242484).a) {
        return;
      }
      // Because run() zeroes the pointer and clears owned, a delete() call followed by a cleaner
      // run frees only once.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          RegisterVEPluginMessageCallbackRespStruct.deleteNativeStruct(nativePointer);
        }
        nativePointer = 0;
      }
  }
}

/**
 * Always takes ownership; for example, new RegisterVEPluginMessageCallbackRespStruct(p) behaves
 * like the two-argument constructor with true, so p is freed when this object is collected.
 */
public RegisterVEPluginMessageCallbackRespStruct(long ptr) {
    this(ptr, true);
    if (patchRedirect != null && PatchProxy.a(ptr, this, patchRedirect, false, 242488).a) {
      return;
    }
  }

  public int getType() {if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242494);
        if (proxy.a) {
          // The hook supplies the int result in its g field.
          return proxy.g;
        }
      }
      // Reads the field through nativePointer rather than getCPtr, so the result depends on
      // delete() not having run yet.
      return RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_type_get(
          nativePointer, this);
   }

  public String getSegmentId() {if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242492);
        if (proxy.a) {
          // For String getters, the hook's object result is cast to String.
          return (String) proxy.b;
        }
      }
      return RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_segmentID_get(
          nativePointer, this);
   }

  public String getMessageId() {if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242496);
        if (proxy.a) {
          return (String) proxy.b;
        }
      }
      return RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_messageID_get(
          nativePointer, this);
   }

  public String getMessage() {if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242485);
        if (proxy.a) {
          return (String) proxy.b;
        }
      }
      return RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_message_get(
          nativePointer, this);
   }

  public boolean isFinished() {if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242490);
        if (proxy.a) {
          // The hook supplies the boolean result in its e field.
          return proxy.e;
        }
      }
      return RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_finished_get(
          nativePointer, this);
   }

  public double getProgress() {if (patchRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242489);
        if (proxy.a) {
          // The hook supplies the double result in its i field.
          return proxy.i;
        }
      }
      return RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackRespStruct_progress_get(
          nativePointer, this);
   }

public RegisterVEPluginMessageCallbackRespStruct()
{
  // Creates an empty native response struct that this object owns.
  this(RegisterVEPluginMessageCallbackModuleJNI.new_RegisterVEPluginMessageCallbackRespStruct(), true);
  if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242502).a) { return; }}
}
