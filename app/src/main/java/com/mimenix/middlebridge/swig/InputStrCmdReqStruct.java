/*
 * Wraps a native input-string command request so Java code can set and read its text parameters.
 * Each instance keeps the raw pointer and an ownership flag; when it owns the native memory, a
 * CustomCleanupWrapper holding a copy of both is registered with a Cleaner. Both delete() and
 * garbage collection release memory through that one wrapper, which clears its pointer so the
 * native delete happens at most once. swigSetCMemOwn keeps the instance flag, the wrapper flag and
 * the superclass in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InputStrCmdReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;


  public InputStrCmdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast base pointer, while this class keeps the original cPtr
    // for its own native calls.
    super(InputStrCmdModuleJNI.InputStrCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224536).a) {
      return;
    }

    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // Only owning instances register a cleaner; a non-owning wrapper never frees the native
      // struct from this class.
      InputStrCmdModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224539).a) {
      return;
    }

    // A zero pointer means delete() already ran, so a repeat call only reaches super.delete(); the
    // wrapper clears its own pointer, so a later Cleaner run finds 0 and deletes nothing.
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
   * Prefers the wrapper's pointer, which drops to 0 after release, so an owning instance reports 0
   * after delete(); a null obj also yields 0.
   */
  public static long getCPtr(InputStrCmdReqStruct obj) {
    long result;
    if (obj == null) {
      result = 0;
    } else {
      if (obj.cleanupWrap != null) {
        result = obj.cleanupWrap.swigCPtr;
      } else {
        result = obj.swigCPtr;
      }
    }
    return result;
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 224535).a) {
      return;
    }

    // The wrapper flag must change too because the Cleaner looks only at the wrapper; with false,
    // a later Cleaner or delete() run skips the native delete.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwnDerived = own;
    }
    super.swigSetCMemOwn(own);
  }


  /**
   * Static nested class, so it holds no reference to the request and cannot keep it reachable,
   * which would stop the Cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224533).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224534).a) {
        return;
      }

      if (this.swigCPtr != 0) {
        // Clearing the flag and then the pointer turns any later run into a no-op.
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          InputStrCmdReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

  }

  public static void deleteInner(long cObjPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cObjPtr, null, changeQuickRedirect, true, 224541).a) {
      return;
    }
    InputStrCmdModuleJNI.delete_InputStrCmdReqStruct(cObjPtr);
  }

  /**
   * Always takes ownership: new InputStrCmdReqStruct(p) behaves as new InputStrCmdReqStruct(p,
   * true).
   */
  public InputStrCmdReqStruct(long cObjPtr) {
    this(cObjPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cObjPtr, this, changeQuickRedirect, false, 224540).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224542);
      if (result.a) {
        return result.h;
      }
    }
    return InputStrCmdReqStruct.getCPtr(this);
  }


  public InputStrCmdReqStruct() {
    this(InputStrCmdModuleJNI.new_InputStrCmdReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224543).a) {
      return;
    }
  }

  public void setParams(TextInputStrCmdParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224538).a) {
      return;
    }
    // Reads the raw swigCPtr field directly, so after delete() the native call receives 0.
    InputStrCmdModuleJNI.InputStrCmdReqStruct_params_set(swigCPtr, this, TextInputStrCmdParam.getCPtr(value), value);
  }

  public TextInputStrCmdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224537);
      if (result.a) {
        return (TextInputStrCmdParam)result.b;
      }
    }
    long cPtr = InputStrCmdModuleJNI.InputStrCmdReqStruct_params_get(swigCPtr, this);
    // A 0 pointer from native code maps to null; any other value is wrapped with ownership false.
    return (cPtr == 0) ? null : new TextInputStrCmdParam(cPtr, false);
  }


}
