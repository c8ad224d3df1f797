/*
 * Wraps a native response object that lives outside the Java heap and ties its release to either
 * an explicit delete() or a cleaner registered at construction. The constructor gives the base
 * class the upcast pointer, keeps the raw one, and for owned memory registers a
 * CustomCleanupWrapper with the module's cleaner. delete() runs that same wrapper early, so
 * whichever path comes first frees the object and the wrapper's cleared flags leave the other path
 * nothing to free. Every method first asks the hotfix proxy and returns without running its body
 * when a patch handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCharIndexTextTemplateRespStruct extends RespStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Raw pointer for this type; delete() zeroes it so a repeated call skips the release.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object; cleared once delete()
   * has released it.
   */
  private transient boolean swigCMemOwn;
  /**
   * Set only for owned objects; the same instance is handed to the cleaner, so delete() and the
   * cleaner share its flags.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public GetCharIndexTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast pointer for its own view of the same native object, with
    // the same ownership flag.
    super(GetCharIndexTextTemplateModuleJNI.GetCharIndexTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215008);
      if (proxy.a) {
        return;
      }
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owned memory gets a cleaner; a borrowed pointer is left for whoever owns it to free.
    if (cMemoryOwn) {
      GetCharIndexTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      this.cleanupWrapper = null;
    }
  }

  @Override
  public synchronized void delete() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215009);
      if (proxy.a) {
        return;
      }
    }
    // Example: a second delete() finds swigCPtr already 0 and goes straight to super.delete(), so
    // no second native release happens.
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          // Running the wrapper here clears its owned flag, so a later cleaner run only zeroes the
          // pointer.
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Static, so it holds no reference to the enclosing struct; with one, the struct could never
   * become unreachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public transient long pointer;

    protected transient boolean owned;

    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long ptr, boolean mem) {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(ptr, mem, this, changeQuickRedirect, false, 215005);
        if (proxy.a) {
          return;
        }
      }
      this.owned = mem;
      this.pointer = ptr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215006);
        if (proxy.a) {
          return;
        }
      }
      if (this.pointer != 0L) {
        if (this.owned) {
          // Cleared before the native call so a repeated run, from delete() or the cleaner, cannot
          // free the same address again.
          this.owned = false;
          GetCharIndexTextTemplateRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  public static void deleteNative(long cPtr) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215012);
      if (proxy.a) {
        return;
      }
    }
    GetCharIndexTextTemplateModuleJNI.delete_GetCharIndexTextTemplateRespStruct(cPtr);
  }

  public GetCharIndexTextTemplateRespStruct() {
    // Allocates a fresh native object and takes ownership of it, which makes the constructor
    // register a cleaner.
    this(GetCharIndexTextTemplateModuleJNI.new_GetCharIndexTextTemplateRespStruct(), true);
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 215014);
      if (proxy.a) {
        return;
      }
    }
  }
}
