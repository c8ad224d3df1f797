/*
 * Presents a native vector of AttachmentMidVideoFeedTemplateStructInfo elements as a
 * java.util.List backed by the native memory at nativePointer. The untyped List overrides delegate
 * to the typed methods getAt, setAt, addElement, insertAt and removeAt, which call private native
 * helpers that forward to the JNI class with the address and this proxy. When the proxy owns the
 * vector, the constructor registers a CustomCleanupWrapper with a Cleaner so the native vector is
 * deleted after the proxy becomes unreachable. Element proxies passed in are also stored in
 * javaList, and most methods begin with a hotfix redirect check that may return early.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentMidVideoFeedTemplateStructInfo extends AbstractList implements RandomAccess {
  // Set by the hotfix framework to redirect calls to a patch.
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Address of the native vector; every native call in this class passes it together with this.
   */
  private transient long nativePointer;
  /**
   * True when this proxy was created with ownership of the vector; only then is a cleanup
   * registered.
   */
  protected transient boolean ownsNative;
  /**
   * The registered cleanup action, or null when the vector is not owned.
   */
  private transient VectorOfAttachmentMidVideoFeedTemplateStructInfo.CustomCleanupWrapper cleanup;
  // Holds Java references to every element handed to the native vector.
  private transient ArrayList javaList;

  public VectorOfAttachmentMidVideoFeedTemplateStructInfo() {
    // Creates a fresh native vector and passes true so this proxy owns it and registers its
    // deletion; the redirect check can only run after this, because this(...) must be the first
    // statement.
    this(VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.new_VectorOfAttachmentMidVideoFeedTemplateStructInfo(),
        true);
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 277613).a) {
      return;
    }
  }

  @Override
  public void clear() {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 277595).a) {
      return;
    }
    VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_clear(
        nativePointer, this);
  }

  /**
   * Deletes the native vector at the given pointer.
   */
  public static void deleteNative(long deletedPointer) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(deletedPointer, null, redirect, true, 277592).a) {
      return;
    }
    // Static so the cleanup wrapper can call it without holding a reference to the proxy; the
    // address must not be used after this call.
    VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.delete_VectorOfAttachmentMidVideoFeedTemplateStructInfo(
        deletedPointer);
  }

  private void addNative( AttachmentMidVideoFeedTemplateStructInfo value) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(value, this, redirect, false, 277594).a) {
      return;
    }
    // Passes both the element's raw address from getCPtr and the element proxy, so the element
    // stays reachable during the native call.
    VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_doAdd__SWIG_0(
                  nativePointer,
                  this,
                  AttachmentMidVideoFeedTemplateStructInfo.getCPtr(value),
                  value);
  }

  private AttachmentMidVideoFeedTemplateStructInfo getNative(int index) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277598);
      if (result.a) {
        return (AttachmentMidVideoFeedTemplateStructInfo) result.b;
      }
    }
    long ptr = VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_doGet(
        nativePointer,
        this,
        index);
    // Each call wraps the returned address in a new proxy constructed with ownership true, so two
    // get calls at the same index yield two distinct Java objects; a zero address becomes null.
    return (ptr == 0) ? null : new AttachmentMidVideoFeedTemplateStructInfo(ptr, true);
  }

  private AttachmentMidVideoFeedTemplateStructInfo setNative(int index,  AttachmentMidVideoFeedTemplateStructInfo value) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, value, this, redirect, false, 277606);
      if (result.a) {
        return (AttachmentMidVideoFeedTemplateStructInfo) result.b;
      }
    }
    long ptr = VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_doSet(
        nativePointer,
        this,
        index,
        AttachmentMidVideoFeedTemplateStructInfo.getCPtr(value),
        value);
    // The address from the native set is wrapped the same way as in getNative, zero giving null.
    return (ptr == 0) ? null : new AttachmentMidVideoFeedTemplateStructInfo(ptr, true);
  }

  private void insertNative(int index,  AttachmentMidVideoFeedTemplateStructInfo value) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(index, value, this, redirect, false, 277607).a) {
      return;
    }
    // Unlike the overload used by addNative, this native add takes a position, so the element goes
    // in at index.
    VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_doAdd__SWIG_1(
                  nativePointer,
                  this,
                  index,
                  AttachmentMidVideoFeedTemplateStructInfo.getCPtr(value),
                  value);
  }

  /**
   * Removes the AttachmentMidVideoFeedTemplateStructInfo at a specific index
   * @param index the index of the AttachmentMidVideoFeedTemplateStructInfo to remove
   */
  private AttachmentMidVideoFeedTemplateStructInfo removeNative(int index) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277596);
      if (result.a) {
        return (AttachmentMidVideoFeedTemplateStructInfo) result.b;
      }
    }
    long ptr = VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_doRemove(
        nativePointer,
        this,
        index);
    // The same wrapping rule as getNative applies to the address the native remove returns.
    return (ptr == 0) ? null : new AttachmentMidVideoFeedTemplateStructInfo(ptr, true);
  }

  /**
   * Determine the size of this list
   * @return the size of this list
   */
  private int nativeSize() {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 277603);
      if (result.a) {
        return result.g;
      }
    }
    // The count comes from the native vector, not from javaList.
    return VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_doSize(
        nativePointer,
        this);
  }

  @Override
  public boolean isEmpty() {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 277597);
      if (result.a) {
        return result.e;
      }
    }
    return VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.VectorOfAttachmentMidVideoFeedTemplateStructInfo_isEmpty(
        nativePointer,
        this);
  }

  /**
   * Removes the AttachmentMidVideoFeedTemplateStructInfo at a specific index
   * @param index the index of the AttachmentMidVideoFeedTemplateStructInfo to remove
   */
  public AttachmentMidVideoFeedTemplateStructInfo removeAt(int index) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277601);
      if (result.a) {
        return (AttachmentMidVideoFeedTemplateStructInfo) result.b;
      }
    }
    // modCount is AbstractList's structural-change counter; bumping it makes any iterator open
    // over this list throw ConcurrentModificationException on its next step.
    modCount++;
    return removeNative(index);
  }

  /**
   * get, remove, add and set adapt the untyped List interface to the typed methods.
   */
  @Override
  public Object get(int index) {
    return getAt(index);
  }

  @Override
  public Object remove(int index) {
    return removeAt(index);
  }

  @Override
  public boolean add(Object element) {
    // An argument of another type fails here with ClassCastException; null passes the cast.
    return addElement((AttachmentMidVideoFeedTemplateStructInfo) element);
  }

  @Override
  public int size() {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(this, redirect, false, 277610);
      if (result.a) {
        return result.g;
      }
    }
    // AbstractList's iterator, indexOf and equals rely on size() and get(int), so they read the
    // native vector through these methods.
    return nativeSize();
  }

  @Override
  public void add(int index,  Object element) {
    insertAt(index, (AttachmentMidVideoFeedTemplateStructInfo) element);
  }

  @Override
  public Object set(int index,  Object element) {
    return setAt(index, (AttachmentMidVideoFeedTemplateStructInfo) element);
  }

  public AttachmentMidVideoFeedTemplateStructInfo getAt(int index) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, redirect, false, 277614);
      if (result.a) {
        return (AttachmentMidVideoFeedTemplateStructInfo) result.b;
      }
    }
    return getNative(index);
  }

  /**
   * Add an AttachmentMidVideoFeedTemplateStructInfo to the list
   * @param other the element to add to the list
   */
  public boolean addElement( AttachmentMidVideoFeedTemplateStructInfo other) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(other, this, redirect, false, 277593);
      if (result.a) {
        return result.e;
      }
    }
    // Counts as a structural change; the element goes to the native vector first and then into
    // javaList, and true is returned as List.add requires.
    modCount++;
    addNative(other);
    javaList.add(other);
    return true;
  }

  public AttachmentMidVideoFeedTemplateStructInfo setAt(int index,  AttachmentMidVideoFeedTemplateStructInfo element) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null) {
      PatchProxyResult result = PatchProxy.a(index, element, this, redirect, false, 277590);
      if (result.a) {
        return (AttachmentMidVideoFeedTemplateStructInfo) result.b;
      }
    }
    // The element is appended to javaList rather than replacing an entry, and modCount is not
    // bumped because replacing a value is not a structural change under AbstractList's rules.
    javaList.add(element);
    return setNative(index, element);
  }

  public void insertAt(int index,  AttachmentMidVideoFeedTemplateStructInfo element) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(index, element, this, redirect, false, 277600).a) {
      return;
    }
    // Like addElement, this bumps modCount and records the element in javaList, but here javaList
    // is updated before the native insert.
    modCount++;
    javaList.add(element);
    insertNative(index, element);
  }

  public VectorOfAttachmentMidVideoFeedTemplateStructInfo(long cPtr, boolean cMemoryOwn) {
    ChangeQuickRedirect redirect = VectorOfAttachmentMidVideoFeedTemplateStructInfo.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 277599).a) {
      return;
    }
    // The redirect early return above skips these assignments, so in that case the fields keep
    // their default values.
    javaList = new ArrayList();
    nativePointer = cPtr;
    ownsNative = cMemoryOwn;
    if (cMemoryOwn) {
      // The wrapper captures only the address and flag, never this, so the proxy can become
      // phantom reachable and the Cleaner can then run it; the assignment inside the call also
      // stores it in cleanup.
      VectorOfAttachmentMidVideoFeedTemplateStructInfoModuleJNI.registerCleaner(this, (cleanup = new VectorOfAttachmentMidVideoFeedTemplateStructInfo.CustomCleanupWrapper(cPtr, cMemoryOwn)));
    } else {
      cleanup = null;
    }
  }

  /**
   * Deletes the owned native vector once, when the proxy is cleaned up.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean owned;
    public CustomCleanupWrapper (long pointer, boolean owned) {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(pointer, owned, this, redirect, false, 277587).a) {
        return;
      }
      this.owned = owned;
      this.pointer = pointer;
    }

    /**
     * Address to delete; set to 0 once run has handled it.
     */
    public transient long pointer;
    @Override
    public final void run() {
      ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
      if (redirect != null && PatchProxy.a(this, redirect, false, 277588).a) {
        return;
      }
      // owned is cleared before deleting and the address zeroed afterwards, so a second run does
      // nothing: with address p and owned true, the first run deletes p and sets the address to 0,
      // and any later run stops at this check. An unowned wrapper only zeroes the address.
      if (this.pointer != 0) {
        if (this.owned) {
          this.owned = false; VectorOfAttachmentMidVideoFeedTemplateStructInfo.deleteNative(this.pointer);
        }
        this.pointer = 0;
      }
    }
  }
}
