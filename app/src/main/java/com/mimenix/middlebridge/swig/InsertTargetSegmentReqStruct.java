/*
 * Wraps a native insert-target-segment request so Java code can create it, read and write its
 * source segment id, start and duration through JNI, and release it. An owning instance registers
 * a CustomCleanupWrapper whose pointer and ownership flag are shared with delete(). Whichever runs
 * first frees the struct, and the other then finds a zero pointer. Each method first offers the
 * call to PatchProxy and skips its own body when the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InsertTargetSegmentReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  public transient volatile Object robustFieldMap;

  public InsertTargetSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer returned by the upcast call, while this class keeps the
    // original cPtr for its own field calls.
    super(InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
  
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224674).a) {
      this.swigCPtr = cPtr;
      this.swigCMemOwnDerived = cMemoryOwn;
      // Only an owning instance gets a cleaner; a borrowed pointer leaves cleanupWrap null and is
      // not freed by this class.
      if (cMemoryOwn) {
        InsertTargetSegmentModuleJNI.registerCleaner(this, this.cleanupWrap = new InsertTargetSegmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
      } else {
        this.cleanupWrap = null;
      }

    }
  }

  private transient InsertTargetSegmentReqStruct.CustomCleanupWrapper cleanupWrap;

  /**
   * Frees at most once: the wrapper deletes only while it owns a non-zero pointer and then zeroes
   * it, so the later cleaner run does nothing. A second delete() finds swigCPtr at 0 and only
   * reaches super.delete().
   */
  @Override
  public synchronized void delete() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224683).a) {
      if (this.swigCPtr != 0L) {
        if (this.swigCMemOwnDerived) {
          if (this.cleanupWrap != null) {
            this.cleanupWrap.run();
          }

          this.swigCMemOwnDerived = false;
        }

        this.swigCPtr = 0L;
      }

      super.delete();
    }
  }

  // Prefers the pointer tracked by the cleanup wrapper, which is zeroed once the native object is freed.
  public static long getCPtr(InsertTargetSegmentReqStruct struct) {
    // A null argument gives 0.
    return struct == null ? 0L : (struct.cleanupWrap != null ? struct.cleanupWrap.nativePtr : struct.swigCPtr);
  }

  /**
   * Keeps the wrapper's memOwn in step, so passing false stops the cleaner from freeing a struct
   * now owned elsewhere; with no wrapper only the flags change.
   */
  @Override
  public void swigSetCMemOwn(boolean own) {
    if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 224681).a) {
      this.swigCMemOwnDerived = own;
      if (this.cleanupWrap != null) {
        this.cleanupWrap.memOwn = own;
      }

      super.swigSetCMemOwn(own);
    }
  }

  /**
   * Static and pointer-only, so the cleanup wrapper can call it without holding a wrapper
   * instance.
   */
  public static void deleteInner(long cPtr) {
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224677).a) {
      InsertTargetSegmentModuleJNI.delete_InsertTargetSegmentReqStruct(cPtr);
    }
  }

  /**
   * Takes ownership of cPtr, so the struct is freed by delete() or once this object is collected.
   */
  public InsertTargetSegmentReqStruct(long cPtr) {
    this(cPtr, true);
    if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 224675).a) {
    }
  }

  /**
   * Gives 0 after delete(), because getCPtr reads the wrapper's zeroed pointer.
   */
  @Override
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224680);
      if (result.a) {
        return result.h;
      }
    }

    return getCPtr(this);
  }

  public InsertTargetSegmentReqStruct() {
    this(InsertTargetSegmentModuleJNI.new_InsertTargetSegmentReqStruct(), true);
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224686).a) {
    }
  }

  /**
   * Accessors pass both the raw swigCPtr and this object to JNI; delete() sets swigCPtr to 0.
   */
  public void setSrc_seg_id(String value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 224684).a) {
      InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_src_seg_id_set(this.swigCPtr, this, value);
    }
  }

  public String getSrc_seg_id() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224678);
      // A patched call supplies the value from its result object instead of reading the native
      // field.
      if (result.a) {
        return (String) result.b;
      }
    }

    return InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_src_seg_id_get(this.swigCPtr, this);
  }

  public void setSource_start(long value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 224679).a) {
      InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_source_start_set(this.swigCPtr, this, value);
    }
  }

  public long getSource_start() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224682);
      if (result.a) {
        return result.h;
      }
    }

    return InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_source_start_get(this.swigCPtr, this);
  }

  public void setSource_duration(long value) {
    if (changeQuickRedirect == null || !PatchProxy.a(value, this, changeQuickRedirect, false, 224685).a) {
      InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_source_duration_set(this.swigCPtr, this, value);
    }
  }

  public long getSource_duration() {
    if (changeQuickRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 224676);
      if (result.a) {
        return result.h;
      }
    }

    return InsertTargetSegmentModuleJNI.InsertTargetSegmentReqStruct_source_duration_get(this.swigCPtr, this);
  }

  /**
   * Being static, it holds no reference to the outer wrapper; an action that reached its owner
   * would keep it reachable and the cleaner would never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long nativePtr;
    protected transient boolean memOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
      if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224672).a) {
        this.memOwn = cMemoryOwn;
        this.nativePtr = cPtr;
      }
    }

    @Override
    public final void run() {
      if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224673).a) {
        if (this.nativePtr != 0L) {
          // memOwn is cleared before deleting so the delete()-then-cleaner sequence frees once;
          // nativePtr is zeroed even without ownership so getCPtr reports 0.
          if (this.memOwn) {
            this.memOwn = false;
            InsertTargetSegmentReqStruct.deleteInner(this.nativePtr);
          }

          this.nativePtr = 0L;
        }
      }
    }
  }
}
