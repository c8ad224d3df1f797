/*
 * Presents a native vector of preset_effect_result elements as a java.util List, forwarding every
 * read, write and size query through PresetManagerModuleJNI with the stored handle, so the Java
 * object holds no element data itself. The List overrides call the public getAt, removeAt,
 * addItem, insertAt and setAt methods, which in turn call private native helpers. Most methods
 * first check patchRedirect and may return early with a value taken from PatchProxy. Ownership is
 * fixed at construction: an owned handle gets a CustomCleanupWrapper whose run() releases it at
 * most once, while localList keeps added Java elements reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to walk this list with get(i); each such call is one
 * JNI round trip.
 */
public class VectorOfEffectParam
  extends AbstractList
  implements RandomAccess
{
  /**
   * Static, so it is shared by all instances; while it is null, every guarded method skips the
   * PatchProxy check and runs its own body.
   */
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java references to added elements so they stay alive while the native vector uses them.
  private transient ArrayList localList;
  /**
   * Address of the native vector, passed together with this to every JNI call below.
   */
  private transient long nativeHandle;
  /**
   * True only when this instance was built to own the native vector; only then is a cleanup
   * wrapper created.
   */
  protected transient boolean owned;
  /**
   * Null for borrowed vectors; for owned ones it holds its own copy of the handle and the
   * ownership flag.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  
  /**
   * Allocates a fresh native vector and passes true as the ownership flag, so this instance gets a
   * cleanup wrapper.
   */
  public VectorOfEffectParam()
  {
    this(PresetManagerModuleJNI.new_VectorOfEffectParam(), true);
    if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 280693).a)) {}
  }
  
  /**
   * Element count as reported by the native vector; size() is its only caller here.
   */
  private int nativeSize()
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, patchRedirect, false, 280685);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.g;
      }
    }
    return PresetManagerModuleJNI.VectorOfEffectParam_doSize(this.nativeHandle, this);
  }
  
  /**
   * Empties the native vector in one JNI call instead of AbstractList's element-by-element
   * removal.
   */
  @Override
  public void clear()
  {
    if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 280677).a)) {
      return;
    }
    PresetManagerModuleJNI.VectorOfEffectParam_clear(this.nativeHandle, this);
  }
  
  /**
   * Answered by the native vector directly rather than by comparing size() with zero.
   */
  @Override
  public boolean isEmpty()
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, patchRedirect, false, 280680);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.e;
      }
    }
    return PresetManagerModuleJNI.VectorOfEffectParam_isEmpty(this.nativeHandle, this);
  }
  
  /**
   * AbstractList's iterator, contains and indexOf depend on size() and get(), so both go to the
   * native vector.
   */
  @Override
  public int size()
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(this, patchRedirect, false, 280690);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.g;
      }
    }
    return nativeSize();
  }
  
  /**
   * AbstractList's iteration and search methods read every element through this method.
   */
  @Override
  public Object get(int paramInt)
  {
    return getAt(paramInt);
  }
  
  @Override
  public Object remove(int paramInt)
  {
    return removeAt(paramInt);
  }
  
  /**
   * The raw List accepts Object, so any argument that is not a preset_effect_result fails with
   * ClassCastException before native code runs.
   */
  @Override
  public boolean add(Object paramObject)
  {
    return addItem((preset_effect_result)paramObject);
  }
  
  /**
   * Sends both the element's native pointer and the element object to the JNI append call.
   */
  private void addNative(preset_effect_result parampreset_effect_result)
  {
    if ((patchRedirect != null) && (PatchProxy.a(parampreset_effect_result, this, patchRedirect, false, 280682).a)) {
      return;
    }
    PresetManagerModuleJNI.VectorOfEffectParam_doAdd__SWIG_0(this.nativeHandle, this, preset_effect_result.getCPtr(parampreset_effect_result), parampreset_effect_result);
  }
  
  /**
   * Static, so the cleanup wrapper can free a handle without holding a vector instance;
   * CustomCleanupWrapper.run() is its caller here.
   */
  public static void release(long paramLong)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramLong, null, patchRedirect, true, 280672).a)) {
      return;
    }
    PresetManagerModuleJNI.delete_VectorOfEffectParam(paramLong);
  }
  
  /**
   * Wraps the returned pointer with the flag true, whereas getNative passes false.
   */
  private preset_effect_result removeNative(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280670);
      if (localPatchProxyResult.a) {
        return (preset_effect_result)localPatchProxyResult.b;
      }
    }
    return new preset_effect_result(PresetManagerModuleJNI.VectorOfEffectParam_doRemove(this.nativeHandle, this, paramInt), true);
  }
  
  /**
   * Builds a new preset_effect_result around the returned pointer on each call, so two reads of
   * one index give two distinct Java objects.
   */
  private preset_effect_result getNative(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280683);
      if (localPatchProxyResult.a) {
        return (preset_effect_result)localPatchProxyResult.b;
      }
    }
    return new preset_effect_result(PresetManagerModuleJNI.VectorOfEffectParam_doGet(this.nativeHandle, this, paramInt), false);
  }
  
  /**
   * modCount is raised before removing, so an AbstractList iterator open on this list fails fast
   * on its next step.
   */
  public preset_effect_result removeAt(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280694);
      if (localPatchProxyResult.a) {
        return (preset_effect_result)localPatchProxyResult.b;
      }
    }
    this.modCount += 1;
    return removeNative(paramInt);
  }
  
  public preset_effect_result getAt(int paramInt)
  {
    if (patchRedirect != null)
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, this, patchRedirect, false, 280675);
      if (localPatchProxyResult.a) {
        return (preset_effect_result)localPatchProxyResult.b;
      }
    }
    return getNative(paramInt);
  }
  
  /**
   * Appends natively first and records the element in localList only after that call returns; the
   * method always reports true, as List.add requires.
   */
  public boolean addItem(preset_effect_result parampreset_effect_result)
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(parampreset_effect_result, this, patchRedirect, false, 280679);
      if (localPatchProxyResult.a) {
        return localPatchProxyResult.e;
      }
    }
    this.modCount += 1;
    addNative(parampreset_effect_result);
    this.localList.add(parampreset_effect_result);
    return true;
  }
  
  @Override
  public void add(int paramInt, Object paramObject)
  {
    insertAt(paramInt, (preset_effect_result)paramObject);
  }
  
  @Override
  public Object set(int paramInt, Object paramObject)
  {
    return setAt(paramInt, (preset_effect_result)paramObject);
  }
  
  /**
   * Wraps an existing native vector; with paramBoolean true this instance owns the handle, and
   * with false it only borrows it. For example, (h, true) builds CustomCleanupWrapper(h, true) and
   * hands it to setupCleanup.
   */
  public VectorOfEffectParam(long paramLong, boolean paramBoolean)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, patchRedirect, false, 280681).a)) {
      return;
    }
    this.localList = new ArrayList();
    this.nativeHandle = paramLong;
    this.owned = paramBoolean;
    if (paramBoolean)
    {
      this.cleanupWrapper = new CustomCleanupWrapper(paramLong, paramBoolean);
      // The wrapper's run() is the only path in this class that releases the native vector.
      PresetManagerModuleJNI.setupCleanup(this, this.cleanupWrapper);
      return;
    }
    this.cleanupWrapper = null;
  }
  
  private void insertNative(int paramInt, preset_effect_result parampreset_effect_result)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramInt, parampreset_effect_result, this, patchRedirect, false, 280688).a)) {
      return;
    }
    PresetManagerModuleJNI.VectorOfEffectParam_doAdd__SWIG_1(this.nativeHandle, this, paramInt, preset_effect_result.getCPtr(parampreset_effect_result), parampreset_effect_result);
  }
  
  private preset_effect_result setNative(int paramInt, preset_effect_result parampreset_effect_result)
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, parampreset_effect_result, this, patchRedirect, false, 280673);
      if (localPatchProxyResult.a) {
        return (preset_effect_result)localPatchProxyResult.b;
      }
    }
    return new preset_effect_result(PresetManagerModuleJNI.VectorOfEffectParam_doSet(this.nativeHandle, this, paramInt, preset_effect_result.getCPtr(parampreset_effect_result), parampreset_effect_result), true);
  }
  
  /**
   * Unlike addItem, this method puts the element in localList before the native insert, and
   * localList appends it at the end whatever paramInt is.
   */
  public void insertAt(int paramInt, preset_effect_result parampreset_effect_result)
  {
    if ((patchRedirect != null) && (PatchProxy.a(paramInt, parampreset_effect_result, this, patchRedirect, false, 280678).a)) {
      return;
    }
    this.modCount += 1;
    this.localList.add(parampreset_effect_result);
    insertNative(paramInt, parampreset_effect_result);
  }
  
  /**
   * A set is not a structural change, so modCount stays as it is; the new element is still
   * recorded in localList.
   */
  public preset_effect_result setAt(int paramInt, preset_effect_result parampreset_effect_result)
  {
    if ((patchRedirect != null))
    {
      PatchProxyResult localPatchProxyResult = PatchProxy.a(paramInt, parampreset_effect_result, this, patchRedirect, false, 280676);
      if (localPatchProxyResult.a) {
        return (preset_effect_result)localPatchProxyResult.b;
      }
    }
    this.localList.add(parampreset_effect_result);
    return setNative(paramInt, parampreset_effect_result);
  }
  
  /**
   * Being a static nested class, it holds no reference to the outer vector, only the handle and
   * flag copied in its constructor.
   */
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean owned;
    public transient long nativeHandle;
    
    @Override
    public final void run()
    {
      if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 280668).a)) {
        return;
      }
      // Example: a wrapper for handle h with owned true releases h, then sets the handle to 0, so
      // a second run() does nothing; an unowned wrapper only zeroes the handle.
      if (this.nativeHandle != 0L)
      {
        if (this.owned)
        {
          // Cleared before release is called, so even if release throws, a later run() will not
          // release the handle again.
          this.owned = false;
          VectorOfEffectParam.release(this.nativeHandle);
        }
        this.nativeHandle = 0L;
      }
    }
    
    public CustomCleanupWrapper(long paramLong, boolean paramBoolean)
    {
      if ((patchRedirect != null) && (PatchProxy.a(paramLong, paramBoolean, this, patchRedirect, false, 280667).a)) {
        return;
      }
      this.owned = paramBoolean;
      this.nativeHandle = paramLong;
    }
  }
}
