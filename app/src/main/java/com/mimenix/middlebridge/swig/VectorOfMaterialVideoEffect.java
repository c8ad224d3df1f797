/*
 * Wraps a native vector of MaterialVideoEffect so Java code can use it as an ordinary List, backed
 * entirely by VectorOfMaterialVideoEffectModuleJNI. The List overrides delegate to named helpers,
 * and those helpers delegate to private *Native methods that pass nativePointer and this to the
 * JNI layer. Elements read or removed come back as new MaterialVideoEffect wrappers around native
 * addresses. Each stored element is also held in items, and an owned vector is freed by a cleaner
 * once the list is unreachable. Every method checks quickRedirect first and may return a
 * PatchProxy-supplied result instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * RandomAccess steers generic algorithms to indexed access, which here means one native doGet per
 * element.
 */
public class VectorOfMaterialVideoEffect extends AbstractList<MaterialVideoEffect> implements RandomAccess {
    /**
     * When this hook is set and PatchProxy marks a call handled (result.a), the method returns
     * result.g, result.e or result.b for int, boolean or object results, or skips its body for
     * void methods.
     */
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True when this list created, or was handed, the native vector and must free it. It decides
     * whether a cleaner is registered.
     */
    protected transient boolean owned;
    /**
     * Holding the cleanup action here keeps it referenced alongside the list. It is null when the
     * vector is not owned.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    // Holds Java references to the elements handed to the native vector.
    private transient ArrayList items;
    /**
     * Address of the native vector. Zero only when a patch replaced the constructor body.
     */
    private transient long nativePointer;

    /**
     * Declared static so it cannot capture the outer list. A cleanup action that reached the list
     * would keep the list alive and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282870).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.owned) {
                        // owned is dropped before deleting, and pointer is zeroed afterwards. A
                        // repeated run therefore finds pointer 0 and frees nothing twice.
                        this.owned = false;
                        VectorOfMaterialVideoEffect.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 282869).a) {
                this.owned = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    private int sizeNative() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282887);
            if (result.a) {
                return result.g;
            }
        }
        // The count comes from the native vector on every call and is never cached in Java.
        return VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_doSize(this.nativePointer, this);
    }

    @Override
    public void clear() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 282878).a) {
            // Only the native vector is emptied. modCount and items are left as they are.
            VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_clear(this.nativePointer, this);
        }
    }

    @Override
    public boolean isEmpty() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282880);
            if (result.a) {
                return result.e;
            }
        }
        // Answered by the native side in one call, without going through size().
        return VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_isEmpty(this.nativePointer, this);
    }

    @Override
    public int size() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 282892);
            if (result.a) {
                return result.g;
            }
        }
        return sizeNative();
    }

    @Override
    public MaterialVideoEffect get(int i) {
        return getItem(i);
    }

    @Override
    public MaterialVideoEffect remove(int i) {
        return removeItem(i);
    }

    @Override
    public boolean add(MaterialVideoEffect obj) {
        return append((MaterialVideoEffect) obj);
    }

    private void addNative(MaterialVideoEffect materialVideoEffect) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(materialVideoEffect, this, changeQuickRedirect, false, 282879).a) {
            // getNativePointer supplies the element's native address, and the element object
            // travels with it to the JNI call.
            VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_doAdd__SWIG_0(this.nativePointer, this, MaterialVideoEffect.getNativePointer(materialVideoEffect), materialVideoEffect);
        }
    }

    /**
     * Static and address-only, so the cleanup wrapper can call it without any reference to a list.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 282877).a) {
            VectorOfMaterialVideoEffectModuleJNI.delete_VectorOfMaterialVideoEffect(pointer);
        }
    }

    private MaterialVideoEffect removeNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282885);
            if (result.a) {
                return (MaterialVideoEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_doRemove(this.nativePointer, this, i);
        // Zero becomes null. Otherwise the removed element is returned as a newly built wrapper.
        return pointer == 0 ? null : new MaterialVideoEffect(pointer, true);
    }

    private MaterialVideoEffect getNative(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282882);
            if (result.a) {
                return (MaterialVideoEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_doGet(this.nativePointer, this, i);
        // Builds a fresh wrapper on each call, so identity comparison of two reads of the same
        // index is false.
        return pointer == 0 ? null : new MaterialVideoEffect(pointer, true);
    }

    public MaterialVideoEffect removeItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282874);
            if (result.a) {
                return (MaterialVideoEffect) result.b;
            }
        }
        // Incrementing modCount before the native removal lets AbstractList's iterators detect the
        // change and throw ConcurrentModificationException.
        this.modCount++;
        return removeNative(i);
    }

    public MaterialVideoEffect getItem(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, this, changeQuickRedirect, false, 282881);
            if (result.a) {
                return (MaterialVideoEffect) result.b;
            }
        }
        return getNative(i);
    }

    public boolean append(MaterialVideoEffect materialVideoEffect) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(materialVideoEffect, this, changeQuickRedirect, false, 282875);
            if (result.a) {
                return result.e;
            }
        }
        // A structural change, so it bumps modCount like removeItem does.
        this.modCount++;
        addNative(materialVideoEffect);
        // items is updated only after addNative returns.
        this.items.add(materialVideoEffect);
        return true;
    }

    public VectorOfMaterialVideoEffect() {
        // The delegated constructor has already allocated the native vector and registered the
        // cleaner by the time the patch check runs. The check can only return early, and nothing
        // follows it.
        this(VectorOfMaterialVideoEffectModuleJNI.new_VectorOfMaterialVideoEffect(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 282896).a) {
            return;
        }
    }

    /**
     * Without ownership no cleaner is created, and the native vector's lifetime is left to whoever
     * passed the address. If a patch handles this call, items stays null and nativePointer stays
     * 0.
     */
    public VectorOfMaterialVideoEffect(long pointer, boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 282883).a) {
            this.items = new ArrayList<>();
            this.nativePointer = pointer;
            this.owned = ownsMemory;
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                VectorOfMaterialVideoEffectModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    private void insertNative(int i, MaterialVideoEffect materialVideoEffect) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialVideoEffect, this, changeQuickRedirect, false, 282894).a) {
            // Uses the doAdd__SWIG_1 overload, which takes the insertion index ahead of the
            // element's address.
            VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_doAdd__SWIG_1(this.nativePointer, this, i, MaterialVideoEffect.getNativePointer(materialVideoEffect), materialVideoEffect);
        }
    }

    private MaterialVideoEffect replaceNative(int i, MaterialVideoEffect materialVideoEffect) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialVideoEffect, this, changeQuickRedirect, false, 282884);
            if (result.a) {
                return (MaterialVideoEffect) result.b;
            }
        }
        long pointer = VectorOfMaterialVideoEffectModuleJNI.VectorOfMaterialVideoEffect_doSet(this.nativePointer, this, i, MaterialVideoEffect.getNativePointer(materialVideoEffect), materialVideoEffect);
        // The address doSet returns is wrapped like a fetched element, or becomes null when it is
        // zero, and set returns it.
        return pointer == 0 ? null : new MaterialVideoEffect(pointer, true);
    }

    @Override
    public void add(int i, MaterialVideoEffect obj) {
        insert(i, (MaterialVideoEffect) obj);
    }

    public void insert(int i, MaterialVideoEffect materialVideoEffect) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, materialVideoEffect, this, changeQuickRedirect, false, 282889).a) {
            this.modCount++;
            // The element is appended to the end of items before the native insert, regardless of
            // i. items is kept for references only and is never indexed here.
            this.items.add(materialVideoEffect);
            insertNative(i, materialVideoEffect);
        }
    }

    @Override
    public MaterialVideoEffect set(int i, MaterialVideoEffect obj) {
        return replace(i, (MaterialVideoEffect) obj);
    }

    public MaterialVideoEffect replace(int i, MaterialVideoEffect materialVideoEffect) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(i, materialVideoEffect, this, changeQuickRedirect, false, 282873);
            if (result.a) {
                return (MaterialVideoEffect) result.b;
            }
        }
        // set is non-structural under AbstractList's rules, so modCount is not bumped. The
        // displaced element is not dropped from items.
        this.items.add(materialVideoEffect);
        return replaceNative(i, materialVideoEffect);
    }
}
