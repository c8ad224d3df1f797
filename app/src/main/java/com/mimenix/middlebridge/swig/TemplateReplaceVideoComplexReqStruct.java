/*
 * Wraps a native complex video-replace request for Java code. It exposes two native fields:
 * params, as a TemplateVideoReplaceComplexParams, and the boolean sync_to_template_group. All
 * accessors read and write through TemplateReplaceVideoComplexModuleJNI using the stored raw
 * pointer. Lifetime follows a two-path scheme. A private CustomCleanupWrapper owns the pointer and
 * is handed to registerCleaner when the object is owned. delete() runs that same wrapper directly,
 * then defers to DraftReqStruct. Whichever path runs first frees the native request and leaves
 * nothing for the other.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateReplaceVideoComplexReqStruct extends DraftReqStruct {
  /**
   * Unconverted native pointer; DraftReqStruct holds the upcast form separately.
   */
  private transient long swigCPtr;

  public transient volatile Object robustFieldMap;

  public TemplateReplaceVideoComplexReqStruct(long cPtr, boolean cMemoryOwn) {
    // The upcast must happen inside the super() argument because it is the first statement. The
    // redirect check can only run afterwards, and an early return there leaves this object with
    // pointer 0 and no cleaner.
    super(TemplateReplaceVideoComplexModuleJNI.TemplateReplaceVideoComplexReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264377).a) {
      return;
    }

    swigCPtr = cPtr;
    swigCMemOwnDerived = cMemoryOwn;
    if (cMemoryOwn) {
      // Only owned pointers get a cleaner. Borrowed ones, such as instances built with cMemoryOwn
      // false, leave customCleanupWrap null and are never freed from Java.
      TemplateReplaceVideoComplexModuleJNI.registerCleaner(this, customCleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      customCleanupWrap = null;
    }
  }

  public static long getCPtr(TemplateReplaceVideoComplexReqStruct obj) {
    long ptr;
    // Reads the wrapper's pointer when present because run() zeroes that copy. An explicitly
    // deleted, owned struct therefore reports 0 here, not the stale address.
    ptr = (obj != null) ? (obj.customCleanupWrap != null) ? obj.customCleanupWrap.swigCPtr : obj.swigCPtr : 0;
    return ptr;
  }

  @Override
  public long getObjPointer() {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264383);
      if (result.a) {
        return result.h;
      }
    }

    // Overrides the superclass accessor so callers receive this class's own pointer rather than
    // the upcast one.
    long obj_ptr = getCPtr(this);
     
    return obj_ptr;
  }

  @Override
  public synchronized void delete() {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null
        && PatchProxy.a(this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264378).a) {
      return;
    }
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        if (customCleanupWrap != null) {
          // Runs the cleanup on the calling thread. The wrapper then holds pointer 0, so when the
          // registered cleaner fires later it does nothing.
          customCleanupWrap.run();
        }
        swigCMemOwnDerived = false;
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static void deleteInner(long s) {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null
        && PatchProxy.a(s, null, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, true, 264380).a) {
      return;
    }
    TemplateReplaceVideoComplexModuleJNI.delete_TemplateReplaceVideoComplexReqStruct(s);
  }

  public TemplateVideoReplaceComplexParams getParams() {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264382);
      if (result.a) {
        return (TemplateVideoReplaceComplexParams) result.b;
      }
    }
    // The returned params object is created with ownership false. Freeing it does not release
    // memory that belongs to this request.
    long cPtr = TemplateReplaceVideoComplexModuleJNI.TemplateReplaceVideoComplexReqStruct_params_get(swigCPtr, this);
    return (cPtr == 0) ? null : new TemplateVideoReplaceComplexParams(cPtr, false);
  }

  public boolean getSync_to_template_group() {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264386);
      if (result.a) {
        return result.e;
      }
    }
    // Reads the flag directly from native memory on every call; nothing is cached on the Java
    // side.
    return TemplateReplaceVideoComplexModuleJNI.TemplateReplaceVideoComplexReqStruct_sync_to_template_group_get(swigCPtr, this);
  }

  public void setParams(TemplateVideoReplaceComplexParams value) {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null
        && PatchProxy.a(value, this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264385).a) {
      return;
    }
    // Passes both the params pointer and the Java object to the native setter.
    TemplateReplaceVideoComplexModuleJNI.TemplateReplaceVideoComplexReqStruct_params_set(swigCPtr, this, TemplateVideoReplaceComplexParams.getCPtr(value), value);
  }

  public void setSync_to_template_group(boolean value) {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null
        && PatchProxy.a(value, this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264381).a) {
      return;
    }
    TemplateReplaceVideoComplexModuleJNI.TemplateReplaceVideoComplexReqStruct_sync_to_template_group_set(swigCPtr, this, value);
  }

  @Override
  public void swigSetCMemOwn(boolean own) {
    if (TemplateReplaceVideoComplexReqStruct.changeQuickRedirect != null
        && PatchProxy.a(own, this, TemplateReplaceVideoComplexReqStruct.changeQuickRedirect, false, 264376).a) {
      return;
    }
    swigCMemOwnDerived = own;
    // Ownership must change on the wrapper too, since the wrapper is what the cleaner runs.
    // Setting false here stops the later cleaner run from freeing the native request.
    if (customCleanupWrap != null) {
      customCleanupWrap.swigCMemOwn = own;
    }
    super.swigSetCMemOwn(own);
  }

  private transient boolean swigCMemOwnDerived;

  private transient CustomCleanupWrapper customCleanupWrap;

  /**
   * Holds only a pointer and a flag and no reference back to the request, which the Cleaner
   * contract requires.
   */
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 264374).a) {
        return;
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run() {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264375).a) {
        return;
      }
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          // The flag is cleared before deleteInner so a re-entrant or repeated run cannot free the
          // same pointer twice.
          swigCMemOwn = false;
          TemplateReplaceVideoComplexReqStruct.deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;

    public transient long swigCPtr;
    
  }

  public TemplateReplaceVideoComplexReqStruct() {
    // Allocates a new native request and marks this wrapper as its owner.
    this(TemplateReplaceVideoComplexModuleJNI.new_TemplateReplaceVideoComplexReqStruct(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264384).a) {
      return;
    }
  }

  public TemplateReplaceVideoComplexReqStruct(long s) {
    // Treats the given pointer as owned, so the cleaner or delete() will free it.
    this(s, true);
    if (changeQuickRedirect != null && PatchProxy.a(s, this, changeQuickRedirect, false, 264379).a) {
      return;
    }
  }

  public static ChangeQuickRedirect changeQuickRedirect;
}
