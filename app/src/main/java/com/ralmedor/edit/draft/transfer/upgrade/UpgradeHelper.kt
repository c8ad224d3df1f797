/*
 * Supplies a fixed set of seven numeric-string IDs; a new set is built on every call, and no other
 * state is kept.
 */
package com.ralmedor.edit.draft.transfer.upgrade

object UpgradeHelper {
    fun getUpgradeIds():Set<String>{
        val ids = setOf(
                "6906817277316829703",
                "6966904744564494878",
                "6971302911317905956",
                "6962104509208203789",
                "6962104806659854885",
                "6962105130980217358",
                "6962104961626804767",
        )
        return ids
    }
}
