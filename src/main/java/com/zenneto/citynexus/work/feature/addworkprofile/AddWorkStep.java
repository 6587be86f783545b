/*
 * Steps of adding a work profile; ADD is AddWorkProfileUiState's default.
 */
package com.zenneto.citynexus.work.feature.addworkprofile;

public enum AddWorkStep {
    ADD, VERIFY, REQUEST_SENT, DONE
}
