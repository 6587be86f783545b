package model

/** A category of useful links. */
data class LinkGroup(
    val name: String,
    val links: List<LinkItem>,
)

data class LinkItem(
    val id: Int,
    val name: String,
    val url: String,
)
