/*
 * Presents a native vector of ScriptVideoWordType enum values as a Java List, forwarding element
 * reads and writes through GetWordTypeListModuleJNI with the stored native handle. Values cross
 * the boundary as ints from swigValue and come back through ScriptVideoWordType.swigToEnum. The
 * List methods get, add, set and remove delegate to public helpers, which call private native
 * wrappers; each step first offers the call to the PatchProxy redirect hook. A vector built by the
 * no-argument constructor owns its native storage, and a static cleanup runnable registered at
 * construction deletes it at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfScriptVideoWordType extends AbstractList<ScriptVideoWordType> implements RandomAccess {
  public static ChangeQuickRedirect quickRedirect;
  private transient CustomCleanupWrapper cleanupWrapper;
  /**
   * True when this object must delete the native vector; copied into the cleanup runnable at
   * construction.
   */
  protected transient boolean ownsNative;
  private transient long nativeHandle;
  // Java-side references to every element handed to the native vector
  private transient ArrayList items;

  // Deletes the native vector once, if this wrapper owns it
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Copies of the outer handle and flag, since a static nested class holds no reference to its
     * outer instance.
     */
    protected transient boolean ownsNative;
    public transient long nativeHandle;

    /**
     * Clears ownsNative before releasing and zeroes the handle afterwards, so a repeated run finds
     * handle 0 and does nothing; an unowned handle is zeroed without deletion.
     */
    public final void run()
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect == null) || (!PatchProxy.a(this, redirect, false, 284558).a))
      {
        long handle = nativeHandle;
        if (handle != 0L)
        {
          if (ownsNative)
          {
            ownsNative = false;
            VectorOfScriptVideoWordType.releaseNative(handle);
          }
          nativeHandle = 0L;
        }
      }
    }

    public CustomCleanupWrapper(long handle, boolean owns)
    {
      ChangeQuickRedirect redirect = quickRedirect;
      if ((redirect != null) && (PatchProxy.a(handle, owns, this, redirect, false, 284557).a))
      {
        return;
      }
      ownsNative = owns;
      nativeHandle = handle;
    }
  }

  /**
   * Only the enum's int value is sent; no Java object accompanies it, unlike a pointer-based
   * element.
   */
  private void addNative(ScriptVideoWordType type)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null) || (!PatchProxy.a(type, this, redirect, false, 284583).a)) {
      GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_doAdd__SWIG_0(nativeHandle, this, type.swigValue());
    }
  }

  /**
   * The int read from native code is mapped back to an enum constant; the index is not
   * bounds-checked on the Java side.
   */
  private ScriptVideoWordType getNative(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284560);
      if (result.a) {
        return (ScriptVideoWordType)result.b;
      }
    }
    return ScriptVideoWordType.swigToEnum(GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_doGet(nativeHandle, this, index));
  }

  /**
   * Uses the indexed overload doAdd__SWIG_1, unlike addNative's append overload.
   */
  private void insertNative(int index, ScriptVideoWordType type)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect == null) || (!PatchProxy.a(index, type, this, redirect, false, 284565).a)) {
      GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_doAdd__SWIG_1(nativeHandle, this, index, type.swigValue());
    }
  }

  private int nativeSize()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 284570);
      if (result.a) {
        return result.g;
      }
    }
    return GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_doSize(nativeHandle, this);
  }

  private ScriptVideoWordType removeNative(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284584);
      if (result.a) {
        return (ScriptVideoWordType)result.b;
      }
    }
    return ScriptVideoWordType.swigToEnum(GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_doRemove(nativeHandle, this, index));
  }

  /**
   * Returns the enum for the int that doSet hands back.
   */
  private ScriptVideoWordType setNative(int index, ScriptVideoWordType type)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, type, this, redirect, false, 284572);
      if (result.a) {
        return (ScriptVideoWordType)result.b;
      }
    }
    return ScriptVideoWordType.swigToEnum(GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_doSet(nativeHandle, this, index, type.swigValue()));
  }

  /**
   * Creates a fresh native vector and owns it via the two-argument constructor; the trailing
   * PatchProxy call is a hook whose result is ignored.
   */
  public VectorOfScriptVideoWordType()
  {
    this(GetWordTypeListModuleJNI.new_VectorOfScriptVideoWordType(), true);
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect == null) {
      return;
    }
    PatchProxy.a(this, redirect, false, 284581);
  }

  /**
   * Clears only the native vector; items and modCount are left unchanged.
   */
  public void clear()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 284566).a)) {
      return;
    }
    GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_clear(nativeHandle, this);
  }

  /**
   * Queries native code directly instead of comparing size() with 0; a patch answers through field
   * e.
   */
  public boolean isEmpty()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 284567);
      if (result.a) {
        return result.e;
      }
    }
    return GetWordTypeListModuleJNI.VectorOfScriptVideoWordType_isEmpty(nativeHandle, this);
  }

  /**
   * A patch answers through int field g, here or again inside nativeSize.
   */
  public int size()
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 284577);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  /**
   * The standard List methods route through the public helpers, so each helper's hook also covers
   * the List API.
   */
  public ScriptVideoWordType get(int index)
  {
    return getAt(index);
  }

  public ScriptVideoWordType remove(int index)
  {
    return removeAt(index);
  }

  public boolean add(ScriptVideoWordType element)
  {
    return addItem((ScriptVideoWordType)element);
  }

  /**
   * When owns is false nothing is registered and the native vector must be deleted elsewhere; when
   * true, registerCleaner pairs this object with the runnable. If the hook intercepts, every field
   * stays unset.
   */
  public VectorOfScriptVideoWordType(long handle, boolean owns)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(handle, owns, this, redirect, false, 284568).a)) {
      return;
    }
    items = new ArrayList();
    nativeHandle = handle;
    ownsNative = owns;
    if (ownsNative)
    {
      cleanupWrapper = new CustomCleanupWrapper(handle, ownsNative);
      GetWordTypeListModuleJNI.registerCleaner(this, cleanupWrapper);
      return;
    }
    cleanupWrapper = null;
  }

  /**
   * Static so the cleanup runnable can call it without an outer instance; the hook call passes
   * null as target and true as the static flag.
   */
  public static void releaseNative(long handle)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(handle, null, redirect, true, 284562).a)) {
      return;
    }
    GetWordTypeListModuleJNI.delete_VectorOfScriptVideoWordType(handle);
  }

  public ScriptVideoWordType getAt(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284564);
      if (result.a) {
        return (ScriptVideoWordType)result.b;
      }
    }
    return getNative(index);
  }

  /**
   * Bumps modCount so AbstractList iterators notice the change, appends natively, then records the
   * value in items; returns true as Collection.add requires.
   */
  public boolean addItem(ScriptVideoWordType type)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(type, this, redirect, false, 284582);
      if (result.a) {
        return result.e;
      }
    }
    modCount += 1;
    addNative(type);
    items.add(type);
    return true;
  }

  public void add(int index, ScriptVideoWordType element)
  {
    insertItem(index, (ScriptVideoWordType)element);
  }

  /**
   * Counts as a structural change; the value stays in items.
   */
  public ScriptVideoWordType removeAt(int index)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 284574);
      if (result.a) {
        return (ScriptVideoWordType)result.b;
      }
    }
    modCount += 1;
    return removeNative(index);
  }

  /**
   * Records in items before inserting natively, the reverse of addItem. items is appended, not
   * indexed: inserting C at 0 after adding A and B gives native [C, A, B] but items [A, B, C].
   */
  public void insertItem(int index, ScriptVideoWordType type)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if ((redirect != null) && (PatchProxy.a(index, type, this, redirect, false, 284573).a)) {
      return;
    }
    modCount += 1;
    items.add(type);
    insertNative(index, type);
  }

  public ScriptVideoWordType set(int index, ScriptVideoWordType element)
  {
    return setItem(index, (ScriptVideoWordType)element);
  }

  /**
   * Leaves modCount alone, as AbstractList treats set as non-structural; the new value is appended
   * to items and the replaced one stays.
   */
  public ScriptVideoWordType setItem(int index, ScriptVideoWordType type)
  {
    ChangeQuickRedirect redirect = quickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, type, this, redirect, false, 284563);
      if (result.a) {
        return (ScriptVideoWordType)result.b;
      }
    }
    items.add(type);
    return setNative(index, type);
  }
}
