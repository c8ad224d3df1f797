package com.branevan.relaxframework

enum class ModifierValue_AnimationProperty(val value: Int) {
    None(0), Opacity(
        1
    ),
    ScaleX(1 shl 1), ScaleY(1 shl 2),
    ScaleXY(1 shl 3),//scaleX,scaleY
    Width(1 shl 4), Height(1 shl 5),
    BackgroundColor(1 shl 6), Visibility(1 shl 7),
    Left(1 shl 8), Top(1 shl 9),
    Right(1 shl 10), Bottom(1 shl 11),
    Transform(1 shl 12),
    Color(1 shl 13), MaxWidth(1 shl 14),
    MinWidth(1 shl 15), MaxHeight(1 shl 16),
    MinHeight(1 shl 17), Filter(1 shl 18),
    PaddingLeft((1 shl 18) + 1), PaddingRight((1 shl 18) + 2),
    PaddingTop((1 shl 18) + 3), PaddingBottom((1 shl 18) + 4),
    MarginLeft((1 shl 18) + 5), MarginRight((1 shl 18) + 6),
    MarginTop((1 shl 18) + 7), MarginBottom((1 shl 18) + 8),
    BorderLeftWidth((1 shl 18) + 9), BorderRightWidth((1 shl 18) + 10),
    BorderTopWidth((1 shl 18) + 11), BorderBottomWidth((1 shl 18) + 12),
    BorderTopColor((1 shl 18) + 13), BorderLeftColor((1 shl 18) + 14),
    BorderRightColor((1 shl 18) + 15), BorderBottomColor((1 shl 18) + 16),
    FlexBasis((1 shl 18) + 17), FlexGrow((1 shl 18) + 18),
    All(1 shl 19);
}
