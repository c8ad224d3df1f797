package com.branevan.relaxframework

class ModifierType_WithPatternReactive(val value: () -> Double, val pattern: ModifierValuePattern) {}
