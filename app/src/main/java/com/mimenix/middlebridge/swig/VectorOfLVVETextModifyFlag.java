/*
 * Gives List access to a native vector of LVVETextModifyFlag values, routing each operation
 * through VectorOfLVVETextModifyFlagModuleJNI with nativeHandle as the target. Enum values are
 * sent as swigValue() ints and turned back into constants by LVVETextModifyFlag.swigToEnum. The
 * List overrides call the public getFlag, addFlag, insertFlag, setFlag and removeAt, which call
 * private wrappers around the native calls. If the instance owns its handle, a
 * CustomCleanupWrapper registered with a Cleaner frees the native vector after the object becomes
 * unreachable. Each method consults the static patchRedirect hook first and returns early, with
 * the proxy's value where it has one, when the proxy result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfLVVETextModifyFlag extends AbstractList<LVVETextModifyFlag>
    implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Holds Java-side references to every element passed to add/insert/set.
  private transient ArrayList elements;
  /**
   * Kept alongside the Cleaner registration; stays null for a borrowed, non-owned handle.
   */
  private transient CustomCleanupWrapper cleanupWrapper;
  protected transient boolean memOwned;
  /**
   * Address of the native vector, given first to every JNI call made by this class.
   */
  private transient long nativeHandle;

  /**
   * Takes an existing native vector; only when owns is true is a cleaner registered, so a borrowed
   * vector is never deleted from here.
   */
  public  VectorOfLVVETextModifyFlag(long byvalue, boolean owns) {
    if (patchRedirect != null && PatchProxy.a(byvalue, owns, this, patchRedirect, false, 281823).a) {
      return;
    }
    elements = new ArrayList();
    nativeHandle = byvalue;
    memOwned = owns;
    if (memOwned) {
      VectorOfLVVETextModifyFlagModuleJNI.registerCleaner(this, (cleanupWrapper = new CustomCleanupWrapper(nativeHandle, memOwned)));
    } else {
      cleanupWrapper = null;
    }
  }

  /**
   * Holds just the handle and no reference to the vector, since a cleanup action that reached the
   * vector would keep it alive and never fire.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    public transient long handle;
    protected transient boolean ownsHandle;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281822).a) {
        return;
      }
      // ownsHandle is cleared before the delete and handle is zeroed after it, so a repeated run
      // deletes nothing more; a zero handle skips the body.
      if (handle != 0) {
        if (ownsHandle) {
          ownsHandle = false;
          deleteNative(handle);
        }
        handle = 0;
      }
    }

    public  CustomCleanupWrapper(long handle, boolean ownsHandle) {
      if (patchRedirect != null && PatchProxy.a(handle, ownsHandle, this, patchRedirect, false, 281821).a) {
        return;
      }
      this.ownsHandle = ownsHandle;
      this.handle = handle;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281829);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_doSize(nativeHandle, this);
  }

  /**
   * A single native call empties the vector instead of AbstractList's index-by-index removal.
   */
  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281831).a) {
      return;
    }
    VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_clear(nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281839);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    return VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_isEmpty(nativeHandle, this);
  }

  /**
   * The count is read from the native vector on every call; no size is kept in Java.
   */
  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 281837);
      if (dispatch.a) {
        return dispatch.g;
      }
    }
    return nativeSize();
  }

  @Override
  public LVVETextModifyFlag get(int index) {
    return getFlag(index);
  }

  @Override
  public LVVETextModifyFlag remove(int index) {
    return removeAt(index);
  }

  @Override
  public boolean add(LVVETextModifyFlag e) {
    return addFlag((LVVETextModifyFlag) e);
  }

  private void addNative(LVVETextModifyFlag elem) {
    if (patchRedirect != null && PatchProxy.a(elem, this, patchRedirect, false, 281834).a) {
      return;
    }
    VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_doAdd__SWIG_0(nativeHandle, this, elem.swigValue());
  }

  private LVVETextModifyFlag removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281832);
      if (dispatch.a) {
        return (LVVETextModifyFlag) dispatch.b;
      }
    }
    // The native remove hands back the removed element as an int, converted to the enum by
    // swigToEnum.
    return LVVETextModifyFlag.swigToEnum(VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_doRemove(nativeHandle, this, index));
  }

  private LVVETextModifyFlag getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281830);
      if (dispatch.a) {
        return (LVVETextModifyFlag) dispatch.b;
      }
    }
    return LVVETextModifyFlag.swigToEnum(VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_doGet(nativeHandle, this, index));
  }

  public static void deleteNative(long nativeHandle) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, null, patchRedirect, true, 281827).a) {
      return;
    }
    VectorOfLVVETextModifyFlagModuleJNI.delete_VectorOfLVVETextModifyFlag(nativeHandle);
  }

  /**
   * Creates a new native vector and claims ownership, so the registered cleaner frees it.
   */
  public VectorOfLVVETextModifyFlag() {
    this(VectorOfLVVETextModifyFlagModuleJNI.new_VectorOfLVVETextModifyFlag(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281844).a) {
    }
  }

  public LVVETextModifyFlag removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281841);
      if (dispatch.a) {
        return (LVVETextModifyFlag) dispatch.b;
      }
    }
    // The modCount bump lets an iterator that is in progress detect the change and throw
    // ConcurrentModificationException.
    modCount++;
    return removeNative(index);
  }

  public LVVETextModifyFlag getFlag(int index) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, this, patchRedirect, false, 281825);
      if (dispatch.a) {
        return (LVVETextModifyFlag) dispatch.b;
      }
    }
    return getNative(index);
  }

  public boolean addFlag(LVVETextModifyFlag e) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(e, this, patchRedirect, false, 281846);
      if (dispatch.a) {
        return dispatch.e;
      }
    }
    // Passing null throws NullPointerException from e.swigValue() once modCount is bumped; the
    // element is recorded in elements only after the native append succeeds.
    modCount++;
    addNative(e);
    elements.add(e);
    return true;
  }

  @Override
  public void add(int index, LVVETextModifyFlag element) {
    insertFlag(index, (LVVETextModifyFlag) element);
  }

  @Override
  public LVVETextModifyFlag set(int index, LVVETextModifyFlag element) {
    return setFlag(index, (LVVETextModifyFlag) element);
  }

  private void addNativeAt(int index, LVVETextModifyFlag elem) {
    if (patchRedirect != null && PatchProxy.a(index, elem, this, patchRedirect, false, 281842).a) {
      return;
    }
    VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_doAdd__SWIG_1(nativeHandle, this, index, elem.swigValue());
  }

  private LVVETextModifyFlag setNative(int index, LVVETextModifyFlag e) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, e, this, patchRedirect, false, 281833);
      if (dispatch.a) {
        return (LVVETextModifyFlag) dispatch.b;
      }
    }
    return LVVETextModifyFlag.swigToEnum(VectorOfLVVETextModifyFlagModuleJNI.VectorOfLVVETextModifyFlag_doSet(nativeHandle, this, index, e.swigValue()));
  }

  /**
   * Adds the element to elements first, then inserts natively at index, with no bounds check on
   * the Java side.
   */
  public void insertFlag(int index, LVVETextModifyFlag element) {
    if (patchRedirect != null && PatchProxy.a(index, element, this, patchRedirect, false, 281843).a) {
      return;
    }
    modCount++;
    elements.add(element);
    addNativeAt(index, element);
  }

  /**
   * Returns the previous value at index reported by the native set; elements gains the new
   * element, and modCount stays unchanged because the size is the same.
   */
  public LVVETextModifyFlag setFlag(int index, LVVETextModifyFlag element) {
    if (patchRedirect != null) {
      PatchProxyResult dispatch = PatchProxy.a(index, element, this, patchRedirect, false, 281828);
      if (dispatch.a) {
        return (LVVETextModifyFlag) dispatch.b;
      }
    }
    elements.add(element);
    return setNative(index, element);
  }
}
