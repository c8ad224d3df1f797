/*
 * Wraps a native request struct in a Java object that keeps its native address and, when it owns
 * the memory, a cleanup runnable registered with the module. The native struct is then freed at
 * most once, either by an explicit delete() or by the registered cleaner. The constructor hands an
 * upcast pointer to ReqStruct and keeps the raw pointer for itself. delete() clears this level
 * first and then delegates to the superclass. Every method first checks the static patch hook and
 * returns early when the hook's result reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterVEPluginMessageCallbackReqStruct extends ReqStruct {

  public static ChangeQuickRedirect patchRedirect;
  private transient long nativePointer;
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * When cMemoryOwn is false, no wrapper is created or registered, so this class never frees the
   * pointer; the caller keeps ownership.
   */
  public RegisterVEPluginMessageCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
    super(RegisterVEPluginMessageCallbackModuleJNI.RegisterVEPluginMessageCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242477).a) { return; }
    nativePointer = cPtr;
    memOwn = cMemoryOwn;
    if (memOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // Registration ties the wrapper to this object, so the native struct is freed when this
      // object is collected even if delete() is never called.
      RegisterVEPluginMessageCallbackModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Synchronized on this object; the wrapper also resets its own flag and pointer, so a later
   * cleaner run or a second delete() frees nothing again.
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242478).a) {
      return;
    }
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

   // Native pointer of the struct, or 0 for null.
   public static long getCPtr(RegisterVEPluginMessageCallbackReqStruct obj) { if (obj == null) { return 0; } else if (obj.cleanupWrapper != null) { return obj.cleanupWrapper.nativePointer; } else { return obj.nativePointer; } }
   /**
    * Keeps the wrapper's owned flag in step with memOwn, so setting own to false stops the cleaner
    * from deleting a struct that native code now owns.
    */
   @Override
   public void swigSetCMemOwn(boolean own) { if (patchRedirect != null && PatchProxy.a(own, this, patchRedirect, false, 242476).a) { return; } memOwn = own; if (cleanupWrapper != null) { cleanupWrapper.owned = own; } super.swigSetCMemOwn(own);}
   /**
    * Static so the wrapper can free by address alone, without holding a reference that would keep
    * this object reachable.
    */
   public static void deleteNativeStruct(long nativePointer) {
     if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 242480).a) {
       return;
     }
     RegisterVEPluginMessageCallbackModuleJNI.delete_RegisterVEPluginMessageCallbackReqStruct(
         nativePointer);
   }

   /**
    * Without a hook result this returns getCPtr(this), which is the wrapper's pointer when owned
    * and drops to 0 once that wrapper has run.
    */
   @Override
   public long getObjPointer(){ if (patchRedirect != null) { PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 242481); if (proxy.a){  return proxy.h; }} return getCPtr(this);}

  // Frees the native struct once, if it is owned.
  private final static class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address to free; run() sets it to 0 after the first call, so every later call does nothing.
     */
    public transient long nativePointer;
    protected transient boolean owned;

  public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 242474).a) {
        return;
      }
      owned = cMemoryOwn;
      nativePointer = cPtr;
  }

  @Override
  public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242475).a) {
        return;
      }
      // Clearing owned before the native delete and zeroing the pointer afterwards both guard
      // against freeing the same address twice.
      if (nativePointer != 0) {
        if (owned) {
          owned = false;
          RegisterVEPluginMessageCallbackReqStruct.deleteNativeStruct(nativePointer);
        }
        nativePointer = 0;
      }
  }
}

public RegisterVEPluginMessageCallbackReqStruct()
{
  // Creates a fresh native struct and takes ownership of it, so a cleaner is registered for it.
  this(RegisterVEPluginMessageCallbackModuleJNI.new_RegisterVEPluginMessageCallbackReqStruct(), true);
  if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 242482).a) { return; }}
}
