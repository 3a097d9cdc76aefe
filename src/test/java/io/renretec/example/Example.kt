/*
 * Renders a sample sheet of the library's shapes to a PNG: a padded squircle, a padded star, a
 * scaled star and a speech bubble tooltip with and without its tail. main builds a config whose
 * tooltipShape is speechBubbleShape. tooltipPath calls that factory and turns its outline into a
 * Path placed on the sheet. Each path is filled in one colour on a white 720 by 320 bitmap that
 * Skia encodes, and the printed bounds give a text check of the same geometry.
 */
package io.renretec.example

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asSkiaBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import io.renretec.CoachmarkConfig
import io.renretec.ProgressIndicatorStyle
import io.renretec.ScrimOpacity
import io.renretec.shapes.createPaddedSquirclePath
import io.renretec.shapes.createPaddedStarPath
import io.renretec.shapes.createScaledStarPath
import io.renretec.shapes.speechBubblePath
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image
import java.io.File

/**
 * Builds a [CoachmarkConfig] with a speech bubble tooltip, draws the library's shapes onto an
 * [ImageBitmap] and writes it as a PNG to the file given as the first argument.
 */
fun main(args: Array<String>) {
    // With no argument the PNG goes to target/example.png, relative to the working directory.
    val output = File(args.firstOrNull() ?: "target/example.png")
    val config = CoachmarkConfig().copy(
        scrimOpacity = ScrimOpacity(0.6f),
        progressIndicatorStyle = ProgressIndicatorStyle.PILL,
        tooltipShape = ::speechBubbleShape,
    )
    println("scrimOpacity = ${config.scrimOpacity}")
    println("progressIndicatorStyle = ${config.progressIndicatorStyle}")
    println("tooltipShape = speech bubble with corner radius ${config.tooltipCornerRadius}")

    val bitmap = ImageBitmap(720, 320)
    val canvas = Canvas(bitmap)
    canvas.drawRect(0f, 0f, 720f, 320f, Paint().apply { color = Color.White })
    // The three top shapes use this 100 by 100 box moved 240 px right each time. The two 300 by
    // 100 tooltips start at x 40 and x 380, so everything fits the 720 by 320 bitmap.
    val target = Rect(60f, 40f, 160f, 140f)
    val shapes = listOf(
        "padded squircle" to createPaddedSquirclePath(target, padding = 12f, cornerRadius = 24f),
        "padded star" to createPaddedStarPath(target.translate(240f, 0f), padding = 12f),
        "scaled star" to createScaledStarPath(target.translate(480f, 0f), padding = 12f, scale = 0.6f),
        "tooltip with tail" to tooltipPath(config, hasConnector = true, topLeft = Offset(40f, 190f)),
        "tooltip without tail" to tooltipPath(config, hasConnector = false, topLeft = Offset(380f, 190f)),
    )
    val paint = Paint().apply { color = Color(0xFF3F51B5) }
    shapes.forEach { (name, path) ->
        canvas.drawPath(path, paint)
        println("$name: ${path.getBounds()}")
    }

    val png = Image.makeFromBitmap(bitmap.asSkiaBitmap()).encodeToData(EncodedImageFormat.PNG)
    // parentFile is null for a bare file name, and then no directory is created.
    output.parentFile?.mkdirs()
    // encodeToData returns null when encoding fails, and requireNotNull turns that into an
    // exception.
    output.writeBytes(requireNotNull(png).bytes)
    println("wrote $output")
}

/** Outline of [config]'s tooltip shape for a 300 by 100 card, moved to [topLeft]. */
private fun tooltipPath(config: CoachmarkConfig, hasConnector: Boolean, topLeft: Offset): Path {
    // tooltipShape is null in the default config, so this only works for configs like the one main
    // builds.
    val shape = requireNotNull(config.tooltipShape)(config.tooltipCornerRadius, hasConnector)
    // Density 1 makes one dp one pixel, so the default 16 dp corner radius becomes 16 px.
    val outline = shape.createOutline(Size(300f, 100f), LayoutDirection.Ltr, Density(1f))
    // The cast holds for speechBubbleShape, which returns Outline.Generic. translate moves the
    // path in place before it is returned.
    return (outline as Outline.Generic).path.apply { translate(topLeft) }
}

/** Speech bubble whose tail, when [hasConnector], points down from the middle of the card. */
private fun speechBubbleShape(cornerRadius: Dp, hasConnector: Boolean) = object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The tip lies outside the body, so the body leaves room for it at the bottom.
        val tailHeight = if (hasConnector) 16f * density.density else 0f
        val body = Rect(0f, 0f, size.width, size.height - tailHeight)
        val radius = with(density) { cornerRadius.toPx() }
        return Outline.Generic(speechBubblePath(body, radius, tailHeight * 2, tailHeight, size.width / 2, true))
    }
}
