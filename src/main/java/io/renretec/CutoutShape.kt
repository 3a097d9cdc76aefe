package io.renretec

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shape for the non-interactive target cutout. */
sealed interface CutoutShape {

    /**
     * Circular cutout centred on the target. The radius is derived from the target
     * bounds plus [radiusPadding] unless [radius] is set explicitly.
     *
     * Best for: FABs, avatar buttons, circular icon buttons.
     */
    data class Circle(
        val radius: Dp = Dp.Unspecified,
        val radiusPadding: Dp = 8.dp,
    ) : CutoutShape

    /**
     * Exact rectangular cutout with uniform [padding] around the target bounds.
     *
     * Best for: wide/tall rectangular components (toolbars, banners).
     */
    data class Rect(
        val padding: Dp = 8.dp,
    ) : CutoutShape

    /**
     * Rectangular cutout with rounded corners.
     *
     * Best for: Cards, Material containers, buttons.
     */
    data class RoundedRect(
        val cornerRadius: Dp = 12.dp,
        val padding: Dp = 8.dp,
    ) : CutoutShape

    /**
     * Superellipse cutout — a shape midway between a rect and a circle,
     * with [cornerRadius] on each corner.
     *
     * Best for: iOS-style icon buttons, semi-rounded avatars.
     */
    data class Squircle(
        val cornerRadius: Dp = 20.dp,
        val padding: Dp = 8.dp,
    ) : CutoutShape

    /**
     * N-pointed star cutout.
     * [innerRadiusRatio] controls the depth of the concave notches (0.0–1.0).
     *
     * Best for: favourite/bookmark buttons, ratings, special category tabs.
     */
    data class Star(
        val points: Int = 5,
        val innerRadiusRatio: Float = 0.5f,
        val padding: Dp = 8.dp,
    ) : CutoutShape

    /**
     * Fully custom cutout path. Construct the path relative to `targetBounds`.
     *
     * Best for: highly branded or unique shapes (bookmark icons, logo outlines, custom clips).
     */
    data class Custom(
        val pathBuilder: (targetBounds: androidx.compose.ui.geometry.Rect, density: Density) -> Path,
    ) : CutoutShape
}
