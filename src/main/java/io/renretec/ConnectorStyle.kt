package io.renretec

/**
 * Controls the shape of the line connecting the tooltip card to the target highlight.
 */
enum class ConnectorStyle {
    /**
     * Automatically selects a connector shape based on where the target
     * lands relative to the card.
     */
    AUTO,

    /**
     * Direct line from the card to the target.
     */
    DIRECT,

    /**
     * S-bend that exits horizontally from the card's left or right edge.
     */
    HORIZONTAL,

    /**
     * S-bend that exits vertically from the card's top or bottom edge.
     */
    VERTICAL,

    /**
     * Right-angle bend — exits the card edge straight outward then turns
     * towards the target.
     */
    ELBOW,

    /**
     * Smooth bezier sweeping from the card's nearest edge to the target.
     */
    CURVED,

    /**
     * Custom path-based connector.
     */
    CUSTOM,
}
