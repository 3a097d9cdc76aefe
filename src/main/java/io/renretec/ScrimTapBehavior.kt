package io.renretec

/** Action taken when the user taps the scrim. */
enum class ScrimTapBehavior {
    /** Dismisses the tour. */
    DISMISS,
}
