package com.ss.android.metaplayer.api.player

/**
 * A video resolution the player can pick, from L_Standard up to FourK, with its HDR and high frame
 * rate variants; Auto leaves the choice to the player.
 */
enum class MetaResolution {
    Auto,
    L_Standard,
    Standard,
    High,
    H_High,
    SuperHigh,
    ExtremelyHigh,
    ExtremelyHigh_50F,
    ExtremelyHigh_60F,
    ExtremelyHigh_120F,
    TwoK,
    TwoK_50F,
    TwoK_60F,
    TwoK_120F,
    FourK,
    FourK_50F,
    FourK_60F,
    FourK_120F,
    HDR,
    L_Standard_HDR,
    Standard_HDR,
    High_HDR,
    H_High_HDR,
    SuperHigh_HDR,
    ExtremelyHigh_HDR,
    TwoK_HDR,
    FourK_HDR
}
