/*
 * Wraps a native char-index response in Java, keeping its raw address and ownership flag next to
 * the base RespStruct. An owning instance gets a static Runnable registered through
 * GetCharIndexTextModuleJNI.registerCleaner. Both delete() and the Cleaner run that same Runnable,
 * so the native object is freed once. Every method runs its body only when patchRedirect does not
 * handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCharIndexTextRespStruct extends RespStruct {
  public static ChangeQuickRedirect patchRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrapper;

  /**
   * The base receives the upcast address and this class the original. Only cMemoryOwn true creates
   * a wrapper and a Cleaner.
   */
  public GetCharIndexTextRespStruct(long cPtr, boolean cMemoryOwn) {
    super(GetCharIndexTextModuleJNI.GetCharIndexTextRespStruct_SWIGSmartPtrUpcast(cPtr),
        cMemoryOwn);
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn)}, this, patchRedirect, false, 214981).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if (cMemoryOwn) {
        this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        GetCharIndexTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
      } else {
        this.cleanupWrapper = null;
      }
    }
  }

  /**
   * Synchronized so concurrent callers cannot double-free. Zeroing swigCPtr makes repeat calls go
   * straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    if (patchRedirect != null && PatchProxy.a(new Object[0], this, patchRedirect, false, 214982).a) {
      return;
    }
    if (this.swigCPtr != 0) {
      if (this.swigCMemOwn) {
        if (this.cleanupWrapper != null) {
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteRaw(long cPtr) {
    if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(cPtr)}, null, patchRedirect, true, 214985).a) {
      GetCharIndexTextModuleJNI.delete_GetCharIndexTextRespStruct(cPtr);
    }
  }

  /**
   * Keeps just the address and flag, not the response, so the Cleaner can still fire once the
   * response is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean owned) {
      if (patchRedirect == null || !PatchProxy.a(new Object[] {Long.valueOf(pointer), Boolean.valueOf(owned)}, this, patchRedirect, false, 214978).a) {
        this.owned = owned;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 214979).a) {
        long cPtr = this.pointer;
        if (cPtr != 0) {
          if (this.owned) {
            // Clearing owned first and pointer last means the Cleaner finds pointer 0 after
            // delete() and does nothing.
            this.owned = false;
            GetCharIndexTextRespStruct.deleteRaw(cPtr);
          }
          this.pointer = 0;
        }
      }
    }
  }

  public GetCharIndexTextRespStruct() {
    this(GetCharIndexTextModuleJNI.new_GetCharIndexTextRespStruct(), true);
    if (patchRedirect == null || PatchProxy.a(new Object[0], this, patchRedirect, false, 214987).a) {
    }
  }
}
