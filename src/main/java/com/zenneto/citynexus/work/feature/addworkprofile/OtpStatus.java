/*
 * OTP verification states; AddWorkProfileUiState defaults to Unverified.
 */
package com.zenneto.citynexus.work.feature.addworkprofile;

public enum OtpStatus {
    Unverified, Invalid, Verified
}
