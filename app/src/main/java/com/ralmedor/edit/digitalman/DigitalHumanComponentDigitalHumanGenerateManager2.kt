/*
 * Singleton factory that builds a new DigitalHumanGenerateManager on every invocation, so each
 * call gets its own instance.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.digitalman.executor.DigitalHumanGenerateManager

object DigitalHumanComponentDigitalHumanGenerateManager2 : () -> DigitalHumanGenerateManager {
    override fun invoke(): DigitalHumanGenerateManager {
        return DigitalHumanGenerateManager()
    }
}
