/*
 * Presents a native vector of MaterialLightSource elements as a java.util.List. Reads, writes and
 * size queries all go to native code through VectorOfMaterialLightSourceModuleJNI, which receives
 * nativePtr along with this list object. javaList only holds Java references to elements that have
 * been handed over. Ownership is fixed at construction: an owning list registers a
 * CustomCleanupWrapper with a Cleaner, which deletes the native vector once the list is
 * unreachable. Most methods first consult patchRedirect, so a hotfix patch can replace their body.
 * Adds, inserts and removals bump modCount so AbstractList's iterators fail fast.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class VectorOfMaterialLightSource extends AbstractList<MaterialLightSource> implements RandomAccess {
    // Hotfix hook: when set, a patch may take over the methods of this class
    public static ChangeQuickRedirect patchRedirect;
    // Keeps Java references to the elements handed to the native vector
    private transient ArrayList javaList;
    /**
     * Set only when the list owns its native vector at construction; null otherwise.
     */
    private transient CustomCleanupWrapper cleanup;
    /**
     * Set once in the constructor and passed as selfPtr to each native call; the cleanup action
     * keeps its own copy rather than reading this field.
     */
    private transient long nativePtr;
    /**
     * When true at construction, a Cleaner is registered to delete the native vector; when false,
     * this list never frees that memory.
     */
    protected transient boolean ownsNative;

    // Frees the native vector once the owning Java object is unreachable
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * The action is a static nested class holding its own copies of the pointer and flag, so
         * it has no reference back to the list. A Cleaner needs this, since an action that
         * referenced the list would keep it reachable forever.
         */
        protected transient boolean ownsNative;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // The same guard opens most methods: when patchRedirect is non-null and the PatchProxy
            // result's a flag is set, the patched path is taken and the body here is skipped.
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282717).a) {
                return;
            }
            // Clearing ownsNative before deleteNative and zeroing nativePtr afterwards make a
            // repeated run a no-op, because it finds nativePtr 0. A non-owning wrapper only zeroes
            // the pointer.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.ownsNative) {
                    this.ownsNative = false;
                    VectorOfMaterialLightSource.deleteNative(ptr);
                }
                this.nativePtr = 0;
            }
        }

        /**
         * Within this file it is constructed only from the list constructor, and only when
         * ownsNative is true there.
         */
        public CustomCleanupWrapper(long nativePtr, boolean ownsNative) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 282716).a) {
                return;
            }
            this.ownsNative = ownsNative;
            this.nativePtr = nativePtr;
        }
    }

    @Override
    public void clear() {
        // Empties the native vector in a single native call instead of AbstractList's
        // remove-by-index loop.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282723).a) {
            VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_clear(this.nativePtr, this);
        }
    }

    /**
     * Backs add(int, E). It bumps modCount, records the element in javaList, then inserts it
     * natively at index i through the indexed doAdd overload.
     */
    public void insertElement(int i, MaterialLightSource materialLightSource) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialLightSource, this, changeQuickRedirect, false, 282734).a) {
            this.modCount++;
            this.javaList.add(materialLightSource);
            insertNative(i, materialLightSource);
        }
    }

    private void insertNative(int i, MaterialLightSource materialLightSource) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Passes both the long from MaterialLightSource.getCPtr as itemPtr and the element object
        // itself.
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialLightSource, this, changeQuickRedirect, false, 282733).a) {
            VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_doAdd__SWIG_1(this.nativePtr, this, i, MaterialLightSource.getCPtr(materialLightSource), materialLightSource);
        }
    }

    /**
     * The count comes from the native vector; javaList is not consulted.
     */
    private int sizeInternal() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282730);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_doSize(this.nativePtr, this);
    }

    /**
     * AbstractList's iterator, equals, hashCode and indexOf are built on size() and get(i), so
     * each of them makes native calls per step.
     */
    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282739);
            if (proxy.a) {
                return proxy.g;
            }
        }
        return sizeInternal();
    }

    /**
     * Asks native code directly instead of computing size() == 0.
     */
    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 282725);
            if (proxy.a) {
                return proxy.e;
            }
        }
        return VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_isEmpty(this.nativePtr, this);
    }

    /**
     * Each call builds a fresh wrapper, so two get(i) calls for the same index return distinct
     * Java objects.
     */
    public MaterialLightSource getElement(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282735);
            if (proxy.a) {
                return (MaterialLightSource) proxy.b;
            }
        }
        return getNative(i);
    }

    /**
     * All reads, including those made by AbstractList's iterator, land in getElement.
     */
    @Override
    public MaterialLightSource get(int i) {
        return getElement(i);
    }

    /**
     * modCount is bumped before the native removal, so an iterator opened earlier fails on its
     * next step.
     */
    public MaterialLightSource removeAt(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282724);
            if (proxy.a) {
                return (MaterialLightSource) proxy.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    @Override
    public MaterialLightSource remove(int i) {
        return removeAt(i);
    }

    /**
     * Appends the new element to javaList so it stays referenced from Java, then replaces index i
     * natively; the result is whatever setNative builds from doSet's pointer.
     */
    public MaterialLightSource setElement(int i, MaterialLightSource materialLightSource) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialLightSource, this, changeQuickRedirect, false, 282727);
            if (proxy.a) {
                return (MaterialLightSource) proxy.b;
            }
        }
        this.javaList.add(materialLightSource);
        return setNative(i, materialLightSource);
    }

    /**
     * Does not touch modCount, since List treats replacing an element as a non-structural change.
     */
    @Override
    public MaterialLightSource set(int i, MaterialLightSource element) {
        return setElement(i, (MaterialLightSource) element);
    }

    private MaterialLightSource setNative(int i, MaterialLightSource materialLightSource) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, materialLightSource, this, changeQuickRedirect, false, 282719);
            if (proxy.a) {
                return (MaterialLightSource) proxy.b;
            }
        }
        long ptr = VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_doSet(this.nativePtr, this, i, MaterialLightSource.getCPtr(materialLightSource), materialLightSource);
        // A zero pointer from doSet yields null; otherwise the pointer is wrapped with true as the
        // wrapper's second constructor argument.
        return ptr == 0 ? null : new MaterialLightSource(ptr, true);
    }

    /**
     * Routes List's indexed add to insertElement.
     */
    @Override
    public void add(int i, MaterialLightSource element) {
        insertElement(i, (MaterialLightSource) element);
    }

    /**
     * Appends without an index through addElement; the inherited addAll calls this once per
     * element.
     */
    @Override
    public boolean add(MaterialLightSource element) {
        return addElement((MaterialLightSource) element);
    }

    /**
     * Wraps an existing native vector. For example, new VectorOfMaterialLightSource(p, false) gets
     * no Cleaner and leaves p to its owner, while passing true lets the Cleaner delete p later.
     */
    public VectorOfMaterialLightSource(long nativePtr, boolean ownsNative) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsNative, this, changeQuickRedirect, false, 282726).a) {
            this.javaList = new ArrayList();
            this.nativePtr = nativePtr;
            this.ownsNative = ownsNative;
            if (ownsNative) {
                this.cleanup = new CustomCleanupWrapper(nativePtr, ownsNative);
                VectorOfMaterialLightSourceModuleJNI.registerCleaner(this, this.cleanup);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Static so the cleanup action can free the vector without holding a list instance.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 282721).a) {
            VectorOfMaterialLightSourceModuleJNI.delete_VectorOfMaterialLightSource(ptr);
        }
    }

    private MaterialLightSource getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282728);
            if (proxy.a) {
                return (MaterialLightSource) proxy.b;
            }
        }
        // A zero pointer from doGet yields null rather than a wrapper.
        long ptr = VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_doGet(this.nativePtr, this, i);
        return ptr == 0 ? null : new MaterialLightSource(ptr, true);
    }

    private MaterialLightSource removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(i, this, changeQuickRedirect, false, 282722);
            if (proxy.a) {
                return (MaterialLightSource) proxy.b;
            }
        }
        // Wraps the pointer from doRemove the same way get does, with null for zero.
        long ptr = VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_doRemove(this.nativePtr, this, i);
        return ptr == 0 ? null : new MaterialLightSource(ptr, true);
    }

    private void addNative(MaterialLightSource materialLightSource) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(materialLightSource, this, changeQuickRedirect, false, 282742).a) {
            // Uses the non-indexed doAdd overload, which appends at the end.
            VectorOfMaterialLightSourceModuleJNI.VectorOfMaterialLightSource_doAdd__SWIG_0(this.nativePtr, this, MaterialLightSource.getCPtr(materialLightSource), materialLightSource);
        }
    }

    /**
     * Bumps modCount, appends natively, then records the element in javaList. It returns true
     * unless a patch supplies its own value.
     */
    public boolean addElement(MaterialLightSource materialLightSource) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(materialLightSource, this, changeQuickRedirect, false, 282738);
            if (proxy.a) {
                return proxy.e;
            }
        }
        this.modCount++;
        addNative(materialLightSource);
        this.javaList.add(materialLightSource);
        return true;
    }

    /**
     * Allocates a new native vector and takes ownership of it, so a Cleaner frees it once this
     * list becomes unreachable.
     */
    public VectorOfMaterialLightSource() {
        this(VectorOfMaterialLightSourceModuleJNI.new_VectorOfMaterialLightSource(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282743).a) {
        }
    }
}
