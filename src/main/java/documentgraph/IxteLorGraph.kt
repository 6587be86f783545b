package documentgraph

/** The document library's nested graph: an e-form ({templateId}) and the e-signature it asks for. */
object IxteLorGraph {
    const val route = "eform_graph"
    const val startDestination = "eform_detail_route/{templateId}"
}
