/*
 * Holds the shared styling for one notification presentation screen: every style is a Kotlin map
 * from CSS property names to string values, cast to Json, and the icons are kept as strings of PNG
 * data URIs or SVG markup. The values build one layout. A full-height column page holds a 52px
 * header and a flex-growing content area, which carries list rows made of an avatar, a text
 * column, a title row and a clipped body. A bottom sheet is layered over the page through z-index
 * 1000, 1001 and 1002. Nothing here holds state or runs logic, so the only ordering concern is
 * which map a caller attaches to which element.
 */
package com.bytedance.pippit.notification.relax

import com.bytedance.rts.foundation.Json

private val pageBackgroundColor = "#F5F5F5"

/**
 * Referenced by metaTextStyle and primaryButtonStyle. dotStyle, smallBrandTextStyle and the right
 * chevron SVG write the same hex literal directly, so changing this value does not recolor those
 * three; each must be edited on its own.
 */
private val brandColor = "#6C48FD"

// ============================================================================
// Page Layout
// ============================================================================

/** Page container - fullscreen vertical layout */
val pageContainerStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "height" to "100vh",
    "background-color" to "#F5F5F5",
) as Json

// ============================================================================
// Header
// ============================================================================

/** Header container */
val headerStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "justify-content" to "center",
    "position" to "relative",
    "height" to "52px",
    "background-color" to "#F5F5F5",
) as Json

/** Header avatar container */
val avatarContainerStyle: Json = mapOf(
    "display" to "flex",
    "position" to "absolute",
    "left" to "16px",
    "top" to "6px",
    "width" to "40px",
    "height" to "40px",
    "align-items" to "center",
    "justify-content" to "center",
    "border-radius" to "20px",
    "background-color" to "#FAFAFA",
    "box-sizing" to "border-box",
    "border" to "1px solid #FFFFFF",
) as Json

/** Avatar icon size - 20x20 */
val iconSizeStyle: Json = mapOf(
    "width" to "20px",
    "height" to "20px",
) as Json

/** Header title text */
val titleTextStyle: Json = mapOf(
    "font-size" to "17px",
    "font-weight" to "500",
    "line-height" to "22.1px",
    "color" to "#000000",
) as Json

/**
 * flex 1 makes this area take whatever height pageContainerStyle's 100vh column has left after the
 * fixed 52px header. On an 800px-tall viewport that is 800 − 52 = 748px. Padding is 8px top and
 * bottom with 0px at the sides, so rows placed inside must bring their own horizontal padding, as
 * listItemStyle and rowPaddingStyle do with 16px.
 */
val contentStyle: Json = mapOf(
    "width" to "100%",
    "flex" to "1",
    "padding" to "8px 0px",
    "background-color" to "#F5F5F5",
) as Json

/** Center row */
val centerRowStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "justify-content" to "center",
    "padding" to "16px",
) as Json

/** Caption text style */
val captionTextStyle: Json = mapOf(
    "font-size" to "14px",
    "line-height" to "20px",
    "color" to "rgba(0, 0, 0, 0.4)",
) as Json

/** List item row */
val listItemStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "flex-start",
    "width" to "100%",
    "box-sizing" to "border-box",
    "padding-left" to "16px",
    "padding-right" to "16px",
    "padding-top" to "12px",
    "padding-bottom" to "8px",
    "margin-bottom" to "8px",
    "background-color" to "#F5F5F5",
) as Json

/** List item avatar - 46x46 (margin 0 12px 0 0) */
val avatarLargeStyle: Json = mapOf(
    "width" to "46px",
    "height" to "46px",
    "border-radius" to "23px",
    "flex-shrink" to "0",
    "margin-right" to "12px",
    "overflow" to "hidden",
) as Json

/** Round avatar image - 46x46 */
val avatarRoundStyle: Json = mapOf(
    "width" to "46px",
    "height" to "46px",
    "border-radius" to "23px",
) as Json

/** Text column */
val textColumnStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "flex" to "1",
    "min-width" to "0px",
) as Json

/** Title row - space between */
val spaceBetweenRowStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "justify-content" to "space-between",
    "align-items" to "flex-start",
    "width" to "100%",
) as Json

/** Flex row container */
val flexRowStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "flex-start",
    "flex" to "1",
    "min-width" to "0px",
) as Json

/** Dot indicator - 8x8 brand-colored dot */
val dotStyle: Json = mapOf(
    "width" to "8px",
    "height" to "8px",
    "border-radius" to "4px",
    "margin-right" to "6px",
    "flex-shrink" to "0",
    "background-color" to "#6C48FD",
) as Json

/** Title text with ellipsis overflow - takes remaining width */
val titleEllipsisStyle: Json = mapOf(
    "flex" to "1",
    "min-width" to "0px",
    "font-size" to "15px",
    "font-weight" to "600",
    "line-height" to "19.5px",
    "text-overflow" to "ellipsis",
    "overflow" to "hidden",
    "color" to "#000000",
) as Json

/** Small non-wrapping label text */
val tagTextStyle: Json = mapOf(
    "margin-left" to "4px",
    "font-size" to "11px",
    "font-weight" to "500",
    "line-height" to "15.4px",
    "white-space" to "nowrap",
    "flex-shrink" to "0",
    "color" to "rgba(0, 0, 0, 0.4)",
) as Json

/**
 * Because this box is position relative, absolutely positioned descendants resolve their offsets
 * against it rather than the page. bottomBarStyle and rightBottomBarStyle use position absolute
 * with bottom 0px, so inside this box they pin to its lower edge. overflow hidden clips anything,
 * such as multi-line body text, that runs past the box. margin-top 4px spaces it below the title
 * row.
 */
val relativeClipStyle: Json = mapOf(
    "position" to "relative",
    "margin-top" to "4px",
    "overflow" to "hidden",
) as Json

/** Body text with ellipsis overflow */
val bodyTextStyle: Json = mapOf(
    "width" to "100%",
    "font-size" to "15px",
    "font-weight" to "400",
    "line-height" to "22.5px",
    "text-overflow" to "ellipsis",
    "overflow" to "hidden",
    "color" to "#000000",
) as Json

/**
 * Spans the full width of its nearest positioned ancestor, because left, right and bottom are all
 * 0px. Its 22.5px height equals the line-height of bodyTextStyle and singleLineTextStyle, so it
 * covers exactly one text line at the bottom. The opaque #F5F5F5 background matches the row
 * background, which hides the text line underneath. If the body line-height changes, this height
 * must change with it or a partial line will show.
 */
val bottomBarStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "position" to "absolute",
    "left" to "0px",
    "right" to "0px",
    "bottom" to "0px",
    "height" to "22.5px",
    "background-color" to "#F5F5F5",
) as Json

/** Flexible text box - one line high */
val flexTextStyle: Json = mapOf(
    "flex" to "1",
    "min-width" to "0px",
    "height" to "22.5px",
    "overflow" to "hidden",
) as Json

/** Single line text container - width 100% + height = lineHeight */
val singleLineTextStyle: Json = mapOf(
    "width" to "100%",
    "height" to "22.5px",
    "font-size" to "15px",
    "font-weight" to "400",
    "line-height" to "22.5px",
    "text-overflow" to "ellipsis",
    "white-space" to "nowrap",
    "overflow" to "hidden",
    "color" to "#000000",
) as Json

/** Row with 8px left padding */
val rowLeftPaddingStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "height" to "22.5px",
    "padding-left" to "8px",
    "flex-shrink" to "0",
    "background-color" to "#F5F5F5",
) as Json

/** Row pinned to the bottom right, with left padding */
val rightBottomBarStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "position" to "absolute",
    "right" to "0px",
    "bottom" to "0px",
    "height" to "22.5px",
    "padding-left" to "20px",
    "background-color" to "#F5F5F5",
) as Json

/** Small brand-colored text */
val smallBrandTextStyle: Json = mapOf(
    "font-size" to "13px",
    "font-weight" to "400",
    "line-height" to "19.5px",
    "color" to "#6C48FD",
) as Json

/** Small icon - 14x14 */
val smallIconStyle: Json = mapOf(
    "width" to "14px",
    "height" to "14px",
) as Json

/** Row with padding and bottom margin */
val rowPaddingStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "padding-left" to "16px",
    "padding-right" to "16px",
    "padding-top" to "0px",
    "padding-bottom" to "0px",
    "margin-bottom" to "36px",
    "min-height" to "60px",
    "background-color" to "#F5F5F5",
) as Json

/** Row with padding and bottom margin, flex-start */
val rowPaddingFlexStartStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "flex-start",
    "padding-left" to "16px",
    "padding-right" to "16px",
    "padding-top" to "0px",
    "padding-bottom" to "0px",
    "margin-bottom" to "36px",
    "min-height" to "60px",
    "background-color" to "#F5F5F5",
) as Json

// Large icon container - 60x60
val largeIconBoxStyle: Json = mapOf(
    "width" to "60px",
    "height" to "60px",
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "flex-shrink" to "0",
    "margin-right" to "16px",
    "position" to "relative",
) as Json

// Avatar with border - 54x54, border 1px rgba(255,255,255,0.4)
val borderedAvatarStyle: Json = mapOf(
    "width" to "54px",
    "height" to "54px",
    "border-radius" to "27px",
    "flex-shrink" to "0",
    "overflow" to "hidden",
    "box-sizing" to "border-box",
    "border" to "1px solid rgba(255, 255, 255, 0.4)",
) as Json

/** Avatar circle - 54x54 */
val roundAvatarStyle: Json = mapOf(
    "width" to "54px",
    "height" to "54px",
    "border-radius" to "27px",
) as Json

// Relative container - 58x60
val relativeBoxStyle: Json = mapOf(
    "width" to "58px",
    "height" to "60px",
    "position" to "relative",
) as Json

// Lower left avatar with border - 40x40, left: 2, top: 17.5, border 2px #F5F5F5
val avatarLeftOffsetStyle: Json = mapOf(
    "width" to "40px",
    "height" to "40px",
    "border-radius" to "20px",
    "position" to "absolute",
    "left" to "2px",
    "top" to "17.5px",
    "border" to "2px solid #F5F5F5",
    "overflow" to "hidden",
) as Json

/** Top right avatar */
val avatarTopOffsetStyle: Json = mapOf(
    "width" to "40px",
    "height" to "40px",
    "border-radius" to "20px",
    "position" to "absolute",
    "left" to "16px",
    "top" to "2px",
    "border" to "2px solid #F5F5F5",
    "overflow" to "hidden",
) as Json

// Badge avatar - 24x24, left: 35, top: 36
val badgeAvatarStyle: Json = mapOf(
    "position" to "absolute",
    "left" to "35px",
    "top" to "36px",
    "width" to "24px",
    "height" to "24px",
    "border-radius" to "12px",
    "overflow" to "hidden",
) as Json

/**
 * Same as textColumnStyle plus 12px right padding. flex 1 lets the column take the row width left
 * over by fixed siblings. min-width 0px overrides the flex default of content width, which lets
 * the column shrink so that ellipsis styles inside it can truncate. Example: in a 375px row with
 * rowPaddingStyle's 16px side padding and largeIconBoxStyle's 60px box plus 16px margin, the
 * column gets 375 − 32 − 76 = 267px, of which 12px is padding.
 */
val textColumnPaddedStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "flex" to "1",
    "min-width" to "0px",
    "padding-right" to "12px",
) as Json

/**
 * Top-aligned horizontal row. It has no flex grow, so it is only as wide as its content. min-width
 * 0px still allows a flex parent to shrink it below that content width instead of overflowing.
 */
val rowFlexStartStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "flex-start",
    "min-width" to "0px",
) as Json

/**
 * Holds the same four declarations as rowFlexStartStyle. They are separate map instances, so an
 * edit to one does not carry over to the other.
 */
val rowFlexStartMinStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "flex-start",
    "min-width" to "0px",
) as Json

/** Inline dot image - 5x5 */
val dotSmallStyle: Json = mapOf(
    "width" to "5px",
    "height" to "5px",
    "margin-left" to "6px",
    "vertical-align" to "middle",
) as Json

/**
 * Inline PNG given as a data URI, so an image element can display it straight from this string
 * with no network fetch. The base64 payload is encoded image bytes, so any change means
 * regenerating and replacing the whole string, not editing characters in place.
 */
val pngIconOne: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAA8AAAAPCAYAAAA71pVKAAAAAXNSR0IArs4c6QAAAGxlWElmTU0AKgAAAAgABAEaAAUAAAABAAAAPgEbAAUAAAABAAAARgEoAAMAAAABAAIAAIdpAAQAAAABAAAATgAAAAAAAADYAAAAAQAAANgAAAABAAKgAgAEAAAAAQAAAA+gAwAEAAAAAQAAAA8AAAAA0zvbZwAAAAlwSFlzAAAhOAAAITgBRZYxYAAAAP5JREFUKBWdk7EKwjAQhnMRBNeCgqPQJ3AQN7eSxa2IfQsfwKGD71IQH6D0DXTo6FRwd+gqiDTe36ZSLGjTg3LX6313afKHRMNCIeReqQ2nAiJasHf4ybXWF/bRIY6PoRAFx6VRHTw8bzaU8iSI5nWu5bVOn0Xhj5Lkhm8lbMAzg+MW8J3Q+s4NlmggQ16qmfgfRCOiCerB0UupLf9fhLyN8T4EkoHABmrUBtLsaiPXLQSHyTiOPuYAzvuQ4KQRgDUPDpOtd9pMigYyy64r113z+U07j2elsVR3EEkByQlWTie4UpgPDssWkBokxw3Snw0qbZfSRN3nYuAltLxVb2uaa1kTjtMEAAAAAElFTkSuQmCC"

/** Inline image - 36x18 */
val inlineImage36Style: Json = mapOf(
    "width" to "36px",
    "height" to "18px",
    "vertical-align" to "middle",
) as Json

/** Inline image - 46x18 */
val inlineImage46Style: Json = mapOf(
    "width" to "46px",
    "height" to "18px",
    "vertical-align" to "middle",
) as Json

/** Inline image - 56x18 */
val inlineImage56Style: Json = mapOf(
    "width" to "56px",
    "height" to "18px",
    "vertical-align" to "middle",
) as Json

/** Inline image - 47x18 */
val inlineImage47Style: Json = mapOf(
    "width" to "47px",
    "height" to "18px",
    "vertical-align" to "middle",
) as Json

/** Inline image - 57x18 */
val inlineImage57Style: Json = mapOf(
    "width" to "57px",
    "height" to "18px",
    "vertical-align" to "middle",
) as Json

/** Inline image - 67x18 */
val inlineImage67Style: Json = mapOf(
    "width" to "67px",
    "height" to "18px",
    "vertical-align" to "middle",
) as Json

/**
 * Another PNG data URI, used as a self-contained image source. Its pixel size is fixed inside the
 * encoded data. The on-screen size comes from whatever width and height style the image element
 * receives, such as one of the 18px-high inline image styles above.
 */
val pngIconTwo: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAGwAAAA2CAYAAAAic3xcAAAAAXNSR0IArs4c6QAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAAbKADAAQAAAABAAAANgAAAACosC9OAAANEUlEQVR4Ae1cCVCUyRmeEQRUXI0i3hFdjVJqCbquUaOJx67gCd5iVNSK8UxivHDxYt1VRN2wKmthCd5ERUu8jxJjeYO6sCrGK963Ih6oyPXy/RN68hjeDHP0MD0wXdX06/vv7v/9/V9vUKtsF5wwdRXEzxBdEMsXpOWQOgK/HcjHUNmIOQXpW6RvEPMQ7SqobQBtVczpieiOaIv5bbBk4aaUAFEm4nPE18JBpwegkkQWQs66iJQ6gjg7QEj7CJFSoUNJICvNUQ+RqKkjiLsDRGUfIhLVFTIQ32jNQON/jljNmpM4xuayA5UwCkXiZ4VEWGsiK43drGADkDiCHeyAK2AkmeIVonAIay1kpaufKCq9qY5gXzvgDHArImaIBra1kLU+Fuq4+kU7bePhIQpLuEFqLmGCNXSaJO07hClhjthsQJh60ewBeHe0BrKSesoRSscOCHWWvJGVmHOHHrV0ICqtgs6SzlSIwBtZHde/EMfKFQhhzpQnshJD7qCqXPFEiMHoTK0liJu0QJ7IStdFSVjETFqgo7HFO0BnKgQrwBNZK1u8LY4BRN0BIc6WJ7KSm1+pCmvWrGl19+7dWf7+/uTKqDc0b97c7e3bt7EPHjyYe/jw4a86depkFDsUERHxm5iYGB+9A8sqatas6XzkyJEejx8/Dvvw4UP8oEGDSlKPLcTZ8ry2m2Nv3WT7a/bjgQMHulepUsWoAzc0Sfny5d28vb39Hz16dDYlJSV12LBh5wy1Z3UVK1ZU3759exEQ5Csqe/78+TE8z2T1uunp06cDO3ToEMrKgbAhfn5+R1leKY2NjfUdNWrUj+XKlXO7cuVKdOvWrWNycnKUmmrKMH4lzJOIDFmYVNevX49t1qzZT5pK6//JwhRp1p/G8Aw8kdUXU3Gh1B8/ftzh5ubmZRh0k2ulgQMHfr1z585izYhEKS9evLjD1dW1Fpvl5MmT33bu3HkPy8tTULqtFSpUaExleXl571q1auWflpZGB6wY6tWr53zr1q2dGF+rx3zx4sVxIOQ3KCdHacWANpEeHh6/o0rM8xbI6meoveIg5hWSA3eKeV359eKCXAXg8ByL3wr/P5IaFNMoqZYQbdOmTXPQVetND0SaqnT1btiw4QuGqDTVvXv39hpCVGpDFBSId4GeWahRo8YfkpOT/0EvCivTTffv37+JlTk5OX22atWqzixv5VSIs+VJWdvw2rBnz55FALFqWzqeu7u7t3yMkSNH+gEJX8rLDD1fu3ZtQtOmTceyNk+ePDlUp04dQmJNAJuhSk9Pj6lcuXKrgiJp9uzZA8LDw+8X5A0mFy5cGNqmTZupaKR9id68efNzz549p/bp00dx/SEhIVvZoED6Z8uXL/8ry8vT+/fvZ65evfqpvMzC54sW9tfbXRo51FflpP4SFzP48PxXqjwpWb1xaxFKLiSy6l2ViRWbN29uO3z48NWsmyFkpavZx8enEJ/s6enpAiFrG6iYRhrOz8/P7NevXwAbb/HixQNbtGgxnuVfvnx5cvTo0WEsD2TKB/9q0Blk165dnTDmErVarRFiPn369OjVq1e/1K5duycbx5wUlPtfgH+GOX319OGOrNLooH6YK1ylVjcrMqckXUNZiHpd3G5Wp2HWWaYsp5GRkb8dMGBApKE9gDDkvnfvXr2CE/jJTrr1Z86c+b5jx4679I0bGBh4cvv27dPATy/Lzs5Onzp16p/DwsKm6WtvbLmEYGxbW7QDoi4Fkk7XO/f/EDhBGjN8qTp2i0a4FYIXUQIYEvhS7Pc5ihB2hiu1sYcyCFEVlODcvXv371+/fr0GbEODwYMHn12yZMmo8ePHj+V1dWdkZNxTmleEMil42AyDiFoYyBlAbA1SC0tZcS3Si6SBD1di08Lw208O/HcRvpFUc9DdfkfrW7hw4fqWLVuGBAUFJbFVkRoMqjstH8vKKQWSz6pbt25vegZ/m9qtW7cp9KwbLl269FG3TIS8FBTUAHZOWrsp4Xv0ixcWWU1ZCY+2EFySDx061MvQWF27dvWCrjaKtdmzZ8x0/vt/ZnndFPxnnpJA165dO+LVNHtP/DDGXFGtWrVQpps1pI4CH/yBzQP11XvcOkIiJYOxSOqqmgyqapqRgdq7qSbZBbJC2v71zJkz6esDk0KjRo0aGNuBEATxmaH2EKYKWY2gpP/P2rVrDfZRGm/ixIkL0C9Spq1w6tGjx3cJCQnZAQEBJ5T6lJoytdrPrLVIkp9dICsOtQV4Or1CirGLByUytqliu8aNG2uNBNTgzp077xUbFlO4bdu2dFit/nT8+PFFEMqYrtS5b9++4RMmTOjPi28tBgwbVUteZvk7qVUNhRWwrLGTuHItGrZBgwYN2QAQ/LKgpM9geVNTMhyAUs+EuusU6wud7TmwFUbrgdGPp+qRgSFsaheU1dq7R84qtWrVal/cPJDs67E2EADdoA81mtr37t17xNGjR9+x/pRC+Mpt3779zKSkpB+gw83y9fUNefjwYS7VQUAKdnFxoa9MCwUvL6/BrAB8bgcYLiayPEuB9I+hLktgeaFSSXUHr1hLk2FCP7tAVrKbQ3qea+oCybwKi5Pr+/fv86fWasWyowAIWN2Miap4ZNRl8Qyib8AJvRQdkuJSUlnDYCTAh7LqJ+/fpruA6A8qUddtnlIYmCTQ0qF5Ausr0DBgwIBmiKyHZmNs6bN+9bNkGeP39+OTg4eIQaPexV+r7HLEHbVCZwciNMpbbwz5aCDTzsxIkTL/Dcb6jkfnH53nvv0UFiU4KnIUWJ1kSk00WBAWjlypWtsnHhz7thac3gcvEUg5PoCYAYe69Dhw7Rlsar9UPtynaHh4fTdziqCeo3CQAVaGDaXKONjuoAmc6hQ4eexbNMb9q06T/RLUyGQL979+5QvKBBcr5WGTa53lRgACq2Py9durSyZcuWS9VWC+6O5h07dpxNNJBeydikPFWjpz44pGVVHKT35O+//z4Bu/kzUh4INSo6ueEqayKlz0kdngUvHocNkGo0iunkSoRRI/BC3O3WrdtM+EAFOxVStRHs0pEVK1acLjcmr9sKBECl9ifcJEcSEhLS1RYPNqrpVDY2ShalZ7ly5Rygyr+Q40muF4Q35yJMKERUmCY7u3gek92SQpqQ6hV4HF6ILPYl92kpe/TocQih2xF9+vSZj+dygqchFX7NX7WMZRqAW0/vD7OVLQsEQMX2Jy0ooiZZJJn06d555x1vboMrRzXeTHQ7d+78AkAwjeGxdD/8kM7YoHnMmjVrDrdbW8JsaINNm+DrVOPl5ORUTtwP/+gwbNw+E7cpXePMQRT8m1k0DW2M8Kyj4ff8GqHbsbxRWrBgQZ1PPvmkpZQfJLi7uA3gHtq2bVuzTRLi9K/DwsJ+tpTbF/PRcl0gACq2PxF2O6Nlpwj7ypsXAFJHVYLC2e71wQcfBDK9uNy3b9+32EhMpjZEoJIAGE9xf06v4ft0kYJPKy+t46TAEvOHs/8A6oJPmdsbNWpUs0aNGgO4rlSSg5+d/GIa8Hz2pwSo2P7ECaIY8aIoXSM64819t2/fvsXXcuXUqVNDoLacqQ/S6QZ25xWZDq6sYwg3bsdO9mOYGlPmzp27nPtg032FMKBFBz/T53aJF0rW78vzwNynIOjgAlNlG7wJBNh8l/K9BJXan++///4QqJO/qa0kVLLZc8HPqShBV65cWR8x/tbMD7ThcGCP4jp23/Zw0YR+/vnnWxYuXHgHAOUuoQRwO5o1aKwgnn48OTl5tBo5XkwP+C9laa5du7YOm8U/1MZPmDDhkFI/wpEVMXc/9Nt37ty5BezQJfDpnvL29v5ZOgYS2x0Rp6bcTr5haKUsKn7x4sV7mEav0uyH1IupnnzE9ifzlQKQ25VKHL5QtEHBy2Tww8EdD5fOLjisTQCFB+ANnX9Etmj3Kt1frv277767S1muj9vgTJ/A19ISgKkGlRpK/ktpn5b6oEGD/EFnenY830E6uYS249LxFOffsWNHNLfDQzJh2LBhZgDlPr3LfA9QvNF1rXloqLmHcEinKPGA/XnS39//JtR6BfgEF9y/f19zJAQunwRIMcVYPEl7pftaaoc7yBeehc5MR/F1APZX2ON/pTbYgH/BvcehPhV9TKapxAbHDYdOOjExnP+xmeDkJtUSGixHL4UqU4XOfA/Q0aNHL4DHaDl2r2WgElOxM7Xo2B45cuRwqO1W9MxYfEXpSf3048JJHVmpUqUW8JvuwSkdV2rXkhDfX2HhsEiOAIqjbJ/Bvh2DOZgkHFxri2fPnr0f0r0VVG4Zmh8A/Nnly5dfYu6Cv1fLnImGDh2zH5TqMGu2UpkfU74HqOhzC1WgiRc3JCTEVNXiYsIpo404pbTFNCiPLrBhIbAMq1atWoB4Cngxz7Vv334nqXPskoNwWmgVbGPhRYKG6XX37t0SULlztZwJpVNMOETTm/nDjZaGI4VRXM9vZSEdJyQfbNbxBlpZwYXjzbQ4wGAR2OS2wk72OY/Ji3LUqFHl4KGYJQUnHfyAvRjCtiYdXIb6J+mazvP08vLyw6YrApK3K4FcLcHv2Q00plNgOMK4Jxe/MVKbmlzfaz0lKBlC8gFnuVurtC1dutQHakx9pRXG4xykA+xJb+5GKK/0jz/+2IjrXEIyX7L2hyE3E3a0ZtEl5q+lhJ/SHs5tX/hZe9K5TIwxqXQaD97x+LAtaN26dQ/F/OgbIoByKsK9X2GPJxwwhkQtjvmMw+66B3bjm3B6/j+QxmZuJpzYcoKpFCDmBZNhPdURxvXCPCqJ+/gaQY+SfE1lmzZtfDdt2lRc3MbXMMEe6HhgOXvGNU9CoayO9obWZkRY/gm1Y/OEDQep9CzzhQ3aUnxzRFnaienS0tISxP1ar/FJRZCYDw4Lz0II9pbSeHyxuR+AoahOljlyG9S9PyTrVTke2BwmAizr4B5ry/Q4gRQqpqVPZrgPfOLEfTm9xkmnI8xTh7K6nio+DROyOiEC9P9jO1ZzssjATFpZpNaZoFatWn6Q9GZhTLoFBQpwun0UNnnBOMOarHZbnICPpTOpOOkfDjqznTUkqht2+P6IDnkSD4Q8nfHVqJm0hwYJY/4I5epyrhV8XJinDmWanio+CRMSFsOaiVFMF2+vrqJdbj6IolyUa89OG9TpUfzzBEU3EzY2M5X4IUI1G6en/o1+QUhgI3QBh1Ei4TTfDrtZsz1Px+SwUZqJaFjEwIED+0P1U/hS4In/LxDJ6hY7fkd4NOJg8gj/WBjS+wr8qAd5fpB8f+ClIDPDqgS/8QurGJgPTtQToHScjd5iqyQT7Kod4EE5TxI2JRnIJgc6JFqGeCJQnckUFsVLlL5mzZrFANk5cb/4mtQs1fGjpWADc13cR35HfEEZAl9pA2xwfrL2Ox4ajzwOUnUJdvQBiEL5ALCL+J44UpcI3+kgnISviRNNvaDu/8t9VALYY8X1fHBNWHpmFZhkHoLs0NxS0TK3N5reohUgjXxZUAU6PpTw7Y6O/AxWf94VELCkN0BJzasa9n/e9TaePBsrQBgiLOn+H5aJ5236YyRjBaxYAROGdHGsSyZC7ibafOnpbpDcwqi+xStAqt0UmLAFQGntyMAlgDpRxUjGCmhcAfJ6XBfT2gqgdA/6NtsdWU9XFvE10tu5AhSWjUU2c+vZEqDkx6KjcRShMCQpFsFIiitAkpPAmSVAYUuA0mwIpE+Q6T6GTYpFMFKWFSCb8zqymeRkKr0d9cxXrnRFY1lkKo1krAC5kmi3ruqWzE2A8k9CdmlpZAJqXtyf52GUub8CpFEJkCQ1BT+npSnkJUBI7RNYKTRKZxqLZJZ6Bw/A1kh5sAKkssnlSAd/qCTPDoEyi52JNsX0PzDn5t01imXZAAAAAElFTkSuQmCC"

/**
 * PNG image embedded as a base64 data URI. It is shown as-is by any image element that takes a
 * data URI source; replace the entire literal to change the picture.
 */
val pngIconThree: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAIoAAAA2CAYAAAAYjwFqAAAAAXNSR0IArs4c6QAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAAiqADAAQAAAABAAAANgAAAADG7QSgAAAMfUlEQVR4Ae1dCVBVyRUVQRbFgSjiRiLD6KilFqBjjBpMVGYEd1xwi4pYMa6VEAxicGOcKJpxQlSGwhLHvcatFFFRS4zlCqgj4xa3uC+4IIiICHzMub/oX+8/3ns8+P3hf3hd1fbr+27f3u67fe/t+9GmXs0lW3TtgvwJsj1yg7KyPkot8VuBUpAqQi4uK/NQvkHWIatONqox+SG6gpQ7sjNyTfTPbybWS+kjhp6P/AIyVU00qnOjiDFaI1OpJctZAWKYJ8hUyqbqYBTqwwOZpIiWLHcFSLo8RiZpUy6RnmDORPQ/Q25izk402lxWoBGoUCb9pRyzmJNRiHaHss5RaMkKVsABYyQd8jWyEbOYi1HouCFJQhyqJetaATsMtyFyjnDY5mKUX6IT7bgRrrR1PZNkId4gU1qfzOGzIKtGU1zLFtiKC+bCMBujkAmspdqxAoa95C1RSBHS/CS1g0loFrSXtKf1eDOKduTQqtaupN9TnoxCyo8mTWoXk9BsaE9teTIKiajq8PTS4LVUfStAe+rKk1EaV9/YtZ6qeQUa82QUChWoVWndunXe9+/fnxcYGEjhELKpU6dOjnl5eRsePXq08MiRI1/6+fmpOoJXrlz5eWJioo8sYcGL5s2b2x09enTA06dPowsKCnaNHj26Ov1U9jyPik6Yl6NgblV+PHTokL+Li4uqxVbqpEGDBo4dO3YMfPLkyblLly5ljhs3Lk0Jn71r2LChzd27d5dhc74k2IsXL47jOYK9F5dnzpwJ6tWr1xQGg7glfkBAwDFWlyq3bNniO2rUqB/Lli3r9tdff0W3bt06Ojs7WypKPtFwDyF+6koe8IR/XLt27WfIKrsnzVQvQX3y3Az0xN5ELp4QUxI5MHFG4ASsBaoSSUxYSHBHKlStjS4F4zEmWt3gScfRrG/o2NPQaWf5BKzTKYTDLD9RuKhWsMJRV7dqVCMj+Xfzv0e9Pm86Q9VP7wPnO7zqW/XZr+PDD5VOXRupoaB9+jLlvDjG+xdtv3P1/W1/nvkbH9F15iFpVTcJYmH8/aJYnfOAvNqC4hOZ4l7tGpJVv2i2DRwTZPwrXc9FLuzznv5yn5m4u0gHKutfd8qUx7gq+N/f1jvZJRR9ZnPMrRpjUVYjv2ZpXHvdGs2nOzdKhdCAVnAc3tw9K8t/3cf+1i/JWvIqL/UzX9e+0/lfd2WTGgbfy5U9MzQw3IBCkE6CeEPlylVz1IO8j9aUOlQZdcpbRmA6y7+VLBOOXCSW7TF6X2BlbKKTFmz2sD3zgZvbu57f3A6KuDr1cqXk1A3ZX+O6uVt/6h2eU7ZbQCZM3mBBy8trwtYB0lzMTBM3aX8U8JP6fSQEbHcqq/XwUGbfPQfrpc3TyVfQ1oeB7/C4oDhXYC3pSqh6WrjAmWi8FXT+0PjfDb0X35KBK8blQ29CTeu5Xkvb9NNMMAVqUMpOyqXlKAJNyDQD0AMNfIoHs0Bnbtzg5aTMQwtR6jKuXw5M2OyIs5ZKcgBu6AV+j6xFKQDR89uKKBMEgIXXz4eAbmC4Cb4zVt9SFACBGj5GzPLMyJQqKNKnpxcrBtHIQS6Y0y7fXT8b1E8KlSwAx6gBh7m3LRCqCv6Ayl9QWbXRmfqMRyWEXWNsSd4/GhI/SYtpqDJjUqp8AWgzMqSjR8zfGy0UHfuW4kZCLTCsG8MhdXbpsbAjAVlaMYfNWGKAcchPcvT78ahcLbsBpKYeyA+06Y0lgFYj4Ay2t7gpKEAaQpSrzJs3E4P5fACqfUDpk3dx6DQEVQawsFxDthv7JpEdRNdkjLSwNa/ZXsKTR2jHgbZoaHh7e2C29TQz6JaGhj20Zx22hg9Q7FBnQ3TP7WDVqqDRSeKDH3unZMjtAPrnavZFoSPgkwKH9tFeGpHLZVwwIEgYPwbwZkGQ+kUW9cJsgdPBObMqb7QWNiW9O7Z5rjwIhkKbOu7Gn2yrArOe9LBTXOFIa5qgmyfGPZBjUm9ukQG02m3KAKt4ZphK1NKIl8MA1ylR3YsaAT7HtTOBXeqlXa2tEKpSutmUxdr5WE0Fo6wmDoWUVgUdA9mA3xi8b+ZRSXQ3mWnKjmYSVGhyh5bCtiuNNZQqSn7hXX4iLj7bGj9dDzQ7GiVMbP/jLDIoUbf2cShWbcHQbazbH5LSqShI3Gq0pgr7i8eHhyaHrCyU2orSHZJRX5oNpkNhQL9rXTwTWEGmm6IvZ6kxxIlTwfBjw7b0DSKr9Gm7d4JdhwoV7qBWdKnaF1Pn/kyG8pkbB5u3CkC4ScZgE6sj4Zk3HYBOgXUkqepr9kV2tHkEt3KAyCPnTmfEx69arnS8anE7SHG3n/s5DR69W2/N3H5yR9IZTdePndrXgUc+hwHqOgzCwcWcjbs99PVYuxxnH1/d3+4lTLcuGgD4BsIrYa1gLmRz3F5ubwmOvNaT0eCdb+NtQVepD6D/LX3XuJVyxTtdz5jiZ90y7rY/Jb9QUh0xhsETXz2AeqUb0Pn+XNDQSnKkO2+tw/3qkZ3XHZOlSHnu72KN8fk9qXw0XkkRk25YcaeY5Vp64YuT2T6i1OHLdoa+2Qhx0G5Ufe7MKhnw7OcyanHWMwVTbdVHgLxVt+o+xg7mOsEjq1YW37JlTjnmvCrDX7c1d+pmW5ijVemTnN8vqVPIc3alOb7bXEn4AK1DvgUAzUuQEpdxgGwNkzYGG2oRLA9ONnI0YNs9k0xVkZ+4ozCz9oLe3KDhMrZ9JF1XeQ0ekyD6QH35X5ZmiAGoU6PYBdaEe/eEzwTxs1vmX9ixbZq5Wbk7E7xtDQ/T1IAYTa9RLjSSpJjjq+Lk9WcQGAWBfoFNUqcohWiTYtjj7C3UrtLXjT+vkG/fbb/c79TNk11dChVUBZhw4dLojHZS9vOU85RnD7fB5Rqz0SjmbGIchcnOjOh5EEHrxMg5XfiP5KRj3oftPY04YqVmx87frm/+ugmmQgDf7ajC0oy5h2vUKNMw2FAnmr6bGlk+WaOfpc9eE7k47P9GjeJkmCM2ewrSVCAjtWfp9dpKlstrRRFlk6ZPydzTxAngmzIXyOPiNTl6CJ7kM39C4c2oySNmkLx36qadSWRS+WKltGtqXO7tsCUfmomNDHpzdWcrRBDDRrsp/fO4T+BVoGaF10PxmItz9CPZKLwFZFamv0SukEoHr40b6PDt22z4ENrfMq+zWKvOqhC2GhiSQRdbk5LTmHANtTwRAsB3CHgbTmZtvJr6RHDM8jumFbGSsx4Ap3yOJsY3uaLVswbjSk9l3vpdFlHC5dfp0GCT7z1zS2nK+TGtcv6QGUMfhM2OLjtk2R1azC0vXeTHyMKZ9MfbkuEf1YXHVxaIdJzQqeX20/KPsXR5BH6+u7KIPhvhEHoc2sW9yEYKzPfjM/7J2YxHhm8qjsXS02gMUiO51gYp73NuJL5HhfO4Chkmn7YyMR3Ewh5yEpZaKdHsCt0VWB6dp9MR7WBRRUXE3xh77r6MzL7A2p9n+zx2aipxMI6U2GdL6X6GswAjkXj5eH8hctu98DMHzwAB/MwGfeXlr8Ud4x6LcnCfnVhjz8hdd2vrdvy4PWHqg3vzfR68NzeQJPIu6ivE2Fj5d8vPfVz5cdQfV6s0pdK0/+Ds1yNTKRQPddXKH5q+wj3ddaCCFAvWcXDBkydjWAMVRBzi3fCzSBoXOaLIIeEMRPPT+4INLiUACyuOBULYbTXtnq8f5D9vAmjvi4MzJ2dnS2aJq6u0ApgAcZl7w3+tCqLZwAgqrkI+q8jT7r+9Ocd3z6n8AINGfmpumnTJdk1vZRftnChqUWuFEWRYwFUhcqSAatf8RxUmAoQbQyvlCY5NaT5Y4d2cUZUbbgkJ2FjVpyoM0t4E9dojaL/o8pHd7I7AxjRvp4SWBr9dc3lF4LZzr2wHfJYtIj3l2jgDgDVkWgjnnU7NqbXSCUP3kJLj8cSFK8qsWrNP0V5R+zj2jn5Bpk2VHJOOT1PyTlUBfXdDz+6m9Pxh++l+4VYWRqDZBiOmBSw5zBkz4EDrCK3A+NuW03yKwrFmt5ehfn2+sbGAqg8+DFYZNkZHUnV94SB5fPn2OCeRp5qeoiU8x9Pol5BVc43t39VWT0vZqbfOHpXjyHhbvtYv6k+ZM9v4Yg7d9nXN3nw0b9YvQMUzG7fyxBjS5HXZdQcR9U3J6spsKLBN/Z58+oLsyyNcqCsR59Gug1ZqRZzoKgWBCFdX6ebCy3Q+N8ZGKQ0nctzxBNkybxa6MbycUfK67Bvkh/lk7I8TyRqQIfWiqOc2cJqLKBswwfnmEZAhRVxIMbvn7RsdFGEyVaEIxb0y+dj9FP7rL13sJaRlcFC3XkBSnrDYPv9j0LyKnHnfO/QSvKLjUFJ52F1ocRnf9i1P6gOQ3zJcrVhMRLlsx8XOaCtYGqG9X8lEhSCSn4KiKvd5Sl20KgXzq55ibFgUxFFJtDW5/o6L20cFl94Bbg6B7Eb2p1xhv00ezzP34CrRomQRXuL5vh7XsnT+x5AcX9mTl8BMqJBxJKYtmd+uLNmf2FXTFf6yg8hHm3oj11XRVs7HUa4aeEqrgsnQdbsHPRhNB6Vpm2BGwxcSw2dzu4dUqSvXMs/JTrDCuRAvfYhCb/ylM5hS3XMkt8Ka9LLvDeB34xRyFQHEcqh5tt+O8cGHxW2bLMW6H/i77i4zFp9jmzlC8lZH0qpNltZ1C5i6M1GXLfc05MJsYvn9d2O20uDIB89VemjlYfXsYNDoQGJ0b3TtJFYJRPW1HoFDIqCW80iG8nQgd7xQNpB23KeD7dIqd1iPe+lLSzLv1g7AgHMtzjzw4FyfbdqVbczKK9U92MFo5q9lBfd/yU+hvHEwROSdzHBbHtj/2ZnPZWBeeU2SRVnjvJyHFodSPOMNS7sYrUI6oK/G+Cug3Iqf05HJ2GJeRMvTS7Fl1AF9s6zbCQU1PKfomJEUxCMYsy1oRE3aXuj+z2IexoDbzI2d0NtbkvnM1eS2/XnRsuHNnGT/kbkXjW2mz9NrvMzy4Pt/K39RM6/JPBs3Dty0Oq5HT/lxiA+W3Ha/N4M+s+tTvVW6fu1b+q3/k/KqrnzW6mjxYsxwjvc7i/ahh5lNQpxDuRLKy3q0tSTxnvVkWlKh/TBc1M1R2X5JZCj9+qz+VdLYEOL/5p1P9OpdmeixcqmKnyvpCjWqZdmS6zJtnuSe1mqv/bv7lz9Zm8tnbb8sz0/fcTj13WvzffbKi9V9tcZ1WWaPrc8RxCzGoUQlWz3NhMyl63mkVvRQb3I7PMHYNBlyhnDRGS6QNPSR7QIZvDxofvXOv5VYCt87kS6qx1eprB5g+wl+KDZ/B3rzw9IycUqPoQ5s3D1vAyD5QQVPW2H+Pb0p2ffv7ucvz5vm7/iA+mk05Hhc7fMdlGkm6J2Kb4xHyVh1TYy+OBr8Z4jR0vLtWrSlVEKN+zdl65Zxs10J+zrX9f7/ue6z/xTxycS9qMVCprTw3nH3jsdjOI1CbaB8nqa3dLi+L+MSTz5k2bsfODdqPkl5aNsj/EmkE+Zo1WEgcVtm+QVrI3pefmJbqH3N1KEMB2yEqi37Dw6DSRBu1D6ZNjWBLcqz93YI7fPV/m9OYuqzW8pt9p9u8b2jLmr9S7pCD8aofOWFkHo8dPuUJL3f0ciDTv1k7T9xKh/LSNz5+IDrbS5G9lx8qqN7euKpy8fmNwVbnjDRhzq4YQQqSEYAJjIqCPy3QOrMzjQu7eyhdA2KRU9t6eI4pS1gFp5XpbsfLkV+IfD5uiIQYCEEwMoQK8wl5hY/k/3iUG7Qz5PZ/Aw3x9u4rvF1/Lyqi5/OXRkeVjBZ+9yV0XJgL09mjYwI/kzYfNWSWkjs8TymtM31+5TlDvj15lHeHM2fdMrkULzfjt31WQ/O5hzD9NoXtVGfZlxMB2/16WlS5GgNx+1I/BoP4Lp7srOWa5ZUrJsEqyuUkxZkOaoFlwbCOMgvPqKRsh4aQ9lXlVSgVo1Wm23t9JnTvz5Qpmrh3QQZgzqqzKDj0ZzunlzMuqsxvAlt0/VV14Dw6PEIvUxbvmcUWHRYhivV/1yUsXq1qNZ1tWLbVt1+YpnEF6nyaFb3yL37VSz6mfTwNNr6UyLy3Xi5ALxIyX1XN7MZ9c+kdCE1wl1mTpWO84iIF4aZbWj8NKjmLkplUOU89vBTn2QaZ5C9KQbVp0Yj/CzE/rE6sUT4HkP4rCEhQbaIuefyOiaNlofnFX6B/O/xfP8fYLo8y9NR4cUD7CG8l0nZu4S4bKMr2KJWr5Ke1iWk3TJZjZQqGdAX3EbFEpvWKgBoCSdRGmQwb8jLt5DvQHuZpnCepepvFdyoOozhMnlt0p/8xzTTiVvZOHyWh4+QLuC9vvXTjo6ZHp6gs/AFYyWi4d5wzvvUrR/5KkhzE+Wuexdjl1YvjYAthl8hdsCjBkcaSsDaKbgRzaSzO33Y/BFx51dj3WKjxMQ3V/S/GiUSTdPJyXPIhKllYMw/Ovq/BsndkVqgpj0cuFS4mhK7EX0ePqvyKVB96VFmWFXQNfUyGOGgbxl/+j//MkO0lzPMPSGIEpBCXtj2hldKfLZnJXP7HYvdf3PR/6vnFcAZWibKn2GD0ivWp9JiOyF/DIoWTmVoJ/gwfjVT+dAFuhQcJ+5pl7C61KrkXa1Hd5m6DJsVx/OgXwffz52Rzd8txHb/kQMfEHe5TOvOyfOxhYgBAg4BnyNX5qp/0Z4X4rPZDiBJWpqz9X/xXW8RPJSNU0FQXXzuZjIDevu2vo36bdJc8gIBUAiAaAgRoUY3BGAG4YJB2AxYj0DBHAmYcX1hb+Pfp++bVJfnR/2avF6/hRgnABVI8DO6qXSb80UqRwASbCqL8SZdCqVDmAsdTsLHjRr+VoZb/RtpJsXnG0KcEsj+mLw6sMA1JgDC8X2gvmvfhLrIs4jCQnX3n6qlSEX4UNzXSP8xkfP5Lxly86zPa48cxy5I4pj7uQsHtkH7i5+qdVGWKRbJbzIUR4dT2iDQ7NpfBz1z8UNDJiDVKSjQKd6WgdGthXdY2fUY1+0YKNPMWlQSfQPLq1G1jrHW+EqSxgy2UFbp+kFhYfcxgjP63uVJS3RvTuwPHmWQhvE8ZXl8b2Fi98DZCS7pivRVOLYk6OJXNVY9S0Y3KUIVamhh/ynR6WjmX7PqNyvulnpWGrOnUqw3d4jxXJUthk5DmaKqqUMZ1Y21kLk9uYv5MGXH7K9XvjrlJp3/uRe2r7F/FY0bbEkr3rQN7tslHeXJ+Jxil5zC+pPEezyUwWU8aFtmuWN+kbDXL3ZeHv+dpqmpXFD/cpkvHCmJhRsbnqcGK3sbKsh8+qZV7z/aDYyNKYZyZGeZTPRGwVJFTj+X7PDzW9eTq/k25fYbz7y5pLucvhp3vbn8ff8u6dX3S+Dz1Jnfh3dcoOPXXO/V8S6D74SwX8BrwHpd1Wd9WxtAAAAAElFTkSuQmCC"

/**
 * Embedded PNG as a data URI string. Keeping it inline means it renders even where no asset bundle
 * or network is available, at the cost of a long literal that must be regenerated whole.
 */
val pngIconFour: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAKgAAAA2CAYAAABTJ9KHAAAAAXNSR0IArs4c6QAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAAqKADAAQAAAABAAAANgAAAAA8cqadAAAQR0lEQVR4Ae1cB1QU1xbFAeGBEBBHQQV7BWw0uFiwYomiGGOPxBZbtGY3cs3ktWI/oNHr6ePY8UaOoRLbp9AMDtU4nPTwfNj7s4WjjkndaeFvCkzr4x79Yni5+FHCfDmaDcx5tNEuf8OwubLxNW9NUOQ65Mt4Yr7NFaHvo4sOTIdPddfSrbf1z/YH2u0j6KG1uuX2q3SvYGVV+AuoJBRFBO09nD1E6T8WL+9JTbGWK+N2VG2o5yKxtnE9sJFnL5i3oXZ7W1hQgujcDhuoUCPNbSjxl+7ca23YqRSUNhSXOGnEw4ViT/rojyi1rlcP/7TttM23NlN0L3L9Jd+8c4uBNwqMpF+Uxv3/qa9PP7Fzs6q8w+J0iymHlGJD1LvUzBV0N2FkNF2qUnwr3p4ZQHDqdaf7FRzAmnxfk5RQhDrq3mX1Ys2GtsEFoGlhJNQEzOA0d6ypnqwvnWyojZR2DwGhIvqqvl+qAzy5hqaJuRuJZK8tDN+JUL8D93YTBtB1dBfDYj7HE77MwIS58oiNpJBg9jGFuwcsCzAa4Z3+66u5I+y8L0l0eiGa9i3sPmq7UfYJE7CSbdU3S6k6Pju/eHEb/e4IhRW0gILYU4mE3rdWOUxHzbGPIkxGkrbMtf8/vn+1w8XI9W1ZSfvsd/A3+JnktXerAu/c3j3S+zZ3vuL1NZ4OQcYRB70e/DfHZ4f42M7MhaePOhyy1JXzqDWzsvKSW7JpgJVbSoTIyrPHTIpjx9ZYqAMsV8cpW9p3zgvlwZTNIUuwLqKLMu7dO3vWm6NM3nAAqp7PsBk/BqsVJ0E2jk5CBWrymvtxcSzwaOOYXDmB63Q7tAIvdaOGDd1vBd5WuhX1n4JaZZbdoLlpyfdvzp7XEyLmGi+x7pp7u2Wq0fPSRzT6vu3NLqVFiNr+AK0HExnrXnRqQhIGNRuz4jLSqYQSM0iwjeHo+aMjz2mtaRaH7kMYBdDvKAzZRFI+4AEMSPwMcJU4m7O8aAYI6M3CkWiHSK9IWtL0EsEhSOPQ5ApiPjRmbSv8pbn9C5NhPHL05CCq5yJuOgA7YfQoUSxyL9IOCBnAWW7QQBELWLNTBZA05rRcVvE1qHlCuvx8umi99/LHlWZUvfFIh+GIY1ia3Pbng4XBVmnNGnxLwwQxWVPBrCaDShxgGgDQxKtJQ+KHQkQwfYqtdiUFhFQPCzF02aLK/g5HiypmDVfQ43NuP9oyk69n8kT+wcVZo7jHcj1Jjpbo6lhmQYXY2Zj5aVt69cLVTLS0tTN5IGfx6UqfSq0QULsyF6DfsvBWYaIyWoOEOa6CmGxjQ3grjqyYhDjSsWBpSQGIyGoe3yzmDozCWyzuBAeRORFFHNSSZ9vIJWnuT4EdRvq0dNsFuhkoijfa16cuV7jSX/mG0rddoxB81WjfTrqC+X7QDrcnMOeJFKtfVfwyDyBCfzKJWxRAtrB4BfSIXc5bfmlw5kTVMWL6UdUlaaIjeXhk+w1awTHyd+OAYMkRKy+/Lo3lEvSprNTNhEIcjPr4e0NjJJnUrnUJa1v1DZA0ffhbR9CObHZHqQ56Qw0bmwZlRV6OUFnV7nKmjpvSTTCx5OEUgmrZrO6TeKfZXuKNNdN8c/OHl5zSVtV0X9jdHtE+KrTeOhlXd5/jsrFXVYDZEGjtnNfkxEd8iZdtDLyOfU2aSq9c3kOO3J8oOa9MsHl3uTTaWdzRrJxWuOTOXa6X2sYxhYRx0FpTFHlCrDJppsKB7hhBMfvp0uTntB5gw9UOjPxR9RzqakutinRu8W9nwXqrGC/tt3BvNzxB9xdd/JgvOV2lqnc/qDXWVUlX1Cg3Fcs++2G81PJ3l2BmWPGbYwSRiKMwKI3X80qbpAC53tOenJ0zD3H5DftzZaEQxzqBfvqR5JakKz9wxAiypWuDtxzNIY3t2lNhEXD6VGwmBYBH7dywVD4nBqOYcN5ILJWwB1ghPB2Wrlne8fD4n2FEJlpSzkCyyVQS7mk2N56l+PvlrkaHhuGv1sctHYJ8EQsQzjqa4u8sNSKYvwFOSXMRtjKUxeqTiNgvwY2HjkM3A4p8p8LAz+jQ2cNzaQaiDMs0N37Ra1APjupIchVJ+pwCp8RJ4rBrsU8MInbGBaGpxBDAJrhT0m3vxtdEFh9d3zeckE0v/gRoa1E31RmKrQdw4YEkbSh0TYjibPT6DUQBAvx0G2qd9Xda9uOrKhePMxGlZGEFkHQ6+MhZpATTIaPp5AiIIJGm8vZcl9qQWpEaHkLsuQiq7VrCgwzGOa1JKohIXM3j0mx2a3mCnJrvyUCkTFx99z+bvnqx1fMmrq8MMXJ3gUzVkRXjcV+zT5p32J6F1U3JMv2WjlMBAGxI4sqYPf4iIT9HLN59Y2pgnWxc2U0k+tHrJ7xq25WzCStiltkZ1sDIxUuTGowxcnG4XMbw/7gKJLGbG5O8Z/b4Sjw/sfRjXbTKvD15Yd9WyCY7/G9lZXnMeI/+ffeg5f9EPVVWbg46Y6MvkmGqFBG/ePoJbSWszpj8Dhws2HmpQ+/VmQJsqzeGKyhGOtbaLUNbXZJxU8c/6ROZFSoPI0+WnlM4ZBjHJSVxk2QQkC7n5qsfz3DTlC1vBVazYN66jsUAdV94JNmIVHiKAFrrvQrDpbRPP0WpS/vWAl/0S+JWqXdplX8ZDEjrg31mB36K84UO8lnQpnsw76utQlqo5iSoOMbMyH85Iw6FIBdQ7iS3X9GyKjrxGc3fS5NMcSeClu28OwHk7YHUxW7SE3iTj3ZHBHDU5lfzfSOrVN2rx5cnRZVlErmYn7sTR2nH2WoZvMMUYU1ClX3eEgGcTyzZ38eSyuYFvOBRz5X72mvtOTKAMnF4rFNf2KUnaHzgyIvjoZOP3Lq2GTmbrhRKFWZ9MfqA3vDM8R2I4RX8bVFdZSCp9JU4m8ZodRGVedmlTAf3AbIH48mcv2qvNmmRW7plNBnxJr9oMRkPlzZjOOo0SGwzQbJTVnvxoKsMmJN5WzD6D4vi1F4/kTwr+q7Bvpr//WUwGzd0o/iT/6TNo4dffl2xrX8XMGP1K4ErRVS6eyuPX9tkmnJ4+4+/ua19Qb3ivM6eoVwzZWgZJhTzYe+WfpUZx3aWtQMi4cLX8AjI1XOzHCJrDFPePc+d5A1+zwcNXWWsdrvMWxCJUPKrUtzc8Of+94EdbrX65jF3++x6hj2w3AD5M36iHr4GCoGB6zsy8Jk6DGIFmcbabVfcJIw+o/Z5gDbEAAAAAElFTkSuQmCC"

/**
 * Base64 PNG data URI for direct use as an image source. The prefix declares the MIME type as
 * image/png, so the payload must stay PNG-encoded for the renderer to decode it.
 */
val pngIconFive: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAI0AAAA2CAYAAAD6UxoTAAAAAXNSR0IArs4c6QAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAAjaADAAQAAAABAAAANgAAAADmf3jrAAAOnklEQVR4Ae1cB1RUxxreRUDsxIIYLCiJwRrUY4nBFls0GvXZIvE91GdJojH2HmtIbIldY4vR40GTWOAd+/PYnw+7sfdGURQQrPgo+75vYe65LFvZu+7F7JwzO3dm/qn3u3+bAa3GeaEAhi6BWBzRE9EjO3VD+iaGTCzqf4hp2ekTpCmIGYj5KmidMFtvjOmDWBTRGeM7Yckmh9Sh5hniQ8Rkk1Qqq3idL40g8UNk6gq5d4DgiUVkqurwOkDDMcojkru4guUdINeJQSQXUmWgXuHIwP4DEEs6cpA3rO8iWA8j9R1VAseRoGHfgdkbgMQVbNiBgqCl7peEqDrgOAo0FEnkMPxiXCFvO+COZoURH+etueNaOQo0FTBll0iy/72R4/Ad0TxXTXCET4TWkUvpVe4VC/eEcj3a2ZMjQEOz2hWU3QFV7anSoKHy5vLDKAsY9sY95d6qIigNGpdYctxrVc3eKgkaKmwuLuM40HBvHWW42DRrJUFD9vk6PMw2LfANIubeqkJEKQmaYm/QC1LrUlSxx0qChtcbFAuBgYEF79y5M+7Bgwc/3L9/P8xcx7Nnz646ceJEfznNzJkz33306NH8PXv2tJWXW/vcuXNn74ULF9YoXry4VXvUvXv3ksuWLatlLb218zCgU3SPDfq2OqukOKmBUb2sHtkCIV/Y119/vTabLF2r1TYy1qRr165v/fHHHztQ75GSknJmzpw5YUFBQW9369ZtPujdnj59+ide5D+NtTVXFhcXN6NcuXLt0tLSHt24cSOievXqy83RA9wzy5Yt24r0V69e3VyrVq1V5ujzWJeKdhfz2FaxZlZ9RVaOZvdXgJfttX379o82bdr0oeGYeCHuAMA6cI+fzp49Gyrqhw0b1oyAYb5EiRJ1ChUq5A4uVQ1Z/dqKFSv2viEXEm1NpWPGjKkAwLRhvYeHR5kKFSo0MUXLcvaP+X3EZ9L7+/sH89kBwe49VmJOSoLGrr4KFy6sPX78eET79u1nt2nTZoDh4nr06OFTtGjR6qVLl25aqVKlhqIeHKCleH727NmlSZMm3ViwYME2lPGmnD706dPnU/FsTTp06NC+oJMslW3bti021+6rr77qg3pp/Vu2bDFLb64vC3XSGBboHFrNQzFVhBcvXugyMzPTOBmAIxAiJYeoq1u3rq+YKMTQXT6TI5QsWVISW+fPn49k+apVq+JnzZoVhbrGzOPL/6RUqVJLEhMTLV6tHDx4cDk/P7/2bMfw+PHjY7169YrKyuX+hQh9G+FjUZOQkHAkNDT0pMjnp1T3j8/qaApoGwD/ODfMTNJk6I5r1208Y7gGVSBXTCopKek0nyFu3KETUMRIAfmqIoMXowfNl19+2QtlWpbrdLrUsWPH7hY0x44d0wOIeXd391IbN25sLerMpePHjx/EJtk0utWrVy+0QP+FjD5jyZIlC8zRq7FO1zekE+JljXuB0xqt28/Y0e/1KfIsZ7183qoCzc2bNyVUQ6cIlE+0cuXKEkcB3Z1+/fr5VKxYURI7UET3HT58WLoqOXDgwIPp6enJoo9mzZoNa9GihVnn4+LFi2uCy3wi2sBq2zF69Oir7dq1K7F79+42AFQlUceU1hKVZVEWHR0dOXXq1NtNmjQpOm3atCqNGzdW/dUQAGIOvtIIxBz7LdakL0e9rt/ns0WZ/isVGTvTena214waNao8rJ8I9vPy5cvbUGoriz4hulLd3Ny8kL6oUaNG6wMHDkyF8ilxj7Vr1w6C7nJK0DMFuIZVqVKltyjDS90KoIWJvDylqRwbG7sWolHP4WAFJXTq1Knnzp07U+7evTse7bqS/vnz59ehc/WHhZSK8rVFihTRbzbo41u2bNmTwMW4IwFy0uvAFY+CS46Pj49Pl49nx3OONdrRj0bXp9dojZubBAaLfel0o7VrwueqitPMnTs3Bpv/kJOXA4Z5iCy9YorNPzh9+vS6csDgRV4ZMGBArs0cNGjQ6levXsWxPQOsoC779u2TOElWadbvoUOHegvAsCQyMnI6AUMfEADzN0EL7pVy4sSJ5wBtqAAM62DxTSdgJk+e7A+g9sB8PRELenl5lYbYVQowYhp2p7qQkErY1O9s7CiM7YTstrGtY8j5tZ87d26dp6enFxTjZw0bNhwnRurdu3dHcJJ6+HKTYUl9L8qZhoeHzwHY5EX657179z5dvnz5OCirq/ECPVjYvHnzbzds2JAoV27xwoNr165N3UQfCFwot77Xr1//5p133vm7KKfeBLHzHQDVsmbNmgNFOYCUAKBUAP0HoJc4G+jT5s2bN8PY3ERbp6UFNUMAGk+bxie9l2awqsQT/DAUD3QSWh0oxpYuXfqtsQbgLN7ly5f3rVq1anOY6sGC5uHDh/vAqcaIfEZGxmGIvkIibyqFf2h+nTp11gMMUaCx+MFdunRpBUTpClP95bE8F0fNSz/QUc6jXU2b2+p05y0u3OZO7WgAX42kw5jrBi/5aYECBYqRhmJs5MiR683Ry+sgrh4MHz48hxwHWC/BMWhWJ6MPCMp0OPuCyX8B9EHyfg2fAeZbbdu2/cWwXD15nX+24WnblLSayqrSaayZPVj9IzjwQqEnHLWGXtDQkoI3+QB0lG8gzhJEOVMoyMeZAowpAMcViMADzIsAzpIOy2r6kydP9A5DKLoHKMIIXuhT10B/SNCKFIr5jJiYGNXpMmJ+9qSqEk8wk33BQehXccPZ07/kC1u0aFHo5cuXEy9cuPBMmNbJycnLwZ0q0nUvpyWwmJeXp6am3gNXkhRaOT2cfx5w/rmfOnXqJcvhJOwPnUXScYyJGYg3d2ERwSfUvUGDBmNFn7du3doQEBDwo8grnCojnvqGnINOU8vmuUE8qYrTrFix4gF8Hw/g36houBhYR9PA8jMEYFjv7e09CEpzO/hoJKcevvojLGMECH4S/ZBbiGfDFKfpaQIwv/32WyMAZoCggUc4qn79+itFXqQCMPPnz6+G+hGiHJzqIsRYfnDwSXsm5m5VqtXuUhVoOGl+wR06dJC+crEQmK7+ANRyXkEQZSKF8iw53SBCokU5LCZpffDvmASNoP/9998/QP/kEHrznuY6rKwJPOIQNPIUpn8Azp3mCcsM4ioZ+tXYfCGWXmkWw43O/2JhfSB9qm6JtKnWt3Qs5ZEjR4YABEa1egCn4po1a5a0atWqmJgFT8bhL6ki8uA098QzRJ20PnOchvQ8Xcd1ih8BAP6tkf5YAnrMGIgtz/Xr19fHYepn9+7dmwhO15n1OF4ImjBhwkqIwNLMI2Ru3rx5EuiS6dvhPR6ItS+g/wzPqlbXrzY8/C4WOcnGWU1kO1VZT1u3bg2Gn+NzYwuhJxhmcWEA5F2cIi/09fXtRw4wZcqU+njRkr/h9OnTV0R70MtBY/KwEpxhCo4POop2TNGn14gRI36R981y+JIqXblyxe+9997j9Qypfz7jbk8YfEglSCcPuNC1JiIiQjrSkNc581n764Y5OEbwwWJHWZyHTjeX3mDSyRdtsZ0jCfr371+2Y8eOUzGGXjknSGTjpcNHIvk7oK+UhLKsp4Pf5ENBR+sH4uGCyIPTSB8F+jPJisHZyos28tQQMKzD/Zxq0KX88Jhr7zBeLsCwDU69jXJO1jk7AAijwXE6I0ofW445sRz1errsCmlTcxA6IQOOMRCb7i2GPnPmzM/16tWTFEyc92yAadwBFlAATqz15i/qC4FDtBRtYFL/V65/4KVL6wOgTIIGVyYu8wKX6McgzaRvB/1Gw58TDfEXjXl6QPdqY0AnsjpYb4mw1mKhFMfBwos9efJkjKhUYwpARGJekdZejZA21dmLiYuLuwbvrX4asEz+ffTo0T8BCmlavAuzbt267xs1ahQkDiaR7w2O85Yggg7xH/HMFC9XWp85TnPw4MH96KcgrDP6aZLhA0rEfBIghh5Bn4kzVGx5/xgg8yE9gARcJCeBPhGHmAkQQ/Fo90o+j/zynH13RrppYGreSvpp6CHVWx2mBjNXzmsLOCvahZf7vEuXLj3BWfzM3RHm3WBYO5HUc9gvvu4EiKrOFy9eTBXj8LQZZ0K9mIdZvgvXGGxV/ERXakmpl5119mSkL1GBiaShjzyDZv/+/bxSsBHc4hyuVyYTNKbmRGccrJdZAjCkgwhYJQcMy6B/lGPKABEj3bXJKsn6XblyZVCZMmWKy8uUfsYNwreaNm1KEWBv4B47PSgNGi97VoSDxcWW2vMucVRU1AyIh7qCFvpDDLhTBE3xsLCwj5F/CVEXiEPKxoIG7v4k8SxPe/bsORTgqi0vU/oZ5j5ftgs0RjbWpKJphDbPReBC7aGEtpJ1kA5T/Qd6aGGKt5a782U0mmvXrl2S5/Pp82vZY0t7oySneYrBSlka0N563ME9GhwcHA+nWln2hctQ34WEhBzjM0TWERxB0HubQ1eDwnob+hGvM+QKUHKPwzek7ytXpUIF0NPSFerqiUL92NVNjs21q6csfeZ99KFIn9l/AzUOPhma4RnQO0aK+fEP6YYMGbISh5crcHnqV1HOFHrRCPhdfGBip+FkOxV3Z27j3u4O6klyunz4zI/hT0STTsrXtSZFXrBsslXxLLn4ZeWKP9J6gtv+seIdq7dDcvJrapie0qAhVwhQw8LewDncxJpUwS1zucLt3Gwuyqhpa2e/f/Xm3FNVAIYvQmnQsM9Y/riCojugqj3NszPOzJbQLKRVVsQMjavK+h14CNIc11Otb+oYSkeAhjOl0kbQ6O+msMAV8rQDNLHv5KmlAxs5CjSccgoiFWMlfUHs968SeIZ2HVF/mV1Ni3YkaOhXoOueB4oujmPbWyeHIWCc7pMxNm1HgobjETj0pXAcl46DTbAiUIe5g6g6DiPmrrSfRvRrLC2KQj9Epq6QewdoVtNKUr3L4nWCRmwT9RwfRILHGeOLeaghJScmSMhdVOOHsbQxznxpFFkEEI8deDHcIzt1hO8IXTs9UNzQHcFrEkxpYRIoqtRbMC+T4f+UPGwNaExDzgAAAABJRU5ErkJggg=="

/**
 * PNG data URI kept inline like the other icons. Sizing on screen is controlled by the style
 * attached to the image element, not by this string.
 */
val pngIconSix: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAKsAAAA2CAYAAAC4EGmEAAAAAXNSR0IArs4c6QAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAAq6ADAAQAAAABAAAANgAAAABv6P0ZAAAN3ElEQVR4Ae1dCVBUyRmeEQRUXI0i3hFdjVJqCbquUaOJx67gCd5iVNSK8UxivHDxYt1VRN2wKmthCd5ERUu8jxJjeYO6sCrGK963Ih6oyPXy/RN68hjeDHP0MD0wXdX06/vv7v/9/V9vUKtsF5wwdRXEzxBdEMsXpOWQOgK/HcjHUNmIOQXpW6RvEPMQ7SqobQBtVczpieiOaIv5bbBk4aaUAFEm4nPE18JBpwegkkQWQs66iJQ6gjg7QEj7CJFSoUNJICvNUQ+RqKkjiLsDRGUfIhLVFTIQ32jNQON/jljNmpM4xuayA5UwCkXiZ4VEWGsiK43drGADkDiCHeyAK2AkmeIVonAIay1kpaufKCq9qY5gXzvgDHArImaIBra1kLU+Fuq4+kU7bePhIQpLuEFqLmGCNXSaJO07hClhjthsQJh60ewBeHe0BrKSesoRSscOCHWWvJGVmHOHHrV0ICqtgs6SzlSIwBtZHde/EMfKFQhhzpQnshJD7qCqXPFEiMHoTK0liJu0QJ7IStdFSVjETFqgo7HFO0BnKgQrwBNZK1u8LY4BRN0BIc6WJ7KSm1+pCmvWrGl19+7dWf7+/uTKqDc0b97c7e3bt7EPHjyYe/jw4a86depkFDsUERHxm5iYGB+9A8sqatas6XzkyJEejx8/Dvvw4UP8oEGDSlKPLcTZ8ry2m2Nv3WT7a/bjgQMHulepUsWoAzc0Sfny5d28vb39Hz16dDYlJSV12LBh5wy1Z3UVK1ZU3759exEQ5Csqe/78+TE8z2T1uunp06cDO3ToEMrKgbAhfn5+R1leKY2NjfUdNWrUj+XKlXO7cuVKdOvWrWNycnKUmmrKMH4lzJOIDFmYVNevX49t1qzZT5pK6//JwhRp1p/G8Aw8kdUXU3Gh1B8/ftzh5ubmZRh0k2ulgQMHfr1z585izYhEKS9evLjD1dW1Fpvl5MmT33bu3HkPy8tTULqtFSpUaExleXl571q1auWflpZGB6wY6tWr53zr1q2dGF+rx3zx4sVxIOQ3KCdHacWANpEeHh6/o0rM8xbI6meoveIg5hWSA3eKeV359eKCXAXg8ByL3wr/P5IaFNMoqZYQbdOmTXPQVetND0SaqnT1btiw4QuGqDTVvXv39hpCVGpDFBSId4GeWahRo8YfkpOT/0EvCivTTffv37+JlTk5OX22atWqzixv5VSIs+VJWdvw2rBnz55FALFqWzqeu7u7t3yMkSNH+gEJX8rLDD1fu3ZtQtOmTceyNk+ePDlUp04dQmJNAJuhSk9Pj6lcuXKrgiJp9uzZA8LDw+8X5A0mFy5cGNqmTZupaKR9id68efNzz549p/bp00dx/SEhIVvZoED6Z8uXL/8ry8vT+/fvZ65evfqpvMzC54sW9tfbXRo51FflpP4SFzP48PxXqjwpWb1xaxFKLiSy6l2ViRWbN29uO3z48NWsmyFkpavZx8enEJ/s6enpAiFrG6iYRhrOz8/P7NevXwAbb/HixQNbtGgxnuVfvnx5cvTo0WEsD2TKB/9q0Blk165dnTDmErVarRFiPn369OjVq1e/1K5duycbx5wUlPtfgH+GOX319OGOrNLooH6YK1ylVjcrMqckXUNZiHpd3G5Wp2HWWaYsp5GRkb8dMGBApKE9gDDkvnfvXr2CE/jJTrr1Z86c+b5jx4679I0bGBh4cvv27dPATy/Lzs5Onzp16p/DwsKm6WtvbLmEYGxbW7QDoi4Fkk7XO/f/EDhBGjN8qTp2i0a4FYIXUQIYEvhS7Pc5ihB2hiu1sYcyCFEVlODcvXv371+/fr0GbEODwYMHn12yZMmo8ePHj+V1dWdkZNxTmleEMil42AyDiFoYyBlAbA1SC0tZcS3Si6SBD1di08Lw208O/HcRvpFUc9DdfkfrW7hw4fqWLVuGBAUFJbFVkRoMqjstH8vKKQWSz6pbt25vegZ/m9qtW7cp9KwbLl269FG3TIS8FBTUAHZOWrsp4Xv0ixcWWU1ZCY+2EFySDx061MvQWF27dvWCrjaKtdmzZ8x0/vt/ZnndFPxnnpJA165dO+LVNHtP/DDGXFGtWrVQpps1pI4CH/yBzQP11XvcOkIiJYOxSOqqmgyqapqRgdq7qSbZBbJC2v71zJkz6esDk0KjRo0aGNuBEATxmaH2EKYKWY2gpP/P2rVrDfZRGm/ixIkL0C9Spq1w6tGjx3cJCQnZAQEBJ5T6lJoytdrPrLVIkp9dICsOtQV4Or1CirGLByUytqliu8aNG2uNBNTgzp077xUbFlO4bdu2dFit/nT8+PFFEMqYrtS5b9++4RMmTOjPi28tBgwbVUteZvk7qVUNhRWwrLGTuHItGrZBgwYN2QAQ/LKgpM9geVNTMhyAUs+EuusU6wud7TmwFUbrgdGPp+qRgSFsaheU1dq7R84qtWrVal/cPJDs67E2EADdoA81mtr37t17xNGjR9+x/pRC+Mpt3779zKSkpB+gw83y9fUNefjwYS7VQUAKdnFxoa9MCwUvL6/BrAB8bgcYLiayPEuB9I+hLktgeaFSSXUHr1hLk2FCP7tAVrKbQ3qea+oCybwKi5Pr+/fv86fWasWyowAIWN2Miap4ZNRl8Qyib8AJvRQdkuJSUlnDYCTAh7LqJ+/fpruA6A8qUddtnlIYmCTQ0qF5Ausr0DBgwIBmiKyHZmNs6bN+9bNkGeP39+OTg4eIQaPexV+r7HLEHbVCZwciNMpbbwz5aCDTzsxIkTL/Dcb6jkfnH53nvv0UFiU4KnIUWJ1kSk00WBAWjlypWtsnHhz7thac3gcvEUg5PoCYAYe69Dhw7Rlsar9UPtynaHh4fTdziqCeo3CQAVaGDaXKONjuoAmc6hQ4eexbNMb9q06T/RLUyGQL979+5QvKBBcr5WGTa53lRgACq2Py9durSyZcuWS9VWC+6O5h07dpxNNJBeydikPFWjpz44pGVVHKT35O+//z4Bu/kzUh4INSo6ueEqayKlz0kdngUvHocNkGo0iunkSoRRI/BC3O3WrdtM+EAFOxVStRHs0pEVK1acLjcmr9sKBECl9ifcJEcSEhLS1RYPNqrpVDY2ShalZ7ly5Rygyr+Q40muF4Q35yJMKERUmCY7u3gek92SQpqQ6hV4HF6ILPYl92kpe/TocQih2xF9+vSZj+dygqchFX7NX7WMZRqAW0/vD7OVLQsEQMX2Jy0ooiZZJJn06d555x1vboMrRzXeTHQ7d+78AkAwjeGxdD/8kM7YoHnMmjVrDrdbW8JsaINNm+DrVOPl5ORUTtwP/+gwbNw+E7cpXePMQRT8m1k0DW2M8Kyj4ff8GqHbsbxRWrBgQZ1PPvmkpZQfJLi7uA3gHtq2bVuzTRLi9K/DwsJ+tpTbF/PRcl0gACq2PxF2O6Nlpwj7ypsXAFJHVYLC2e71wQcfBDK9uNy3b9+32EhMpjZEoJIAGE9xf06v4ft0kYJPKy+t46TAEvOHs/8A6oJPmdsbNWpUs0aNGgO4rlSSg5+d/GIa8Hz2pwSo2P7ECaIY8aIoXSM64819t2/fvsXXcuXUqVNDoLacqQ/S6QZ25xWZDq6sYwg3bsdO9mOYGlPmzp27nPtg032FMKBFBz/T53aJF0rW78vzwNynIOjgAlNlG7wJBNh8l/K9BJXan++///4QqJO/qa0kVLLZc8HPqShBV65cWR8x/tbMD7ThcGCP4jp23/Zw0YR+/vnnWxYuXHgHAOUuoQRwO5o1aKwgnn48OTl5tBo5XkwP+C9laa5du7YOm8U/1MZPmDDhkFI/wpEVMXc/9Nt37ty5BezQJfDpnvL29v5ZOgYS2x0Rp6bcTr5haKUsKn7x4sV7mEav0uyH1IupnnzE9ifzlQKQ25VKHL5QtEHBy2Tww8EdD5fOLjisTQCFB+ANnX9Etmj3Kt1frv277767S1muj9vgTJ/A19ISgKkGlRpK/ktpn5b6oEGD/EFnenY830E6uYS249LxFOffsWNHNLfDQzJh2LBhZgDlPr3LfA9QvNF1rXloqLmHcEinKPGA/XnS39//JtR6BfgEF9y/f19zJAQunwRIMcVYPEl7pftaaoc7yBeehc5MR/F1APZX2ON/pTbYgH/BvcehPhV9TKapxAbHDYdOOjExnP+xmeDkJtUSGixHL4UqU4XOfA/Q0aNHL4DHaDl2r2WgElOxM7Xo2B45cuRwqO1W9MxYfEXpSf3048JJHVmpUqUW8JvuwSkdV2rXkhDfX2HhsEiOAIqjbJ/Bvh2DOZgkHFxri2fPnr0f0r0VVG4Zmh8A/Nnly5dfYu6Cv1fLnImGDh2zH5TqMGu2UpkfU74HqOhzC1WgiRc3JCTEVNXiYsIpo404pbTFNCiPLrBhIbAMq1atWoB4Cngxz7Vv334nqXPskoNwWmgVbGPhRYKG6XX37t0SULlztZwJpVNMOETTm/nDjZaGI4VRXM9vZSEdJyQfbNbxBlpZwYXjzbQ4wGAR2OS2wk72OY/Ji3LUqFHl4KGYJQUnHfyAvRjCtiYdXIb6J+mazvP08vLyw6YrApK3K4FcLcHv2Q00plNgOMK4Jxe/MVKbmlzfaz0lKBlC8gFnuVurtC1dutQHakx9pRXG4xykA+xJb+5GKK/0jz/+2IjrXEIyX7L2hyE3E3a0ZtEl5q+lhJ/SHs5tX/hZe9K5TIwxqXQaD97x+LAtaN26dQ/F/OgbIoByKsK9X2GPJxwwhkQtjvmMw+66B3bjm3B6/j+QxmZuJpzYcoKpFCDmBZNhPdURxvXCPCqJ+/gaQY+SfE1lmzZtfDdt2lRc3MbXMMEe6HhgOXvGNU9CoayO9obWZkRY/gm1Y/OEDQep9CzzhQ3aUnxzRFnaienS0tISxP1ar/FJRZCYDw4Lz0II9pbSeHyxuR+AoahOljlyG9S9PyTrVTke2BwmAizr4B5ry/Q4gRQqpqVPZrgPfOLEfTm9xkmnI8xTh7K6nio+DROyOiEC9P9jO1ZzssjATFpZpNaZoFatWn6Q9GZhTLoFBQpwun0UNnnBOMOarHZbnICPpTOpOOkfDjqznTUkqht2+P6IDnkSD4Q8nfHVqJm0hwYJY/4I5epyrhV8XJinDmWanio+CRMSFsOaiVFMF2+vrqJdbj6IolyUa89OG9TpUfzzBEU3EzY2M5X4IUI1G6en/o1+QUhgI3QBh1Ei4TTfDrtZsz1Px+SwUZqJaFjEwIED+0P1U/hS4In/LxDJ6hY7fkd4NOJg8gj/WBjS+wr8qAd5fpB8f+ClIDPDqgS/8QurGJgPTtQToHScjd5iqyQT7Kod4EE5TxI2JRnIJgc6JFqGeCJQnckUFsVLlL5mzZrFANk5cb/4mtQs1fGjpWADc13cR35HfEEZAl9pA2xwfrL2Ox4ajzwOUnUJdvQBiEL5ALCL+J44UpcI3+kgnISviRNNvaDu/8t9VALYY8X1fHBNWHpmFZhkHoLs0NxS0TK3N5reohUgjXxZUAU6PpTw7Y6O/AxWf94VELCkN0BJzasa9n/e9TaePBsrQBgiLOn+H5aJ5236YyRjBaxYAROGdHGsSyZC7ibafOnpbpDcwqi+xStAqt0UmLAFQGntyMAlgDpRxUjGCmhcAfJ6XBfT2gqgdA/6NtsdWU9XFvE10tu5AhSWjUU2c+vZEqDkx6KjcRShMCQpFsFIiitAkpPAmSVAYUuA0mwIpE+Q6T6GTYpFMFKWFSCb8zqymeRkKr0d9cxXrnRFY1lkKo1krAC5kmi3ruqWzE2A8k9CdmlpZAJqXtyf52GUub8CpFEJkCQ1BT+npSnkJUBI7RNYKTRKZxqLZJZ6Bw/A1kh5sAKkssnlSAd/qCTPDoEyi52JNsX0PzDn5t01imXZAAAAAElFTkSuQmCC"

/**
 * Inline PNG given as a base64 data URI. Like the others, it can only be changed by replacing the
 * full encoded string.
 */
val pngIconSeven: String = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAMkAAAA2CAYAAABtAr3JAAAAAXNSR0IArs4c6QAAADhlWElmTU0AKgAAAAgAAYdpAAQAAAABAAAAGgAAAAAAAqACAAQAAAABAAAAyaADAAQAAAABAAAANgAAAADIMTrQAAARj0lEQVR4Ae1cB1QU1xbdVeDMBzTEiyJ5ks3b3nbbWLzHfdWtG8ax8/8BNGpLcKxrEBoiWAAAAAElFTkSuQmCC"

/** Shrinkable medium-weight text */
val flexTextMediumStyle: Json = mapOf(
    "flex" to "1",
    "flex-shrink" to "1",
    "min-width" to "0px",
    "font-size" to "15px",
    "font-weight" to "500",
    "line-height" to "19.5px",
    "text-overflow" to "ellipsis",
    "overflow" to "hidden",
    "color" to "#000000",
) as Json

/** Flex text style with muted color (rgba 0.9) */
val flexTextMediumMutedStyle: Json = mapOf(
    "flex" to "1",
    "flex-shrink" to "1",
    "min-width" to "0px",
    "font-size" to "15px",
    "font-weight" to "500",
    "line-height" to "19.5px",
    "text-overflow" to "ellipsis",
    "overflow" to "hidden",
    "color" to "rgba(0, 0, 0, 0.9)",
) as Json

/** Column with margin-top 6px */
val columnMarginTopStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "margin-top" to "6px",
    "position" to "relative",
    "overflow" to "hidden",
) as Json

/** Column with margin-top 8px */
val columnMarginTop8Style: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "margin-top" to "8px",
    "position" to "relative",
    "overflow" to "hidden",
) as Json

/** Column with minHeight 19.5 */
val columnMinHeightStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "margin-top" to "6px",
    "min-height" to "19.5px",
    "position" to "relative",
    "overflow" to "hidden",
) as Json

/** Subtitle text with ellipsis overflow */
val subtitleStyle: Json = mapOf(
    "width" to "100%",
    "font-size" to "13px",
    "line-height" to "16.9px",
    "text-overflow" to "ellipsis",
    "overflow" to "hidden",
    "color" to "rgba(0, 0, 0, 0.9)",
) as Json

/** Subtitle with lineHeight 19.5 */
val subtitleLooseStyle: Json = mapOf(
    "width" to "100%",
    "font-size" to "13px",
    "line-height" to "19.5px",
    "text-overflow" to "ellipsis",
    "overflow" to "hidden",
    "color" to "rgba(0, 0, 0, 0.9)",
) as Json

/** Caption text style - lineHeight 16.9 */
val captionSmallStyle: Json = mapOf(
    "font-size" to "13px",
    "line-height" to "16.9px",
    "color" to "rgba(0, 0, 0, 0.4)",
) as Json

/** Caption text with lineHeight 19.5 */
val captionSmallLooseStyle: Json = mapOf(
    "font-size" to "13px",
    "line-height" to "19.5px",
    "color" to "rgba(0, 0, 0, 0.4)",
) as Json

/** Right-aligned row - 23px high */
val rowEndStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "row",
    "align-items" to "center",
    "justify-content" to "flex-end",
    "height" to "23px",
    "margin-top" to "2px",
) as Json

/** Meta text brand color - lineHeight 19.5 */
val metaTextStyle: Json = mapOf(
    "height" to "19.5px",
    "font-size" to "13px",
    "line-height" to "19.5px",
    "color" to brandColor,
) as Json

/** Small icon - 14x14 */
val icon14Style: Json = mapOf(
    "width" to "14px",
    "height" to "14px",
) as Json

/** Item thumbnail - 50x60 with left margin */
val thumbnailStyle: Json = mapOf(
    "width" to "50px",
    "height" to "60px",
    "border-radius" to "10px",
    "margin-left" to "4px",
    "margin-right" to "0px",
    "flex-shrink" to "0",
    "background-color" to "#EDEDF0",
    "overflow" to "hidden",
    "box-sizing" to "border-box",
    "border" to "1px solid rgba(255, 255, 255, 0.4)",
) as Json

/** Cover image - aspect ratio 16:9 */
val coverImageStyle: Json = mapOf(
    "width" to "100%",
    "aspect-ratio" to "16 / 9",
    "border-radius" to "12px",
    "margin-top" to "10px",
    "overflow" to "hidden",
) as Json

/** Full cover fill container */
val fullCoverStyle: Json = mapOf(
    "width" to "100%",
    "height" to "100%",
    "border-radius" to "12px",
) as Json

/** Pill button style with margin-left 4px */
val pillButtonStyle: Json = mapOf(
    "margin-left" to "4px",
    "margin-right" to "0px",
    "padding-left" to "16px",
    "padding-right" to "16px",
    "height" to "32px",
    "border-radius" to "16px",
    "align-items" to "center",
    "justify-content" to "center",
    "flex-shrink" to "0",
    "background-color" to "rgba(0, 0, 0, 0.9)",
) as Json

/** Pill button text style */
val pillTextStyle: Json = mapOf(
    "font-size" to "13px",
    "font-weight" to "500",
    "line-height" to "16.9px",
    "color" to "#FFFFFF",
) as Json

/** Outline button - 80x36, margin-left 4px */
val outlineButtonStyle: Json = mapOf(
    "margin-left" to "4px",
    "margin-right" to "0px",
    "width" to "80px",
    "height" to "36px",
    "border-radius" to "30px",
    "align-items" to "center",
    "justify-content" to "center",
    "flex-shrink" to "0",
    "background-color" to "rgba(28, 43, 43, 0.05)",
) as Json

/** Outline button text style - 14px, weight 500, lineHeight 18.2 */
val buttonTextStyle: Json = mapOf(
    "font-size" to "14px",
    "font-weight" to "500",
    "line-height" to "18.2px",
    "color" to "rgba(0, 0, 0, 0.9)",
) as Json

/**
 * Fixed 220px-high box that centers its content on both axes. align-items and justify-content act
 * only on a flex or grid container, and this map sets no display, so the centering depends on the
 * renderer's default display for the element.
 */
val centeredBoxStyle: Json = mapOf(
    "height" to "220px",
    "align-items" to "center",
    "justify-content" to "center",
) as Json

/**
 * Collapses the element to zero height. No overflow is set, so under CSS's default of overflow
 * visible, any children can still paint outside the collapsed box.
 */
val zeroHeightStyle: Json = mapOf(
    "height" to "0px",
) as Json

/**
 * Fixed 80 by 80 pixel square. No flex-shrink 0 is set, so in a flex row with too little room, the
 * default shrink factor of 1 can narrow it below 80px.
 */
val squareStyle: Json = mapOf(
    "width" to "80px",
    "height" to "80px",
) as Json

/**
 * Muted gray text at 14px. Unlike most text styles here, it pins no line-height, so the line
 * height falls back to the renderer default and may differ from the 20px that captionTextStyle
 * uses at the same size.
 */
val emptyTextStyle: Json = mapOf(
    "font-size" to "14px",
    "color" to "#8A8F99",
) as Json

/**
 * border-radius 18px is half of the 36px height, which rounds both ends into a full pill. Width
 * comes from the text plus 20px padding on each side; for 60px of text the button is 100px wide.
 * Filled with brandColor. margin-top 16px separates it from the content above. The centering
 * properties need a flex container, and no display is set here.
 */
val primaryButtonStyle: Json = mapOf(
    "margin-top" to "16px",
    "height" to "36px",
    "padding-left" to "20px",
    "padding-right" to "20px",
    "border-radius" to "18px",
    "align-items" to "center",
    "justify-content" to "center",
    "background-color" to brandColor,
) as Json

/**
 * White 14px text with a 20px line-height. Inside primaryButtonStyle's 36px height, centering
 * leaves 8px above and below the line.
 */
val primaryButtonTextStyle: Json = mapOf(
    "font-size" to "14px",
    "font-weight" to "500",
    "line-height" to "20px",
    "color" to "#FFFFFF",
) as Json

/**
 * Fixed, full-viewport layer at z-index 1000 that hosts the bottom sheet. A column with
 * justify-content flex-end pushes the sheet child to the bottom edge, and align-items center
 * centers it horizontally. overlayStyle fills this layer behind the sheet. sheetStyle and
 * sheetContainerStyle use z-index 1001 and sheetCloseButtonStyle uses 1002, so the stacking order
 * is overlay, then sheet, then close button.
 */
val sheetOverlayContainerStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "justify-content" to "flex-end",
    "align-items" to "center",
    "position" to "fixed",
    "top" to "0px",
    "left" to "0px",
    "width" to "100%",
    "height" to "100%",
    "z-index" to "1000",
) as Json

/**
 * Absolutely positioned to fill the fixed sheet container, it dims everything beneath with 40%
 * black. It sets no z-index, so the sheet at 1001 paints above it. Anything outside the sheet that
 * is tappable sits under this layer.
 */
val overlayStyle: Json = mapOf(
    "position" to "absolute",
    "top" to "0px",
    "left" to "0px",
    "width" to "100%",
    "height" to "100%",
    "background-color" to "rgba(0, 0, 0, 0.4)",
) as Json

/**
 * max-height calc(100vh − 100px) always leaves at least 100px of dimmed overlay above the sheet;
 * on an 800px viewport the sheet stops at 700px. Only the top two corners are rounded, by 24px,
 * because the sheet sits on the bottom edge. overflow hidden clips children to those corners and
 * to the height cap. position relative anchors the absolutely placed close button.
 */
val sheetStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "position" to "relative",
    "width" to "100%",
    "max-height" to "calc(100vh - 100px)",
    "border-top-left-radius" to "24px",
    "border-top-right-radius" to "24px",
    "background-color" to "#FFFFFF",
    "z-index" to "1001",
    "overflow" to "hidden",
) as Json

/**
 * Pinned to the sheet's top-right corner through top 0px and right 0px, resolved against the
 * sheet's position relative. It gives a 44 by 44 pixel tap area. z-index 1002 keeps it above the
 * sheet body. If a 24px closeIconBoxStyle sits inside, centering leaves a 10px margin on every
 * side.
 */
val sheetCloseButtonStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "position" to "absolute",
    "top" to "0px",
    "right" to "0px",
    "width" to "44px",
    "height" to "44px",
    "z-index" to "1002",
) as Json

/**
 * 24px circle, since a radius of 12px is half the size, with a faint 4% black fill. It centers its
 * child, so the 16px closeIconStyle inside leaves a 4px ring of fill around the icon.
 */
val closeIconBoxStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "width" to "24px",
    "height" to "24px",
    "border-radius" to "12px",
    "background-color" to "rgba(0, 0, 0, 0.04)",
) as Json

/**
 * 16px square for the close icon. svgCloseIcon has a 20-unit viewBox, so drawn here it scales by
 * 16/20 = 0.8.
 */
val closeIconStyle: Json = mapOf(
    "width" to "16px",
    "height" to "16px",
) as Json

/**
 * box-sizing border-box counts the 24px side padding inside the 100% width, so the sheet does not
 * overflow; on a 375px-wide sheet the content is 375 − 48 = 327px wide. There is no bottom padding
 * here, so vertical spacing below the body comes from the next element, such as sheetFooterStyle's
 * 24px top padding.
 */
val sheetBodyStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "width" to "100%",
    "padding-left" to "24px",
    "padding-right" to "24px",
    "padding-top" to "24px",
    "box-sizing" to "border-box",
) as Json

/**
 * flex-shrink 0 keeps the header row at its natural height when the sheet reaches its max-height
 * and the column has to shrink, so the title is not squeezed.
 */
val sheetHeaderRowStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "width" to "100%",
    "flex-shrink" to "0",
) as Json

/**
 * Centered 17px semibold title. The 30px padding on both sides keeps the centering symmetric while
 * keeping text clear of the close button. Inside sheetBodyStyle's 24px padding, text begins 24 +
 * 30 = 54px from the sheet edge, past the 44px close button. border-box keeps the padding inside
 * the 100% width.
 */
val sheetTitleStyle: Json = mapOf(
    "width" to "100%",
    "padding-left" to "30px",
    "padding-right" to "30px",
    "box-sizing" to "border-box",
    "font-size" to "17px",
    "font-weight" to "600",
    "line-height" to "22.1px",
    "text-align" to "center",
    "color" to "#000000",
) as Json

/**
 * Caps the list at 420px tall and spaces it 12px below the header. No overflow is set here, so
 * scrolling or clipping past 420px depends on the element or container this style is attached to.
 */
val sheetListStyle: Json = mapOf(
    "width" to "100%",
    "max-height" to "420px",
    "margin-top" to "12px",
) as Json

/**
 * Uses the same 15px size and 22.5px line-height, a 1.5 ratio, as bodyTextStyle. It sets no
 * ellipsis or overflow, so the full text wraps instead of being cut off.
 */
val sheetItemTextStyle: Json = mapOf(
    "width" to "100%",
    "font-size" to "15px",
    "font-weight" to "400",
    "line-height" to "22.5px",
    "color" to "#000000",
) as Json

/**
 * Wrapper for a sheet image. The 12px radius combined with overflow hidden clips the image's
 * corners. No height is set, so the wrapper takes the image's height; margin-top 10px separates it
 * from the text above.
 */
val sheetImageStyle: Json = mapOf(
    "width" to "100%",
    "margin-top" to "10px",
    "border-radius" to "12px",
    "overflow" to "hidden",
) as Json

/**
 * Full-width image with its own 12px radius. No height is set, so the rendered height follows from
 * the image's intrinsic aspect ratio or the renderer's defaults.
 */
val sheetImageFullStyle: Json = mapOf(
    "width" to "100%",
    "border-radius" to "12px",
) as Json

/**
 * Footer column under the sheet content. 34px bottom padding keeps the button off the screen's
 * bottom edge. flex-shrink 0 means that when the sheet hits its max-height, other parts of the
 * column shrink rather than the footer. With border-box and 16px sides, a 375px sheet leaves a
 * 343px content width for the confirm button.
 */
val sheetFooterStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "width" to "100%",
    "padding-left" to "16px",
    "padding-right" to "16px",
    "padding-top" to "24px",
    "padding-bottom" to "34px",
    "box-sizing" to "border-box",
    "flex-shrink" to "0",
) as Json

/**
 * Full-width, 52px-high black button. The 16px radius is less than half the height, so it is a
 * rounded rectangle rather than a pill.
 */
val confirmButtonStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "width" to "100%",
    "height" to "52px",
    "border-radius" to "16px",
    "background-color" to "#000000",
) as Json

/**
 * White 17px medium text with a 22.1px line-height, a 1.3 ratio, the same metrics as the header
 * title. Centered in the 52px confirm button, it leaves (52 − 22.1) / 2 = 14.95px above and below.
 */
val confirmButtonTextStyle: Json = mapOf(
    "font-size" to "17px",
    "font-weight" to "500",
    "line-height" to "22.1px",
    "color" to "#FFFFFF",
) as Json

/**
 * Same declarations as sheetStyle except for max-height. The sheet therefore grows with its
 * content with no viewport-based cap and can reach the top of the screen.
 */
val sheetContainerStyle: Json = mapOf(
    "display" to "flex",
    "flex-direction" to "column",
    "position" to "relative",
    "width" to "100%",
    "border-top-left-radius" to "24px",
    "border-top-right-radius" to "24px",
    "background-color" to "#FFFFFF",
    "z-index" to "1001",
    "overflow" to "hidden",
) as Json

/**
 * 58px-high centered row with a 0.5px bottom border at 8% black, acting as a hairline separator
 * between stacked rows.
 */
val sheetRowStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "width" to "100%",
    "height" to "58px",
    "border-bottom" to "0.5px solid rgba(0, 0, 0, 0.08)",
) as Json

/**
 * 15px text with a 21px line-height (1.4 ratio) in 40% black, the same muted tone as
 * captionTextStyle.
 */
val sheetHintTextStyle: Json = mapOf(
    "font-size" to "15px",
    "line-height" to "21px",
    "color" to "rgba(0, 0, 0, 0.4)",
) as Json

/**
 * 56px-high centered row like sheetRowStyle, but with no bottom border, so nothing is drawn below
 * it.
 */
val sheetActionRowStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "width" to "100%",
    "height" to "56px",
) as Json

/**
 * Red action text sharing the exact size, weight and line-height of confirmButtonTextStyle, so
 * swapping between the two changes only the color.
 */
val dangerTextStyle: Json = mapOf(
    "font-size" to "17px",
    "font-weight" to "500",
    "line-height" to "22.1px",
    "color" to "#FF3B4F",
) as Json

/**
 * Full-width 8px bar in the page background gray. Placed between sheet rows, it separates groups
 * with a thicker gap than the 0.5px row border.
 */
val dividerStyle: Json = mapOf(
    "width" to "100%",
    "height" to "8px",
    "background-color" to "#F5F5F5",
) as Json

/**
 * Centered 72px row with 12px bottom padding. Under CSS's default content-box sizing, with no
 * box-sizing set, the row is 72 + 12 = 84px tall in total, and its content is centered within the
 * 72px content area.
 */
val footerRowStyle: Json = mapOf(
    "display" to "flex",
    "align-items" to "center",
    "justify-content" to "center",
    "width" to "100%",
    "height" to "72px",
    "padding-bottom" to "12px",
) as Json

/**
 * Same metrics as confirmButtonTextStyle and dangerTextStyle, in 90% black for a neutral footer
 * action.
 */
val footerTextStyle: Json = mapOf(
    "font-size" to "17px",
    "font-weight" to "500",
    "line-height" to "22.1px",
    "color" to "rgba(0, 0, 0, 0.9)",
) as Json

/**
 * SVG markup string with a 46 by 46 viewBox, the same size as avatarLargeStyle and
 * avatarRoundStyle, so in those boxes it draws at a 1:1 scale. The first circle, with r 23
 * centered at 23, fills the viewBox with #5E40DF at 12% opacity. A white circle and a black path
 * follow, and later elements paint over earlier ones.
 */
val svgBadgeIcon: String = "<svg\n  xmlns=\"http://www.w3.org/2000/svg\"\n  viewBox=\"0 0 46 46\"\n  fill=\"none\"\n>\n  <circle fill-opacity=\"0.12\" fill=\"#5E40DF\" r=\"23\" cy=\"23\" cx=\"23\" />\n  <circle fill=\"#fff\" r=\"6.644\" cy=\"18.552\" cx=\"23.137\" />\n  <path\n    fill=\"#000\"\n    d=\"M33.315 9.836c.438 0 .657 0 .764.089a.387.387 0 0 1 .14.313c-.006.14-.152.303-.445.63l-.985 1.099c-.3.335-.45.503-.558.694a2.03 2.03 0 0 0-.207.541c-.047.214-.047.44-.047.89v10.851c0 4.14 0 6.21-.804 7.796a7.444 7.444 0 0 1-3.226 3.25c-1.58.814-3.65.83-7.789.86l-5.24.038c-.14 0-.21.001-.264-.026a.249.249 0 0 1-.11-.108c-.026-.053-.026-.124-.026-.264V21.74c0-4.168 0-6.252.811-7.844a7.442 7.442 0 0 1 3.253-3.252c1.592-.811 3.677-.811 7.845-.81l6.888.002Zm-9.74 4.204a4.51 4.51 0 1 0 0 9.02 4.51 4.51 0 0 0 0-9.02Zm-.038 1.653a2.819 2.819 0 0 1 0 5.638c-.048 0-.096-.005-.143-.008V15.7c.047-.002.095-.007.143-.007Z\"\n  />\n</svg>"

/**
 * SVG string whose viewBox is 81 by 80, not square. In a square box, SVG's default
 * preserveAspectRatio of xMidYMid meet fits the width; in an 80px square the scale is 80/81 ≈
 * 0.988, giving a drawing about 79px tall with about 0.5px gaps above and below. It is filled
 * black at 20% opacity.
 */
val svgChatBubbleIcon: String = "<svg\n  xmlns=\"http://www.w3.org/2000/svg\"\n  viewBox=\"0 0 81 80\"\n  fill=\"none\"\n>\n  <path\n    fill-opacity=\"0.2\"\n    fill=\"#000\"\n    d=\"M58.329 53.374C63.486 48.21 66.5 42.828 66.5 36.563c0-12.715-11.64-23.021-26-23.021s-26 10.307-26 23.021c0 12.715 12.016 21.179 26.377 21.179v3.415c0 4.116 2.393 3.776 4.395 2.636 3.813-2.17 9.296-6.65 13.057-10.419Zm-26.743-16.23c0 2.039-1.664 3.69-3.716 3.69-2.05 0-3.713-1.651-3.713-3.69 0-2.034 1.664-3.686 3.713-3.686 2.052 0 3.716 1.652 3.716 3.686Zm8.914 3.69c-2.051 0-3.714-1.651-3.714-3.69 0-2.034 1.663-3.686 3.714-3.686s3.714 1.652 3.714 3.686c0 2.039-1.663 3.69-3.714 3.69Zm16.343-3.69c0 2.039-1.662 3.69-3.714 3.69-2.051 0-3.715-1.651-3.715-3.69 0-2.034 1.664-3.686 3.715-3.686 2.052 0 3.714 1.652 3.714 3.686Z\"\n  />\n</svg>"

/**
 * The only SVG string here that sets explicit width and height attributes (20 by 20), matching its
 * 20-unit viewBox; the rest size only from their container. The path is filled solid black.
 */
val svgChevronLeftIcon: String = "<svg width=\"20\" height=\"20\" viewBox=\"0 0 20 20\" fill=\"none\" xmlns=\"http://www.w3.org/2000/svg\">\n<path d=\"M12.209 3.5344C11.8596 3.23488 11.3342 3.27529 11.0347 3.62473L6.03469 9.45806C5.7672 9.77014 5.7672 10.23 6.03469 10.542L11.0347 16.3754C11.3342 16.7248 11.8596 16.7652 12.209 16.4657C12.5584 16.1662 12.5989 15.6408 12.2993 15.2914L7.76402 10.0001L12.2993 4.70871C12.5989 4.35928 12.5584 3.83392 12.209 3.5344Z\" fill=\"black\"/>\n</svg>"

/**
 * 20-unit viewBox drawn in black at 40% opacity. fill-rule evenodd decides which enclosed areas of
 * the single path are filled. Placed in closeIconStyle's 16px box, it scales by 0.8.
 */
val svgCloseIcon: String = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 20 20\" fill=\"none\">\n  <path fill=\"#000000\" fill-opacity=\"0.4\" fill-rule=\"evenodd\" d=\"m10 11.18 5.008 5.009a.417.417 0 0 0 .59 0l.588-.59a.417.417 0 0 0 0-.589l-5.008-5.009 5.01-5.01a.417.417 0 0 0 0-.59l-.59-.589a.417.417 0 0 0-.59 0L10 8.822 4.992 3.813a.417.417 0 0 0-.59 0l-.589.59a.417.417 0 0 0 0 .589L8.82 10l-5.007 5.008a.417.417 0 0 0 0 .59l.59.589a.417.417 0 0 0 .589 0L10 11.18Z\"/>\n</svg>"

/**
 * 24-unit viewBox with the path filled #6C48FD, written as a literal rather than taken from
 * brandColor. In a 14px box such as icon14Style or smallIconStyle, it scales by 14/24 ≈ 0.58.
 */
val svgChevronRightIcon: String = "<svg\n  xmlns=\"http://www.w3.org/2000/svg\"\n  viewBox=\"0 0 24 24\"\n  fill=\"none\"\n>\n  <path\n    fill=\"#6C48FD\"\n    d=\"m8.264 3.141-.711.703-.712.703L14.208 12l-7.367 7.453 1.423 1.406L17.02 12 8.264 3.142Z\"\n  />\n</svg>"

/**
 * 24-unit viewBox. A white circle of r 12 fills the whole box, and a colored circle of r 10
 * (#FF3355) on top leaves a 2px white ring. The white path is drawn last, so it sits over the
 * colored disc. The next three icons use the same ring construction with different inner fills.
 */
val svgErrorIcon: String = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\" fill=\"none\">\n  <circle cx=\"12\" cy=\"12\" r=\"12\" fill=\"#FFFFFF\"/>\n  <circle cx=\"12\" cy=\"12\" r=\"10\" fill=\"#FF3355\"/>\n  <path d=\"M12 17.25c-.26 0-.52-.09-.72-.27-2.47-2.13-4.28-3.78-4.28-5.92 0-1.62 1.29-2.9 2.91-2.9.93 0 1.78.43 2.3 1.11.52-.68 1.37-1.11 2.3-1.11 1.62 0 2.91 1.28 2.91 2.9 0 2.14-1.81 3.79-4.28 5.92-.25.18-.52.27-.86.27H12Z\" fill=\"#FFFFFF\"/>\n</svg>"

/**
 * Same white-ring-over-disc construction, with the inner disc in #8660F7. Three dots of r 0.82 at
 * y 11.75, spaced 2.32 units apart (x 9.68, 12, 14.32), come after the white path, so they paint
 * on top of it in the disc color.
 */
val svgEmojiIcon: String = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\" fill=\"none\">\n  <circle cx=\"12\" cy=\"12\" r=\"12\" fill=\"#FFFFFF\"/>\n  <circle cx=\"12\" cy=\"12\" r=\"10\" fill=\"#8660F7\"/>\n  <path d=\"M12 7.05c3.18 0 5.62 2.01 5.62 4.63 0 2.61-2.44 4.62-5.62 4.62-.54 0-1.09-.06-1.63-.18l-2.23 1.16c-.36.19-.73-.17-.62-.54l.53-2.03c-1-.78-1.67-1.85-1.67-3.03 0-2.62 2.44-4.63 5.62-4.63Z\" fill=\"#FFFFFF\"/>\n  <circle cx=\"9.68\" cy=\"11.75\" r=\"0.82\" fill=\"#8660F7\"/>\n  <circle cx=\"12\" cy=\"11.75\" r=\"0.82\" fill=\"#8660F7\"/>\n  <circle cx=\"14.32\" cy=\"11.75\" r=\"0.82\" fill=\"#8660F7\"/>\n</svg>"

/**
 * Same 2px white ring around a #8660F7 disc. The white path sits in a group with transform
 * translate(4 3.5), so every path coordinate is shifted 4 units right and 3.5 units down inside
 * the 24-unit viewBox.
 */
val svgBracketsIcon: String = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\" fill=\"none\">\n  <circle cx=\"12\" cy=\"12\" r=\"12\" fill=\"#FFFFFF\"/>\n  <circle cx=\"12\" cy=\"12\" r=\"10\" fill=\"#8660F7\"/>\n  <g transform=\"translate(4 3.5)\">\n    <path fill=\"#FFFFFF\" d=\"M13.334 5.5c0-.961-1.224-1.37-1.8-.6L8.832 8.5l2.7 3.6c.577.769 1.8.36 1.8-.6v-6Zm-10.667 6c0 .96 1.223 1.369 1.8.6l2.7-3.6-2.7-3.6c-.577-.77-1.8-.361-1.8.6v6Zm12 0c0 2.242-2.855 3.193-4.2 1.4L8 9.61 5.533 12.9c-1.345 1.793-4.2.842-4.2-1.4v-6c0-2.243 2.855-3.194 4.2-1.4L8 7.39l2.467-3.29c1.345-1.794 4.2-.843 4.2 1.4v6Z\"/>\n  </g>\n</svg>"

/**
 * Same ring construction over a #111111 disc, with two white paths drawn on top. In
 * badgeAvatarStyle's 24px box, the r 12 white circle exactly fills the box, matching that style's
 * 12px radius clip.
 */
val svgVideoPlayIcon: String = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\" fill=\"none\">\n  <circle cx=\"12\" cy=\"12\" r=\"12\" fill=\"#FFFFFF\"/>\n  <circle cx=\"12\" cy=\"12\" r=\"10\" fill=\"#111111\"/>\n  <path d=\"M15.5 7.5A2.5 2.5 0 0 1 18 10v4a2.5 2.5 0 0 1-2.5 2.5h-7A2.5 2.5 0 0 1 6 14v-4a2.5 2.5 0 0 1 2.5-2.5h7Zm-7 1.7a.8.8 0 0 0-.8.8v4c0 .44.36.8.8.8h7a.8.8 0 0 0 .8-.8v-4a.8.8 0 0 0-.8-.8h-7Z\" fill=\"#FFFFFF\"/>\n  <path d=\"M10.35 10.1c0-.46.5-.75.9-.52l3.05 1.76c.4.23.4.81 0 1.04l-3.05 1.76c-.4.23-.9-.06-.9-.52V10.1Z\" fill=\"#FFFFFF\"/>\n</svg>"
