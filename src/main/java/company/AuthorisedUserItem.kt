package company

/** A person of the authorised personnel list, under the name that page reads them by. */
typealias AuthorisedUserItem = payload.AuthorisedUser
