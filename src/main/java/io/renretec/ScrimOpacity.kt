package io.renretec

/**
 * Transparency of the scrim drawn behind the coachmark.
 *
 * @param value Opacity of the scrim, from 0 (transparent) to 1 (opaque).
 */
data class ScrimOpacity(val value: Float)
