package com.zenneto.citynexus.navigation.screens

/** Screens of the Live (property owner) feature that other screens open, with the arguments they take. */
object Live {
    /** The full-screen video player (activity); Url is what it plays, Title what it shows. */
    object VideoPlayerActivity {
        enum class Arg { Url, Title }
    }
}
