package io.renretec

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Tooltip background shape: the outline comes from the shape that tooltipShape
 * builds for the tail anchor position and the side the tooltip is placed on.
 */
internal class TailShape(
    private val tooltipShape: (tailXAnchor: Dp, isAttachedOnBottom: Boolean) -> Shape,
    private val tailAnchorX: Float,
    private val isTooltipBelow: Boolean,
) : Shape {
    /**
     * Builds a new inner shape on every call and passes size, direction and density on unchanged.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // tailAnchorX is wrapped as dp without density conversion, so it must already be in dp;
        // isTooltipBelow becomes the isAttachedOnBottom flag.
        return tooltipShape(tailAnchorX.dp, isTooltipBelow)
            .createOutline(size, layoutDirection, density)
    }
}
