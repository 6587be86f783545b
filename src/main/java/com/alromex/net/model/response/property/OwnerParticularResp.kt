package com.alromex.net.model.response.property

import ei.c_2

/**
 * Holds only message, declared non-null, unlike most sibling response fields.
 */
data class OwnerParticularResp(@c_2("message") val message : String)
