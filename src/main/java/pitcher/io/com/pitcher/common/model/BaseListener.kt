package pitcher.io.com.pitcher.common.model

/**
 * Marker for the screens that handle list item actions.
 */
interface BaseListener
