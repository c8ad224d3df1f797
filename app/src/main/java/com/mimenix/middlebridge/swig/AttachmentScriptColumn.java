/*
 * Wraps a native column object, held as a raw pointer in a long, as a Java Node. When constructed
 * as owner, it hands a CustomCleanupWrapper to the module's Cleaner so the native object is freed
 * through delete after the Java object becomes unreachable. getCPtr returns the live pointer,
 * reading the cleanup wrapper's copy for owned objects, which cleanup zeroes. Every method first
 * passes the call to PatchProxy when patchRedirect is non-null, and returns early if the result's
 * flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentScriptColumn extends Node {
  public static ChangeQuickRedirect patchRedirect;
  /**
   * True when this wrapper must free the native object; fixed at construction.
   */
  private transient boolean owned;
  /**
   * Present only for owned objects and shared with the Cleaner, which clears its pointer.
   */
  private transient AttachmentScriptColumn.CustomCleanupWrapper cleanupWrapper;
  /**
   * Pointer handed to this class's own natives; Node was given the upcast form.
   */
  private transient long nativePtr;

  @Override
  public String getNodeName() {
    java.lang.String nodeName;
    ChangeQuickRedirect redirect = AttachmentScriptColumn.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194740);
      if (result.a) {
        nodeName = (java.lang.String)result.b;
        return nodeName;
      }
    }

    // Passing this alongside the pointer keeps the wrapper reachable while the native method runs.
    nodeName = AttachmentScriptColumnModuleJNI.AttachmentScriptColumn_getNodeName(this.nativePtr, this);
    return nodeName;
  }

  /**
   * Null yields 0. An owned column yields the cleanup wrapper's cPtr, which is 0 once cleanup has
   * run (pointer 7 reads 7, then 0); an unowned column yields nativePtr unchanged.
   */
  public static long getCPtr(AttachmentScriptColumn column) {
    long ptr;
    if (column == null) {
      ptr = 0L;
    } else {
      AttachmentScriptColumn.CustomCleanupWrapper wrapper = column.cleanupWrapper;
      if (wrapper != null) {
         ptr = wrapper.cPtr;
      } else {
         ptr = column.nativePtr;
      }
    }

    return ptr;
  }

  /**
   * Frees the native column at ptr; only the cleanup wrapper's run calls it here, and only while
   * it still owns the pointer.
   */
  public static void delete(long ptr) {
    ChangeQuickRedirect redirect = AttachmentScriptColumn.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(ptr, (Object)null, redirect, true, 194737);
      if (result.a) {
        return;
      }
    }

    AttachmentScriptColumnModuleJNI.delete_AttachmentScriptColumn(ptr);
  }

  public AttachmentScriptColumn(long nativePtr, boolean owned) {
    // The super call must come first, so Node is built from the upcast pointer before this class
    // records its own raw pointer.
    super(AttachmentScriptColumnModuleJNI.AttachmentScriptColumn_SWIGSmartPtrUpcast(nativePtr), owned);
    ChangeQuickRedirect redirect = AttachmentScriptColumn.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(nativePtr, owned, this, redirect, false, 194733);
      if (result.a) {
        return;
      }
    }

    this.nativePtr = nativePtr;
    this.owned = owned;
    if (owned) {
      // The wrapper captures only the pointer and ownership flag, so registering it does not keep
      // this column alive.
      AttachmentScriptColumnModuleJNI.registerCleaner(this, this.cleanupWrapper = new AttachmentScriptColumn.CustomCleanupWrapper(nativePtr, owned));
    } else {
      this.cleanupWrapper = null;
    }

  }

  public AttachmentScriptColumn() {
    // Allocates a new native column with the no-argument factory and owns it, so cleanup is
    // registered.
    this(AttachmentScriptColumnModuleJNI.new_AttachmentScriptColumn__SWIG_3(), true);
    ChangeQuickRedirect redirect = AttachmentScriptColumn.patchRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 194750);
      if (result.a) {
        return;
      }
    }

  }

  /**
   * Static so it carries no hidden reference to the column; the Cleaner can fire only if the
   * column is otherwise unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owning;
    public transient long cPtr;

    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(this, redirect, false, 194732);
        if (result.a) {
          return;
        }
      }

      long ptr = this.cPtr;
      if (ptr != 0L) {
        // Clearing owning first means a second run skips delete.
        if (this.owning) {
          this.owning = false;
          AttachmentScriptColumn.delete(ptr);
        }

        // Reset whether or not the wrapper owned the object, so later pointer reads give 0.
        this.cPtr = 0L;
      }

    }

    public CustomCleanupWrapper(long cPtr, boolean owning) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.patchRedirect;
      if (redirect != null) {
        PatchProxyResult result = PatchProxy.a(cPtr, owning, this, redirect, false, 194731);
        if (result.a) {
          return;
        }
      }

      this.owning = owning;
      this.cPtr = cPtr;
    }
  }
}
