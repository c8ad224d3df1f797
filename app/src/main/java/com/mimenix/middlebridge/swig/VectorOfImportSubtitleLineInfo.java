/*
 * Presents a native vector of ImportSubtitleLineInfo as a java.util List by forwarding size, get,
 * add, insert, set, remove and clear to static native calls on
 * VectorOfImportSubtitleLineInfoModuleJNI, each given nativeHandle and this list. The List
 * overrides delegate to the public getItem, addItem, insertItem, setItem and removeAt methods.
 * Those bump modCount for structural changes, then call private *Native helpers that pass raw
 * element pointers in and wrap returned pointers. When ownsNative is true, a CustomCleanupWrapper
 * is registered against the instance so the native vector is deleted once the list is no longer
 * reachable. Most methods first consult patchRedirect through PatchProxy and return early when its
 * result says so.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfImportSubtitleLineInfo extends AbstractList<ImportSubtitleLineInfo>
    implements RandomAccess {
  public static ChangeQuickRedirect patchRedirect;
  // Holds a Java reference to every item passed to the native vector.
  private transient ArrayList addedItems;
  /**
   * Address of the native vector, passed as the first argument to every module call; the cleanup
   * wrapper keeps its own copy and treats 0 as no vector.
   */
  private transient long nativeHandle;
  /**
   * Set once in the constructor; true means this instance is responsible for getting the native
   * vector deleted.
   */
  protected transient boolean ownsNative;
  /**
   * Non-null only when ownsNative is true, since only then is a cleanup registered.
   */
  private transient CustomCleanupWrapper cleanupWrapper;

  public VectorOfImportSubtitleLineInfo() {
    // Allocates a fresh native vector and chains to the (handle, true) constructor, so the cleanup
    // is registered before the patch check here runs.
    this(VectorOfImportSubtitleLineInfoModuleJNI.new_VectorOfImportSubtitleLineInfo(), true);
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281307).a) {
      return;
    }
  }

  private int nativeSize() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 281295);
      if (result.a) {
        return result.g;
      }
    }
    return VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_doSize(this.nativeHandle, this);
  }

  @Override
  public void clear() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281288).a) {
      return;
    }
    VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_clear(this.nativeHandle, this);
  }

  @Override
  public boolean isEmpty() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 281290);
      if (result.a) {
        return result.e;
      }
    }
    return VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_isEmpty(this.nativeHandle, this);
  }

  @Override
  public int size() {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 281304);
      if (result.a) {
        return result.g;
      }
    }
    return nativeSize();
  }

  @Override
  public ImportSubtitleLineInfo get(int index) {
    return this.getItem(index);
  }

  @Override
  public ImportSubtitleLineInfo remove(int index) {
    return this.removeAt(index);
  }

  @Override
  public boolean add(ImportSubtitleLineInfo object) {
    return this.addItem((ImportSubtitleLineInfo)object);
  }

  /**
   * Passes both the raw pointer from getCPointer and the Java object itself to the index-less add
   * overload, which addItem uses to append.
   */
  private void addNative(ImportSubtitleLineInfo importSubtitleLineInfo) {
    if (patchRedirect != null && PatchProxy.a(importSubtitleLineInfo, this, patchRedirect, false, 281296).a) {
      return;
    }
    VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_doAdd__SWIG_0(this.nativeHandle, this, ImportSubtitleLineInfo.getCPointer(importSubtitleLineInfo), importSubtitleLineInfo);
  }

  /**
   * Static so CustomCleanupWrapper can free the vector without touching the list, which is already
   * unreachable when the cleaner fires.
   */
  public static void deleteNativeHandle(long handle) {
    if (patchRedirect != null && PatchProxy.a(handle, null, patchRedirect, true, 281284).a) {
      return;
    }
    VectorOfImportSubtitleLineInfoModuleJNI.delete_VectorOfImportSubtitleLineInfo(handle);
  }

  private ImportSubtitleLineInfo removeNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281291);
      if (result.a) {
        return (ImportSubtitleLineInfo)result.b;
      }
    }
    // Wraps the pointer doRemove returns with flag true, unlike getNative, which passes false for
    // an element still held by the vector.
    return new ImportSubtitleLineInfo(VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_doRemove(this.nativeHandle, this, index), true);
  }

  private ImportSubtitleLineInfo getNative(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281285);
      if (result.a) {
        return (ImportSubtitleLineInfo)result.b;
      }
    }
    // Flag false here, in contrast to removeNative and setNative, because the element stays inside
    // the native vector after the read.
    return new ImportSubtitleLineInfo(VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_doGet(this.nativeHandle, this, index), false);
  }

  public ImportSubtitleLineInfo removeAt(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281293);
      if (result.a) {
        return (ImportSubtitleLineInfo)result.b;
      }
    }
    // Incrementing modCount lets AbstractList iterators fail fast if the vector shrinks while they
    // are in use.
    ++this.modCount;
    return this.removeNative(index);
  }

  public ImportSubtitleLineInfo getItem(int index) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, this, patchRedirect, false, 281298);
      if (result.a) {
        return (ImportSubtitleLineInfo)result.b;
      }
    }
    return this.getNative(index);
  }

  public boolean addItem(ImportSubtitleLineInfo importSubtitleLineInfo) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(importSubtitleLineInfo, this, patchRedirect, false, 281287);
      if (result.a) {
        return result.e;
      }
    }
    // Counts as a structural change for iterators; the native append happens before addedItems
    // records the object.
    ++this.modCount;
    this.addNative(importSubtitleLineInfo);
    this.addedItems.add(importSubtitleLineInfo);
    return true;
  }

  @Override
  public void add(int index, ImportSubtitleLineInfo object) {
    this.insertItem(index, (ImportSubtitleLineInfo)object);
  }

  @Override
  public ImportSubtitleLineInfo set(int index, ImportSubtitleLineInfo object) {
    return this.setItem(index, (ImportSubtitleLineInfo)object);
  }

  /**
   * Wraps an existing native vector. With ownsNative false, no cleanup is registered and this list
   * never deletes the handle. For example, the no-argument constructor passes (new handle, true)
   * and so gets a registered wrapper.
   */
  public VectorOfImportSubtitleLineInfo(long nativeHandle, boolean ownsNative) {
    if (patchRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 281292).a) {
      return;
    }
    this.addedItems = new ArrayList();
    this.nativeHandle = nativeHandle;
    this.ownsNative = ownsNative;
    if (ownsNative) {
      // The wrapper copies the handle and flag rather than referencing this list, so registering
      // it does not keep the list reachable.
      this.cleanupWrapper = new CustomCleanupWrapper(nativeHandle, ownsNative);
      VectorOfImportSubtitleLineInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
    } else {
      this.cleanupWrapper = null;
    }
  }

  private void insertNative(int index, ImportSubtitleLineInfo importSubtitleLineInfo) {
    if (patchRedirect != null && PatchProxy.a(index, importSubtitleLineInfo, this, patchRedirect, false, 281289).a) {
      return;
    }
    // Uses the indexed overload, which takes the position ahead of the element pointer and object.
    VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_doAdd__SWIG_1(this.nativeHandle, this, index, ImportSubtitleLineInfo.getCPointer(importSubtitleLineInfo), importSubtitleLineInfo);
  }

  private ImportSubtitleLineInfo setNative(int index, ImportSubtitleLineInfo importSubtitleLineInfo) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, importSubtitleLineInfo, this, patchRedirect, false, 281286);
      if (result.a) {
        return (ImportSubtitleLineInfo)result.b;
      }
    }
    // Flag true as in removeNative; under the List.set contract the returned element is the one
    // that was replaced.
    return new ImportSubtitleLineInfo(VectorOfImportSubtitleLineInfoModuleJNI.VectorOfImportSubtitleLineInfo_doSet(this.nativeHandle, this, index, ImportSubtitleLineInfo.getCPointer(importSubtitleLineInfo), importSubtitleLineInfo), true);
  }

  public void insertItem(int index, ImportSubtitleLineInfo importSubtitleLineInfo) {
    if (patchRedirect != null && PatchProxy.a(index, importSubtitleLineInfo, this, patchRedirect, false, 281300).a) {
      return;
    }
    ++this.modCount;
    // Here addedItems is updated before the native insert, the reverse of addItem's order.
    this.addedItems.add(importSubtitleLineInfo);
    this.insertNative(index, importSubtitleLineInfo);
  }

  public ImportSubtitleLineInfo setItem(int index, ImportSubtitleLineInfo importSubtitleLineInfo) {
    if (patchRedirect != null) {
      PatchProxyResult result = PatchProxy.a(index, importSubtitleLineInfo, this, patchRedirect, false, 281302);
      if (result.a) {
        return (ImportSubtitleLineInfo)result.b;
      }
    }
    // modCount is left alone because replacing an element is not a structural change for
    // AbstractList iterators.
    this.addedItems.add(importSubtitleLineInfo);
    return this.setNative(index, importSubtitleLineInfo);
  }

  /**
   * Runnable handed to the Cleaner; holds only a handle and ownership flag so it can run after the
   * list is gone.
   */
  private static final class CustomCleanupWrapper
      implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    protected transient boolean ownsNative;
    public transient long nativeHandle;

    @Override
    public final void run() {
      if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 281281).a) {
        return;
      }
      long handle = this.nativeHandle;
      // Clearing ownsNative before deleting and zeroing nativeHandle afterwards make run
      // repeatable: a second call sees handle 0 and does nothing. A non-owning wrapper just zeroes
      // the handle.
      if (handle != 0L) {
        if (this.ownsNative) {
          this.ownsNative = false;
          VectorOfImportSubtitleLineInfo.deleteNativeHandle(handle);
        }
        this.nativeHandle = 0L;
      }
    }

    public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
      if (patchRedirect != null && PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 281280).a) {
        return;
      }
      this.ownsNative = ownsNative;
      this.nativeHandle = nativeHandle;
    }
  }

}
