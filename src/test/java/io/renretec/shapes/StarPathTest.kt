/*
 * Checks the star's geometry from the end points of its first two segments, measured from the
 * centre of a 100 by 80 box. The first ends on the top outer vertex, and the second on the first
 * inner vertex.
 */
package io.renretec.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import kotlin.test.Test
import kotlin.test.assertEquals

class StarPathTest {

    private val bounds = Rect(0f, 0f, 100f, 80f)
    private val center = Offset(50f, 40f)

    /** The first [count] vertices of [path], in drawing order. */
    private fun vertices(path: Path, count: Int) = path.iterator().asSequence().take(count)
        .map { Offset(it.points[it.points.size - 2], it.points[it.points.size - 1]) }.toList()

    @Test
    fun firstVertexIsOuterAndStraightUp() {
        val first = vertices(createPaddedStarPath(bounds, padding = 4f), 1).single()

        assertEquals(50f, first.x, 0.001f)
        // The outer radius is 44, that is 40 plus the padding of 4, pointing straight up from y
        // 40.
        assertEquals(40f - 44f, first.y, 0.001f)
    }

    @Test
    fun innerRadiusFollowsTheRatioHeldBetweenTenthAndNineTenths() {
        // The inner radius is the ratio times 44, with the ratio held between 0.1 and 0.9: 0.5
        // gives 22, 0 gives 4.4 and 2 gives 39.6.
        listOf(0.5f to 22f, 0f to 4.4f, 2f to 39.6f).forEach { (ratio, innerRadius) ->
            val inner = vertices(createPaddedStarPath(bounds, 4f, innerRadiusRatio = ratio), 2).last()
            assertEquals(innerRadius, (inner - center).getDistance(), 0.001f, "ratio $ratio")
        }
    }

    @Test
    fun scaleIsAppliedAfterPadding() {
        val path = createScaledStarPath(Rect(0f, 0f, 100f, 100f), padding = 10f, scale = 0.5f)

        // (50 + 10) * 0.5 = 30 puts the top at 20. Scaling before padding would give a radius of
        // 35 and a top of 15.
        assertEquals(50f - 30f, path.getBounds().top, 0.001f)
    }
}
