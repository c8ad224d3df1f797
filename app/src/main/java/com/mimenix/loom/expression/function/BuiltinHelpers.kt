package com.mimenix.loom.expression.function

/**
 * Register all builtin helper functions with the given registry (internal use only).
 *
 * This function is called during FunctionRegistry initialization to register
 * all standard helpers (string manipulation, math operations, type conversion, etc.).
 *
 * This is an internal function not intended for external use.
 */
internal fun registerBuiltins(registry: FunctionRegistry) {
    // String helpers
    registry.register("length", LengthFunction())
    // Keys are exact, case-sensitive template names; registering the same name twice keeps only
    // the later function.
    registry.register("toUpperCase", ToUpperCaseFunction())
    registry.register("toLowerCase", ToLowerCaseFunction())
    registry.register("substring", SubstringFunction())
    registry.register("indexOf", IndexOfFunction())
    registry.register("contains", ContainsFunction())
    registry.register("replace", ReplaceFunction())

    // Math helpers
    registry.register("abs", AbsFunction())
    // abs returns a Double while floor and ceil return Int, so templates see different numeric
    // types from these helpers.
    registry.register("round", RoundFunction())
    registry.register("min", MinFunction())
    registry.register("max", MaxFunction())
    registry.register("floor", FloorFunction())
    registry.register("ceil", CeilFunction())

    // Type conversion helpers
    registry.register("typeof", TypeofFunction())
    registry.register("string", StringFunction())

    // Random helpers
    registry.register("random", RandomFunction())
}
