package io.renretec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Configuration for coachmark appearance and behavior.
 *
 * All dimension, animation, and styling values can be customized through this data class.
 * Use `CoachmarkConfig()` for defaults or `.copy()` to modify specific values.
 *
 * @param strokeWidth Border width around cutout. Default: 2.dp
 * @param connectorDotRadius Radius of dot at center-facing connector end. Default: 4.dp
 * @param connectorArrowSize Length of arrow lines at cutout connector end. Default: 10.dp
 * @param connectorArrowAngle Arrow spread angle in degrees. Smaller = narrower. Default: 30
 * @param customConnectorEnd Custom drawing at cutout end of connector.
 *        Params: (DrawScope, Offset, Float). Takes precedence over dot/arrow.
 * @param customConnector Custom connector line drawing.
 *        Params: (DrawScope, Offset, Offset, Float) where params = context, start, end, alpha.
 *        When set, handles the entire connector (line + cutoff-end decoration).
 * @param progressIndicator Custom progress indicator.
 *        Params: (currentIndex, totalCount). Default: null
 * @param tooltipMargin Screen edge padding. Default: 16.dp
 * @param tooltipGap Gap between target cutout and tooltip. Default: 16.dp
 * @param tooltipCornerRadius Corner radius of tooltip. Default: 16.dp
 * @param connectorTooltipGap Gap between connector end dot and tooltip edge. Default: 8.dp
 * @param fadeAnimationDuration Duration of alpha fade animations in ms. Default: 300
 * @param connectorAnimationDuration Duration of connector animations in ms. Default: 200
 * @param tooltipAnimationDuration Duration of tooltip position animations in ms. Default: 250
 * @param scrimOpacity Scrim transparency. Default: null
 * @param scrimTapBehavior Action when scrim is tapped. Default: DISMISS
 * @param showProgressIndicator Whether to show the progress indicator. Default: true
 * @param progressIndicatorStyle Style of progress indicator. Default: DOTS
 * @param progressActivePillWidth Width of active pill in PILL style. Default: 20.dp
 * @param showTooltipCard Whether to draw a visible card background and shadow behind the
 *        tooltip content. When `false` (default), the tooltip is transparent. Default: false
 * @param tooltipShape Builder for the tooltip card shape. Lambda receives the corner radius
 *        ([tooltipCornerRadius]) and a boolean `hasConnector` flag indicating whether the
 *        tooltip has a connector pointing to the spotlight. Return any [Shape].
 *        Default: `null` -> [androidx.compose.foundation.shape.RoundedCornerShape] with
 *        `tooltipCornerRadius`.
 * @param tooltipTailInset Inset reserved along the tooltip's horizontal axis when
 *        a connector is present. Default: 0.dp
 * @param backPressBehavior Action when back button is pressed. Default: DISMISS
 * @param highlightAnimation Animation effect on spotlight area. Default: NONE
 * @param pulseDurationMs Duration of one pulse cycle in milliseconds. Default: 1000
 * @param showSkipButton Whether to show a "Skip" button at the bottom of the tooltip.
 *        Default: false
 * @param skipButtonText Label text for the skip button. Default: "Skip"
 * @param delayBeforeShow Delay before this coachmark becomes visible after becoming active
 *        (in milliseconds). The coachmark stays hidden during the delay. Default: 0
 * @param waitForVisibility When navigating to a step, wait for the target composable to
 *        become fully visible before revealing. Default: true
 * @param visibilityDelay Safety delay (ms) after visibility confirmation before showing,
 *        ensuring layout has fully settled. Default: 150
 * @param dontShowAgainText Label for the "don't show again" checkbox. Default: "Don't show again"
 * @param scrollTimeout Maximum time (ms) to wait for target visibility before showing it (forced). Default: 2000
 * @param retrySkippedTargets When `true`, targets that timed out during scrolling are retried
 *        at the end of the tour. Default: `false`
 * @param connectorCutoutGap Additional gap between the cutout edge and the connector start
 *        (on top of [strokeWidth]). Default: 12.dp
 * @param ctaMinWidth Minimum width for the primary CTA ("Next" / "Done") button. Set to
 *        [Dp.Unspecified] (default) to size the button to its content instead. Default: [Dp.Unspecified]
 * @param ctaMinHeight Minimum height for the CTA button. Default: 48.dp
 * @param ctaCornerRadius Corner radius for the CTA button capsule. Default: 22.dp
 * @param tooltipTextAlign Alignment applied to tooltip text. Default: [TextAlign.Start]
 * @param titleTextAlign Alignment of the tooltip title text. Default: [TextAlign.Start]
 * @param descriptionTextAlign Alignment of the tooltip description text. Default: [TextAlign.Start]
 * @param skipButtonTextAlign Alignment of the secondary "Skip" button text. Default: [TextAlign.End]
 * @param dontShowAgainTextAlign Alignment of the "don't show again" label. Default: [TextAlign.Start]
 * @param ctaHorizontalArrangement Horizontal arrangement for the row containing the
 *        secondary ("Skip") and primary ("Next" / "Done") buttons. Default: [Arrangement.End]
 * @param titleInlineWithConnector Whether the title is placed inline with the connector. Default: false
 */
data class CoachmarkConfig(
    // === Stroke/Line Dimensions ===
    val strokeWidth: Dp = 2.dp,
    val connectorDotRadius: Dp = 4.dp,
    val connectorArrowSize: Dp = 10.dp,
    val connectorArrowAngle: Float = 30f,

    // === Custom Drawing Slots ===
    // Connector end (cutout end): dot + arrow -> replaced by this
    val customConnectorEnd: ((DrawScope, Offset, Float) -> Unit)? = null,
    // Connector line: replaces default line when non-null. Receives the connector alpha.
    // When null the built-in line is drawn.
    val customConnector: ((DrawScope, Offset, Offset, Float) -> Unit)? = null,
    val progressIndicator: (@Composable (currentIndex: Int, totalCount: Int) -> Unit)? = null,

    // === Tooltip ===
    val tooltipMargin: Dp = 16.dp,
    val tooltipGap: Dp = 16.dp,
    val tooltipCornerRadius: Dp = 16.dp,
    val connectorTooltipGap: Dp = 8.dp,
    val fadeAnimationDuration: Int = 300,
    val connectorAnimationDuration: Int = 200,
    val tooltipAnimationDuration: Int = 250,

    // === Scrim ===
    val scrimOpacity: ScrimOpacity? = null,
    val scrimTapBehavior: ScrimTapBehavior = ScrimTapBehavior.DISMISS,

    // === Progress Indicator ===
    val showProgressIndicator: Boolean = true,
    val progressIndicatorStyle: ProgressIndicatorStyle = ProgressIndicatorStyle.DOTS,
    val progressActivePillWidth: Dp = 20.dp,

    // === Tooltip Card ===
    // When false, the tooltip has a transparent background.
    val showTooltipCard: Boolean = false,

    // Called with (cornerRadius, hasConnector) to produce the tooltip card shape.
    // When null, a plain [RoundedCornerShape] with corner radius [tooltipCornerRadius] is used.
    val tooltipShape: ((cornerRadius: Dp, hasConnector: Boolean) -> Shape)? = null,

    // Horizontal inset reserved when the tooltip has a connector.
    val tooltipTailInset: Dp = 0.dp,

    // === Interaction ===
    val backPressBehavior: BackPressBehavior = BackPressBehavior.DISMISS,
    val highlightAnimation: HighlightAnimation = HighlightAnimation.NONE,
    val pulseDurationMs: Int = 1000,

    // === Skip Button ===
    val showSkipButton: Boolean = false,
    val skipButtonText: String = "Skip",

    // === Delay ===
    val delayBeforeShow: Long = 0,

    // === Visibility-Aware Progressive Display ===
    // Wait for target to be fully visible before showing coachmark
    val waitForVisibility: Boolean = true,
    // Extra delay after target is fully visible before showing coachmark
    val visibilityDelay: Long = 150L,

    // === Don't Show Again ===
    // Label of the "don't show again" checkbox.
    val dontShowAgainText: String = "Don't show again",

    // === Scroll Settings ===
    // Timeout for scroll-to-target operations (in ms)
    val scrollTimeout: Long = 2000L,
    // When true, targets that timed out during scrolling are retried at the end of the tour
    val retrySkippedTargets: Boolean = false,

    // === Connector Line ===
    // Gap between the cutout edge and the connector start (on top of strokeWidth).
    val connectorCutoutGap: Dp = 12.dp,

    // === CTA Button Geometry ===
    // Minimum width of the primary "Next"/"Done" button. Unspecified sizes the button to its
    // content.
    val ctaMinWidth: Dp = Dp.Unspecified,
    // Minimum height of the CTA buttons.
    val ctaMinHeight: Dp = 48.dp,
    // Corner radius of the CTA buttons.
    val ctaCornerRadius: Dp = 22.dp,

    // === Tooltip Content Alignment ===
    // Shared alignment for tooltip text.
    val tooltipTextAlign: TextAlign = TextAlign.Start,
    // Alignment of the tooltip title.
    val titleTextAlign: TextAlign = TextAlign.Start,
    // Alignment of the tooltip description.
    val descriptionTextAlign: TextAlign = TextAlign.Start,
    // Alignment of the skip button inside the CTA row.
    val skipButtonTextAlign: TextAlign = TextAlign.End,
    // Alignment of the "don't show again" label.
    val dontShowAgainTextAlign: TextAlign = TextAlign.Start,
    // Horizontal arrangement of the CTA row containing skip and next buttons.
    val ctaHorizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    // Whether the title is placed inline with the connector.
    val titleInlineWithConnector: Boolean = false,
)
