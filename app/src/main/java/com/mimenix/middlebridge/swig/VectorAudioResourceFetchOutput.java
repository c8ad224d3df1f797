/*
 * Presents a native vector of AudioResourceFetchOutput as a Java List backed by FetcherModuleJNI
 * calls on the address in swigCPtr. The get, remove, add and set overrides have no patch check of
 * their own. They forward to getItem, removeAt, addAt, replaceAt and addElement, which run the
 * check, bump modCount for structural changes, record elements in refsList and then call the
 * private do* helpers. Native ownership is tracked by swigCMemOwn and by an optional
 * CustomCleanupWrapper whose pointer getCPtr prefers. That wrapper frees the vector through
 * deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorAudioResourceFetchOutput extends AbstractList<AudioResourceFetchOutput>
  implements RandomAccess
{
  /**
   * When non-null, guarded methods let PatchProxy.a handle the call first and return its result
   * whenever the result's a flag is set.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  // Holds every element passed to add/set.
  private transient ArrayList refsList;
  /**
   * Native vector address passed to every FetcherModuleJNI call. Zero means there is no vector.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;

  @Override
  public void clear()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275951).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchOutput_clear(this.swigCPtr, this);
  }

  @Override
  public boolean isEmpty()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275952);
      if (result.a)
        return result.e;
    }
    return FetcherModuleJNI.VectorAudioResourceFetchOutput_isEmpty(this.swigCPtr, this);
  }

  /**
   * Goes through its own patch check and then through doSize, which has a separate one.
   */
  @Override
  public int size()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275964);
      if (result.a)
        return result.g;
    }
    return doSize();
  }

  /**
   * Forwards without a patch check of its own. getItem holds the check and returns a non-owning
   * wrapper.
   */
  @Override
  public AudioResourceFetchOutput get(int index)
  {
    return getItem(index);
  }

  /**
   * Structural change. removeAt bumps modCount, and the returned element owns its memory.
   */
  @Override
  public AudioResourceFetchOutput remove(int index)
  {
    return removeAt(index);
  }

  /**
   * addAt records the element in refsList and then inserts it natively at index.
   */
  @Override
  public void add(int index, AudioResourceFetchOutput element)
  {
    addAt(index, (AudioResourceFetchOutput)element);
  }

  /**
   * replaceAt leaves modCount alone, since the size does not change.
   */
  @Override
  public AudioResourceFetchOutput set(int index, AudioResourceFetchOutput element)
  {
    return replaceAt(index, (AudioResourceFetchOutput)element);
  }

  /**
   * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which run() zeroes,
   * over swigCPtr.
   */
  public static long getCPtr(VectorAudioResourceFetchOutput vector)
  {
    long l;
    if (vector == null)
      l = 0L;
    else if (vector.cleanupWrap != null)
      l = vector.cleanupWrap.swigCPtr;
    else
      l = vector.swigCPtr;
    return l;
  }

  /**
   * addElement always reports true after appending.
   */
  @Override
  public boolean add(AudioResourceFetchOutput element)
  {
    return addElement((AudioResourceFetchOutput)element);
  }

  /**
   * Static so the cleanup wrapper can free the vector without holding the list.
   */
  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, null, redirect, true, 275946).a))
      return;
    FetcherModuleJNI.delete_VectorAudioResourceFetchOutput(cPtr);
  }

  /**
   * The removed element is wrapped with ownership (true), so freeing it becomes the caller's
   * concern. A zero pointer gives null.
   */
  private AudioResourceFetchOutput doRemove(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275949);
      if (result.a)
        return (AudioResourceFetchOutput)result.b;
    }
    long l = FetcherModuleJNI.VectorAudioResourceFetchOutput_doRemove(this.swigCPtr, this, index);
    return l == 0L ? null : new AudioResourceFetchOutput(l, true);
  }

  private AudioResourceFetchOutput doGet(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275953);
      if (result.a)
        return (AudioResourceFetchOutput)result.b;
    }
    long l = FetcherModuleJNI.VectorAudioResourceFetchOutput_doGet(this.swigCPtr, this, index);
    // A zero pointer becomes null. Otherwise the returned wrapper does not own the element,
    // which stays in the native vector.
    return l == 0L ? null : new AudioResourceFetchOutput(l, false);
  }

  /**
   * Bumps modCount before the native removal, so open iterators fail fast.
   */
  public AudioResourceFetchOutput removeAt(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275960);
      if (result.a)
        return (AudioResourceFetchOutput)result.b;
    }
    this.modCount += 1;
    return doRemove(index);
  }

  /**
   * Creates a cleanup wrapper and calls setupCleanup only when this object owns the native vector.
   * Otherwise getCPtr reads swigCPtr directly.
   */
  public VectorAudioResourceFetchOutput(long swigCPtr, boolean swigCMemOwn)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 275954).a))
      return;
    this.refsList = new ArrayList();
    this.swigCPtr = swigCPtr;
    this.swigCMemOwn = swigCMemOwn;
    if (swigCMemOwn)
    {
      CustomCleanupWrapper wrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      this.cleanupWrap = wrapper;
      FetcherModuleJNI.setupCleanup(this, wrapper);
    }
    else
    {
      this.cleanupWrap = null;
    }
  }

  /**
   * Inserts natively, passing both the element's address and the element object.
   */
  private void doAdd(int index, AudioResourceFetchOutput output)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(index, output, this, redirect, false, 275948).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchOutput_doAdd__SWIG_1(this.swigCPtr, this, index, AudioResourceFetchOutput.getCPtr(output), output);
  }

  /**
   * Wraps the pointer the native set returns as an owning element, or returns null when it is
   * zero.
   */
  private AudioResourceFetchOutput doSet(int index, AudioResourceFetchOutput output)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, output, this, redirect, false, 275950);
      if (result.a)
        return (AudioResourceFetchOutput)result.b;
    }
    long l = FetcherModuleJNI.VectorAudioResourceFetchOutput_doSet(this.swigCPtr, this, index, AudioResourceFetchOutput.getCPtr(output), output);
    return l == 0L ? null : new AudioResourceFetchOutput(l, true);
  }

  /**
   * Structural change. The element enters refsList before the native insert.
   */
  public void addAt(int index, AudioResourceFetchOutput output)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(index, output, this, redirect, false, 275947).a))
      return;
    this.modCount += 1;
    this.refsList.add(output);
    doAdd(index, output);
  }

  /**
   * The new element is kept in refsList even though the list's size is unchanged.
   */
  public AudioResourceFetchOutput replaceAt(int index, AudioResourceFetchOutput output)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, output, this, redirect, false, 275955);
      if (result.a)
        return (AudioResourceFetchOutput)result.b;
    }
    this.refsList.add(output);
    return doSet(index, output);
  }

  /**
   * Native element count, read through FetcherModuleJNI.
   */
  private int doSize()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275957);
      if (result.a)
        return result.g;
    }
    return FetcherModuleJNI.VectorAudioResourceFetchOutput_doSize(this.swigCPtr, this);
  }

  /**
   * Allocates a new native vector and owns it (true), so a cleanup wrapper is registered. The
   * trailing patch check has an empty body.
   */
  public VectorAudioResourceFetchOutput()
  {
    this(FetcherModuleJNI.new_VectorAudioResourceFetchOutput(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275967).a));
  }

  /**
   * Returns a wrapper that does not own the element, because the element stays in the native
   * vector.
   */
  public AudioResourceFetchOutput getItem(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275944);
      if (result.a)
        return (AudioResourceFetchOutput)result.b;
    }
    return doGet(index);
  }

  /**
   * Bumps modCount, appends natively, then records the element in refsList. Returns true unless
   * the patch supplies another value.
   */
  public boolean addElement(AudioResourceFetchOutput output)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(output, this, redirect, false, 275958);
      if (result.a)
        return result.e;
    }
    this.modCount += 1;
    doAdd(output);
    this.refsList.add(output);
    return true;
  }

  /**
   * Native append taking both the element's address and the element itself.
   */
  private void doAdd(AudioResourceFetchOutput output)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(output, this, redirect, false, 275968).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchOutput_doAdd__SWIG_0(this.swigCPtr, this, AudioResourceFetchOutput.getCPtr(output), output);
  }

  // Frees the native vector once, if it is owned.
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Public so the outer getCPtr can read it. run() zeroes it.
     */
    public transient long swigCPtr;

    /**
     * Clearing the flag before deleteInner and zeroing the pointer afterwards make a second run
     * free nothing. A zero pointer skips the whole body.
     */
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275942).a))
        return;
      long cPtr = this.swigCPtr;
      if (cPtr != 0L)
      {
        if (this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          VectorAudioResourceFetchOutput.deleteInner(cPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 275941).a))
        return;
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
