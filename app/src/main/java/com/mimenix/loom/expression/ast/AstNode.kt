package com.mimenix.loom.expression.ast

/**
 * Node of a parsed template. The set is closed so that visitors can dispatch on every kind.
 */
sealed class AstNode
