package com.mimenix.loom.expression.function

/**
 * Base class for block-style Handlebars functions.
 * These functions can receive Handlebars block helpers with fn/inverse parameters.
 */
abstract class BlockFunction : Function
