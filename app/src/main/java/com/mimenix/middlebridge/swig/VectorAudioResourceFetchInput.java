/*
 * Presents a native vector of AudioResourceFetchInput as a Java List. Every read and write goes
 * through FetcherModuleJNI with the native address held in swigCPtr, and refsList keeps each Java
 * element given to add or set reachable for as long as this list is. The public List methods bump
 * modCount for structural changes and delegate to private do* helpers, which make the native call
 * and wrap any element pointer returned. Ownership of the native vector is tracked by swigCMemOwn
 * and mirrored in a CustomCleanupWrapper, which delete() runs so the memory is freed at most once.
 * Most methods first offer their call to a patch redirect and return its value when it reports the
 * call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorAudioResourceFetchInput extends AbstractList<AudioResourceFetchInput>
  implements RandomAccess
{
  /**
   * When non-null, guarded methods pass their arguments to PatchProxy.a. If the result's a flag is
   * set, they return its value (h for a long, g for an int, e for a boolean, b for an object) or
   * simply return, and skip their own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;
  // Holds every element passed to add/set.
  private transient ArrayList refsList;
  /**
   * Native address of the vector. Zero means there is no vector, as after delete(). Every
   * FetcherModuleJNI call passes it together with this object.
   */
  private transient long swigCPtr;
  /**
   * Whether this object is responsible for freeing the native vector. delete() runs the cleanup
   * wrapper only while it is true.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Non-null only when a constructor created a cleanup wrapper. Its copy of the pointer takes
   * precedence over swigCPtr in getCPtr.
   */
  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Returns the capacity the native side reports, as a long rather than the int that size() uses.
   */
  public long capacity()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275935);
      if (result.a)
        return result.h;
    }
    return FetcherModuleJNI.VectorAudioResourceFetchInput_capacity(this.swigCPtr, this);
  }

  @Override
  public void clear()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275923).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchInput_clear(this.swigCPtr, this);
  }

  /**
   * Native element count. size() reaches it through its own separate patch check, so each of the
   * two can be redirected on its own.
   */
  private int doSize()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275928);
      if (result.a)
        return result.g;
    }
    return FetcherModuleJNI.VectorAudioResourceFetchInput_doSize(this.swigCPtr, this);
  }

  public long getObjPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275929);
      if (result.a)
        return result.h;
    }
    return getCPtr(this);
  }

  /**
   * Wraps the same address as getCPtr in a SWIGTYPE_p_void built with false, so the returned
   * object is not marked as owning the vector.
   */
  public SWIGTYPE_p_void getVoidPointer()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275927);
      if (result.a)
        return (SWIGTYPE_p_void)result.b;
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  /**
   * Asks the native side directly instead of comparing size() with zero.
   */
  @Override
  public boolean isEmpty()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275924);
      if (result.a)
        return result.e;
    }
    return FetcherModuleJNI.VectorAudioResourceFetchInput_isEmpty(this.swigCPtr, this);
  }

  @Override
  public int size()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 275934);
      if (result.a)
        return result.g;
    }
    return doSize();
  }

  /**
   * Ownership is dropped before the wrapper runs, and swigCPtr is zeroed whether or not this
   * object owned the memory. A second call therefore finds zero and does nothing. A non-owning
   * vector is only detached here, never freed.
   */
  public synchronized void delete()
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275932).a))
      return;
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        CustomCleanupWrapper wrapper = this.cleanupWrap;
        if (wrapper != null)
          wrapper.run();
      }
      this.swigCPtr = 0L;
    }
  }

  /**
   * Returns 0 for null. Otherwise it returns the cleanup wrapper's pointer when there is a
   * wrapper, and swigCPtr when there is not. After delete() on an owned vector, the wrapper's
   * run() has zeroed its copy, so the result is 0.
   */
  public static long getCPtr(VectorAudioResourceFetchInput vector)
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
   * Creates a fresh native vector and takes ownership of it (true), so the two-argument
   * constructor builds a cleanup wrapper. The patch check after this() has an empty body and
   * leaves the object as built.
   */
  public VectorAudioResourceFetchInput()
  {
    this(FetcherModuleJNI.new_VectorAudioResourceFetchInput(), true);
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275937).a));
  }

  /**
   * Keeps the wrapper's flag in step with this one, because the wrapper's run() decides from its
   * own flag whether to free the memory.
   */
  public void swigSetCMemOwn(boolean swigCMemOwn)
  {
    this.swigCMemOwn = swigCMemOwn;
    if (this.cleanupWrap != null)
      this.cleanupWrap.swigCMemOwn = swigCMemOwn;
  }

  @Override
  public AudioResourceFetchInput get(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275930);
      if (result.a)
        return (AudioResourceFetchInput)result.b;
    }
    return doGet(index);
  }

  /**
   * Frees the native vector at cPtr. It is static so the cleanup wrapper can call it without a
   * reference to the list, and its patch check passes null and true in place of a receiver.
   */
  public static void deleteInner(long cPtr)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(cPtr, null, redirect, true, 275921).a))
      return;
    FetcherModuleJNI.delete_VectorAudioResourceFetchInput(cPtr);
  }

  /**
   * Counts as a structural change, so iterators from AbstractList that are already open fail fast.
   * The returned element owns its native memory, as doRemove sets up.
   */
  @Override
  public AudioResourceFetchInput remove(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275925);
      if (result.a)
        return (AudioResourceFetchInput)result.b;
    }
    this.modCount += 1;
    return doRemove(index);
  }

  /**
   * Appends natively, passing both the element's address and the element object itself.
   */
  private void doAdd(AudioResourceFetchInput input)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(input, this, redirect, false, 275916).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchInput_doAdd__SWIG_0(this.swigCPtr, this, AudioResourceFetchInput.getCPtr(input), input);
  }

  /**
   * Asks the native vector to make room for count elements without adding any. The array
   * constructor calls it once before its adds.
   */
  public void reserve(long count)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(count, this, redirect, false, 275915).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchInput_reserve(this.swigCPtr, this, count);
  }

  private AudioResourceFetchInput doGet(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275931);
      if (result.a)
        return (AudioResourceFetchInput)result.b;
    }
    long l = FetcherModuleJNI.VectorAudioResourceFetchInput_doGet(this.swigCPtr, this, index);
    // A zero pointer becomes null. Otherwise the returned wrapper does not own the element,
    // which stays in the native vector.
    return l == 0L ? null : new AudioResourceFetchInput(l, false);
  }

  /**
   * Unlike doGet, the element taken out of the native vector is wrapped with ownership (true), so
   * the caller's wrapper becomes responsible for that memory. A zero pointer yields null.
   */
  private AudioResourceFetchInput doRemove(int index)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 275939);
      if (result.a)
        return (AudioResourceFetchInput)result.b;
    }
    long l = FetcherModuleJNI.VectorAudioResourceFetchInput_doRemove(this.swigCPtr, this, index);
    return l == 0L ? null : new AudioResourceFetchInput(l, true);
  }

  /**
   * modCount is bumped first. The element is then appended natively and afterwards kept in
   * refsList. Always returns true, as Collection.add requires when the list changes.
   */
  @Override
  public boolean add(AudioResourceFetchInput input)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(input, this, redirect, false, 275919);
      if (result.a)
        return result.e;
    }
    this.modCount += 1;
    doAdd(input);
    this.refsList.add(input);
    return true;
  }

  /**
   * Adopts an existing native address. Only when it owns the vector does it create a cleanup
   * wrapper and pass it, with this list, to FetcherModuleJNI.setupCleanup. Otherwise cleanupWrap
   * stays null and getCPtr falls back to swigCPtr.
   */
  public VectorAudioResourceFetchInput(long swigCPtr, boolean swigCMemOwn)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 275926).a))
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
   * Builds an owned empty vector, then appends each element through add, so each one also lands in
   * refsList and bumps modCount.
   */
  public VectorAudioResourceFetchInput(Iterable<AudioResourceFetchInput> iterable)
  {
    this();
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(iterable, this, redirect, false, 275936).a))
      return;
    for (AudioResourceFetchInput input : iterable)
    {
      add(input);
    }
  }

  /**
   * Reserves the array length up front, then appends the elements in order. For example, three
   * inputs give reserve(3) and then three add calls. A null array throws NullPointerException at
   * inputs.length.
   */
  public VectorAudioResourceFetchInput(AudioResourceFetchInput[] inputs)
  {
    this();
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a((Object)inputs, (Object)this, redirect, false, 275917).a))
      return;
    int length = inputs.length;
    reserve(length);
    for (int j = 0; j < length; j++)
    {
      AudioResourceFetchInput input = inputs[j];
      add(input);
    }
  }

  private void doAdd(int index, AudioResourceFetchInput input)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(index, input, this, redirect, false, 275938).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchInput_doAdd__SWIG_1(this.swigCPtr, this, index, AudioResourceFetchInput.getCPtr(input), input);
  }

  /**
   * Replaces the element natively. The pointer the native call returns is wrapped as an owning
   * element, or becomes null when it is zero.
   */
  private AudioResourceFetchInput doSet(int index, AudioResourceFetchInput input)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, input, this, redirect, false, 275940);
      if (result.a)
        return (AudioResourceFetchInput)result.b;
    }
    long l = FetcherModuleJNI.VectorAudioResourceFetchInput_doSet(this.swigCPtr, this, index, AudioResourceFetchInput.getCPtr(input), input);
    return l == 0L ? null : new AudioResourceFetchInput(l, true);
  }

  /**
   * Inserts at index. The element is recorded in refsList before the native insert, the reverse of
   * the order in add(input).
   */
  @Override
  public void add(int index, AudioResourceFetchInput input)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(index, input, this, redirect, false, 275922).a))
      return;
    this.modCount += 1;
    this.refsList.add(input);
    doAdd(index, input);
  }

  /**
   * Replacing does not change the size, so modCount is left untouched, as the List contract
   * allows. The new element is still appended to refsList.
   */
  @Override
  public AudioResourceFetchInput set(int index, AudioResourceFetchInput input)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if (redirect != null)
    {
      PatchProxyResult result = PatchProxy.a(index, input, this, redirect, false, 275918);
      if (result.a)
        return (AudioResourceFetchInput)result.b;
    }
    this.refsList.add(input);
    return doSet(index, input);
  }

  private void doRemoveRange(int fromIndex, int toIndex)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(fromIndex, toIndex, this, redirect, false, 275920).a))
      return;
    FetcherModuleJNI.VectorAudioResourceFetchInput_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
  }

  /**
   * Unlike the two-argument form, whether a cleanup wrapper is made depends on registerCleanup,
   * not on ownership. With registerCleanup true and swigCMemOwn false, the wrapper exists, but its
   * run() only zeroes its pointer.
   */
  public VectorAudioResourceFetchInput(long swigCPtr, boolean swigCMemOwn, boolean registerCleanup)
  {
    ChangeQuickRedirect redirect = changeQuickRedirect;
    // The three arguments are boxed into an Object array for the patch check, each boolean as a
    // Byte of 1 or 0.
    if ((redirect != null) && (PatchProxy.a(new Object[] { new Long(swigCPtr), new Byte(swigCMemOwn ? (byte)1 : (byte)0), new Byte(registerCleanup ? (byte)1 : (byte)0) }, this, redirect, false, 275933).a))
      return;
    this.refsList = new ArrayList();
    this.swigCPtr = swigCPtr;
    this.swigCMemOwn = swigCMemOwn;
    if (registerCleanup)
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

  // Frees the native vector once, if it is owned.
  private static final class CustomCleanupWrapper
    implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Public so the outer getCPtr can read it. It becomes zero once run() has executed.
     */
    public transient long swigCPtr;

    /**
     * The ownership flag is cleared before deleteInner and the pointer is zeroed afterwards, so
     * repeated runs free the memory only once. A zero pointer makes the call a no-op.
     */
    @Override
    public final void run()
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(this, redirect, false, 275914).a))
        return;
      long cPtr = this.swigCPtr;
      if (cPtr != 0L)
      {
        if (this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          VectorAudioResourceFetchInput.deleteInner(cPtr);
        }
        this.swigCPtr = 0L;
      }
    }

    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if ((redirect != null) && (PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 275913).a))
        return;
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
  }
}
