/*
 * Wraps a native BeginComboAlgorithm request struct, holding its address and whether Java owns
 * that memory. The constructor hands an upcast address to the base ReqStruct. When the wrapper
 * owns the struct, it also registers a CustomCleanupWrapper with a Cleaner, so the struct is freed
 * after the handle becomes unreachable. delete() frees eagerly through that same wrapper, whose
 * zeroed state turns any later Cleaner run into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginComboAlgorithmReqStruct
  extends ReqStruct
{
  /**
   * Address of the derived native struct; the base class receives the converted address, so this
   * one is the address given to delete_.
   */
  private transient long swigCPtr;
  /**
   * True while this handle must free the struct; delete() clears it after freeing.
   */
  private transient boolean swigCMemOwn;
  /**
   * cleanupWrapper exists only when the handle was built owning its memory. It keeps its own copy
   * of the pointer and ownership flag, and getCPtr reads that copy first.
   */
  public static ChangeQuickRedirect changeQuickRedirect; private transient CustomCleanupWrapper cleanupWrapper;

  public BeginComboAlgorithmReqStruct(long cPtr, boolean cMemOwn)
  {
    // Java requires super first, so the upcast runs before the hook check; the base class and this
    // class both receive cMemOwn.
    super(BeginComboAlgorithmModuleJNI.BeginComboAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    // If the hook handles construction, every field keeps its default: swigCPtr 0, swigCMemOwn
    // false, cleanupWrapper null.
    if ((localChangeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemOwn, this, localChangeQuickRedirect, false, 198425).a)) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    if (cMemOwn)
    {
      // The wrapper gets the raw derived pointer, not the upcast one, so its free goes through
      // delete_BeginComboAlgorithmReqStruct with the matching address.
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      // CustomCleanupWrapper is a static nested class with no reference back to this handle, so
      // the handle can still become unreachable and trigger the cleanup.
      BeginComboAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Returns 0 for null; otherwise the wrapper's pointer wins over swigCPtr. For example, after
   * delete() on an owning handle, run() has zeroed the wrapper's pointer, so this returns 0.
   */
  public static long getCPtr(BeginComboAlgorithmReqStruct obj)
  {
    long cPtr;
    if (obj == null) {
      cPtr = 0L;
    } else if (obj.cleanupWrapper != null) {
      cPtr = obj.cleanupWrapper.pointer;
    } else {
      cPtr = obj.swigCPtr;
    }
    return cPtr;
  }

  public static void deleteNative(long cPtr)
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198430).a)) {
      return;
    }
    BeginComboAlgorithmModuleJNI.delete_BeginComboAlgorithmReqStruct(cPtr);
  }

  @Override
  public long getObjPointer()
  {
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    if (localChangeQuickRedirect != null)
    {
      // When the hook handles the call, its result's h field is returned as the pointer instead.
      PatchProxyResult result = PatchProxy.a(this, localChangeQuickRedirect, false, 198431);
      if (result.a) {
        return result.h;
      }
    }
    return getCPtr(this);
  }

  @Override
  public void swigSetCMemOwn(boolean own)
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(own, this, changeQuickRedirect, false, 198424).a)) {
      return;
    }
    // Keeps the wrapper's owned flag in step, so a later Cleaner run or delete() follows the new
    // ownership. A handle built non-owning has no wrapper, so setting true here arranges no
    // freeing by this class.
    this.swigCMemOwn = own;
    if (this.cleanupWrapper != null) {
      this.cleanupWrapper.owned = own;
    }
    super.swigSetCMemOwn(own);
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    if ((localChangeQuickRedirect != null) && (PatchProxy.a(this, localChangeQuickRedirect, false, 198427).a)) {
      return;
    }
    // A zero pointer means the handle was already deleted, so a second delete() goes straight to
    // super.delete().
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        if (this.cleanupWrapper != null) {
          // Runs the cleanup on the calling thread; it clears owned and pointer, so the Cleaner's
          // later run finds nothing to free and the struct is not freed twice.
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Holds only what a Cleaner needs, the address and the ownership flag, so freeing never touches
   * the handle itself.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned)
    {
      if ((changeQuickRedirect != null) && (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 198422).a)) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
      if ((localChangeQuickRedirect != null) && (PatchProxy.a(this, localChangeQuickRedirect, false, 198423).a)) {
        return;
      }
      if (this.pointer != 0L)
      {
        if (this.owned)
        {
          // Cleared before the native free, so another run() on this wrapper cannot free the same
          // address again.
          this.owned = false;
          BeginComboAlgorithmReqStruct.deleteNative(this.pointer);
        }
        // Zeroed whether or not owned, so getCPtr reports 0 after cleanup even when ownership had
        // been given up.
        this.pointer = 0L;
      }
    }
  }

  /**
   * Allocates a fresh native struct and takes ownership of it, so delete() or the Cleaner frees
   * it.
   */
  public BeginComboAlgorithmReqStruct()
  {
    this(BeginComboAlgorithmModuleJNI.new_BeginComboAlgorithmReqStruct(), true);
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    if ((localChangeQuickRedirect != null) && (PatchProxy.a(this, localChangeQuickRedirect, false, 198432).a)) {}
  }
}
