/*
 * Exposes a native vector of AttachmentScene items as a java.util.List, with every operation
 * forwarded to VectorOfAttachmentSceneModuleJNI through a long handle. Element reads, writes and
 * the size are never cached in Java; only the elements list is kept, and it holds the Java
 * wrappers of items passed in. List overrides route through getAt, setAt, insertAt, addItem and
 * removeAt to private native helpers. An owning instance registers a CustomCleanupWrapper at
 * construction so the native vector is deleted once the Java object is unreachable. Every method
 * first checks patchRedirect and returns the dispatch result's value when its flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Marked RandomAccess, so generic list code walks it by index, costing one native doGet per
 * element.
 */
public class VectorOfAttachmentScene extends AbstractList<AttachmentScene> implements RandomAccess {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Only set for an owning vector; keeping it as a field leaves the registered action reachable
     * from this object.
     */
    private transient CustomCleanupWrapper cleanup;
    // Holds references to the items handed to native code
    private transient ArrayList elements;
    /**
     * Native handle given to every JNI call; nothing here resets it after construction.
     */
    private transient long nativePointer;
    /**
     * When false, this object never deletes the native vector; the code that handed over the
     * pointer stays responsible.
     */
    protected transient boolean ownsNative;

    /**
     * Native append; the item is passed both as its raw pointer from getCPtr and as its Java
     * wrapper.
     */
    private void addInternal(AttachmentScene attachmentScene) {
        if (patchRedirect == null || !PatchProxy.a(attachmentScene, this, patchRedirect, false, 278252).a) {
            VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_doAdd__SWIG_0(this.nativePointer, this, AttachmentScene.getCPtr(attachmentScene), attachmentScene);
        }
    }

    /**
     * Static entry used by the cleanup action, which calls it at most once per handle.
     */
    public static void releaseNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 278237).a) {
            VectorOfAttachmentSceneModuleJNI.delete_VectorOfAttachmentScene(pointer);
        }
    }

    /**
     * Removes the element at i natively and wraps the returned pointer; zero becomes null.
     */
    private AttachmentScene removeNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278247);
            if (dispatch.a) {
                return (AttachmentScene) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_doRemove(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentScene(itemPointer, true);
    }

    /**
     * Builds a new AttachmentScene around the pointer from doGet on each call, so repeated reads
     * of one index give different Java objects.
     */
    private AttachmentScene getNative(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278235);
            if (dispatch.a) {
                return (AttachmentScene) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_doGet(this.nativePointer, this, i);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentScene(itemPointer, true);
    }

    /**
     * Native insert at i; insertAt has already updated modCount and elements.
     */
    private void insertNative(int i, AttachmentScene attachmentScene) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentScene, this, patchRedirect, false, 278242).a) {
            VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_doAdd__SWIG_1(this.nativePointer, this, i, AttachmentScene.getCPtr(attachmentScene), attachmentScene);
        }
    }

    /**
     * Wraps the pointer doSet returns as set's result, mapping zero to null.
     */
    private AttachmentScene setNative(int i, AttachmentScene attachmentScene) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScene, this, patchRedirect, false, 278243);
            if (dispatch.a) {
                return (AttachmentScene) dispatch.b;
            }
        }
        long itemPointer = VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_doSet(this.nativePointer, this, i, AttachmentScene.getCPtr(attachmentScene), attachmentScene);
        if (itemPointer == 0) {
            return null;
        }
        return new AttachmentScene(itemPointer, true);
    }

    /**
     * Always a native query; elements grows on add, insert and set and is never trimmed, so its
     * length is not the list size.
     */
    private int nativeSize() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278245);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_doSize(this.nativePointer, this);
    }

    /**
     * Forwards List.add(int, E) to insertAt.
     */
    @Override
    public void add(int i, AttachmentScene attachmentScene) {
        insertAt(i, (AttachmentScene) attachmentScene);
    }

    /**
     * Yields true unless a redirect overrides it, as the List contract expects from a successful
     * add.
     */
    @Override
    public boolean add(AttachmentScene attachmentScene) {
        return addItem((AttachmentScene) attachmentScene);
    }

    /**
     * The index reaches doGet unchecked; Java does no bounds test here.
     */
    public AttachmentScene getAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278249);
            if (dispatch.a) {
                return (AttachmentScene) dispatch.b;
            }
        }
        return getNative(i);
    }

    @Override
    public AttachmentScene get(int i) {
        return getAt(i);
    }

    /**
     * A native check of its own rather than size() == 0.
     */
    @Override
    public boolean isEmpty() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278239);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_isEmpty(this.nativePointer, this);
    }

    /**
     * With owns true, a cleanup action is registered for pointer; with owns false, cleanup stays
     * null and nothing here ever deletes the native vector.
     */
    public VectorOfAttachmentScene(long pointer, boolean owns) {
        if (patchRedirect == null || !PatchProxy.a(pointer, owns, this, patchRedirect, false, 278241).a) {
            this.elements = new ArrayList();
            this.nativePointer = pointer;
            this.ownsNative = owns;
            if (owns) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, owns);
                this.cleanup = customCleanupWrapper;
                // The wrapper keeps only the pointer and flag, so registering it does not pin this
                // vector in memory.
                VectorOfAttachmentSceneModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }

    /**
     * Replacing an element is not a structural change for AbstractList, so modCount stays as is
     * and open iterators keep working; the item is still appended to elements.
     */
    public AttachmentScene setAt(int i, AttachmentScene attachmentScene) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, attachmentScene, this, patchRedirect, false, 278250);
            if (dispatch.a) {
                return (AttachmentScene) dispatch.b;
            }
        }
        this.elements.add(attachmentScene);
        return setNative(i, attachmentScene);
    }

    public void insertAt(int i, AttachmentScene attachmentScene) {
        if (patchRedirect == null || !PatchProxy.a(i, attachmentScene, this, patchRedirect, false, 278240).a) {
            // Increments modCount so iterators created earlier throw
            // ConcurrentModificationException on their next step.
            this.modCount++;
            this.elements.add(attachmentScene);
            insertNative(i, attachmentScene);
        }
    }

    @Override
    public AttachmentScene set(int i, AttachmentScene attachmentScene) {
        return setAt(i, (AttachmentScene) attachmentScene);
    }

    public VectorOfAttachmentScene() {
        // Creates a native vector through new_VectorOfAttachmentScene and owns it, so a cleaner is
        // registered for it.
        this(VectorOfAttachmentSceneModuleJNI.new_VectorOfAttachmentScene(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 278257).a) {
            return;
        }
    }

    public boolean addItem(AttachmentScene attachmentScene) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(attachmentScene, this, patchRedirect, false, 278234);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        // A structural change for fail-fast iterators; the native append happens before the item
        // is recorded in elements.
        this.modCount++;
        addInternal(attachmentScene);
        this.elements.add(attachmentScene);
        return true;
    }

    /**
     * The removed pointer comes back wrapped; elements keeps its reference to the earlier wrapper.
     */
    public AttachmentScene removeAt(int i) {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(i, this, patchRedirect, false, 278233);
            if (dispatch.a) {
                return (AttachmentScene) dispatch.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public AttachmentScene remove(int i) {
        return removeAt(i);
    }

    /**
     * Bounds the index loops of AbstractList's iterator, equals and hashCode through one native
     * call each time.
     */
    @Override
    public int size() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 278254);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return nativeSize();
    }

    /**
     * Clears only the native vector; modCount and elements stay unchanged.
     */
    @Override
    public void clear() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 278238).a) {
            VectorOfAttachmentSceneModuleJNI.VectorOfAttachmentScene_clear(this.nativePointer, this);
        }
    }

    /**
     * Static so it carries no reference to the vector; otherwise the tracked object would stay
     * reachable and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 278231).a) {
                // Snapshotting the pointer and then zeroing it makes a second run do nothing.
                // owned is cleared before the release, and a non-owned pointer is only zeroed.
                long current = this.pointer;
                if (current != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VectorOfAttachmentScene.releaseNative(current);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 278230).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }
}
