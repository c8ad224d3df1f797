/*
 * Exposes a native vector of AttachmentScriptBgm elements as a Java List, and forwards every read
 * and write through VectorOfAttachmentScriptBgmModuleJNI using nativePtr, so no element data lives
 * on the Java side. The List overrides delegate to the public helpers fetchAt, takeAt, appendItem,
 * insertAt and replaceAt. Those helpers update modCount where the list changes size and call
 * private native-calling methods, which wrap any element address that comes back. When the vector
 * owns its native memory, a static CustomCleanupWrapper registered with a Cleaner frees it once
 * the list becomes unreachable. Most methods first offer the call to PatchProxy when redirector is
 * set, and return the patched value if the result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptBgm extends AbstractList<AttachmentScriptBgm> implements RandomAccess {
  public static ChangeQuickRedirect redirector;
  // Keeps the Java wrappers of elements handed to the native vector reachable.
  private transient ArrayList items;
  /**
   * Address of the native vector. It is the first argument of every JNI call here and is assigned
   * only in the constructor.
   */
  private transient long nativePtr;
  /**
   * Copied from cMemoryOwn; the actual freeing is driven by the cleanup wrapper's own copy of this
   * flag.
   */
  protected transient boolean ownsNative;
  /**
   * The same Runnable that was registered with the Cleaner; it stays null when the vector was
   * wrapped without ownership.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public VectorOfAttachmentScriptBgm() {
    // Allocates a fresh native vector and passes true for ownership, so the two-argument
    // constructor registers a cleaner for it.
    this(VectorOfAttachmentScriptBgmModuleJNI.new_VectorOfAttachmentScriptBgm(), true);
    if (redirector == null || !PatchProxy.a(this, redirector, false, 278288).a) {
    }
  }

  private int nativeSize() {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(this, redirector, false, 278278);
      if (result.a) {
        return result.g;
      }
    }
    // AbstractList's default iterator calls size() and get(int) on every step, so iterating this
    // list costs JNI calls per element.
    return VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_doSize(this.nativePtr, this);
  }

  @Override
  public void clear() {
    if (redirector == null || !PatchProxy.a(this, redirector, false, 278268).a) {
      // Empties the native vector in one JNI call instead of AbstractList's default
      // element-by-element removal.
      VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_clear(this.nativePtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(this, redirector, false, 278272);
      if (result.a) {
        return result.e;
      }
    }
    // Asks the native side directly rather than comparing nativeSize() to zero.
    return VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(this, redirector, false, 278284);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public AttachmentScriptBgm get(int i) {
    // The index reaches the native side without a Java bounds check; a null return means doGet
    // produced a zero element address.
    return fetchAt(i);
  }

  @Override
  public AttachmentScriptBgm remove(int i) {
    return takeAt(i);
  }

  @Override
  public boolean add(AttachmentScriptBgm obj) {
    return appendItem((AttachmentScriptBgm) obj);
  }

  private void addNative(AttachmentScriptBgm attachmentScriptBgm) {
    if (redirector == null || !PatchProxy.a(attachmentScriptBgm, this, redirector, false, 278275).a) {
      // Passes the element's native address from getCPtr together with the wrapper object itself;
      // SWIG_0 is the appending overload.
      VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_doAdd__SWIG_0(this.nativePtr, this, AttachmentScriptBgm.getCPtr(attachmentScriptBgm), attachmentScriptBgm);
    }
  }

  public static void deleteNative(long pointer) {
    // Static and pointer-only, so CustomCleanupWrapper can free the vector without holding a
    // reference to this list.
    if (redirector == null || !PatchProxy.a(pointer, null, redirector, true, 278266).a) {
      VectorOfAttachmentScriptBgmModuleJNI.delete_VectorOfAttachmentScriptBgm(pointer);
    }
  }

  private AttachmentScriptBgm removeNative(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278289);
      if (result.a) {
        return (AttachmentScriptBgm) result.b;
      }
    }
    // A zero address from doRemove yields null. Any other address is wrapped in a new
    // AttachmentScriptBgm whose ownership flag is set to true.
    long elementPtr = VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_doRemove(this.nativePtr, this, i);
    if (elementPtr == 0) {
      return null;
    }
    return new AttachmentScriptBgm(elementPtr, true);
  }

  private AttachmentScriptBgm getNative(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278269);
      if (result.a) {
        return (AttachmentScriptBgm) result.b;
      }
    }
    // Each call builds a new wrapper, so two get(0) calls return distinct objects for the same
    // native element.
    long elementPtr = VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_doGet(this.nativePtr, this, i);
    if (elementPtr == 0) {
      return null;
    }
    return new AttachmentScriptBgm(elementPtr, true);
  }

  public AttachmentScriptBgm takeAt(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278274);
      if (result.a) {
        return (AttachmentScriptBgm) result.b;
      }
    }
    // Counting the removal in modCount lets AbstractList's iterators fail fast when the list
    // shrinks during iteration.
    this.modCount++;
    return removeNative(i);
  }

  public AttachmentScriptBgm fetchAt(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278276);
      if (result.a) {
        return (AttachmentScriptBgm) result.b;
      }
    }
    return getNative(i);
  }

  public boolean appendItem(AttachmentScriptBgm attachmentScriptBgm) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(attachmentScriptBgm, this, redirector, false, 278280);
      if (result.a) {
        return result.e;
      }
    }
    // The native append runs before the wrapper is recorded in items. The method returns true
    // whenever it reaches the end, as Collection.add does for a list.
    this.modCount++;
    addNative(attachmentScriptBgm);
    this.items.add(attachmentScriptBgm);
    return true;
  }

  @Override
  public void add(int i, AttachmentScriptBgm obj) {
    insertAt(i, (AttachmentScriptBgm) obj);
  }

  @Override
  public AttachmentScriptBgm set(int i, AttachmentScriptBgm obj) {
    return replaceAt(i, (AttachmentScriptBgm) obj);
  }

  public VectorOfAttachmentScriptBgm(long cPtr, boolean cMemoryOwn) {
    // With cMemoryOwn false the vector is only borrowed: no cleaner is registered, and nothing in
    // this class frees it.
    if (redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 278273).a) {
      this.items = new ArrayList();
      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        // The Cleaner holds only the wrapper, not this list, so the list can still become
        // unreachable and trigger the cleanup.
        VectorOfAttachmentScriptBgmModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  private void insertNative(int i, AttachmentScriptBgm attachmentScriptBgm) {
    if (redirector == null || !PatchProxy.a(i, attachmentScriptBgm, this, redirector, false, 278281).a) {
      // SWIG_1 is the doAdd overload that takes an insertion index, used by add(int, element).
      VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentScriptBgm.getCPtr(attachmentScriptBgm), attachmentScriptBgm);
    }
  }

  private AttachmentScriptBgm replaceNative(int i, AttachmentScriptBgm attachmentScriptBgm) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, attachmentScriptBgm, this, redirector, false, 278270);
      if (result.a) {
        return (AttachmentScriptBgm) result.b;
      }
    }
    // The address returned by doSet is wrapped the same way as in getNative and removeNative, with
    // zero mapped to null.
    long elementPtr = VectorOfAttachmentScriptBgmModuleJNI.VectorOfAttachmentScriptBgm_doSet(this.nativePtr, this, i, AttachmentScriptBgm.getCPtr(attachmentScriptBgm), attachmentScriptBgm);
    if (elementPtr == 0) {
      return null;
    }
    return new AttachmentScriptBgm(elementPtr, true);
  }

  public void insertAt(int i, AttachmentScriptBgm attachmentScriptBgm) {
    if (redirector == null || !PatchProxy.a(i, attachmentScriptBgm, this, redirector, false, 278286).a) {
      this.modCount++;
      // Here the wrapper is stored in items before the native insert, the reverse of appendItem's
      // order.
      this.items.add(attachmentScriptBgm);
      insertNative(i, attachmentScriptBgm);
    }
  }

  public AttachmentScriptBgm replaceAt(int i, AttachmentScriptBgm attachmentScriptBgm) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, attachmentScriptBgm, this, redirector, false, 278267);
      if (result.a) {
        return (AttachmentScriptBgm) result.b;
      }
    }
    // modCount is left alone because AbstractList counts only size changes, and set keeps the size
    // the same.
    this.items.add(attachmentScriptBgm);
    return replaceNative(i, attachmentScriptBgm);
  }

  /**
   * Cleanup action run by the Cleaner. As a static nested class it carries no hidden reference to
   * the list whose memory it frees.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      // A zero pointer makes run return at once. ownsNative is cleared before the delete and the
      // pointer is zeroed after it, so a second run frees nothing. For a borrowed vector (owns
      // false), run only zeroes the pointer.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 278263).a) && this.nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfAttachmentScriptBgm.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owns) {
      if (redirector == null || !PatchProxy.a(pointer, owns, this, redirector, false, 278262).a) {
        this.ownsNative = owns;
        this.nativePtr = pointer;
      }
    }
  }
}
