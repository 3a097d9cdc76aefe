/*
 * Checks where speechBubblePath puts its tail tip. The tip sits tailHeight beyond the body's
 * bottom or top edge, at tailAnchorX held between left + radius + half the tail width and right -
 * radius - half the tail width.
 */
package io.renretec.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathSegment
import kotlin.test.Test
import kotlin.test.assertEquals

class SpeechBubblePathTest {

    private val body = Rect(0f, 0f, 200f, 60f)

    /** The tail's tip: the end of the first cubic. */
    private fun tip(path: Path) =
        path.iterator().asSequence().first { it.type == PathSegment.Type.Cubic }.points
            .let { Offset(it[6], it[7]) }

    @Test
    fun tailReachesTailHeightBelowOrAboveTheBody() {
        val below = speechBubblePath(body, 20f, 30f, 12f, tailAnchorX = 100f, tailOnBottom = true)
        val above = speechBubblePath(body, 20f, 30f, 12f, tailAnchorX = 100f, tailOnBottom = false)

        assertEquals(Offset(100f, 72f), tip(below))
        assertEquals(Offset(100f, -12f), tip(above))
    }

    @Test
    fun anchorBeyondTheEdgeIsHeldBetweenTheCornerArcs() {
        // With radius 20 and tail width 30 on a 200 wide body, 500 is held to 200 - 20 - 15 = 165
        // and -50 to 0 + 20 + 15 = 35.
        assertEquals(165f, tip(speechBubblePath(body, 20f, 30f, 12f, tailAnchorX = 500f, tailOnBottom = true)).x)
        assertEquals(35f, tip(speechBubblePath(body, 20f, 30f, 12f, tailAnchorX = -50f, tailOnBottom = false)).x)
    }

    @Test
    fun bubbleTooNarrowForItsTailDoesNotThrow() {
        val narrow = Rect(0f, 0f, 40f, 60f)

        // Here the lower bound of 35 exceeds the upper bound of 40 - 35 = 5, and the tip lands on
        // the lower one.
        assertEquals(35f, tip(speechBubblePath(narrow, 20f, 30f, 12f, tailAnchorX = 20f, tailOnBottom = true)).x)
    }
}
