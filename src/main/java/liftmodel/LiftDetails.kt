package liftmodel

/** The lift status page's name for the called lift's state (access/lift/details). */
typealias LiftDetails = app.floor.data.LiftDetails
