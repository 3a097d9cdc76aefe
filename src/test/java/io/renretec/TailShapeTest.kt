/*
 * Checks that TailShape builds its outline from the tooltip-shape factory it is given, passing on
 * the tail anchor and the side the tail goes on. The factory here draws speechBubblePath over the
 * whole size with corner radius 16, tail width 20 and tail height 10, so the bounds show where the
 * tail landed.
 */
package io.renretec

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathSegment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import io.renretec.shapes.speechBubblePath
import kotlin.test.Test
import kotlin.test.assertEquals

class TailShapeTest {

    @Test
    fun outlineIsTheTooltipShapeBuiltForTheAnchorAndSide() {
        val tooltipShape = { tailXAnchor: Dp, isAttachedOnBottom: Boolean ->
            object : Shape {
                override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
                    Outline.Generic(
                        speechBubblePath(
                            Rect(0f, 0f, size.width, size.height), 16f, 20f, 10f,
                            tailXAnchor.value, isAttachedOnBottom,
                        )
                    )
            }
        }

        val below = TailShape(tooltipShape, tailAnchorX = 60f, isTooltipBelow = true)
            .createOutline(Size(200f, 80f), LayoutDirection.Ltr, Density(3f)) as Outline.Generic
        val above = TailShape(tooltipShape, tailAnchorX = 60f, isTooltipBelow = false)
            .createOutline(Size(200f, 80f), LayoutDirection.Ltr, Density(3f)) as Outline.Generic

        // The 80 px high body reaches down to 90 when isTooltipBelow is true, and up to -10 when
        // it is false.
        assertEquals(Rect(0f, 0f, 200f, 90f), below.path.getBounds())
        assertEquals(Rect(0f, -10f, 200f, 80f), above.path.getBounds())
        // points holds four x, y pairs, so index 6 is the x of the cubic's end, the tail tip. 60
        // lies inside the range 16 + 10 to 200 - 16 - 10, so it is not clamped, and at density 3
        // it shows the anchor arrives unscaled.
        val tip = below.path.iterator().asSequence().first { it.type == PathSegment.Type.Cubic }.points
        assertEquals(60f, tip[6])
    }
}
