package com.branevan.relaxframework

class ModifierType_WithPattern(val value: Double, val pattern: ModifierValuePattern) {}
