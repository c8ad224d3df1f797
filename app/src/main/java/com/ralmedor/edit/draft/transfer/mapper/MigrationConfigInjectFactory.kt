package com.ralmedor.edit.draft.transfer.mapper

import com.mimenix.middlebridge.swig.EffectResourceIDMapperWrapper
import com.mimenix.middlebridge.swig.MigrationConfigInject

object MigrationConfigInjectFactory {

    /**
     * The template consumer's migration config: its resource-id mapper is the built
     * EffectResourceIDMapperWrapper, whose mapResourceID decides each migrated id.
     */
    fun createMigrationConfigInject(): MigrationConfigInject =
        MigrationConfigInject(EffectResourceIDMapperWrapper().create())
}
