/*
 * Abstract mapper that subclasses implement to turn a list of names into a list of model names.
 * The constructor only consults the static patch hook and does nothing more either way.
 */
package com.lemon.librespool.model.gen;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.util.ArrayList;

public abstract class EffectModelMapper {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    public abstract ArrayList<String> getModelNames(ArrayList<String> names);

    public EffectModelMapper() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 130428).a) {
        }
    }
}
