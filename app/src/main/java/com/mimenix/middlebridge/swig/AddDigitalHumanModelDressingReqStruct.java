/*
 * Wraps one native dressing request object for Java, layered on DraftReqStruct. The base class
 * receives an upcast address while this class keeps the derived address and its own ownership
 * flag. When the wrapper owns the memory, a static nested runnable holding only the address frees
 * the native object. That runnable runs when delete() is called and is also passed to the module's
 * createCleaner. getParam and setParam reach the request's param field through the native module,
 * and getCPtr supplies the address other wrappers pass to native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddDigitalHumanModelDressingReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address of the derived native object, reset to zero by delete().
   */
  private transient long swigCPtr;
  /**
   * Ownership flag for the derived address, kept apart from the base class's own flag;
   * swigSetCMemOwn updates both.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Non-null only for instances built as owners; it holds the same address as swigCPtr until it
   * runs.
   */
  private transient AddDigitalHumanModelDressingReqStruct.CustomCleanupWrapper cleanupWrap;

  public AddDigitalHumanModelDressingReqStruct(long pointer, boolean ownsMemory) {
    // The base constructor receives the address produced by the native upcast, so base-class calls
    // use that view while this class keeps the original address.
    super(AddDigitalHumanModelDressingModuleJNI.AddDigitalHumanModelDressingReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 184758).a) {
      this.swigCPtr = pointer;
      this.swigCMemOwnDerived = ownsMemory;
      if (ownsMemory) {
        this.cleanupWrap = new AddDigitalHumanModelDressingReqStruct.CustomCleanupWrapper(pointer, ownsMemory);
        AddDigitalHumanModelDressingModuleJNI.createCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  public AddDigitalHumanModelDressingReqStruct() {
    // Allocates a fresh native request and marks this wrapper as its owner.
    this(AddDigitalHumanModelDressingModuleJNI.new_AddDigitalHumanModelDressingReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184764).a) {
    }
  }

  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184763);
      if (result.a) {
        return result.h;
      }
    }

    // Without an active patch this falls through to getCPtr, so an owning wrapper that has already
    // freed its object reports 0.
    return getCPtr(this);
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184760).a) {
      // delete() is synchronized, so two threads cannot both pass this check and free twice. For
      // example, an owner with address p runs its cleanup wrapper, which deletes p and zeroes its
      // ptr; both fields here are then cleared, and a second call skips straight to
      // super.delete().
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      // Reached on every call that passes the patch check, including repeat calls, so the base
      // class handles its own state each time.
      super.delete();
    }
  }

  public AddDigitalHumanModelDressingParam getParam() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 184765);
      if (result.a) {
        return (AddDigitalHumanModelDressingParam) result.b;
      }
    }

    long paramPointer = AddDigitalHumanModelDressingModuleJNI.AddDigitalHumanModelDressingReqStruct_param_get(this.swigCPtr, this);
    // A zero address from native maps to null. Otherwise the wrapper is built with ownsMemory
    // false, marking it as not owning the embedded param.
    return paramPointer == 0L ? null : new AddDigitalHumanModelDressingParam(paramPointer, false);
  }

  /**
   * Prefers the cleanup wrapper's address when one exists, because run() zeroes that field;
   * non-owning instances fall back to swigCPtr, and a null instance gives 0. Unlike the other
   * methods, this one has no patch check.
   */
  public static long getCPtr(AddDigitalHumanModelDressingReqStruct instance) {
    long pointer = 0L;
    if(instance == null) {
      return pointer;
    }

    AddDigitalHumanModelDressingReqStruct.CustomCleanupWrapper cleanupWrapper = instance.cleanupWrap;
    if(cleanupWrapper != null) {
      pointer = cleanupWrapper.ptr;
    } else {
      pointer = instance.swigCPtr;
    }

    return pointer;
  }

  /**
   * Deletes by raw address, so the cleanup wrapper can call it without holding any reference to a
   * wrapper object.
   */
  public static void deleteInner(long thiz) {
    if (changeQuickRedirect == null || !PatchProxy.a(thiz, null, changeQuickRedirect, true, 184762).a) {
      AddDigitalHumanModelDressingModuleJNI.delete_AddDigitalHumanModelDressingReqStruct(thiz);
    }
  }

  public void setParam(AddDigitalHumanModelDressingParam param) {
    if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 184759).a) {
      // Passes the param's address together with the Java object, so that object stays reachable
      // for the length of the native call.
      AddDigitalHumanModelDressingModuleJNI.AddDigitalHumanModelDressingReqStruct_param_set(this.swigCPtr, this, AddDigitalHumanModelDressingParam.getCPtr(param), param);
    }
  }

  @Override
  public void swigSetCMemOwn(boolean ownNew) {
    if (changeQuickRedirect == null || !PatchProxy.a(ownNew, this, changeQuickRedirect, false, 184757).a) {
      // Keeps the derived flag, the cleanup wrapper's flag and the base flag in step. Setting
      // false on an owner means a later run() only zeroes the address and never deletes the native
      // object.
      this.swigCMemOwnDerived = ownNew;
      if (this.cleanupWrap != null) {
        this.cleanupWrap.swigCMemOwn = ownNew;
      }

      super.swigSetCMemOwn(ownNew);
    }
  }

  public AddDigitalHumanModelDressingReqStruct(long pointer) {
    // The single-argument form assumes this wrapper owns the native object.
    this(pointer, true);
    if (changeQuickRedirect == null || !PatchProxy.a(pointer, this, changeQuickRedirect, false, 184761).a) {
    }
  }

  /**
   * The class is static and holds only a long and a flag, so the registered cleanup keeps no
   * reference to the wrapper and cannot stop it from being collected.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    public transient long ptr;

    public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
      if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 184755).a) {
        this.swigCMemOwn = ownsMemory;
        this.ptr = pointer;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184756).a) {
        if (this.ptr != 0L) {
          // The flag is cleared before deleting, so when delete() and the cleaner both run this,
          // only the first call frees the native object; ptr is zeroed either way.
          if (this.swigCMemOwn) {
            this.swigCMemOwn = false;
            AddDigitalHumanModelDressingReqStruct.deleteInner(this.ptr);
          }

          this.ptr = 0L;
        }
      }
    }
  }
}
