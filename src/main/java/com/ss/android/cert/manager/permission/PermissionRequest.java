/*
 * Fluent builder for a permission request: a result callback, a map of entities keyed by
 * permission string, and a cancelable flag that defaults to true; every setter returns this.
 */
package com.ss.android.cert.manager.permission;

import java.util.HashMap;

public class PermissionRequest {
    public PermissionHelper.PermissionRequestCallback callback;
    public HashMap<String, PermissionEntity> entities;
    public boolean cancelable = true;

    public PermissionRequest setCallback(PermissionHelper.PermissionRequestCallback callback) {
        this.callback = callback;
        return this;
    }
    public PermissionRequest setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * Stores the given map itself, so later addEntity calls write into the caller's map.
     */
    public PermissionRequest setEntities(HashMap<String, PermissionEntity> entities) {
        this.entities = entities;
        return this;
    }

    public PermissionRequest addEntities(PermissionEntity[] entitieArray) {
        if (entitieArray == null || entitieArray.length == 0) {
            return this;
        }
        for (PermissionEntity entity : entitieArray) {
            addEntity(entity);
        }
        return this;
    }

    /**
     * Null is ignored and the map is created on first use. An entity with an existing permission
     * string replaces the earlier one.
     */
    public PermissionRequest addEntity(PermissionEntity permissionEntity) {
        if (permissionEntity == null) {
            return this;
        }
        if (this.entities == null) {
            this.entities = new HashMap<>();
        }
        this.entities.put(permissionEntity.permission, permissionEntity);
        return this;
    }
}
