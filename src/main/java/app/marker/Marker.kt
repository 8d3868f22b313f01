package app.marker

/**
 * Marker interface; declares no members.
 */
interface Marker
