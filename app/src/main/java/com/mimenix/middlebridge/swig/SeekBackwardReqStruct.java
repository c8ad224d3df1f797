/*
 * Wraps a native seek-backward request struct for Java and tracks its native address and whether
 * Java owns that memory. When Java owns the memory, the constructor pairs the object with a
 * CustomCleanupWrapper and registers it through the module's registerCleaner. The struct is then
 * freed either by an explicit delete() or when the object becomes unreachable. The wrapper zeroes
 * its pointer and clears its owner flag, so the two paths never free the same struct twice. Each
 * method except getCPointer first checks the static quickRedirect patch hook and returns early
 * when the patch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekBackwardReqStruct extends ReqStruct {
   public static ChangeQuickRedirect quickRedirect;
  /**
   * Raw native address exactly as passed to the constructor; delete() sets it to 0 once the struct
   * is released.
   */
  private transient long cPointer;
  /**
   * True while this Java object is responsible for freeing the native struct; swigSetCMemOwn keeps
   * it in step with the wrapper's owner flag.
   */
  private transient boolean swigCMemOwn;
  /**
   * Non-null only for instances constructed as owners; it is the Runnable the cleaner runs, and
   * its pointer is what getCPointer reports first.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public SeekBackwardReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer returned by the native upcast call, not cPtr itself, and
    // this call runs before the patch check.
    super(SeekBackwardModuleJNI.SeekBackwardReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      // If a patch handles construction, the fields below keep their defaults: pointer 0, not
      // owned, no wrapper.
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 251353);
      if (proxy.a) {
        return;
      }
    }
    this.cPointer = cPtr;
    this.swigCMemOwn = cMemoryOwn;
    // Only owning instances get a cleaner; a borrowed pointer (cMemoryOwn false) is never freed
    // from the Java side.
    if (cMemoryOwn) {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
      SeekBackwardModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }

  public SeekBackwardReqStruct() {
    // Allocates a fresh native struct and takes ownership of it, so delete() or the cleaner will
    // free it.
    this(SeekBackwardModuleJNI.new_SeekBackwardReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251361);
      if (proxy.a) {
        return;
      }
    }
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251360);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return getCPointer(this);
  }

  public static long getCPointer(SeekBackwardReqStruct obj) {
    // The wrapper's pointer is preferred because the wrapper zeroes it when it frees the struct.
    // For example, an owned object returns its address until delete(), then returns 0; an unowned
    // object returns cPointer; a null obj returns 0.
    return obj == null ? 0 : obj.cleanupWrapper != null ? obj.cleanupWrapper.pointer : obj.cPointer;
  }

  /**
   * Static nested class, so it holds no reference to the outer object; such a reference would keep
   * that object reachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owner;
    public transient long pointer;

    @Override // java.lang.Runnable
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251351);
        if (proxy.a) {
          return;
        }
      }
      // A second run, such as the cleaner firing after an explicit delete(), finds pointer 0 and
      // does nothing.
      if (this.pointer != 0) {
        if (this.owner) {
          // Ownership is cleared before the native delete, so this wrapper issues that delete at
          // most once.
          this.owner = false;
          SeekBackwardReqStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owner) {
      ChangeQuickRedirect changeQuickRedirect = quickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(pointer, owner, this, changeQuickRedirect, false, 251350);
        if (proxy.a) {
          return;
        }
      }
      this.owner = owner;
      this.pointer = pointer;
    }
  }

  public static void deleteNative(long pPtr) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(pPtr, null, changeQuickRedirect, true, 251359);
      if (proxy.a) {
        return;
      }
    }
    SeekBackwardModuleJNI.delete_SeekBackwardReqStruct(pPtr);
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 251357);
      if (proxy.a) {
        return;
      }
    }
    // The wrapper runs first so the native struct is freed and its pointer zeroed before this
    // object's own fields are cleared; a repeated call skips the block because cPointer is already
    // 0.
    if (this.cPointer != 0) {
      if (this.swigCMemOwn) {
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
          customCleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.cPointer = 0L;
    }
    // Reached on every call, including repeated ones, so the base class's delete always runs.
    super.delete();
  }

  @Override // com.mimenix.middlebridge.swig.ReqStruct
  public void swigSetCMemOwn(boolean own) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(own, this, changeQuickRedirect, false, 251352);
      if (proxy.a) {
        return;
      }
    }
    // Only flags change here and no wrapper is created, so an object built without ownership still
    // has no cleaner after this call.
    this.swigCMemOwn = own;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
    if (customCleanupWrapper != null) {
      // Keeps the wrapper in step so run() issues the native delete only while Java owns the
      // struct.
      customCleanupWrapper.owner = own;
    }
    super.swigSetCMemOwn(own);
  }
}
