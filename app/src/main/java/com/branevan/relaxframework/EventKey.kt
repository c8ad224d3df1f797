/*
 * Gives each event kind a fixed integer code. The 146 constants run consecutively from 30001 to
 * 30146 in declaration order. Codes are written out explicitly rather than taken from ordinals, so
 * moving a constant keeps its code. Group comments mark topics, but a few keys declared later sit
 * outside their group's range. A new key must use a code not already taken.
 */
package com.branevan.relaxframework

enum class EventKey(val value: Int) {
    /**
     * Tap holds the lowest code, 30001, and every following constant is exactly one higher than
     * the one before it.
     */
    Tap(30001),

    /* Interactive */
    Detail(30002),
    Focus(30003),
    Blur(30004),
    Scroll(30005),
    ScrollToUpper(30006),
    ScrollToLower(30007),
    ScrollToBounce(30008),
    ScrollStart(30009),
    ScrollEnd(30010),
    ContentSizeChanged(30011),
    ScrollStateChange(30012),


    /* Node */
    NodeAppear(30013),
    NodeDisappear(30014),
    ListLayoutComplete(30015),
    LayoutChange(30016),

    /* Edit */
    EditInput(30017),
    EditSelectionChange(30018),
    EditConfirm(30019),

    /* Image */
    ImageLoadSuccess(30020),
    ImageLoadError(30021),

    /* Lottie */
    LottieStart(30022),
    LottieComplete(30023),
    LottieRepeat(30024),
    LottieCancel(30025),
    LottieReady(30026),
    LottieUpdate(30027),
    LottieError(30028),

    /* Intersection */
    Intersection(30029),

    /* Video */
    VideoPlay(30030),
    VideoPause(30031),
    VideoEnded(30032),
    VideoError(30033),
    VideoTimeUpdate(30034),
    VideoBufferingChange(30035),
    VideoSeek(30036),
    VideoCanPlay(30037),
    VideoLoadedMetadata(30038),

    /**
     * Codes continue straight on from the video keys above, with no gap between the two runs.
     */
    VideoPlaying(30039),
    VideoWaiting(30040),
    VideoAbort(30041),
    VideoCanplayThrough(30042),
    VideoDurationChange(30043),
    VideoEmptied(30044),
    VideoLoadeddata(30045),
    VideoLoadStart(30046),
    VideoProgress(30047),
    VideoRateChange(30048),
    VideoSeeked(30049),
    VideoSeeking(30050),
    VideoStalled(30051),
    VideoSuspend(30052),
    VideoVolumeChange(30053),

    VideoFirstFrame(30054),
    VideoVideoInfos(30055),
    VideoStart(30056),
    VideoReady(30057),
    VideoCompletion(30058),
    VideoUpdate(30059),

    /* Animation */
    AnimationStart(30060),
    AnimationEnd(30061),
    AnimationCancel(30062),
    AnimationIteration(30063),

    /* Transition */
    TransitionStart(30064),
    TransitionEnd(30065),

    Change(30066),
    Transition(30067),

    OffsetChange(30068),

    /* Refresh */
    RefreshStartRefresh(30069),
    /**
     * The refresh footer offset key is declared much further down as 30116, because codes follow
     * declaration order rather than topic.
     */
    RefreshStartLoadmore(30070),
    RefreshHeaderOffset(30071),
    RefreshHeaderReleased(30072),
    RefreshFooterReleased(30073),

    /* Slider */
    SliderChange(30074),
    SliderChanging(30075),

    /* Layout */
    Layout(30076),

    Impression(30077),

    Exit(30078),

    Offset(30079),
    Appear(30080),
    Disappear(30081),
    Exposure(30082),
    Disexposure(30083),
    FocusEscape(30084),
    FocusEnter(30085),
    Viewdraw(30086),

    /* Audio */
    AudioPrepared(30087),
    AudioPlaybackStateChanged(30088),
    AudioLoadingStateChanged(30089),
    AudioSeek(30090),
    AudioTimeUpdate(30091),
    AudioError(30092),
    AudioFinished(30093),

    /* RelaxInput */
    InputFocus(30094),
    InputBlur(30095),
    InputConfirm(30096),
    InputInput(30097),

    LongPress(30098),

    /**
     * RelaxTouch Event
     */
    TouchStart(30099),
    TouchMove(30100),
    TouchCancel(30101),
    TouchEnd(30102),

    /**
     * RelaxMap Event
     */
    MapLoad(30103),
    ZoomChange(30104),
    Load(30105),
    RegionChange(30106),

    MoveByUser(30107),
    ZoomByUser(30108),
    SelectAnnotation(30109),
    DeselectAnnotation(30110),

    SingleTapAtMap(30111),

    PolygonEditStart(30112),
    PolygonEdit(30113),
    PolygonEditEnd(30114),

    /**
     * RelaxSvg Event
     */
    SvgLoad(30115),

    /* Refresh */
    RefreshFooterOffset(30116),

    /* Markdown */
    MarkdownDrawStart(30117),
    MarkdownDrawEnd(30118),
    MarkdownAnimationStep(30119),
    MarkdownOverflow(30120),
    MarkdownLink(30121),

    FoldViewOffset(30122),

    CameraFrame(30123),
    CameraError(30124),
    CameraReady(30125),
    CameraStop(30126),

    /**
     * Belongs with the markdown keys at 30117–30121 but takes 30127, because it is declared after
     * the camera keys.
     */
    MarkdownImageTap(30127),
    MarkdownParseEnd(30128),

    AnimaxReady(30129),
    AnimaxCompletion(30130),
    AnimaxStart(30131),
    AnimaxRepeat(30132),
    AnimaxCancel(30133),
    AnimaxUpdate(30134),
    AnimaxError(30135),
    AnimaxFPS(30136),
    AnimaxFirstFrame(30137),

    NeedsChildrenLayoutInfo(30138),

    SwipeStart(30139),
    SwipeStop(30140),

    StickyTop(30141),
    StickyBottom(30142),

    Snap(30143),

    // 滚动到头部、滚动到尾部事件
    ScrollToUpperEdge(30144),
    ScrollToLowerEdge(30145),

    /**
     * Highest code in use; appending the next key as 30147 keeps the run unbroken.
     */
    ScrollToNormalState(30146)
}
