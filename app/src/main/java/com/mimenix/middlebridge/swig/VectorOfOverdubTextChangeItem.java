/*
 * Presents a native vector of OverdubTextChangeItem elements as a java.util.List, keeping the
 * vector's address in nativePtr and sending every read and write through
 * GenerateTranscriptInfoModuleJNI. The List overrides delegate to the public getAt, addItem,
 * insertItem, setItem and removeAt methods. Those update modCount and items, then call private
 * helpers that make the JNI call. An owned vector gets a CustomCleanupWrapper at construction,
 * which deletes it after this list becomes unreachable. Most methods first offer the call to
 * changeRedirect through PatchProxy.a and return the patch's result instead of running their body
 * when its a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, indexOf and contains on size() and get(i). Each get is a JNI call
 * that returns a fresh wrapper, so there is no Java-side element cache. RandomAccess tells generic
 * algorithms to use indexed access rather than iterators.
 */
public class VectorOfOverdubTextChangeItem extends AbstractList<OverdubTextChangeItem> implements RandomAccess {
    /**
     * When set, and PatchProxy.a reports the call as handled (result.a), the method returns
     * result.b, result.e or result.g as its object, boolean or int result and skips its own work.
     */
    public static ChangeQuickRedirect changeRedirect;
    // Holds Java references to every element handed to the native vector
    private transient ArrayList items;
    private transient long nativePtr;
    /**
     * Only when true does the constructor create and register a cleanup action for the native
     * vector.
     */
    protected transient boolean owned;
    /**
     * Strong reference to the registered cleanup action, or null when the vector is not owned.
     */
    private transient CustomCleanupWrapper cleanup;

    /**
     * Static nested and given its own copy of the pointer and flag, so it holds no reference back
     * to the list. A cleanup action that reached its list would keep that list reachable, and the
     * cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 283578).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned before the delete and zeroing nativePtr afterwards make a
                    // repeated run do nothing, so the vector is deleted at most once.
                    if (this.owned) {
                        this.owned = false;
                        VectorOfOverdubTextChangeItem.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect redirect = changeRedirect;
            if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 283577).a) {
                this.owned = own;
                this.nativePtr = ptr;
            }
        }
    }

    public VectorOfOverdubTextChangeItem() {
        // A freshly created native vector is always owned, so the delegated constructor registers
        // a cleanup action for it.
        this(GenerateTranscriptInfoModuleJNI.new_VectorOfOverdubTextChangeItem(), true);
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 283604).a) {
        }
    }

    /**
     * Passes both the element's native address and the Java element object to the native append.
     */
    private void addNative(OverdubTextChangeItem overdubTextChangeItem) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(overdubTextChangeItem, this, redirect, false, 283580).a) {
            GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_doAdd__SWIG_0(this.nativePtr, this, OverdubTextChangeItem.getCPtr(overdubTextChangeItem), overdubTextChangeItem);
        }
    }

    public static void deleteNative(long ptr) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(ptr, null, redirect, true, 283583).a) {
            GenerateTranscriptInfoModuleJNI.delete_VectorOfOverdubTextChangeItem(ptr);
        }
    }

    private void insertNative(int i, OverdubTextChangeItem overdubTextChangeItem) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(i, overdubTextChangeItem, this, redirect, false, 283581).a) {
            GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_doAdd__SWIG_1(this.nativePtr, this, i, OverdubTextChangeItem.getCPtr(overdubTextChangeItem), overdubTextChangeItem);
        }
    }

    /**
     * Wraps the address returned by the native remove with the flag true, as setNative does;
     * getNative passes false.
     */
    private OverdubTextChangeItem removeNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283596);
            if (result.a) {
                return (OverdubTextChangeItem) result.b;
            }
        }
        return new OverdubTextChangeItem(GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_doRemove(this.nativePtr, this, i), true);
    }

    /**
     * Every call builds a new wrapper around the element's address, so two reads of the same index
     * give distinct Java objects over one native element. Whether they compare equal depends on
     * OverdubTextChangeItem.equals.
     */
    private OverdubTextChangeItem getNative(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283590);
            if (result.a) {
                return (OverdubTextChangeItem) result.b;
            }
        }
        return new OverdubTextChangeItem(GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_doGet(this.nativePtr, this, i), false);
    }

    /**
     * Sends the new element's address and object to the native set and wraps the address it
     * returns.
     */
    private OverdubTextChangeItem setNative(int i, OverdubTextChangeItem overdubTextChangeItem) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, overdubTextChangeItem, this, redirect, false, 283592);
            if (result.a) {
                return (OverdubTextChangeItem) result.b;
            }
        }
        return new OverdubTextChangeItem(GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_doSet(this.nativePtr, this, i, OverdubTextChangeItem.getCPtr(overdubTextChangeItem), overdubTextChangeItem), true);
    }

    private int sizeNative() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 283595);
            if (result.a) {
                return result.g;
            }
        }
        return GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_doSize(this.nativePtr, this);
    }

    /**
     * Counts as a structural change for AbstractList's fail-fast iterators. items is left as it
     * is, so it still references the removed element's Java object.
     */
    public OverdubTextChangeItem removeAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283589);
            if (result.a) {
                return (OverdubTextChangeItem) result.b;
            }
        }
        this.modCount++;
        return removeNative(i);
    }

    public OverdubTextChangeItem getAt(int i) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, redirect, false, 283587);
            if (result.a) {
                return (OverdubTextChangeItem) result.b;
            }
        }
        return getNative(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public void add(int i, OverdubTextChangeItem obj) {
        insertItem(i, (OverdubTextChangeItem) obj);
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.AbstractList
    public boolean add(OverdubTextChangeItem obj) {
        return addItem((OverdubTextChangeItem) obj);
    }

    /**
     * Returns true on every unpatched call, as List.add requires of a list that accepts any
     * element. The element is recorded in items only after addNative returns, so a throwing JNI
     * call leaves items unchanged.
     */
    public boolean addItem(OverdubTextChangeItem overdubTextChangeItem) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(overdubTextChangeItem, this, redirect, false, 283603);
            if (result.a) {
                return result.e;
            }
        }
        this.modCount++;
        addNative(overdubTextChangeItem);
        this.items.add(overdubTextChangeItem);
        return true;
    }

    /**
     * Unlike addItem, the element is stored in items before the native insert. items.add appends
     * whatever i is, so items does not follow the vector's order. For example, inserting x at 0
     * after adding a and b gives a native vector of x, a, b but items of a, b, x.
     */
    public void insertItem(int i, OverdubTextChangeItem overdubTextChangeItem) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(i, overdubTextChangeItem, this, redirect, false, 283593).a) {
            this.modCount++;
            this.items.add(overdubTextChangeItem);
            insertNative(i, overdubTextChangeItem);
        }
    }

    /**
     * A replacement is not structural, so modCount stays the same. The new element is appended to
     * items, and the replaced one remains there.
     */
    public OverdubTextChangeItem setItem(int i, OverdubTextChangeItem overdubTextChangeItem) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(i, overdubTextChangeItem, this, redirect, false, 283586);
            if (result.a) {
                return (OverdubTextChangeItem) result.b;
            }
        }
        this.items.add(overdubTextChangeItem);
        return setNative(i, overdubTextChangeItem);
    }

    /**
     * Empties the native vector in one JNI call instead of AbstractList's element-by-element
     * removal.
     */
    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection, java.util.AbstractList
    public void clear() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 283585).a) {
            GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_clear(this.nativePtr, this);
        }
    }

    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection, java.util.AbstractList
    public boolean isEmpty() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 283588);
            if (result.a) {
                return result.e;
            }
        }
        return GenerateTranscriptInfoModuleJNI.VectorOfOverdubTextChangeItem_isEmpty(this.nativePtr, this);
    }

    @Override // java.util.Collection, java.util.List, java.util.AbstractCollection, java.util.AbstractList
    public int size() {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 283600);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    @Override // java.util.List, java.util.AbstractList
    public OverdubTextChangeItem get(int i) {
        return getAt(i);
    }

    @Override // java.util.List, java.util.AbstractList
    public OverdubTextChangeItem set(int i, OverdubTextChangeItem obj) {
        return setItem(i, (OverdubTextChangeItem) obj);
    }

    @Override // java.util.List, java.util.AbstractList
    public OverdubTextChangeItem remove(int i) {
        return removeAt(i);
    }

    /**
     * Wraps an existing native vector at ptr. With own true, it registers a CustomCleanupWrapper
     * through GenerateTranscriptInfoModuleJNI.registerCleaner; with own false, cleanup stays null
     * and the vector is never deleted from here. If a redirect handles the call, no field is set,
     * which leaves items null and nativePtr 0.
     */
    public VectorOfOverdubTextChangeItem(long ptr, boolean own) {
        ChangeQuickRedirect redirect = changeRedirect;
        if (redirect == null || !PatchProxy.a(ptr, own, this, redirect, false, 283591).a) {
            this.items = new ArrayList();
            this.nativePtr = ptr;
            this.owned = own;
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, own);
                this.cleanup = customCleanupWrapper;
                GenerateTranscriptInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
