package dateutil

/** The date text re-written from the input pattern into the output pattern (DateParser.reformat). */
fun String?.reformat(input: String, output: String): String = DateParser.reformat(this, input, output)
