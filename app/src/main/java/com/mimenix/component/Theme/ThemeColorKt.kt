/*
 * Holds a fixed palette of ARGB colors as private top-level values and assembles part of them into
 * one nested ColorSchema through getColorSchema. Each run of values is passed positionally into a
 * matching group constructor, and some groups nest inside others. Nothing is computed at run time
 * beyond constructing these objects. Because every value here is private, other code reaches these
 * colors only through the schema that getColorSchema returns.
 */
package com.mimenix.component.Theme

import androidx.compose.ui.graphics.Color

/**
 * Color(Long) reads the literal as 0xAARRGGBB: the top byte is alpha, so 0xFF here means fully
 * opaque, and the remaining three bytes are red, green and blue.
 */
private val mainSolidBase = Color(0xFF5E40DF)
private val mainSolidAccent = Color(0xFF3E28BA)
/**
 * mainTone1 through mainTone6 keep the RGB of mainSolidBase and vary only alpha. For example, 0x0F
 * is 15 of 255, about 6 percent opacity, and 0xCC is 204 of 255, 80 percent. mainTone6 uses 0x33
 * (20 percent), which falls between mainTone2 and mainTone3, so the numbering does not follow
 * opacity.
 */
private val mainTone1 = Color(0x0F5E40DF)
private val mainTone2 = Color(0x1F5E40DF)
private val mainTone3 = Color(0x665E40DF)
private val mainTone4 = Color(0x995E40DF)
private val mainTone5 = Color(0xCC5E40DF)
private val mainTone6 = Color(0x335E40DF)
/**
 * Text-on-content tones are white with alpha stepping down from 0xFF to 0x33, that is 100, 80, 60,
 * 40 and 20 percent.
 */
private val onContentTone1 = Color(0xFFFFFFFF)
private val onContentTone2 = Color(0xCCFFFFFF)
private val onContentTone3 = Color(0x99FFFFFF)
private val onContentTone4 = Color(0x66FFFFFF)
private val onContentTone5 = Color(0x33FFFFFF)
/**
 * Default text tones one to five are black at falling alpha. defaultTone4 uses 0x5C (92 of 255,
 * about 36 percent), which breaks the even 20 percent steps of its neighbours.
 */
private val defaultTone1 = Color(0xFF000000)
private val defaultTone2 = Color(0x99000000)
private val defaultTone3 = Color(0x66000000)
private val defaultTone4 = Color(0x5C000000)
private val defaultTone5 = Color(0x33000000)
/**
 * defaultTone6 is opaque white, the only entry in the Default group that is not black.
 */
private val defaultTone6 = Color(0xFFFFFFFF)
/**
 * All background tones are fully opaque, so they differ only in RGB.
 */
private val backgroundTone1 = Color(0xFFFFFFFF)
private val backgroundTone2 = Color(0xFFE5E5E5)
private val backgroundTone3 = Color(0xFFE3E6E8)
private val backgroundTone4 = Color(0xFFDCDEE0)
private val backgroundTone5 = Color(0xFFF5F5F5)
/**
 * fillTone1 and fillTone2 hold the same values as mainTone1 and mainTone2 but are separate vals,
 * so editing one pair leaves the other unchanged.
 */
private val fillTone1 = Color(0x0F5E40DF)
private val fillTone2 = Color(0x1F5E40DF)
/**
 * Several scene tones repeat: scenesTone1 and scenesTone3 are both opaque white, and scenesTone6
 * and scenesTone7 share one value. Each still feeds its own Scenes slot, so they can be changed
 * independently.
 */
private val scenesTone1 = Color(0xFFFFFFFF)
private val scenesTone2 = Color(0xFF333333)
private val scenesTone3 = Color(0xFFFFFFFF)
private val scenesTone4 = Color(0xEBFFE357)
private val scenesTone5 = Color(0x804D4D4D)
private val scenesTone6 = Color(0xFF7C5EE5)
private val scenesTone7 = Color(0xFF7C5EE5)
private val scenesTone8 = Color(0xCC333333)
/**
 * Block tones one to three are translucent black and tones four to six are translucent white.
 * blockTone4 and blockTone6 are identical, with alpha 0x1F, about 12 percent.
 */
private val blockTone1 = Color(0x0A000000)
private val blockTone2 = Color(0x1F000000)
private val blockTone3 = Color(0x14000000)
private val blockTone4 = Color(0x1FFFFFFF)
private val blockTone5 = Color(0x33FFFFFF)
private val blockTone6 = Color(0x1FFFFFFF)
/**
 * Line tones are black with alpha 0x33, 0x1A and 0x0F, that is 20 percent, about 10 percent and
 * about 6 percent.
 */
private val lineTone1 = Color(0x33000000)
private val lineTone2 = Color(0x1A000000)
private val lineTone3 = Color(0x0F000000)
/**
 * Black tones rise in opacity from 0x0A (about 4 percent) to fully opaque at blackTone7, and
 * blackTone8 repeats opaque black.
 */
private val blackTone1 = Color(0x0A000000)
private val blackTone2 = Color(0x1F000000)
private val blackTone3 = Color(0x33000000)
private val blackTone4 = Color(0x66000000)
private val blackTone5 = Color(0x99000000)
private val blackTone6 = Color(0xCC000000)
private val blackTone7 = Color(0xFF000000)
private val blackTone8 = Color(0xFF000000)
/**
 * blackTone9 has alpha 0x00, so it draws nothing whatever its RGB. Its white RGB matters only
 * where code copies it with a new alpha or blends toward it.
 */
private val blackTone9 = Color(0x00FFFFFF)
/**
 * White tones use the same alpha sequence as black tones one to eight, so blackToneN and
 * whiteToneN have equal opacity for every N from 1 to 8.
 */
private val whiteTone1 = Color(0x0AFFFFFF)
private val whiteTone2 = Color(0x1FFFFFFF)
private val whiteTone3 = Color(0x33FFFFFF)
private val whiteTone4 = Color(0x66FFFFFF)
private val whiteTone5 = Color(0x99FFFFFF)
private val whiteTone6 = Color(0xCCFFFFFF)
private val whiteTone7 = Color(0xFFFFFFFF)
private val whiteTone8 = Color(0xFFFFFFFF)
/**
 * Secondary and track colors are all opaque. There are seven track tones against six secondary
 * tones, so the Track constructor receives one more argument than SecondaryColor.
 */
private val secondaryTone1 = Color(0xFFFF7A00)
private val secondaryTone2 = Color(0xFFEE31FF)
private val secondaryTone3 = Color(0xFF8120FD)
private val secondaryTone4 = Color(0xFF6461FF)
private val secondaryTone5 = Color(0xFF24A3FF)
private val secondaryTone6 = Color(0xFF00C17C)
private val trackTone1 = Color(0xFFD77009)
private val trackTone2 = Color(0xFFDF3E8F)
private val trackTone3 = Color(0xFF943CEC)
private val trackTone4 = Color(0xFF5D5DE5)
private val trackTone5 = Color(0xFF2589E9)
private val trackTone6 = Color(0xFF0EA052)
private val trackTone7 = Color(0xFFFD4949)
/**
 * Each state group is ordered as a 0x33 (20 percent) translucent tint, then an opaque main color,
 * then an opaque deeper color. The negative and warning tints use an RGB that differs from their
 * tone2, while the positive and information tints share RGB with their tone2.
 */
private val negativeTone1 = Color(0x33FF6663)
private val negativeTone2 = Color(0xFFFF303D)
private val negativeTone3 = Color(0xFFB7183E)
private val warningTone1 = Color(0x33FFD033)
private val warningTone2 = Color(0xFFFFCF33)
private val warningTone3 = Color(0xFFF5AE0A)
private val positiveTone1 = Color(0x332DD196)
private val positiveTone2 = Color(0xFF2DD196)
private val positiveTone3 = Color(0xFF169681)
private val informationTone1 = Color(0x332668FF)
private val informationTone2 = Color(0xFF2668FF)
private val informationTone3 = Color(0xFF0B46B1)
/**
 * Many reserve tones repeat earlier values. reserveTone61 to reserveTone66 equal secondaryTone1 to
 * secondaryTone6, and reserveTone73 to reserveTone78 equal the negative and warning tones.
 * reserveTone80 to reserveTone84 equal positive tones two and three and the information tones.
 * They are distinct vals, so changing one copy does not update the other.
 */
private val reserveTone1 = Color(0xFF6440FF)
private val reserveTone2 = Color(0xFF5E40DF)
private val reserveTone3 = Color(0x0FC0B1FF)
private val reserveTone4 = Color(0x1FC0B1FF)
private val reserveTone5 = Color(0x66C0B1FF)
private val reserveTone6 = Color(0x99C0B1FF)
private val reserveTone7 = Color(0xCCC0B1FF)
private val reserveTone8 = Color(0x33C0B1FF)
private val reserveTone9 = Color(0xFF000000)
private val reserveTone10 = Color(0xCC000000)
private val reserveTone11 = Color(0x99000000)
private val reserveTone12 = Color(0x66000000)
private val reserveTone13 = Color(0x33000000)
private val reserveTone14 = Color(0xFFFFFFFF)
private val reserveTone15 = Color(0x99FFFFFF)
private val reserveTone16 = Color(0x66FFFFFF)
private val reserveTone17 = Color(0x5CFFFFFF)
private val reserveTone18 = Color(0x33FFFFFF)
private val reserveTone19 = Color(0xFF000000)
private val reserveTone20 = Color(0xFF0E0E11)
private val reserveTone21 = Color(0xFF1C1D21)
private val reserveTone22 = Color(0xFF25262B)
private val reserveTone23 = Color(0xFF2F3036)
private val reserveTone24 = Color(0xFF151517)
private val reserveTone25 = Color(0x1AE5ECFF)
private val reserveTone26 = Color(0x24E5ECFF)
private val reserveTone27 = Color(0xFF212226)
private val reserveTone28 = Color(0xFFF5F5F5)
private val reserveTone29 = Color(0xFF1F1F1F)
private val reserveTone30 = Color(0xEBFFE357)
private val reserveTone31 = Color(0x804D4D4D)
private val reserveTone32 = Color(0xFF7C5EE5)
private val reserveTone33 = Color(0xFF7C5EE5)
private val reserveTone34 = Color(0xCCF5F5F5)
private val reserveTone35 = Color(0x0DFFFFFF)
private val reserveTone36 = Color(0x1AFFFFFF)
private val reserveTone37 = Color(0x0DFFFFFF)
private val reserveTone38 = Color(0xFFFFFFFF)
private val reserveTone39 = Color(0xFFFFFFFF)
private val reserveTone40 = Color(0xFFFFFFFF)
private val reserveTone41 = Color(0x29FFFFFF)
private val reserveTone42 = Color(0x1AFFFFFF)
private val reserveTone43 = Color(0x0FFFFFFF)
private val reserveTone44 = Color(0x0A000000)
private val reserveTone45 = Color(0x1F000000)
private val reserveTone46 = Color(0x33000000)
private val reserveTone47 = Color(0x66000000)
private val reserveTone48 = Color(0x99000000)
private val reserveTone49 = Color(0xCC000000)
private val reserveTone50 = Color(0xFF000000)
private val reserveTone51 = Color(0xFFFFFFFF)
private val reserveTone52 = Color(0x0A000000)
private val reserveTone53 = Color(0x0AFFFFFF)
private val reserveTone54 = Color(0x1FFFFFFF)
private val reserveTone55 = Color(0x33FFFFFF)
private val reserveTone56 = Color(0x66FFFFFF)
private val reserveTone57 = Color(0x99FFFFFF)
private val reserveTone58 = Color(0xCCFFFFFF)
private val reserveTone59 = Color(0xFFFFFFFF)
private val reserveTone60 = Color(0xFF000000)
private val reserveTone61 = Color(0xFFFF7A00)
private val reserveTone62 = Color(0xFFEE31FF)
private val reserveTone63 = Color(0xFF8120FD)
private val reserveTone64 = Color(0xFF6461FF)
private val reserveTone65 = Color(0xFF24A3FF)
private val reserveTone66 = Color(0xFF00C17C)
private val reserveTone67 = Color(0xFFB05911)
private val reserveTone68 = Color(0xFFBC2F7A)
private val reserveTone69 = Color(0xFF7B28C8)
private val reserveTone70 = Color(0xFF5049D4)
private val reserveTone71 = Color(0xFF176DCF)
private val reserveTone72 = Color(0xFF108446)
private val reserveTone73 = Color(0x33FF6663)
private val reserveTone74 = Color(0xFFFF303D)
private val reserveTone75 = Color(0xFFB7183E)
private val reserveTone76 = Color(0x33FFD033)
private val reserveTone77 = Color(0xFFFFCF33)
private val reserveTone78 = Color(0xFFF5AE0A)
private val reserveTone79 = Color(0x3300B85C)
private val reserveTone80 = Color(0xFF2DD196)
private val reserveTone81 = Color(0xFF169681)
private val reserveTone82 = Color(0x332668FF)
private val reserveTone83 = Color(0xFF2668FF)
private val reserveTone84 = Color(0xFF0B46B1)

/**
 * Builds the schema by nesting group constructors. Text wraps OnContent and Default; Fill wraps
 * Background, the two fill tones, Scenes and Block; State wraps four three-tone groups.
 */
fun getColorSchema(): ColorSchema {
    // Arguments are matched to parameters by position. Every argument is a Color, so reordering
    // vals here or parameters in a group constructor moves colors between slots without any
    // compile error.
    return ColorSchema(
        Main(
            Solid(
                mainSolidBase,
                mainSolidAccent,
            ),
            mainTone1,
            mainTone2,
            mainTone3,
            mainTone4,
            mainTone5,
            mainTone6,
        ),
        Text(
            OnContent(
                onContentTone1,
                onContentTone2,
                onContentTone3,
                onContentTone4,
                onContentTone5,
            ),
            Default(
                defaultTone1,
                defaultTone2,
                defaultTone3,
                defaultTone4,
                defaultTone5,
                defaultTone6,
            ),
        ),
        Fill(
            Background(
                backgroundTone1,
                backgroundTone2,
                backgroundTone3,
                backgroundTone4,
                backgroundTone5,
            ),
            fillTone1,
            fillTone2,
            Scenes(
                scenesTone1,
                scenesTone2,
                scenesTone3,
                scenesTone4,
                scenesTone5,
                scenesTone6,
                scenesTone7,
                scenesTone8,
            ),
            Block(
                blockTone1,
                blockTone2,
                blockTone3,
                blockTone4,
                blockTone5,
                blockTone6,
            ),
        ),
        Line(
            lineTone1,
            lineTone2,
            lineTone3,
        ),
        Black(
            blackTone1,
            blackTone2,
            blackTone3,
            blackTone4,
            blackTone5,
            blackTone6,
            blackTone7,
            blackTone8,
            blackTone9,
        ),
        White(
            whiteTone1,
            whiteTone2,
            whiteTone3,
            whiteTone4,
            whiteTone5,
            whiteTone6,
            whiteTone7,
            whiteTone8,
        ),
        SecondaryColor(
            secondaryTone1,
            secondaryTone2,
            secondaryTone3,
            secondaryTone4,
            secondaryTone5,
            secondaryTone6,
        ),
        Track(
            trackTone1,
            trackTone2,
            trackTone3,
            trackTone4,
            trackTone5,
            trackTone6,
            trackTone7,
        ),
        State(
            Negative(
                negativeTone1,
                negativeTone2,
                negativeTone3,
            ),
            Warning(
                warningTone1,
                warningTone2,
                warningTone3,
            ),
            Positive(
                positiveTone1,
                positiveTone2,
                positiveTone3,
            ),
            Information(
                informationTone1,
                informationTone2,
                informationTone3,
            ),
        ),
    )
}
