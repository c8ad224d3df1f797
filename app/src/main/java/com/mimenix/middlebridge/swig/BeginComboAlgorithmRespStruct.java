/*
 * Wraps a native BeginComboAlgorithm response struct, keeping its address and an ownership flag.
 * An owning handle registers a CustomCleanupWrapper with a Cleaner, which frees the struct once
 * the handle is unreachable. delete() runs that same wrapper early and then zeroes its own state,
 * so the struct is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginComboAlgorithmRespStruct
  extends RespStruct
{
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  public static ChangeQuickRedirect changeQuickRedirect; private transient CustomCleanupWrapper cleanupWrapper;

  public BeginComboAlgorithmRespStruct(long cPtr, boolean cMemOwn)
  {
    // The base RespStruct gets the upcast address, while this class keeps the raw cPtr for
    // freeing.
    super(BeginComboAlgorithmModuleJNI.BeginComboAlgorithmRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    if ((localChangeQuickRedirect != null) && (PatchProxy.a(cPtr, cMemOwn, this, localChangeQuickRedirect, false, 198437).a)) {
      return;
    }
    this.swigCPtr = cPtr;
    this.swigCMemOwn = cMemOwn;
    // Only owning handles get a cleanup wrapper; a non-owning handle never frees the struct from
    // this class.
    if (cMemOwn)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
      BeginComboAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
    }
    else
    {
      this.cleanupWrapper = null;
    }
  }

  /**
   * Frees through the raw derived address; if the hook handles the call, nothing is freed.
   */
  public static void deleteNative(long cPtr)
  {
    if ((changeQuickRedirect != null) && (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198440).a)) {
      return;
    }
    BeginComboAlgorithmModuleJNI.delete_BeginComboAlgorithmRespStruct(cPtr);
  }

  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    if ((localChangeQuickRedirect != null) && (PatchProxy.a(this, localChangeQuickRedirect, false, 198438).a)) {
      return;
    }
    // Skips straight to super.delete() when already deleted, so repeated calls are harmless here.
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        if (this.cleanupWrapper != null) {
          // run() clears owned and pointer, so a later run by the Cleaner does nothing.
          this.cleanupWrapper.run();
        }
        this.swigCMemOwn = false;
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }

  /**
   * Static, so it holds no reference to the handle and cannot keep it reachable from the Cleaner.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long pointer;
    protected transient boolean owned;

    public CustomCleanupWrapper(long pointer, boolean owned)
    {
      if ((changeQuickRedirect != null) && (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 198433).a)) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    @Override
    public final void run()
    {
      ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
      if ((localChangeQuickRedirect != null) && (PatchProxy.a(this, localChangeQuickRedirect, false, 198434).a)) {
        return;
      }
      if (this.pointer != 0L)
      {
        if (this.owned)
        {
          // Cleared before the native call, so a repeated run() cannot free the same address
          // twice.
          this.owned = false;
          BeginComboAlgorithmRespStruct.deleteNative(this.pointer);
        }
        this.pointer = 0L;
      }
    }
  }

  /**
   * Allocates a new native struct and owns it from the start.
   */
  public BeginComboAlgorithmRespStruct()
  {
    this(BeginComboAlgorithmModuleJNI.new_BeginComboAlgorithmRespStruct(), true);
    ChangeQuickRedirect localChangeQuickRedirect = changeQuickRedirect;
    if ((localChangeQuickRedirect != null) && (PatchProxy.a(this, localChangeQuickRedirect, false, 198443).a)) {}
  }
}
