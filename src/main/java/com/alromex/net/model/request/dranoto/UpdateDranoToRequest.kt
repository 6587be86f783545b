/*
 * Data class wrapping a single mobile number string, with data-class equality and copy.
 */
package com.alromex.net.model.request.dranoto

data class UpdateDranoToRequest (
    val mobileNo : String
        )
