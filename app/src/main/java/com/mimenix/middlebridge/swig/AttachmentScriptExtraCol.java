/*
 * Wraps a native extra-column object, held as a raw pointer in a long, as a Java Node. When the
 * wrapper owns the pointer, the constructor gives a CustomCleanupWrapper to the module's Cleaner,
 * which calls delete after the Java object becomes unreachable. getCPtr returns the pointer,
 * reading the cleanup wrapper's copy for owned objects, which is zero after cleanup. Before its
 * own work, each method lets a non-null patchRedirect take the call through PatchProxy, returning
 * early if the result's flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptExtraCol extends Node {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True when this wrapper must free the native object; assigned only at construction.
   */
  private transient boolean owned;
  /**
   * Non-null for owned objects only; the Cleaner runs it and it clears its pointer.
   */
  private transient AttachmentScriptExtraCol.CustomCleanupWrapper cleanupWrapper;
  /**
   * Raw pointer for this class's natives; Node was given the upcast value.
   */
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    java.lang.String nodeName;
    ChangeQuickRedirect redirect = AttachmentScriptExtraCol.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194809);
      if (result.a) {
        nodeName = (java.lang.String)result.b;
        return nodeName;
      }
    }

    // Passing this keeps the wrapper reachable while the native call reads from the pointer.
    nodeName = AttachmentScriptExtraColModuleJNI.AttachmentScriptExtraCol_getNodeName(this.nativePtr, this);
    return nodeName;
  }

  /**
   * Null gives 0. An owned column gives the cleanup wrapper's cPtr, so after cleanup it gives 0
   * (pointer 9 before, 0 after) while nativePtr keeps 9; an unowned column gives nativePtr.
   */
  public static long getCPtr(AttachmentScriptExtraCol col) {
    long ptr;
    if (col == null) {
      ptr = 0L;
    } else {
      AttachmentScriptExtraCol.CustomCleanupWrapper wrapper = col.cleanupWrapper;
      if (wrapper != null) {
         ptr = wrapper.cPtr;
      } else {
         ptr = col.nativePtr;
      }
    }

    return ptr;
  }

  /**
   * Frees the native object at ptr; repeated deletes are prevented only by the cleanup wrapper's
   * ownership flag.
   */
  public static void delete(long ptr) {
    ChangeQuickRedirect redirect = AttachmentScriptExtraCol.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, (Object)null, redirect, true, 194806);
      if (result.a) {
        return;
      }
    }

    AttachmentScriptExtraColModuleJNI.delete_AttachmentScriptExtraCol(ptr);
  }

  public AttachmentScriptExtraCol(long nativePtr, boolean owned) {
    // The super call must be first, so Node is built from the upcast pointer before this class
    // stores the raw one.
    super(AttachmentScriptExtraColModuleJNI.AttachmentScriptExtraCol_SWIGSmartPtrUpcast(nativePtr), owned);
    ChangeQuickRedirect redirect = AttachmentScriptExtraCol.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, owned, this, redirect, false, 194802);
      if (result.a) {
        return;
      }
    }

    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      // Only the pointer and flag are captured, so this registration does not keep the column
      // alive.
      AttachmentScriptExtraColModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentScriptExtraCol.CustomCleanupWrapper(nativePtr, owned));
    } else {
      this.cleanupWrapper = null;
    }

  }

  public AttachmentScriptExtraCol() {
    // Allocates a native extra column via the no-argument factory and owns it.
    this(AttachmentScriptExtraColModuleJNI.new_AttachmentScriptExtraCol__SWIG_3(), true);
    ChangeQuickRedirect redirect = AttachmentScriptExtraCol.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194819);
      if (result.a) {
        return;
      }
    }

  }

  /**
   * Static so it keeps no outer reference, which would prevent the Cleaner from ever firing.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owning;
    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 194801);
        if (result.a) {
          return;
        }
      }

      long ptr = this.cPtr;
      if (ptr != 0L) {
        // Dropping ownership first means any later run skips the delete.
        if (this.owning) {
          this.owning = false;
          AttachmentScriptExtraCol.delete(ptr);
        }

        // Reset in every nonzero case, owned or not, so getCPtr then returns 0.
        this.cPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean owning) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owning, this, redirect, false, 194800);
        if (result.a) {
          return;
        }
      }

      this.owning = owning;
      this.cPtr = cPtr;
    }
  }
}
