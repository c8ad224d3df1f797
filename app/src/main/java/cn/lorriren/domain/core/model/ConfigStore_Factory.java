/*
 * Dagger factory that builds a ConfigStore from providers of the white-list config repository and
 * the auto-backup repository, resolving both in newInstance on each get call.
 */
package cn.lorriren.domain.core.model;

import cn.lorriren.domain.core.repository.AutoBackupRepository;
import cn.lorriren.domain.core.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigStore_Factory implements Factory<ConfigStore> {
    private final Provider<ConfigRepository> configRepository;

    private final Provider<AutoBackupRepository> autoBackupRepository;

    @Override
    public ConfigStore get() {
        // Each call creates a new ConfigStore, whose constructor at once schedules background
        // loading and default-list creation, so repeated calls repeat that work.
        return newInstance(configRepository, autoBackupRepository);
    }

    public ConfigStore_Factory(
            Provider<ConfigRepository> configRepository,
            Provider<AutoBackupRepository> autoBackupRepository) {
        this.configRepository = configRepository;
        this.autoBackupRepository = autoBackupRepository;
    }

    public static ConfigStore_Factory create(
            Provider<ConfigRepository> configRepository,
            Provider<AutoBackupRepository> autoBackupRepository) {
        return new ConfigStore_Factory(configRepository, autoBackupRepository);
    }

    public static ConfigStore newInstance(
            Provider<ConfigRepository> configRepository, Provider<AutoBackupRepository> autoBackupRepository) {
        return new ConfigStore(configRepository.get(), autoBackupRepository.get());
    }
}
