package com.mimenix.loom.expression.accessor

// Marker returned for an index outside a list's bounds
object NotFound
