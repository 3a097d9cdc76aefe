package io.renretec

/**
 * Controls the animated effect applied to the cutout highlight.
 */
enum class HighlightAnimation {
    /**
     * Applies no animated effect to the cutout highlight.
     */
    NONE,
    PULSE,
    GLOW,
    RIPPLE,
    SHIMMER,
    BOUNCE,
}
