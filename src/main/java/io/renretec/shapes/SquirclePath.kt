package io.renretec.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/**
 * Creates a squircle (superellipse) path for use with Canvas drawPath.
 *
 * The squircle is a mathematical shape that is a midpoint between a rectangle
 * and an ellipse. It provides smooth, continuous corners.
 *
 * @param bounds The rectangle defining the squircle's bounding box
 * @param cornerRadius The corner radius; below 1 after clamping, a plain rectangle is returned
 * @param smoothness The smoothness factor (n in |x|^n + |y|^n = r^n). Default is 4.0.
 * @return A Path representing the squircle shape
 */
fun createSquirclePath(
    bounds: Rect,
    cornerRadius: Float,
    smoothness: Float = 4.0f
): Path {
    val path = Path()
    
    // Get center and dimensions
    val width = bounds.right - bounds.left
    val height = bounds.bottom - bounds.top
    val centerX = bounds.center.x
    val centerY = bounds.center.y
    
    // Clamp the corner radius to half of the smaller dimension
    val maxRadius = min(width, height) / 2
    // coerceIn throws when width or height is negative, because maxRadius is then below zero.
    val normalizedRadius = cornerRadius.coerceIn(0f, maxRadius)
    
    if (normalizedRadius < 1f) {
        // If radius is very small, just return a rectangle path
        path.addRect(bounds)
        return path
    }
    
    // Calculate semi-axes for the ellipse
    val a = width / 2
    val b = height / 2
    
    // Number of segments to approximate the squircle (more = smoother but slower)
    val segments = 100
    
    // Calculate points along the squircle
    val n = 2.0 / smoothness  // Inverse of smoothness for the parametric equations
    
    // The exponent n is 2 / smoothness, so 4 gives 0.5 and 2 gives 1, a circular corner. The range
    // is inclusive: 101 points are made, and the last one, at 2π, lands on the first.
    for (i in 0..segments) {
        val angle = (i.toDouble() / segments) * 2 * PI
        
        // Parametric equations for squircle/superellipse
        val cosT = cos(angle)
        val sinT = sin(angle)
        
        // pow of a negative base with a fractional exponent gives NaN, so the exponent is applied
        // to the magnitude and the sign is restored. Each corner is a superellipse of the corner
        // radius, set in from the edges by that radius, and straight edges join the corners.
        // Example: cos = -0.25 and n = 0.5 give -(a - radius + 0.5 times radius).
        val x = centerX + sign(cosT) * (a - normalizedRadius + normalizedRadius * abs(cosT).pow(n).toFloat())
        val y = centerY + sign(sinT) * (b - normalizedRadius + normalizedRadius * abs(sinT).pow(n).toFloat())
        
        if (i == 0) {
            path.moveTo(x, y)
        } else {
            path.lineTo(x, y)
        }
    }
    
    path.close()
    return path
}

/**
 * Creates a padded squircle path with a specified mask padding.
 * 
 * @param bounds The base bounds of the icon
 * @param padding The mask padding in pixels
 * @param cornerRadius The squircle corner radius
 * @param smoothness The smoothness factor for the squircle
 * @return A Path representing the padded squircle shape
 */
fun createPaddedSquirclePath(
    bounds: Rect,
    padding: Float,
    cornerRadius: Float,
    smoothness: Float = 4.0f
): Path {
    // Each side moves outward, so the box grows by twice the padding: 100 by 100 with padding 8
    // becomes 116 by 116. Negative padding shrinks it.
    val paddedBounds = Rect(
        left = bounds.left - padding,
        top = bounds.top - padding,
        right = bounds.right + padding,
        bottom = bounds.bottom + padding
    )
    
    return createSquirclePath(paddedBounds, cornerRadius, smoothness)
}

// Helper functions for math operations
private fun sign(value: Float): Float {
    return when {
        value > 0f -> 1f
        value < 0f -> -1f
        else -> 0f
    }
}

private fun sign(value: Double): Float {
    return when {
        value > 0.0 -> 1f
        value < 0.0 -> -1f
        else -> 0f
    }
}
