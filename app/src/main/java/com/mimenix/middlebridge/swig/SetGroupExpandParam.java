/*
 * Wraps a native group-expand parameter object on top of ActionParam. An owning constructor
 * registers a CustomCleanupWrapper with the module's Cleaner, and the wrapper performs the single
 * native free. delete() reads ownership from the inherited swigCMemOwn flag and runs that same
 * wrapper. getCPtr supplies the pointer that request structs pass to native setters.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetGroupExpandParam extends ActionParam {
  public static ChangeQuickRedirect quickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;

  public SetGroupExpandParam(long cPtr, boolean cMemoryOwn) {
    // ActionParam gets the upcast pointer and a third argument of false. This class keeps the raw
    // cPtr for getCPtr and for its cleanup.
    super(SetGroupExpandParamModuleJNI.SetGroupExpandParam_SWIGUpcast(cPtr), cMemoryOwn, false);
  // When the redirect result flag is set, construction stops here, leaving swigCPtr at 0 and no
  // Cleaner registered.
  if (quickRedirect != null) {
    if(PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 255248).a ) {
              return;
          }
  }
    swigCPtr = cPtr;
    
    // Only an owning instance gets a wrapper. A non-owning view, such as the one
    // SetGroupExpandReqStruct.getParams creates, never frees the native object.
    if (cMemoryOwn) {
      cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SetGroupExpandParamModuleJNI.registerCleaner(this, cleanupWrap);
    } else
    {
      cleanupWrap = null;
    }
  }

  // Frees the native object at most once, either on delete() or when the Cleaner runs.
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    
      protected transient boolean ownsMemory;
      public transient long cPtr;

      public CustomCleanupWrapper(long ptr, boolean memOwn) {
        if (quickRedirect != null) {
          if(PatchProxy.a(ptr, memOwn, this, quickRedirect, false, 255246).a ) {
              return;
          }
        }
        ownsMemory = memOwn;
        cPtr = ptr;
      }

      @Override
      public final void run() {
        if (quickRedirect != null) {
          if(PatchProxy.a(this, quickRedirect, false, 255247).a ) {
              return;
          }
        }
        // The ownership flag is cleared before deleteInner and cPtr is zeroed afterwards, so a
        // Cleaner run after delete() finds nothing to free.
        long ptr = cPtr;
        if (ptr != 0L) {
            if (ownsMemory) {
              ownsMemory = false;
              SetGroupExpandParam.deleteInner(ptr);
            }
            cPtr = 0L;
        }
  }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      if(PatchProxy.a(this, quickRedirect, false, 255251).a ) {
              return;
          }
    }
    if (swigCPtr != 0) {
      // Ownership comes from the inherited swigCMemOwn and is cleared before the wrapper runs. The
      // wrapper still frees because it checks its own ownsMemory.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SetGroupExpandParam() {
    // Allocates a new native parameter and owns it.
    this(SetGroupExpandParamModuleJNI.new_SetGroupExpandParam(), true);
  if (quickRedirect != null) {
    if(PatchProxy.a(this, quickRedirect, false, 255258).a ) {
              return;
          }
  }
    
  }

  public static long getCPtr(SetGroupExpandParam obj) {
    if (obj == null) {return 0L;} 
    // Used when this param is passed into a request struct. Null yields 0, an owning instance
    // yields its wrapper's pointer (0 once freed), and a non-owning one yields swigCPtr.
    return obj.cleanupWrap != null ? obj.cleanupWrap.cPtr : obj.swigCPtr;
  }

  public static void deleteInner(long ptr) {
    if (quickRedirect != null) {
      if(PatchProxy.a(ptr, null, quickRedirect, true, 255254).a ) {
              return;
          }
    }
    SetGroupExpandParamModuleJNI.delete_SetGroupExpandParam(ptr);
  }

}
