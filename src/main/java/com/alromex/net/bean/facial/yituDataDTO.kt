/*
 * Holds an email and a photo string together as one immutable value.
 */
package com.alromex.net.bean.facial

data class yituDataDTO(val email: String, val photo: String)
