/*
 * Wraps a native cover-command request whose params are a TextInputStrCmdParam. The constructor
 * stores the derived pointer and ownership flag and, for owned memory, registers a
 * CustomCleanupWrapper with a Cleaner; delete() and the Cleaner both free through that wrapper,
 * which zeroes its pointer so the native delete runs once. getCPtr and getObjPointer read the
 * pointer through the wrapper, and swigSetCMemOwn pushes ownership changes to the wrapper and the
 * superclass.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InputStrCoverCmdReqStruct extends DraftReqStruct {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  private transient CustomCleanupWrapper cleanupWrap;

  public InputStrCoverCmdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class is built on the upcast pointer, and cPtr itself is kept below for the derived
    // native calls.
    super(InputStrCoverCmdModuleJNI.InputStrCoverCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);

    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224563).a) {
      return;
    }

    this.swigCMemOwnDerived = cMemoryOwn;
    this.swigCPtr = cPtr;
    if (cMemoryOwn) {
      // The wrapper is created and stored in the same expression, so the Cleaner and delete()
      // share one object and one pointer copy.
      InputStrCoverCmdModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224566).a) {
      return;
    }

    // A second delete() finds swigCPtr 0 and skips the native release; the wrapper's run also
    // zeroes its copy, so the Cleaner later does nothing.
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
   * For an owning instance the wrapper's pointer is returned, which is 0 after release; null input
   * gives 0.
   */
  public static long getCPtr(InputStrCoverCmdReqStruct obj) {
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
    if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 224562).a) {
      return;
    }

    // Setting false here also stops the Cleaner, which checks only the wrapper's flag, from
    // deleting the struct.
    this.swigCMemOwnDerived = own;
    if (this.cleanupWrap != null) {
      this.cleanupWrap.swigCMemOwnDerived = own;
    }
    super.swigSetCMemOwn(own);
  }


  /**
   * Kept static so it holds no reference to the request, which lets the request be collected and
   * the cleanup fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwnDerived;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224560).a) {
        return;
      }
      this.swigCMemOwnDerived = cMemoryOwn;
      this.swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224561).a) {
        return;
      }

      if (this.swigCPtr != 0) {
        // The flag is cleared before the native delete, so a repeat call skips it even if the
        // pointer were still set.
        if (this.swigCMemOwnDerived) {
          this.swigCMemOwnDerived = false;
          InputStrCoverCmdReqStruct.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }

  }

  public static void deleteInner(long cObjPtr) {
    if (changeQuickRedirect != null && PatchProxy.a(cObjPtr, null, changeQuickRedirect, true, 224568).a) {
      return;
    }
    InputStrCoverCmdModuleJNI.delete_InputStrCoverCmdReqStruct(cObjPtr);
  }

  /**
   * Always takes ownership, same as calling the two-argument constructor with true.
   */
  public InputStrCoverCmdReqStruct(long cObjPtr) {
    this(cObjPtr, true);
    if (changeQuickRedirect != null && PatchProxy.a(cObjPtr, this, changeQuickRedirect, false, 224567).a) {
      return;
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224569);
      if (result.a) {
        return result.h;
      }
    }
    return InputStrCoverCmdReqStruct.getCPtr(this);
  }


  public InputStrCoverCmdReqStruct() {
    this(InputStrCoverCmdModuleJNI.new_InputStrCoverCmdReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224570).a) {
      return;
    }
  }

  public void setParams(TextInputStrCmdParam value) {
    if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 224565).a) {
      return;
    }
    // Uses the raw swigCPtr field, which is 0 after delete().
    InputStrCoverCmdModuleJNI.InputStrCoverCmdReqStruct_params_set(swigCPtr, this, TextInputStrCmdParam.getCPtr(value), value);
  }

  public TextInputStrCmdParam getParams() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224564);
      if (result.a) {
        return (TextInputStrCmdParam)result.b;
      }
    }
    long cPtr = InputStrCoverCmdModuleJNI.InputStrCoverCmdReqStruct_params_get(swigCPtr, this);
    // 0 maps to null; otherwise the param is wrapped with ownership false.
    return (cPtr == 0) ? null : new TextInputStrCmdParam(cPtr, false);
  }


}
