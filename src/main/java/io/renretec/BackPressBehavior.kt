package io.renretec

/** Action taken when the user presses the device back button. */
enum class BackPressBehavior {
    /** Dismisses the tour. */
    DISMISS,
}
