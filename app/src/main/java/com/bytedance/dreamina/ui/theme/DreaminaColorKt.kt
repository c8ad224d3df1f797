/*
 * Holds a fixed set of Compose colors as private top-level values, each exposed through a public
 * read-only property of the same number whose getter returns the stored value. The values are
 * built once, top to bottom, when the file class loads, so entries 75 to 78, which take the value
 * of an earlier entry, depend on staying below it. The JvmName annotation fixes the JVM class name
 * to DreaminaColorKt, so Java callers reach every property as a static getter on that class.
 * Several entries hold equal literals yet are separate values.
 */
@file:JvmName("DreaminaColorKt")

package com.bytedance.dreamina.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the literal as 0xAARRGGBB: here alpha 0x1F (31 of 255, about 12%) over RGB
 * CCDDFF. The same tint recurs at alpha 0x0F, 0x12, 0x14 and 0x29 (about 6, 7, 8 and 16%) in
 * entries 09, 06, 02 and 07.
 */
private val colorPalette01 = Color(0x1FCCDDFF)

private val colorPalette02 = Color(0x14CCDDFF)

/**
 * Opaque, like 04, 05 and 22, with rising RGB channels from 03 to 05.
 */
private val colorPalette03 = Color(0xFF09090B)

private val colorPalette04 = Color(0xFF15161A)

private val colorPalette05 = Color(0xFF22252A)

private val colorPalette06 = Color(0x12CCDDFF)

private val colorPalette07 = Color(0x29CCDDFF)

private val colorPalette08 = Color(0xFF000000)

private val colorPalette09 = Color(0x0FCCDDFF)

private val colorPalette10 = Color(0x3D353B45)

private val colorPalette11 = Color(0xCC5D6368)

/**
 * Same literal as 01 but a separate value, so editing one leaves the other unchanged.
 */
private val colorPalette12 = Color(0x1FCCDDFF)

/**
 * Same literal as 02, and 15 repeats it once more.
 */
private val colorPalette13 = Color(0x14CCDDFF)

/**
 * Same literal as 07, and 78 takes its value from this entry, so changing 14 also changes 78 but
 * not 07.
 */
private val colorPalette14 = Color(0x29CCDDFF)

private val colorPalette15 = Color(0x14CCDDFF)

private val colorPalette16 = Color(0xFFEBF8FF)

/**
 * RGB E0F5FF at alpha 0xD9 (about 85%), followed by 19, 20 and 21 at 0x99, 0x59 and 0x33 (60, 35
 * and 20%).
 */
private val colorPalette17 = Color(0xD9E0F5FF)

private val colorPalette18 = Color(0xFFDDEAF0)

private val colorPalette19 = Color(0x99E0F5FF)

private val colorPalette20 = Color(0x59E0F5FF)

private val colorPalette21 = Color(0x33E0F5FF)

private val colorPalette22 = Color(0xFF30343B)

/**
 * 23 and 24 repeat 18 as literals, while 75 and 76 take their value from 18, so only those two
 * follow an edit to 18.
 */
private val colorPalette23 = Color(0xFFDDEAF0)

private val colorPalette24 = Color(0xFFDDEAF0)

/**
 * Entries 25 to 27 repeat 19 to 21 literal for literal.
 */
private val colorPalette25 = Color(0x99E0F5FF)

private val colorPalette26 = Color(0x59E0F5FF)

private val colorPalette27 = Color(0x33E0F5FF)

/**
 * Alpha 0xF2 (about 95%) over the same RGB as the opaque entry 03.
 */
private val colorPalette28 = Color(0xF209090B)

/**
 * RGB 06224B at alpha 0x24 and 0x14 (about 14 and 8%), repeated as 38 and 39.
 */
private val colorPalette29 = Color(0x2406224B)

private val colorPalette30 = Color(0x1406224B)

/**
 * Entries 31 to 33 are all opaque white.
 */
private val colorPalette31 = Color(0xFFFFFFFF)

private val colorPalette32 = Color(0xFFFFFFFF)

private val colorPalette33 = Color(0xFFFFFFFF)

private val colorPalette34 = Color(0x0F16599C)

private val colorPalette35 = Color(0xFFF1F5F9)

private val colorPalette36 = Color(0xFFE8EDF3)

/**
 * Opaque black, like 08 and 54.
 */
private val colorPalette37 = Color(0xFF000000)

private val colorPalette38 = Color(0x2406224B)

private val colorPalette39 = Color(0x1406224B)

/**
 * 40 and 41 repeat 35 and 36, and 48 repeats 35 again.
 */
private val colorPalette40 = Color(0xFFF1F5F9)

private val colorPalette41 = Color(0xFFE8EDF3)

/**
 * Black at alpha 0x4D and 0x99 (30 and 60%), repeated as 66 and 68.
 */
private val colorPalette42 = Color(0x4D000000)

private val colorPalette43 = Color(0x99000000)

private val colorPalette44 = Color(0xFF1A1D22)

private val colorPalette45 = Color(0xFF717783)

private val colorPalette46 = Color(0xFF8D94A0)

private val colorPalette47 = Color(0xFFA5ACB8)

private val colorPalette48 = Color(0xFFF1F5F9)

/**
 * 49 and 50 repeat 44 and 45, and 52 and 53 repeat 46 and 47, with 51 placed between them.
 */
private val colorPalette49 = Color(0xFF1A1D22)

private val colorPalette50 = Color(0xFF717783)

/**
 * Alpha 0x7F is 127 of 255, just under half opacity.
 */
private val colorPalette51 = Color(0x7FEDF0FD)

private val colorPalette52 = Color(0xFF8D94A0)

private val colorPalette53 = Color(0xFFA5ACB8)

private val colorPalette54 = Color(0xFF000000)

private val colorPalette55 = Color(0xFF39ACFF)

private val colorPalette56 = Color(0xFF6B68FF)

private val colorPalette57 = Color(0xFF00C0CC)

/**
 * Eight steps of RGB 00CAE0 run from 58 to 65 at alpha 0x0A, 0x14, 0x1F, 0x33, 0x66, 0x99, 0xCC
 * and 0xFF, roughly 4, 8, 12, 20, 40, 60, 80 and 100%.
 */
private val colorPalette58 = Color(0x0A00CAE0)

private val colorPalette59 = Color(0x1400CAE0)

private val colorPalette60 = Color(0x1F00CAE0)

private val colorPalette61 = Color(0x3300CAE0)

private val colorPalette62 = Color(0x6600CAE0)

private val colorPalette63 = Color(0x9900CAE0)

private val colorPalette64 = Color(0xCC00CAE0)

private val colorPalette65 = Color(0xFF00CAE0)

/**
 * Black at alpha 0x4D, 0x66, 0x99 and 0xCC (30, 40, 60 and 80%) across 66 to 69.
 */
private val colorPalette66 = Color(0x4D000000)

private val colorPalette67 = Color(0x66000000)

private val colorPalette68 = Color(0x99000000)

private val colorPalette69 = Color(0xCC000000)

private val colorPalette70 = Color(0xFF2E3239)

/**
 * Same literal as 65, while 77 takes its value from 65 itself.
 */
private val colorPalette71 = Color(0xFF00CAE0)

private val colorPalette72 = Color(0xFF00A4C2)

private val colorPalette73 = Color(0xFFFF3355)

private val colorPalette74 = Color(0xFFFF5F00)

/**
 * Color is an immutable value class, so this takes 18's value at load. Top-level properties
 * initialize top to bottom, so each of 75 to 78 has to stay below the entry it reads.
 */
private val colorPalette75 = colorPalette18

/**
 * Chains through 75, so 76 ends up equal to 18.
 */
private val colorPalette76 = colorPalette75

private val colorPalette77 = colorPalette65

private val colorPalette78 = colorPalette14

private val colorPalette79 = Color(0xFF2C3137)

/**
 * Each public property has only a getter that returns the private value, so callers cannot
 * reassign it and every read yields the same color.
 */
val ColorPalette01: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette01

val ColorPalette02: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette02

val ColorPalette03: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette03

val ColorPalette04: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette04

val ColorPalette05: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette05

val ColorPalette06: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette06

val ColorPalette07: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette07

val ColorPalette08: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette08

val ColorPalette09: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette09

val ColorPalette10: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette10

val ColorPalette11: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette11

val ColorPalette12: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette12

val ColorPalette13: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette13

val ColorPalette14: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette14

val ColorPalette15: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette15

val ColorPalette16: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette16

val ColorPalette17: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette17

val ColorPalette18: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette18

val ColorPalette19: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette19

val ColorPalette20: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette20

val ColorPalette21: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette21

val ColorPalette22: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette22

val ColorPalette23: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette23

val ColorPalette24: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette24

val ColorPalette25: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette25

val ColorPalette26: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette26

val ColorPalette27: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette27

val ColorPalette28: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette28

val ColorPalette29: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette29

val ColorPalette30: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette30

val ColorPalette31: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette31

val ColorPalette32: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette32

val ColorPalette33: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette33

val ColorPalette34: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette34

val ColorPalette35: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette35

val ColorPalette36: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette36

val ColorPalette37: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette37

val ColorPalette38: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette38

val ColorPalette39: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette39

val ColorPalette40: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette40

val ColorPalette41: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette41

val ColorPalette42: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette42

val ColorPalette43: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette43

val ColorPalette44: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette44

val ColorPalette45: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette45

val ColorPalette46: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette46

val ColorPalette47: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette47

val ColorPalette48: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette48

val ColorPalette49: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette49

val ColorPalette50: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette50

val ColorPalette51: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette51

val ColorPalette52: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette52

val ColorPalette53: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette53

val ColorPalette54: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette54

val ColorPalette55: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette55

val ColorPalette56: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette56

val ColorPalette57: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette57

val ColorPalette58: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette58

val ColorPalette59: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette59

val ColorPalette60: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette60

val ColorPalette61: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette61

val ColorPalette62: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette62

val ColorPalette63: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette63

val ColorPalette64: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette64

val ColorPalette65: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette65

val ColorPalette66: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette66

val ColorPalette67: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette67

val ColorPalette68: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette68

val ColorPalette69: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette69

val ColorPalette70: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette70

val ColorPalette71: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette71

val ColorPalette72: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette72

val ColorPalette73: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette73

val ColorPalette74: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette74

/**
 * Returns the same color as ColorPalette18, 23, 24 and 76.
 */
val ColorPalette75: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette75

val ColorPalette76: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette76

/**
 * Returns the same color as ColorPalette65 and 71.
 */
val ColorPalette77: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette77

/**
 * Returns the same color as ColorPalette14, 07 and 34.
 */
val ColorPalette78: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette78

val ColorPalette79: Color
    get() = com.bytedance.dreamina.ui.theme.colorPalette79
