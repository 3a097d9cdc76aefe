/*
 * Checks CoachmarkConfig's defaults and how copy behaves. The defaults test reads the properties
 * inside with(config) into one list and compares it with a hand-written list of expected values,
 * so both lists must keep the same order and length. copy is checked by changing one field and
 * then changing it back.
 */
package io.renretec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class CoachmarkConfigTest {

    @Test
    fun defaultsMatchTheKDoc() {
        val config = CoachmarkConfig()
        // Entries pair by position with actual. The five nulls are customConnectorEnd,
        // customConnector, progressIndicator, scrimOpacity and tooltipShape, and 300, 200 and 250
        // are the fade, connector and tooltip animation durations.
        val expected = listOf(
            2.dp, 4.dp, 10.dp, 30f, null, null, null,
            16.dp, 16.dp, 16.dp, 8.dp, 300, 200, 250,
            null, ScrimTapBehavior.DISMISS, true, ProgressIndicatorStyle.DOTS, 20.dp, false, null, 0.dp,
            BackPressBehavior.DISMISS, HighlightAnimation.NONE, 1000, false, "Skip", 0L, true, 150L,
            "Don't show again", 2000L, false, 12.dp, Dp.Unspecified, 48.dp, 22.dp,
            TextAlign.Start, TextAlign.Start, TextAlign.Start, TextAlign.End, TextAlign.Start,
            Arrangement.End, false,
        )
        val actual = with(config) {
            listOf(
                strokeWidth, connectorDotRadius, connectorArrowSize, connectorArrowAngle,
                customConnectorEnd, customConnector, progressIndicator,
                tooltipMargin, tooltipGap, tooltipCornerRadius, connectorTooltipGap,
                fadeAnimationDuration, connectorAnimationDuration, tooltipAnimationDuration,
                scrimOpacity, scrimTapBehavior, showProgressIndicator, progressIndicatorStyle,
                progressActivePillWidth, showTooltipCard, tooltipShape, tooltipTailInset,
                backPressBehavior, highlightAnimation, pulseDurationMs, showSkipButton, skipButtonText,
                delayBeforeShow, waitForVisibility, visibilityDelay, dontShowAgainText, scrollTimeout,
                retrySkippedTargets, connectorCutoutGap, ctaMinWidth, ctaMinHeight, ctaCornerRadius,
                tooltipTextAlign, titleTextAlign, descriptionTextAlign, skipButtonTextAlign,
                dontShowAgainTextAlign, ctaHorizontalArrangement, titleInlineWithConnector,
            )
        }
        assertEquals(expected, actual)
    }

    @Test
    fun copyChangesOnlyTheGivenField() {
        val config = CoachmarkConfig()
        val changed = config.copy(progressIndicatorStyle = ProgressIndicatorStyle.PILL)

        assertEquals(ProgressIndicatorStyle.PILL, changed.progressIndicatorStyle)
        assertNotEquals(config, changed)
        // Copying the style back to DOTS must give a config equal to the default, which checks
        // that the first copy changed no other field.
        assertEquals(config, changed.copy(progressIndicatorStyle = ProgressIndicatorStyle.DOTS))
    }
}
