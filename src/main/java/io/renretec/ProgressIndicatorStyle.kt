package io.renretec

/** Style of the built-in progress indicator. */
enum class ProgressIndicatorStyle {
    /** One dot per step, the current one highlighted. */
    DOTS,

    /** Dots with the current step drawn as a wider pill. */
    PILL,
}
