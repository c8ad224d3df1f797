/*
 * Wraps a native request struct as a Java object and decides when its native memory is freed. The
 * no-argument constructor allocates a new struct through SetPreCommitOptModuleJNI and owns it. The
 * two-argument constructor adopts a given pointer and owns it only when told to. For owned
 * pointers, a CustomCleanupWrapper is registered as a Cleaner, so the struct is freed either by an
 * explicit delete() or after this object is collected. delete(), swigSetCMemOwn, getCPtr and
 * getObjPointer all share the cPtr, memOwn and cleanupWrapper state.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreCommitOptReqStruct extends ReqStruct {

  /**
   * When set, each method here except getCPtr first calls PatchProxy with it and skips its own
   * body if the result's flag is true. Left null, every method runs normally.
   */
  public static ChangeQuickRedirect redirect;
  private transient long cPtr;
  private transient boolean memOwn;

  public SetPreCommitOptReqStruct() {
    // Passes true, so this wrapper owns the freshly allocated struct and registers a cleaner for
    // it.
    this(SetPreCommitOptModuleJNI.new_SetPreCommitOptReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257329).a) {
    }
  }

  public SetPreCommitOptReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer as converted by the native upcast, while this class
    // keeps the raw cPtr for its own handle and for deletion.
    super(SetPreCommitOptModuleJNI.SetPreCommitOptReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = SetPreCommitOptReqStruct.redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257323).a) {
      // Taking this early return leaves cPtr 0, memOwn false and cleanupWrapper null, so getCPtr
      // then returns 0.
      return;
    }
    this.cPtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (cMemoryOwn) {
      cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      // CustomCleanupWrapper is a static nested class and holds no reference to this object, so
      // the Cleaner holding it does not keep this object reachable.
      SetPreCommitOptModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      cleanupWrapper = null;
    }
  }

  public static long getCPtr(SetPreCommitOptReqStruct obj) {
    long ptr;
    if (obj == null) {
      ptr = 0;
    } else {
      CustomCleanupWrapper wrapper = obj.cleanupWrapper;
      // An owned object reads the wrapper's pointer, which run() zeroes after freeing, so a
      // deleted object yields 0 rather than a freed address. A null argument also yields 0.
      ptr = wrapper != null ? wrapper.pointer : obj.cPtr;
    }
    return ptr;
  }

  public static void deleteNative(long j) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(j, null, changeQuickRedirect, true, 257327).a) {
      return;
    }
    SetPreCommitOptModuleJNI.delete_SetPreCommitOptReqStruct(j);
  }

  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(this, changeQuickRedirect, false, 257325).a) {
      return;
    }
    // A second delete() finds cPtr 0 and skips native freeing, but super.delete() still runs on
    // every call.
    if (this.cPtr != 0) {
      if (this.memOwn) {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.memOwn = false;
      }
      this.cPtr = 0;
    }
    super.delete();
  }

  @Override
  public void swigSetCMemOwn(boolean memoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null
        && PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 257322).a) {
      return;
    }
    this.memOwn = memoryOwn;
    CustomCleanupWrapper wrapper = this.cleanupWrapper;
    if (wrapper != null) {
      wrapper.owned = memoryOwn;
    }
    super.swigSetCMemOwn(memoryOwn);
  }

  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult result =
          PatchProxy.a(this, changeQuickRedirect, false, 257328);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  private transient CustomCleanupWrapper cleanupWrapper;

  // Frees the native object at most once, from delete() or the registered Cleaner.
  private static final class CustomCleanupWrapper implements Runnable {
    protected transient boolean owned;
    public transient long pointer;
    public static ChangeQuickRedirect redirect;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect == null
          || !PatchProxy.a(this, changeQuickRedirect, false, 257321).a) {
        long pointer = this.pointer;
        if (pointer != 0) {
          if (this.owned) {
            this.owned = false;
            SetPreCommitOptReqStruct.deleteNative(pointer);
          }
          this.pointer = 0;
        }
      }
    }

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      ChangeQuickRedirect changeQuickRedirect = redirect;
      if (changeQuickRedirect != null
          && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257320).a) {
        return;
      }
      this.owned = cMemoryOwn;
      this.pointer = cPtr;
    }
  }
}
