/*
 * Wraps a native response object for the prepare-style async task call by pairing a raw native
 * pointer with an ownership flag. The no-argument constructor allocates a fresh native struct and
 * owns it, while the two-argument form owns the pointer only when told to. Owned memory is
 * released by delete() or, if that never runs, by the cleanup registered at construction. Both
 * paths go through the same CustomCleanupWrapper, whose zeroed pointer stops a second free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateAsyncTaskWithPrepareRespStruct extends RespStruct
{
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  private transient long nativePointer;
  private transient boolean owned;
  
  public CreateAsyncTaskWithPrepareRespStruct()
  {
    // The freshly allocated struct is passed on with ownership true, so the delegated constructor
    // creates and registers the cleanup wrapper.
    this(CreateAsyncTaskWithPrepareModuleJNI.new_CreateAsyncTaskWithPrepareRespStruct(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205104).a) {}
  }
  
  public CreateAsyncTaskWithPrepareRespStruct(long pointer, boolean ownsMemory)
  {
    // The superclass receives the pointer returned by the upcast call, while nativePointer and the
    // wrapper keep the pointer exactly as passed in.
    super(CreateAsyncTaskWithPrepareModuleJNI.CreateAsyncTaskWithPrepareRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, ownsMemory, this, redirect, false, 205091).a) {
      return;
    }
    this.nativePointer = pointer;
    this.owned = ownsMemory;
    if (ownsMemory)
    {
      this.cleanupWrapper = new CreateAsyncTaskWithPrepareRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
      // The wrapper holds only the pointer and flag, never this object, so registering it does not
      // keep the struct reachable and the cleanup can still fire on collection.
      CreateAsyncTaskWithPrepareModuleJNI.registerCleaner(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  public static void deleteNative(long pointer)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(pointer, null, redirect, true, 205096).a) {
      return;
    }
    CreateAsyncTaskWithPrepareModuleJNI.delete_CreateAsyncTaskWithPrepareRespStruct(pointer);
  }
  
  @Override
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 205101).a) {
      return;
    }
    // A second delete() finds nativePointer at 0 and goes straight to super.delete(), so nothing
    // is freed twice from here.
    if (this.nativePointer != 0L)
    {
      if (this.owned)
      {
        CustomCleanupWrapper wrapper = this.cleanupWrapper;
        if (wrapper != null) {
          wrapper.run();
        }
        this.owned = false;
      }
      this.nativePointer = 0L;
    }
    super.delete();
  }
  
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect quickRedirect;
    protected transient boolean owned;
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned)
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 205089).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 205090).a) {
        return;
      }
      long currentPointer = this.pointer;
      if (currentPointer != 0L)
      {
        if (this.owned)
        {
          // Clearing owned first, then zeroing pointer, means any later run(), including the
          // Cleaner's, stops at the 0 check without calling deleteNative again.
          this.owned = false;
          CreateAsyncTaskWithPrepareRespStruct.deleteNative(currentPointer);
        }
        this.pointer = 0L;
      }
    }
  }
}
