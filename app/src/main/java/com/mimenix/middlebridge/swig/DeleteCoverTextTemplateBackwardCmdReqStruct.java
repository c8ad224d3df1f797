/*
 * Wraps one native request record whose params field holds a TextTemplateBackDeleteCmdParam, tying
 * the record's native lifetime to this Java object. With ownership, the constructor registers a
 * cleanup runnable, so the record is freed by delete() or after collection, whichever comes first.
 * The runnable zeroes its shared pointer and flag on the first run, so the free happens once.
 * Every method first offers the call to a redirect hook and skips its own body when the hook
 * handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteCoverTextTemplateBackwardCmdReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  /**
   * Address passed to the params accessors; delete() sets it to 0.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;
  /**
   * Present only when ownership was given at construction.
   */
  private transient DeleteCoverTextTemplateBackwardCmdReqStruct.CustomCleanupWrapper cleanupWrap;

  public DeleteCoverTextTemplateBackwardCmdReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast address rather than cPtr.
    super(DeleteCoverTextTemplateBackwardCmdModuleJNI.DeleteCoverTextTemplateBackwardCmdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206576).a) {
      return;
    } else {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      if(cMemoryOwn) {
        this.cleanupWrap = new DeleteCoverTextTemplateBackwardCmdReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
        // The wrapper is static nested and holds no reference to this object, so the cleaner can
        // still fire once this object is unreachable.
        DeleteCoverTextTemplateBackwardCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
      } else {
        this.cleanupWrap = null;
      }
    }
  }

  /**
   * Goes through getCPtr, so it yields 0 once the record has been freed.
   */
  @Override
  public long getObjPointer() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206581);
      if(result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public DeleteCoverTextTemplateBackwardCmdReqStruct(long cPtr) {
    this(cPtr, true);
    if(changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 206579).a) {
      return;
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206578).a) {
      return;
    } else {
      if(this.swigCPtr != 0L) {
        if(this.swigCMemOwnDerived) {
          if(this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        // Cleared whether or not the record is owned, so a second delete() only reaches the base
        // class.
        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  /**
   * Prefers the wrapper's pointer and falls back to swigCPtr for unowned records. After delete()
   * both paths give 0, and a null argument gives 0.
   */
  public static long getCPtr(DeleteCoverTextTemplateBackwardCmdReqStruct obj) {
    long r = 0L;
    if(obj == null) {
      return 0L;
    } else {
      if(obj.cleanupWrap != null) {
        r = obj.cleanupWrap.pointer;
      } else {
        r = obj.swigCPtr;
      }

      return r;
    }
  }

  /**
   * Frees the given address unconditionally, so the caller must own it and must not have freed it
   * yet.
   */
  public static void deleteInner(long objPointer) {
    if(changeQuickRedirect != null && PatchProxy.a(objPointer, null, changeQuickRedirect, true, 206580).a) {
      return;
    } else {
      DeleteCoverTextTemplateBackwardCmdModuleJNI.delete_DeleteCoverTextTemplateBackwardCmdReqStruct(objPointer);
    }
  }

  public TextTemplateBackDeleteCmdParam getParams() {
    if(changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 206577);
      if(result.a) {
        return (TextTemplateBackDeleteCmdParam)result.b;
      }
    }
    // A native result of 0 is turned into null. Otherwise the wrapper is built with ownership
    // false, so neither its delete() nor its collection frees the params object.
    long cPtr = DeleteCoverTextTemplateBackwardCmdModuleJNI.DeleteCoverTextTemplateBackwardCmdReqStruct_params_get(this.swigCPtr, this);
    return cPtr == 0L?null:new TextTemplateBackDeleteCmdParam(cPtr, false);
  }

  public void setParams(TextTemplateBackDeleteCmdParam value) {
    if(changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 206583).a) {
      return;
    } else {
      // Passes both the raw address and the Java object of the value.
      DeleteCoverTextTemplateBackwardCmdModuleJNI.DeleteCoverTextTemplateBackwardCmdReqStruct_params_set(this.swigCPtr, this, TextTemplateBackDeleteCmdParam.getCPtr(value), value);
    }
  }

  public DeleteCoverTextTemplateBackwardCmdReqStruct() {
    // Allocates a new native record and owns it.
    this(DeleteCoverTextTemplateBackwardCmdModuleJNI.new_DeleteCoverTextTemplateBackwardCmdReqStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206582).a) {
      return;
    }
  }

  /**
   * Mirrors the flag into the wrapper, so disowning stops both delete() and the cleaner from
   * freeing the record. No wrapper is created here if none exists.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 206575).a) {
      return;
    } else {
      this.swigCMemOwnDerived = own;
      if(this.cleanupWrap != null) {
        this.cleanupWrap.memOwn = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean memOwn;
    public transient long pointer;

    public CustomCleanupWrapper(long pointer, boolean memOwn) {
      if(changeQuickRedirect != null && PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 206573).a) {
        return;
      } else {
        this.memOwn = memOwn;
        this.pointer = pointer;
      }
    }

    @Override
    public final void run() {
      if(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206574).a) {
        return;
      } else {
        // The zero check, with memOwn cleared before the free, makes any repeated run do nothing.
        if(this.pointer != 0L) {
          if(this.memOwn) {
            this.memOwn = false;
            DeleteCoverTextTemplateBackwardCmdReqStruct.deleteInner(this.pointer);
          }

          // Zeroed whether or not it freed anything, so getCPtr reports 0 afterwards.
          this.pointer = 0L;
        }

      }
    }
  }
}
