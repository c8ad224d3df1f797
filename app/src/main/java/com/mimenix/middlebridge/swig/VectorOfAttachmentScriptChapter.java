/*
 * Wraps a native vector of AttachmentScriptChapter elements as a random-access Java List. Each
 * operation reaches VectorOfAttachmentScriptChapterModuleJNI with nativePtr, and no element data
 * is held on the Java side. get, remove, add and set forward to fetchAt, takeAt, appendItem,
 * insertAt and replaceAt. Those helpers adjust modCount and call private methods that perform the
 * JNI call and wrap any returned element address. An owned vector is freed by a static
 * CustomCleanupWrapper that a Cleaner runs after the list becomes unreachable. Most methods let
 * PatchProxy take over when redirector is set and the returned result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfAttachmentScriptChapter extends AbstractList<AttachmentScriptChapter> implements RandomAccess {
  public static ChangeQuickRedirect redirector;
  // Keeps the Java wrappers of elements handed to the native vector reachable.
  private transient ArrayList items;
  /**
   * Native vector address used as the first argument of every JNI call. Only the constructor
   * assigns it.
   */
  private transient long nativePtr;
  /**
   * Mirrors cMemoryOwn; freeing depends on the flag kept inside CustomCleanupWrapper, not on this
   * field.
   */
  protected transient boolean ownsNative;
  /**
   * Refers to the Runnable registered with the Cleaner, or null when the vector is borrowed.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public VectorOfAttachmentScriptChapter() {
    // Creates a new native vector and claims ownership, so cleanup is registered by the
    // constructor below.
    this(VectorOfAttachmentScriptChapterModuleJNI.new_VectorOfAttachmentScriptChapter(), true);
    if (redirector == null || !PatchProxy.a(this, redirector, false, 278320).a) {
    }
  }

  private int nativeSize() {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(this, redirector, false, 278308);
      if (result.a) {
        return result.g;
      }
    }
    // Every JNI call here passes this list besides the address. size(), isEmpty() and
    // AbstractList's iterator all end in such calls.
    return VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_doSize(this.nativePtr, this);
  }

  @Override
  public void clear() {
    if (redirector == null || !PatchProxy.a(this, redirector, false, 278302).a) {
      // One JNI call clears the whole native vector, in place of AbstractList's default loop of
      // removals.
      VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_clear(this.nativePtr, this);
    }
  }

  @Override
  public boolean isEmpty() {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(this, redirector, false, 278304);
      if (result.a) {
        return result.e;
      }
    }
    // Queried natively rather than derived from nativeSize().
    return VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_isEmpty(this.nativePtr, this);
  }

  @Override
  public int size() {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(this, redirector, false, 278316);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public AttachmentScriptChapter get(int i) {
    // No Java-side range check is made on the index before doGet; a zero element address comes
    // back as null.
    return fetchAt(i);
  }

  @Override
  public AttachmentScriptChapter remove(int i) {
    return takeAt(i);
  }

  @Override
  public boolean add(AttachmentScriptChapter obj) {
    return appendItem((AttachmentScriptChapter) obj);
  }

  private void addNative(AttachmentScriptChapter attachmentScriptChapter) {
    if (redirector == null || !PatchProxy.a(attachmentScriptChapter, this, redirector, false, 278321).a) {
      // The element's native address from getCPtr travels with its Java wrapper; SWIG_0 appends at
      // the end.
      VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_doAdd__SWIG_0(this.nativePtr, this, AttachmentScriptChapter.getCPtr(attachmentScriptChapter), attachmentScriptChapter);
    }
  }

  public static void deleteNative(long pointer) {
    // Works on a bare pointer, which lets the static cleanup wrapper free the vector without
    // holding this list.
    if (redirector == null || !PatchProxy.a(pointer, null, redirector, true, 278299).a) {
      VectorOfAttachmentScriptChapterModuleJNI.delete_VectorOfAttachmentScriptChapter(pointer);
    }
  }

  private AttachmentScriptChapter removeNative(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278305);
      if (result.a) {
        return (AttachmentScriptChapter) result.b;
      }
    }
    // doRemove returning zero gives null. Otherwise a new AttachmentScriptChapter is built around
    // the address with its ownership flag set to true.
    long elementPtr = VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_doRemove(this.nativePtr, this, i);
    if (elementPtr == 0) {
      return null;
    }
    return new AttachmentScriptChapter(elementPtr, true);
  }

  private AttachmentScriptChapter getNative(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278309);
      if (result.a) {
        return (AttachmentScriptChapter) result.b;
      }
    }
    // A fresh wrapper is created on each call, so repeated get(i) calls return different objects
    // for one native element.
    long elementPtr = VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_doGet(this.nativePtr, this, i);
    if (elementPtr == 0) {
      return null;
    }
    return new AttachmentScriptChapter(elementPtr, true);
  }

  public AttachmentScriptChapter takeAt(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278319);
      if (result.a) {
        return (AttachmentScriptChapter) result.b;
      }
    }
    // Incrementing modCount before the native removal lets AbstractList iterators detect the
    // structural change.
    this.modCount++;
    return removeNative(i);
  }

  public AttachmentScriptChapter fetchAt(int i) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, this, redirector, false, 278310);
      if (result.a) {
        return (AttachmentScriptChapter) result.b;
      }
    }
    return getNative(i);
  }

  public boolean appendItem(AttachmentScriptChapter attachmentScriptChapter) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(attachmentScriptChapter, this, redirector, false, 278300);
      if (result.a) {
        return result.e;
      }
    }
    // The native append comes first, then the wrapper is kept in items. The method returns true
    // whenever it reaches the end.
    this.modCount++;
    addNative(attachmentScriptChapter);
    this.items.add(attachmentScriptChapter);
    return true;
  }

  @Override
  public void add(int i, AttachmentScriptChapter obj) {
    insertAt(i, (AttachmentScriptChapter) obj);
  }

  @Override
  public AttachmentScriptChapter set(int i, AttachmentScriptChapter obj) {
    return replaceAt(i, (AttachmentScriptChapter) obj);
  }

  public VectorOfAttachmentScriptChapter(long cPtr, boolean cMemoryOwn) {
    // Ownership decides cleanup: for example, (ptr, false) stores the pointer and leaves
    // cleanupWrapper null, so this class never deletes that vector.
    if (redirector == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirector, false, 278306).a) {
      this.items = new ArrayList();
      this.nativePtr = cPtr;
      this.ownsNative = cMemoryOwn;
      if (cMemoryOwn) {
        CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
        this.cleanupWrapper = customCleanupWrapper;
        // The list itself is handed to the Cleaner only as the object to watch. The Runnable holds
        // just the pointer and flag, so the list can still be collected.
        VectorOfAttachmentScriptChapterModuleJNI.registerCleaner(this, customCleanupWrapper);
        return;
      }
      this.cleanupWrapper = null;
    }
  }

  private void insertNative(int i, AttachmentScriptChapter attachmentScriptChapter) {
    if (redirector == null || !PatchProxy.a(i, attachmentScriptChapter, this, redirector, false, 278303).a) {
      // Index-taking doAdd overload (SWIG_1), behind add(int, element).
      VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_doAdd__SWIG_1(this.nativePtr, this, i, AttachmentScriptChapter.getCPtr(attachmentScriptChapter), attachmentScriptChapter);
    }
  }

  private AttachmentScriptChapter replaceNative(int i, AttachmentScriptChapter attachmentScriptChapter) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, attachmentScriptChapter, this, redirector, false, 278313);
      if (result.a) {
        return (AttachmentScriptChapter) result.b;
      }
    }
    // The address doSet returns is wrapped like the results of doGet and doRemove, and zero
    // becomes null.
    long elementPtr = VectorOfAttachmentScriptChapterModuleJNI.VectorOfAttachmentScriptChapter_doSet(this.nativePtr, this, i, AttachmentScriptChapter.getCPtr(attachmentScriptChapter), attachmentScriptChapter);
    if (elementPtr == 0) {
      return null;
    }
    return new AttachmentScriptChapter(elementPtr, true);
  }

  public void insertAt(int i, AttachmentScriptChapter attachmentScriptChapter) {
    if (redirector == null || !PatchProxy.a(i, attachmentScriptChapter, this, redirector, false, 278312).a) {
      this.modCount++;
      // The wrapper goes into items before the native insert, whereas appendItem records it after
      // the native call.
      this.items.add(attachmentScriptChapter);
      insertNative(i, attachmentScriptChapter);
    }
  }

  public AttachmentScriptChapter replaceAt(int i, AttachmentScriptChapter attachmentScriptChapter) {
    if (redirector != null) {
      PatchProxyResult result = PatchProxy.a(i, attachmentScriptChapter, this, redirector, false, 278301);
      if (result.a) {
        return (AttachmentScriptChapter) result.b;
      }
    }
    // No modCount change, since AbstractList treats only size-changing operations as structural
    // and set keeps the size.
    this.items.add(attachmentScriptChapter);
    return replaceNative(i, attachmentScriptChapter);
  }

  /**
   * Runnable given to the Cleaner. Being static, it holds no reference to the enclosing list.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect redirector;
    protected transient boolean ownsNative;
    public transient long nativePtr;

    @Override
    public final void run() {
      // Zero nativePtr means already cleaned, so a repeat run does nothing. Clearing ownsNative
      // before deleteNative and zeroing the pointer afterwards ensures at most one delete. A
      // non-owning wrapper just zeroes its pointer.
      if ((redirector == null || !PatchProxy.a(this, redirector, false, 278295).a) && this.nativePtr != 0) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfAttachmentScriptChapter.deleteNative(this.nativePtr);
        }
        this.nativePtr = 0;
      }
    }

    public CustomCleanupWrapper(long pointer, boolean owns) {
      if (redirector == null || !PatchProxy.a(pointer, owns, this, redirector, false, 278294).a) {
        this.ownsNative = owns;
        this.nativePtr = pointer;
      }
    }
  }
}
