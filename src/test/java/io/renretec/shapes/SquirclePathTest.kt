/*
 * Checks three things: the size of padded squircles, the switch to a plain rectangle for tiny
 * radii, and how close a small-radius squircle comes to its box corners. Each test reads either
 * the path's bounds or its straight segments.
 */
package io.renretec.shapes

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathSegment
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class SquirclePathTest {

    /** The number of straight segments in [path]. */
    private fun lineCount(path: Path) =
        path.iterator().asSequence().count { it.type == PathSegment.Type.Line }

    @Test
    fun paddingGrowsTheBoxByTwiceThePadding() {
        val path = createPaddedSquirclePath(Rect(0f, 0f, 100f, 100f), padding = 8f, cornerRadius = 20f)

        val bounds = path.getBounds()
        assertEquals(116f, bounds.width, 0.01f)
        assertEquals(116f, bounds.height, 0.01f)
        assertEquals(-8f, bounds.left, 0.01f)
    }

    @Test
    fun radiusUnderOneAfterClampingGivesThePlainRectangle() {
        val thin = Rect(0f, 0f, 100f, 1.5f)
        // Heights 1.5 and 2 sit on either side of the threshold. 1.5 must leave a radius under one
        // after clamping and draw the rectangle, while 2 must not and gives a squircle built from
        // 100 line segments.
        val rectangle = createSquirclePath(thin, cornerRadius = 20f)
        val squircle = createSquirclePath(Rect(0f, 0f, 100f, 2f), cornerRadius = 20f)

        assertEquals(thin, rectangle.getBounds())
        assertTrue(lineCount(rectangle) <= 4)
        assertEquals(100, lineCount(squircle))
    }

    @Test
    fun smallRadiusKeepsTheCornersNearTheBoxCorners() {
        val path = createSquirclePath(Rect(0f, 0f, 200f, 200f), cornerRadius = 10f)

        // The farthest point towards the bottom right corner lies within the 10 px corner.
        val farthest = path.iterator().asSequence()
            .filter { it.type == PathSegment.Type.Line }
            .maxOf { it.points[2] + it.points[3] }
        // The box corner has x + y = 400, so a line end above 390 comes within 10 of it in x + y.
        assertTrue(farthest > 390f, "farthest x + y was $farthest")
    }
}
