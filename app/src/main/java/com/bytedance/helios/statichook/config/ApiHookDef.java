/*
 * Describes one hooked method and the ActionInvoker array run for it. The constructor fixes most
 * values, and only the invokers and hook names can be replaced afterwards. Identity rests on the
 * hook id and class name alone, which equals and hashCode share.
 */
package com.bytedance.helios.statichook.config;

import com.bytedance.helios.statichook.api.ActionInvoker;

import java.util.Objects;

public class ApiHookDef {
    /**
     * A shared zero-length default, so getInvokers returns an empty array rather than null until
     * setInvokers is called.
     */
    private static final ActionInvoker[] EMPTY_INVOKERS = new ActionInvoker[0];
    private String[] aliases;
    private final String className;
    private final String descriptor;
    private ActionInvoker[] invokers = EMPTY_INVOKERS;
    private final String key;
    private final String methodName;
    private int modifiers;
    private String[] paramTypes;
    /**
     * Starts at -1, but the only constructor overwrites it.
     */
    private int hookId = -1;
    private String[] hookNames;

    public int getHookId() {
        return this.hookId;
    }

    public String getClassName() {
        return this.className;
    }

    public String getMethodName() {
        return this.methodName;
    }

    public String getDescriptor() {
        return this.descriptor;
    }

    public String[] getParamTypes() {
        return this.paramTypes;
    }

    public int getModifiers() {
        return this.modifiers;
    }

    public String[] getAliases() {
        return this.aliases;
    }

    public String[] getHookNames() {
        return this.hookNames;
    }

    public ActionInvoker[] getInvokers() {
        return this.invokers;
    }

    public String getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal defs share a hash code.
        return Objects.hash(new Object[]{Integer.valueOf(this.hookId), this.className});
    }

    public void setInvokers(ActionInvoker[] invokers) {
        // Keeps the caller's array itself, so later changes to it show through getInvokers.
        this.invokers = invokers;
    }

    public void setHookNames(String[] hookNames) {
        this.hookNames = hookNames;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApiHookDef apiHookDef = (ApiHookDef) obj;
        // Method name, descriptor and the rest are ignored, so two defs with the same id and class
        // but different methods compare equal.
        if (this.hookId != apiHookDef.hookId || !Objects.equals(this.className, apiHookDef.className)) {
            return false;
        }
        return true;
    }

    public ApiHookDef(int hookId, String className, String methodName, String descriptor, String[] paramTypes, int modifiers, String[] aliases, String[] hookNames, String key) {
        this.hookId = hookId;
        this.className = className;
        this.methodName = methodName;
        this.descriptor = descriptor;
        this.paramTypes = paramTypes;
        this.modifiers = modifiers;
        this.aliases = aliases;
        this.hookNames = hookNames;
        this.key = key;
    }
}
