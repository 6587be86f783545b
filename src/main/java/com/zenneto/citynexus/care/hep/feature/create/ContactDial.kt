/*
 * Zero-argument callback that, when invoked, calls the dialPhone extension on the held activity
 * with the stored phone string.
 */
package com.zenneto.citynexus.care.hep.feature.create

import androidx.appcompat.app.AppCompatActivity

import com.zenneto.citynexus.util.extensions.dialPhone

internal class ContactDial(
    private val activity: AppCompatActivity,
    private val phone: String,
) : () -> Unit {
  override fun invoke() = activity.dialPhone(phone)
}
