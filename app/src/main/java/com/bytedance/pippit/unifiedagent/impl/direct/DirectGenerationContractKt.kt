/*
 * Picks the one primary button for a direct generation screen from its phase, returning null when
 * that phase's matching flag (canCancel, canRetry or canRegenerate) is false.
 */
@file:JvmName("DirectGenerationContractKt")

package com.bytedance.pippit.unifiedagent.impl.direct

internal fun DirectGenerationUiState.resolvePrimaryAction(): DirectGenerationPrimaryAction? {
    // The when has no else, so a new phase value must get a branch here before this compiles.
    return when (phase) {
        DirectGenerationPhase.PROCESSING,
        DirectGenerationPhase.QUEUEING -> DirectGenerationPrimaryAction.CANCEL.takeIf { canCancel }
        DirectGenerationPhase.FAILED,
        DirectGenerationPhase.CANCELED ->
            DirectGenerationPrimaryAction.RETRY.takeIf { canRetry }
        DirectGenerationPhase.SUCCESS ->
            DirectGenerationPrimaryAction.REGENERATE.takeIf { canRegenerate }
    }
}
