package io.renretec

/** Reason why the tour was dismissed. */
enum class DismissReason {
    /** User tapped the scrim. */
    SCRIM_TAP,

    /** User tapped the Skip button. */
    SKIP_BUTTON,

    /** User pressed the device back button. */
    BACK_PRESS,

    /** Dismissed from code. */
    PROGRAMMATIC,

    /** Dismissed because the tour was suppressed. */
    SUPPRESSED,

    /** Interrupted by a dialog. */
    DIALOG_INTERRUPTED,
}
