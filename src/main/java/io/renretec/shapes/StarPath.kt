package io.renretec.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Creates a star path with the specified center, radius, and number of points.
 * 
 * @param center The center point of the star
 * @param outerRadius The radius from center to outer points
 * @param innerRadius The radius from center to inner points
 * @param points The number of star points (default 5)
 * @return A Path representing the star shape
 */
fun createStarPath(
    center: Offset,
    outerRadius: Float,
    innerRadius: Float,
    points: Int = 5
): Path {
    val path = Path()
    // This is half the angle between two tips, since the loop alternates outer and inner vertices:
    // 36 degrees for five points. With points 0 or less the loop does not run and the path is
    // empty.
    val angle = PI / points
    
    // Start at top (270 degrees)
    val startAngle = -PI / 2
    
    // The first vertex is an outer one at -π/2, which is straight up because y grows downward.
    for (i in 0 until points * 2) {
        val radius = if (i % 2 == 0) outerRadius else innerRadius
        val currentAngle = startAngle + (i * angle)
        
        val x = center.x + (radius * cos(currentAngle)).toFloat()
        val y = center.y + (radius * sin(currentAngle)).toFloat()
        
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
 * Creates a star path that fits within the given bounds with optional padding.
 * 
 * @param bounds The bounding rectangle for the star
 * @param padding The padding added to the radius (positive values expand, negative contract)
 * @param points The number of star points (default 5)
 * @param innerRadiusRatio The ratio of inner radius to outer radius (default 0.5)
 * @return A Path representing the star shape
 */
fun createPaddedStarPath(
    bounds: Rect,
    padding: Float,
    points: Int = 5,
    innerRadiusRatio: Float = 0.5f
): Path {
    val center = bounds.center
    
    // Calculate the radius that fits the bounds, adjusted by the padding
    val outerRadius = min(bounds.width, bounds.height) / 2 + padding
    // The ratio is held between 0.1 and 0.9. Example: 100 by 80 bounds with padding 4 give an
    // outer radius of 44 and, at 0.5, an inner radius of 22.
    val innerRadius = outerRadius * innerRadiusRatio.coerceIn(0.1f, 0.9f)
    
    return createStarPath(center, outerRadius, innerRadius, points)
}

/**
 * Creates a star path that scales dynamically based on mask padding.
 * 
 * @param bounds The bounding rectangle for the star
 * @param padding The mask padding amount in pixels
 * @param points The number of star points (default 5)
 * @param innerRadiusRatio The ratio of inner radius to outer radius (default 0.5)
 * @param scale The scale factor (default 1.0)
 * @return A Path representing the star shape
 */
fun createScaledStarPath(
    bounds: Rect,
    padding: Float,
    points: Int = 5,
    innerRadiusRatio: Float = 0.5f,
    scale: Float = 1.0f
): Path {
    val center = bounds.center
    val baseOuterRadius = min(bounds.width, bounds.height) / 2 + padding
    // Scale is applied after padding, so the padding is scaled too: width 100, padding 10 and
    // scale 0.5 give an outer radius of 30.
    val outerRadius = baseOuterRadius * scale
    val innerRadius = outerRadius * innerRadiusRatio.coerceIn(0.1f, 0.9f)
    
    return createStarPath(center, outerRadius, innerRadius, points)
}
