package pitcher.io.com.pitcher.util

/**
 * Called on the type itself, as String.emptyText().
 */
fun <T : String.Companion> T.emptyText() : String {
    return ""
}

fun <T : String.Companion> T.spaceText() : String {
    return " "
}

/** Other names callers use for emptyText(). */
val String.Companion.empty: String get() = ""

fun <T : String.Companion> T.blankText() = emptyText()
