/*
 * Presents a native vector of MaterialText as a java.util.List, with every read, write and size
 * query going to static methods of GetMutableTextsModuleJNI together with the native vector's
 * address held in nativePointer. Public List methods such as get, add, remove and set forward to
 * helpers (getItem, append, removeItem, replace, insert), which call private *Native methods that
 * make the actual JNI call. Each method first consults the static quickRedirect hook, and when
 * PatchProxy reports the call handled, it returns that result instead of running its body. When
 * the list owns its native vector, a cleaner registered at construction frees the vector once the
 * list becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess tells generic algorithms to walk this list by index. Each get here costs one native
 * call plus one new wrapper object.
 */
public class VectorOfMaterialText extends AbstractList<MaterialText> implements RandomAccess {
    /**
     * This patch hook is shared by all instances. While it is null, every method runs its own
     * body. Otherwise PatchProxy is asked first, with a fixed id per method, and the body is
     * skipped whenever the result's a flag is set.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True when this list is responsible for freeing the native vector. The constructor reads it
     * to decide whether to register a cleaner.
     */
    protected transient boolean owned;
    /**
     * Kept in a field so the cleanup action stays referenced by this list. It is null when the
     * vector is not owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList items;
    /**
     * The native vector's address is passed as the first argument to every JNI call together with
     * this, so the Java object stays reachable for the length of each call.
     */
    private transient long nativePointer;

    /**
     * A static nested class holds no reference to the outer list. If the cleanup action referenced
     * the list, the list would stay reachable and would never be cleaned. The class keeps only the
     * raw address and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282842).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // Clearing owned before the delete, and zeroing pointer afterwards, means
                        // a second run exits at the zero check, so the native vector is deleted at
                        // most once.
                        this.owned = false;
                        VectorOfMaterialText.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 282841).a) {
                this.owned = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Returns the element count straight from the native vector. size delegates here after its own
     * patch check.
     */
    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282857);
            if (result.a) {
                return result.g;
            }
        }
        return GetMutableTextsModuleJNI.VectorOfMaterialText_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282848).a) {
            GetMutableTextsModuleJNI.VectorOfMaterialText_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282850);
            if (result.a) {
                return result.e;
            }
        }
        // Asks the native side directly rather than comparing size() with zero.
        return GetMutableTextsModuleJNI.VectorOfMaterialText_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282864);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    @Override
    public MaterialText get(int i) {
        return getItem(i);
    }

    @Override
    public MaterialText remove(int i) {
        return removeItem(i);
    }

    @Override
    public boolean add(MaterialText obj) {
        return append((MaterialText) obj);
    }

    /**
     * Passes both the element's native address from getCPtr and the element object itself.
     */
    private void addNative(MaterialText materialText) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(materialText, this, changeQuickRedirect, false, 282853).a) {
            GetMutableTextsModuleJNI.VectorOfMaterialText_doAdd__SWIG_0(this.nativePointer, this, MaterialText.getCPtr(materialText), materialText);
        }
    }

    /**
     * Static, so the cleanup wrapper can free a vector by address alone without holding the list.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 282845).a) {
            GetMutableTextsModuleJNI.delete_VectorOfMaterialText(pointer);
        }
    }

    private MaterialText removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282861);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        long pointer = GetMutableTextsModuleJNI.VectorOfMaterialText_doRemove(this.nativePointer, this, i);
        // A zero address from the native side becomes null. Any other address is wrapped in a
        // fresh MaterialText.
        return pointer == 0 ? null : new MaterialText(pointer, true);
    }

    private MaterialText getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282868);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        long pointer = GetMutableTextsModuleJNI.VectorOfMaterialText_doGet(this.nativePointer, this, i);
        // A new wrapper is built on every call, so get(0) called twice gives two distinct objects
        // (== is false) over the same native element.
        return pointer == 0 ? null : new MaterialText(pointer, true);
    }

    public MaterialText removeItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282852);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        // AbstractList's iterators compare modCount to detect changes. Bumping it here makes an
        // open iterator throw ConcurrentModificationException on its next step after a removal.
        this.modCount++;
        return removeNative(i);
    }

    public MaterialText getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282858);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        return getNative(i);
    }

    public boolean append(MaterialText materialText) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialText, this, changeQuickRedirect, false, 282846);
            if (result.a) {
                return result.e;
            }
        }
        // Counted as a structural change, like removeItem, so open iterators fail fast.
        this.modCount++;
        addNative(materialText);
        // The element is recorded only after the native add has returned.
        this.items.add(materialText);
        return true;
    }

    public VectorOfMaterialText() {
        // this(...) runs first, so the native vector is created and its cleaner registered before
        // the patch check below. That check can only end the constructor early, and nothing
        // follows it.
        this(GetMutableTextsModuleJNI.new_VectorOfMaterialText(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282867).a) {
            return;
        }
    }

    /**
     * With ownsMemory false, no cleaner is registered and this list never frees the address. When
     * the patch hook takes over, items stays null and nativePointer stays 0.
     */
    public VectorOfMaterialText(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 282851).a) {
            this.items = new ArrayList<>();
            this.nativePointer = pointer;
            this.owned = ownsMemory;
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                GetMutableTextsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    private void insertNative(int i, MaterialText materialText) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialText, this, changeQuickRedirect, false, 282849).a) {
            // The index-taking doAdd__SWIG_1 variant receives i before the element's address.
            GetMutableTextsModuleJNI.VectorOfMaterialText_doAdd__SWIG_1(this.nativePointer, this, i, MaterialText.getCPtr(materialText), materialText);
        }
    }

    private MaterialText replaceNative(int i, MaterialText materialText) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialText, this, changeQuickRedirect, false, 282860);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        long pointer = GetMutableTextsModuleJNI.VectorOfMaterialText_doSet(this.nativePointer, this, i, MaterialText.getCPtr(materialText), materialText);
        // Whatever address doSet returns is wrapped the same way as in getNative, and zero becomes
        // null. set hands this value back.
        return pointer == 0 ? null : new MaterialText(pointer, true);
    }

    @Override
    public void add(int i, MaterialText obj) {
        insert(i, (MaterialText) obj);
    }

    public void insert(int i, MaterialText materialText) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialText, this, changeQuickRedirect, false, 282847).a) {
            this.modCount++;
            // The element is appended to items before the native insert and goes at the end, not
            // at i. items is never read by position in this class.
            this.items.add(materialText);
            insertNative(i, materialText);
        }
    }

    @Override
    public MaterialText set(int i, MaterialText obj) {
        return replace(i, (MaterialText) obj);
    }

    public MaterialText replace(int i, MaterialText materialText) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialText, this, changeQuickRedirect, false, 282856);
            if (result.a) {
                return (MaterialText) result.b;
            }
        }
        // replace leaves modCount unchanged, in line with AbstractList treating set as
        // non-structural. The new element joins items while the element it displaced stays there
        // too.
        this.items.add(materialText);
        return replaceNative(i, materialText);
    }
}
