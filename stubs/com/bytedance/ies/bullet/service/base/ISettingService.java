// Stand-in for the Bullet container SDK's ISettingService (com.bytedance.ies.bullet.service.base), which no
// registry serves: the service that hands the Bullet/AnnieX code its settings.
package com.bytedance.ies.bullet.service.base;

/**
 * The service that hands the Bullet/AnnieX code its settings; callers look it up in the
 * ServiceCenter and fall back to their defaults when it or its settings are absent.
 * The callers ask for the same settings under three names; all answer getSettings().
 */
public interface ISettingService {

    BulletSettings getSettings();

    default BulletSettings getBulletSettings() {
        return getSettings();
    }

    default BulletSettings provideBulletSettings() {
        return getSettings();
    }
}
