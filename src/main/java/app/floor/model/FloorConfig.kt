package app.floor.model

/** The select-floor page's name for a lift called (access/e-lift). */
typealias FloorConfig = app.floor.data.FloorConfig
