/*
 * Holds the tag strings that elements pass as their tag, kept in the companion so one copy is
 * shared by every user. Public tags have private setters, so code outside the companion can read
 * them but not change them. Private tags cannot be read from outside at all. Element classes pick
 * their tag here; for example, RxAnchorImpl uses anchorTag.
 */
package com.branevan.relaxframework

@Suppress("MISSING_DEPENDENCY_CLASS")
public open class RxElementTagName() {
    public companion object {
        /**
         * Each value is the literal string an element carries as its tag, so the anchor element's
         * tag is "anchor".
         */
        public var anchorTag: String = "anchor"
            private set

        public var rawTextTag: String = "raw-text"
            private set

        public var textTag: String = "text"
            private set

        public var viewTag: String = "view"
            private set

        public var wrapperTag: String = "wrapper"
            private set

        public var imageTag: String = "image"
            private set

        public var flexTag: String = "flex"
            private set

        public var rowTag: String = "row"
            private set

        /**
         * RxColumnImpl uses this value as its tag.
         */
        public var columnTag: String = "column"
            private set

        public var wrapTag: String = "wrap"
            private set

        /**
         * Private with no getter, so this tag is reachable only inside the companion; the same
         * holds for every private tag below.
         */
        private var switchTag: String = "switch"

        private var matchTag: String = "match"

        private var forTag: String = "for"

        public var scrollViewTag: String = "scroll-view"
            private set

        private var mapViewTag: String = "map-view"

        public var inputViewTag: String = "input-view"
            private set

        public var textareaViewTag: String = "textarea-view"
            private set

        public var linearTag: String = "linear"
            private set

        public var gridTag: String = "grid"
            private set

        public var stackTag: String = "stack"
            private set

        public var fragmentTag: String = "fragment"
            private set

        private var videoTag: String = "video"

        /**
         * The stored value is "x-audio-tt", not "audio", so matching must use the string itself
         * rather than the property name.
         */
        private var audioTag: String = "x-audio-tt"

        public var svgTag: String = "svg"
            private set

        public var lottieViewTag: String = "lottie-view"
            private set

        /**
         * The refresh view, header and footer tags share the x-refresh- prefix.
         */
        public var refreshViewTag: String = "x-refresh-view"
            private set

        public var refreshHeaderTag: String = "x-refresh-header"
            private set

        public var refreshFooterTag: String = "x-refresh-footer"
            private set

        private var markdownTag: String = "markdown"

        public var viewPagerTag: String = "view-pager"
            private set

        public var viewPagerItemTag: String = "view-pager-item"
            private set

        /**
         * The five fold view tags all begin with x-foldview- and end with -ng.
         */
        public var foldViewTag: String = "x-foldview-ng"
            private set

        public var foldViewToolbarTag: String = "x-foldview-toolbar-ng"
            private set

        public var foldViewHeaderTag: String = "x-foldview-header-ng"
            private set

        public var foldViewSlotTag: String = "x-foldview-slot-ng"
            private set

        public var foldViewSlotDragTag: String = "x-foldview-slot-drag-ng"
            private set

        private var cameraTag: String = "camera"

        private var canvasTag: String = "canvas"

        public var inlineTextTag: String = "inline-text"
            private set

        public var inlineImageTag: String = "inline-image"
            private set

        public var inlineTruncationTag: String = "inline-truncation"
            private set

        public var pageTag: String = "page"
            private set

        private var placeholderTag: String = "placeholder"

        /**
         * RxAnimaxImpl uses this value as its tag.
         */
        public var animaxViewTag: String = "animax-view"
            private set

        private var listTag: String = "list"

        private var listItemTag: String = "list-item"

        private var listItemsTag: String = "list-items"

        public var swiperTag: String = "swiper"
            private set

        public var swiperItemTag: String = "swiper-item"
            private set
    }
}
