/*
 * Holds a nullable text with a nullable scale that defaults to 1.
 */
package app.download.models

class ScaledText(
    val scale : Float? = 1f,
    val text  : String? = ""
)
