/*
 * Global factory for editor views. It must be assigned before it is first read.
 */
package com.lm.components.lynx.view.commonedit

import android.content.Context

object CommonEditInitializer {
    lateinit var commonEditorProvider: (context: Context) -> AbsCommonEditor
}
