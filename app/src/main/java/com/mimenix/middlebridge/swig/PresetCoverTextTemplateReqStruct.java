/*
 * Wraps a native preset cover text template request so Java code can create it, read and write its
 * params field, and free it. Two pointers are kept: the base class holds the upcast pointer, and
 * this class holds the derived one in swigCPtr. When this object owns the memory, the derived
 * pointer is also kept in a CustomCleanupWrapper. That wrapper is registered with a Cleaner, so
 * the native struct is freed either by an explicit delete() or after the object is collected. Its
 * guards make the free happen at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PresetCoverTextTemplateReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Derived native pointer. delete() sets it to 0, after which setParams and getParams pass 0 to
   * the native calls.
   */
  private transient long swigCPtr;
  /**
   * Whether this class, as opposed to the base class, is responsible for freeing the derived
   * native struct.
   */
  private transient boolean swigCMemOwnDerived;
  /**
   * Set only for owning instances. It holds just a pointer and a flag, not this object, so the
   * Cleaner can still detect that this object is unreachable.
   */
  private transient PresetCoverTextTemplateReqStruct.CustomCleanupWrapper cleanupWrap;
  /**
   * The upcast is computed before super() so the base class gets its own view of the same native
   * object. With cMemoryOwn false no cleanup is registered, and nothing here frees the struct.
   */
  public PresetCoverTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
    super(PresetCoverTextTemplateModuleJNI.PresetCoverTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239426);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
    cleanupWrap = cMemoryOwn ? new CustomCleanupWrapper(cPtr, cMemoryOwn) : null;
    if (cMemoryOwn) {
      PresetCoverTextTemplateModuleJNI.registerCleanup(this, cleanupWrap);
    }
  }
  /**
   * Synchronized so two threads cannot both pass the pointer check. Running the wrapper frees the
   * struct now and zeroes the wrapper's pointer, so a later Cleaner run finds 0 and does nothing.
   * A second delete() finds swigCPtr at 0 and goes straight to super.delete().
   */
  @Override
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 239429);
      if (proxy.a) {
        return;
      }
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        CustomCleanupWrapper _clnp = cleanupWrap;
        if (_clnp != null) {
          _clnp.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  public static long getCPtr(PresetCoverTextTemplateReqStruct obj) {
    // Returns 0 for null. An owning object reports the wrapper's pointer and a non-owning one
    // reports swigCPtr. Example: an owning struct at address p yields p until delete() runs, then
    // 0.
    return (obj == null) ? 0 : (obj.cleanupWrap != null) ? obj.cleanupWrap.pointer : obj.swigCPtr;
  }
  /**
   * Passing false also clears the wrapper's flag, so a later Cleaner run zeroes the pointer
   * without freeing memory now owned elsewhere. The base class flag is updated last.
   */
  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn) {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 239425);
      if (proxy.a) {
        return;
      }
    }
    swigCMemOwnDerived = cMemoryOwn;
    if (cleanupWrap != null) {
      cleanupWrap.ownsPointer = cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }
  /**
   * Static so the cleanup wrapper can free the struct without holding a reference to an outer
   * instance.
   */
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect,
        true, 239431).a) {
      return;
    }
    PresetCoverTextTemplateModuleJNI.delete_PresetCoverTextTemplateReqStruct(cPtr);
  }
  /**
   * Cleanup action shared by delete() and the Cleaner. Its two fields make repeated runs harmless.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean ownsPointer;
    public transient long pointer;
    public CustomCleanupWrapper(long innerPointer, boolean isOwnsPointer) {
      ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(innerPointer, isOwnsPointer, this, changeQuickRedirect, false, 239423);
        if (proxy.a) {
          return;
        }
      }
      ownsPointer = isOwnsPointer;
      pointer = innerPointer;
    }
    /**
     * ownsPointer is cleared before the native delete, so a second run cannot free the same struct
     * twice. pointer is zeroed either way, so a non-owning run only forgets the address.
     */
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.CustomCleanupWrapper.changeQuickRedirect;
      if (changeQuickRedirect != null) {
        PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 239424);
        if (proxy.a) {
          return;
        }
      }
      if (pointer != 0) {
        if (ownsPointer) {
          ownsPointer = false;
          deleteInner(pointer);
        }
        pointer = 0;
      }
    }
  }
  /**
   * Wraps an existing native struct and takes ownership of it.
   */
  public PresetCoverTextTemplateReqStruct(long cPtr) {
    this(cPtr, true);
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(cPtr, this, changeQuickRedirect, false, 239430);
    }
  }
  /**
   * Reports the derived pointer through getCPtr rather than the base class's upcast one. A patched
   * result comes from the long field h.
   */
  @Override
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 239432);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return PresetCoverTextTemplateReqStruct.getCPtr(this);
  }
  /**
   * Allocates a fresh native request struct and owns it.
   */
  public PresetCoverTextTemplateReqStruct() {
    this(PresetCoverTextTemplateModuleJNI.new_PresetCoverTextTemplateReqStruct(), true);
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxy.a(this, changeQuickRedirect, false, 239433);
    }
  }
  /**
   * Sends this struct's pointer and value's pointer, which is 0 for a null value, along with both
   * Java objects.
   */
  public void setParams(TextTemplateParam value) {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(value, this, changeQuickRedirect, false, 239428);
      if (proxy.a) {
        return;
      }
    }
    PresetCoverTextTemplateModuleJNI.PresetCoverTextTemplateReqStruct_params_set(swigCPtr, this, TextTemplateParam.getCPtr(value), value);
  }
  /**
   * A native pointer of 0 gives null. Otherwise the result is a non-owning TextTemplateParam, so
   * neither collecting it nor calling delete on it frees the native params.
   */
  public TextTemplateParam getParams() {
    ChangeQuickRedirect changeQuickRedirect = PresetCoverTextTemplateReqStruct.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 239427);
      if (proxy.a) {
        return (TextTemplateParam) proxy.b;
      }
    }
    long cPtr = PresetCoverTextTemplateModuleJNI.PresetCoverTextTemplateReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TextTemplateParam(cPtr, false);
  }
  public transient volatile java.lang.Object robustFieldMap;
}
