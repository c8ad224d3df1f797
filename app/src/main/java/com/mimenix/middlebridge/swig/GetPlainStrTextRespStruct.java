/*
 * Wraps a native response object in a Java RespStruct and ties the native object's lifetime to the
 * Java one. The two-argument constructor stores the raw pointer. When it owns the memory, it also
 * registers a CustomCleanupWrapper with the module's cleaner, which frees the object after
 * collection. delete() can free it earlier through that same wrapper, and the wrapper's zeroed
 * pointer keeps the two paths from both freeing it. Every method first offers its call to the
 * quickRedirect hook and returns early when the hook's result reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPlainStrTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect quickRedirect;
  /**
   * Address of the native object as passed in; delete() sets it to 0, so a repeated delete() skips
   * the freeing branch.
   */
  private transient long nativePtr;
  /**
   * True only while this instance must free the native object; delete() clears it after running
   * the wrapper.
   */
  private transient boolean memOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base class gets the value returned by the upcast call, while this class keeps the raw
   * cPtr. A non-owning instance gets no wrapper, so neither delete() nor collection frees its
   * native object.
   */
  public GetPlainStrTextRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetPlainStrTextModuleJNI.GetPlainStrTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 218332);
      if (proxy.a) {
        return;
      }
    }
    this.nativePtr = cPtr;
    this.memOwn = cMemoryOwn;
    if (memOwn) {
      // The wrapper is a static nested class holding only the pointer and flag; a reference back
      // to this object would keep it reachable, and the cleaner would never run.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
      GetPlainStrTextModuleJNI.registerCleaner(this, cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  };

  /**
   * Performs at most one native free: run() clears owned before calling deleteNative and then
   * zeroes pointer, so a later cleaner run after delete() finds pointer 0 and does nothing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owned, this, quickRedirect, false, 218329);
        if (proxy.a) {
          return;
        }
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    @Override
    public final void run() {
      if (quickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218330);
        if (proxy.a) {
          return;
        }
      }
      if (pointer != 0) {
        if (owned) {
          owned = false;
          GetPlainStrTextRespStruct.deleteNative(pointer);
        }
        pointer = 0;
      }
    }
  }

  @Override
  public synchronized void delete() {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218335);
      if (proxy.a) {
        return;
      }
    }
    // Example: a first delete() on an owning object runs the wrapper, clears memOwn and zeroes
    // nativePtr; a second delete() goes straight to super.delete().
    if (nativePtr != 0) {
      if (memOwn) {
        if (this.cleanupWrapper != null) {
          cleanupWrapper.run();
        }
        memOwn = false;
      }
      nativePtr = 0;
    }
    super.delete();
  }

  public static void deleteNative(long nativePtr) {
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(nativePtr, null, quickRedirect, true, 218337);
      if (proxy.a) {
        return;
      }
    }
    GetPlainStrTextModuleJNI.delete_GetPlainStrTextRespStruct(nativePtr);
  }

  public GetPlainStrTextRespStruct() {
    this(GetPlainStrTextModuleJNI.new_GetPlainStrTextRespStruct(), true);
    if (quickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 218339);
      if (proxy.a) {
        return;
      }
    }
  }

}
