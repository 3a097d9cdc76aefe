package io.renretec

import androidx.compose.ui.geometry.Offset

/**
 * Resolved geometry for a connector line between the target and card.
 *
 * [Segments] holds a polyline path; [Curve] holds a single bezier segment.
 */
sealed interface ConnectorPathData {
    /**
     * Polyline path through [points].
     */
    data class Segments(val points: List<Offset>) : ConnectorPathData

    /**
     * Single quadratic bezier curve from [start] to [end] shaped by [control].
     */
    data class Curve(val start: Offset, val control: Offset, val end: Offset) : ConnectorPathData
}
