package textformat

/** A constant's name as a word in a sentence: "VIRTUAL" gives "Virtual". */
val String.displayName: String
    get() = lowercase().replaceFirstChar { it.titlecase() }
