/*
 * Lists the style properties a modifier can target, each with a fixed integer code in value. Codes
 * run from 0 to 219 without gaps in declaration order, so value equals ordinal for every entry.
 * Appending after Display keeps that match, while inserting elsewhere or reusing a code breaks it.
 * Shorthand entries such as BorderRadius, BoxShadow or Animation sit beside their component
 * entries, and each has its own code.
 */
package com.branevan.relaxframework

enum class CSSModifierProperty(val value: Int) {
    /**
     * Code 0 is the default property of BaseViewModifier and the one ComputedModifier passes to
     * its base constructor.
     */
    None(0),

    BoxSizing(1),

    BackgroundColor(2),

    BorderLeftColor(3),

    BorderRightColor(4),

    BorderTopColor(5),

    BorderBottomColor(6),

    /**
     * BorderRadius 7 is followed by four corners, each given as one entry plus horizontal and
     * vertical entries, so codes 8 to 19 come in threes: top-left 8–10, bottom-left 11–13,
     * top-right 14–16, bottom-right 17–19.
     */
    BorderRadius(7),

    BorderTopLeftRadius(8),

    BorderTopLeftRadiusHorizontal(9),

    BorderTopLeftRadiusVertical(10),

    BorderBottomLeftRadius(11),

    BorderBottomLeftRadiusHorizontal(12),

    BorderBottomLeftRadiusVertical(13),

    BorderTopRightRadius(14),

    BorderTopRightRadiusHorizontal(15),

    BorderTopRightRadiusVertical(16),

    BorderBottomRightRadius(17),

    BorderBottomRightRadiusHorizontal(18),

    BorderBottomRightRadiusVertical(19),

    /**
     * Width 20 is the all-sides entry, and 21 to 24 are left, right, top and bottom, in the same
     * order as the colors at 3 to 6.
     */
    BorderWidth(20),

    BorderLeftWidth(21),

    BorderRightWidth(22),

    BorderTopWidth(23),

    BorderBottomWidth(24),

    Color(25),

    Opacity(26),

    Overflow(27),

    Height(28),

    Width(29),

    MaxWidth(30),

    MinWidth(31),

    MaxHeight(32),

    MinHeight(33),

    Padding(34),

    PaddingLeft(35),

    PaddingRight(36),

    PaddingTop(37),

    PaddingBottom(38),

    Margin(39),

    MarginLeft(40),

    MarginRight(41),

    MarginTop(42),

    MarginBottom(43),

    WhiteSpace(44),

    LetterSpacing(45),

    TextAlign(46),

    LineHeight(47),

    TextOverflow(48),

    FontSize(49),

    FontWeight(50),

    Background(51),

    BorderColor(52),

    FontFamily(53),

    FontStyle(54),

    Transform(55),

    /**
     * Animation 56 has its longhands at 57 to 64, and Transition 111 does the same at 112 to 115.
     */
    Animation(56),

    AnimationName(57),

    AnimationDuration(58),

    AnimationTimingFunction(59),

    AnimationDelay(60),

    AnimationIterationCount(61),

    AnimationDirection(62),

    AnimationFillMode(63),

    AnimationPlayState(64),

    LineSpacing(65),

    BorderStyle(66),

    /**
     * BoxShadow 67 and TextShadow 90 each have five components in the same order: offset x, offset
     * y, blur radius, color and spread radius.
     */
    BoxShadow(67),

    BoxShadowOffsetX(68),

    BoxShadowOffsetY(69),

    BoxShadowBlurRadius(70),

    BoxShadowColor(71),

    BoxShadowSpreadRadius(72),

    TransformOrigin(73),

    TransformOriginOffsetX(74),

    TransformOriginOffsetY(75),

    /**
     * Layout animation entries come in create, delete and update groups. Create 76–79 and delete
     * 80–83 each carry duration, timing function, delay and property, while update 84–86 carries
     * duration, timing function and delay.
     */
    LayoutAnimationCreateDuration(76),

    LayoutAnimationCreateTimingFunction(77),

    LayoutAnimationCreateDelay(78),

    LayoutAnimationCreateProperty(79),

    LayoutAnimationDeleteDuration(80),

    LayoutAnimationDeleteTimingFunction(81),

    LayoutAnimationDeleteDelay(82),

    LayoutAnimationDeleteProperty(83),

    LayoutAnimationUpdateDuration(84),

    LayoutAnimationUpdateTimingFunction(85),

    LayoutAnimationUpdateDelay(86),

    AdaptFontSize(87),

    AspectRatio(88),

    TextDecoration(89),

    TextShadow(90),

    TextShadowOffsetX(91),

    TextShadowOffsetY(92),

    TextShadowBlurRadius(93),

    TextShadowColor(94),

    TextShadowSpreadRadius(95),

    BackgroundImage(96),

    /**
     * Position 97 and size 102 are each followed by two axis entries: 98–99 for x and y, and
     * 103–104 for width and height.
     */
    BackgroundPosition(97),

    BackgroundPositionX(98),

    BackgroundPositionY(99),

    BackgroundOrigin(100),

    BackgroundRepeat(101),

    BackgroundSize(102),

    BackgroundSizeWidth(103),

    BackgroundSizeHeight(104),

    Border(105),

    Visibility(106),

    BorderRight(107),

    BorderLeft(108),

    BorderTop(109),

    BorderBottom(110),

    Transition(111),

    TransitionProperty(112),

    TransitionDuration(113),

    TransitionDelay(114),

    TransitionTimingFunction(115),

    Content(116),

    BorderLeftStyle(117),

    BorderRightStyle(118),

    BorderTopStyle(119),

    BorderBottomStyle(120),

    ImplicitAnimation(121),

    OverflowX(122),

    OverflowY(123),

    WordBreak(124),

    BackgroundClip(125),

    Outline(126),

    OutlineColor(127),

    OutlineStyle(128),

    OutlineWidth(129),

    VerticalAlign(130),

    CaretColor(131),

    Direction(132),

    EnterTransitionName(133),

    ExitTransitionName(134),

    PauseTransitionName(135),

    ResumeTransitionName(136),

    TextDecorationColor(137),

    /**
     * Codes 138 to 157 are the start/end-relative forms of margin, padding, border, relative
     * alignment and inset, alongside the left/right entries earlier in the list.
     */
    MarginInlineStart(138),

    MarginInlineEnd(139),

    PaddingInlineStart(140),

    PaddingInlineEnd(141),

    BorderInlineStartColor(142),

    BorderInlineEndColor(143),

    BorderInlineStartWidth(144),

    BorderInlineEndWidth(145),

    BorderInlineStartStyle(146),

    BorderInlineEndStyle(147),

    BorderStartStartRadius(148),

    BorderEndStartRadius(149),

    BorderStartEndRadius(150),

    BorderEndEndRadius(151),

    RelativeAlignInlineStart(152),

    RelativeAlignInlineEnd(153),

    RelativeInlineStartOf(154),

    RelativeInlineEndOf(155),

    InsetInlineStart(156),

    InsetInlineEnd(157),

    MaskImage(158),

    Filter(159),

    ListMainAxisGap(160),

    ListCrossAxisGap(161),

    LinearDirection(162),

    Perspective(163),

    Cursor(164),

    TextIndent(165),

    ClipPath(166),

    TextStroke(167),

    TextStrokeWidth(168),

    TextStrokeColor(169),

    XAutoFontSize(170),

    XAutoFontSizePresetSizes(171),

    Mask(172),

    MaskRepeat(173),

    MaskPosition(174),

    MaskClip(175),

    MaskOrigin(176),

    MaskSize(177),

    ImageRendering(178),

    JustifySelf(179),

    /**
     * Grid item placement uses 180 to 185, while grid container settings sit separately at 209 to
     * 216.
     */
    GridColumnSpan(180),

    GridRowSpan(181),

    GridColumnStart(182),

    GridColumnEnd(183),

    GridRowStart(184),

    GridRowEnd(185),

    AlignSelf(186),

    Top(187),

    Left(188),

    Right(189),

    Bottom(190),

    ZIndex(191),

    LinearWeight(192),

    LinearLayoutGravity(193),

    Order(194),

    FlexGrow(195),

    FlexShrink(196),

    FlexBasis(197),

    Position(198),

    Keyframes(199),

    FlexDirection(200),

    FlexWrap(201),

    AlignItems(202),

    AlignContent(203),

    JustifyContent(204),

    LinearOrientation(205),

    LinearCrossGravity(206),

    LinearGravity(207),

    LinearWeightSum(208),

    GridTemplateColumns(209),

    GridTemplateRows(210),

    GridAutoColumns(211),

    GridAutoRows(212),

    GridColumnGap(213),

    GridRowGap(214),

    JustifyItems(215),

    GridAutoFlow(216),

    ColumnGap(217),

    RowGap(218),

    Display(219);
}
