package io.renretec.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.math.min

/**
 * Creates a speech bubble path with a tail for use with Canvas drawPath.
 *
 * The speech bubble is a rounded rectangle with a curved, pointed tail.
 * The tail can be positioned at the top or bottom of the bubble and
 * can be horizontally anchored at any position along the bubble.
 *
 * @param bounds The rectangle defining the main bubble body
 * @param cornerRadius The corner radius of the bubble
 * @param tailWidth The width of the tail at its base (where it meets the bubble)
 * @param tailHeight The height of the tail protruding from the bubble
 * @param tailAnchorX The horizontal anchor position for the tail's base (absolute X coordinate)
 * @param tailOnBottom If true, tail is on the bottom; if false, tail is on the top
 * @return A Path representing the speech bubble shape
 */
fun speechBubblePath(
    bounds: Rect,
    cornerRadius: Float,
    tailWidth: Float,
    tailHeight: Float,
    tailAnchorX: Float,
    tailOnBottom: Boolean
): Path {
    val width = bounds.right - bounds.left
    val height = bounds.bottom - bounds.top
    // Bounds must not be inverted: a negative width or height makes the upper limit negative, and
    // coerceIn then throws. Example: a 200 by 60 bubble caps the radius at 30.
    val radius = cornerRadius.coerceIn(0f, min(width, height) / 2)
    val halfTailWidth = tailWidth / 2

    // Calculate tail bounds - use anchor position directly as base center
    val tailCenterX = tailAnchorX.coerceIn(
        bounds.left + radius + halfTailWidth,
        (bounds.right - radius - halfTailWidth).coerceAtLeast(bounds.left + radius + halfTailWidth)
    )
    // The center is clamped so the tail base stays on the straight edge between the corner arcs.
    // Example: left 0, right 200, radius 20 and tail width 30 give a range of 35 to 165. If the
    // bubble is too narrow, the upper limit is raised to the lower one, so the center sits at the
    // lower limit and coerceIn does not throw.
    val tailLeft = tailCenterX - halfTailWidth
    val tailRight = tailCenterX + halfTailWidth

    // Control bounds for smooth tail curves (insets from base)
    val tailControlInset = halfTailWidth / 2

    // Both branches trace the outline clockwise on screen, starting just right of the top-left
    // corner. The tip lies tailHeight outside bounds, so the caller must leave room for it.
    return Path().apply {
        if (tailOnBottom) {
            // Start at top-left corner (after arc)
            moveTo(bounds.left + radius, bounds.top)

            // Top edge
            lineTo(bounds.right - radius, bounds.top)

            // Top-right corner
            arcTo(
                Rect(bounds.right - 2 * radius, bounds.top, bounds.right, bounds.top + 2 * radius),
                -90f, 90f, false
            )
            // Right edge
            lineTo(bounds.right, bounds.bottom - radius)

            // Bottom-right corner
            arcTo(
                Rect(bounds.right - 2 * radius, bounds.bottom - 2 * radius, bounds.right, bounds.bottom),
                0f, 90f, false
            )

            // Bottom edge to tail
            lineTo(tailRight, bounds.bottom)

            // Tail - cubic curves flowing into a sharp point
            cubicTo(
                tailRight - tailControlInset, bounds.bottom,
                tailCenterX + tailControlInset, bounds.bottom + tailHeight,
                tailCenterX, bounds.bottom + tailHeight
            )
            // With tail width 30 the inset is 7.5. All control points sit on the base line or the
            // tip line, so the tail meets the edge tangentially and both curves arrive at the tip
            // horizontally.
            cubicTo(
                tailCenterX - tailControlInset, bounds.bottom + tailHeight,
                tailLeft + tailControlInset, bounds.bottom,
                tailLeft, bounds.bottom
            )

            // Continue bottom edge
            lineTo(bounds.left + radius, bounds.bottom)

            // Bottom-left corner
            arcTo(
                Rect(bounds.left, bounds.bottom - 2 * radius, bounds.left + 2 * radius, bounds.bottom),
                90f, 90f, false
            )

            // Left edge
            lineTo(bounds.left, bounds.top + radius)

            // Top-left corner
            arcTo(
                Rect(bounds.left, bounds.top, bounds.left + 2 * radius, bounds.top + 2 * radius),
                180f, 90f, false
            )
            close()
        } else {
            // Start at top-left corner (after arc)
            moveTo(bounds.left + radius, bounds.top)

            // Top edge to tail
            lineTo(tailLeft, bounds.top)

            // Tail - cubic curves flowing into a sharp point
            cubicTo(
                tailLeft + tailControlInset, bounds.top,
                tailCenterX - tailControlInset, bounds.top - tailHeight,
                tailCenterX, bounds.top - tailHeight
            )
            // The top edge runs left to right, so this tail goes from tailLeft to tailRight, with
            // the tip at top minus tailHeight because y grows downward.
            cubicTo(
                tailCenterX + tailControlInset, bounds.top - tailHeight,
                tailRight - tailControlInset, bounds.top,
                tailRight, bounds.top
            )

            // Continue top edge
            lineTo(bounds.right - radius, bounds.top)

            // Top-right corner
            arcTo(
                Rect(bounds.right - 2 * radius, bounds.top, bounds.right, bounds.top + 2 * radius),
                -90f, 90f, false
            )

            // Right edge
            lineTo(bounds.right, bounds.bottom - radius)

            // Bottom-right corner
            arcTo(
                Rect(bounds.right - 2 * radius, bounds.bottom - 2 * radius, bounds.right, bounds.bottom),
                0f, 90f, false
            )

            // Bottom edge
            lineTo(bounds.left + radius, bounds.bottom)

            // Bottom-left corner
            arcTo(
                Rect(bounds.left, bounds.bottom - 2 * radius, bounds.left + 2 * radius, bounds.bottom),
                90f, 90f, false
            )

            // Left edge
            lineTo(bounds.left, bounds.top + radius)

            // Top-left corner
            arcTo(
                Rect(bounds.left, bounds.top, bounds.left + 2 * radius, bounds.top + 2 * radius),
                180f, 90f, false
            )
            close()
        }
    }
}
