/*
 * Wraps a native input-string command response with the same ownership scheme as the request
 * wrapper: the raw pointer and ownership flag live in the instance, and owning instances hand a
 * copy of both to a CustomCleanupWrapper registered with a Cleaner. delete() runs that wrapper and
 * then the superclass delete, and the no-argument constructor allocates a new native response that
 * it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InputStrCmdRespStruct extends DraftRespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient InputStrCmdRespStruct.CustomCleanupWrapper cleanupWrap;


  public InputStrCmdRespStruct(long cPtr, boolean cMemoryOwn) {
    // super gets the upcast base pointer; the derived pointer is kept here because deleteInner
    // needs it.
    super(InputStrCmdModuleJNI.InputStrCmdRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224547).a) {
      return;
    }
    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      InputStrCmdModuleJNI.registerCleaner(this, this.cleanupWrap = new InputStrCmdRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224549).a) {
      return;
    }

    // Once swigCPtr is 0 the native release is skipped, so delete() can be called repeatedly,
    // though super.delete() still runs each time.
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwnDerived) {
        if (this.cleanupWrap != null) {
          this.cleanupWrap.run();
        }
        this.swigCMemOwnDerived = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }





  /**
   * Holds only a pointer and a flag, never the response, so the response can become unreachable
   * and trigger the Cleaner.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;


    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224544).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224545).a) {
        return;
      }

      if (this.swigCPtr != 0) {
        // Either delete() or the Cleaner may run this first; whichever does clears the flag and
        // pointer, and the other finds 0 and does nothing.
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          InputStrCmdRespStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  }

  public static void deleteInner(long cObjPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cObjPtr, null, changeQuickRedirect, true, 224551).a) {
      return;
    }

    InputStrCmdModuleJNI.delete_InputStrCmdRespStruct(cObjPtr);
  }


  public InputStrCmdRespStruct() {
    this(InputStrCmdModuleJNI.new_InputStrCmdRespStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224554).a) {
      return;
    }
  }



}
