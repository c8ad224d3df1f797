/*
 * Records whether an undo and a redo are currently available; equality compares both flags.
 */
package com.mimenix.middlebridge.data

data class OpUndoRedoState(val hasUndo: Boolean, val hasRedo: Boolean)
