/*
 * Option list being chosen from; AddWorkProfileUiState defaults to IDLE.
 */
package com.zenneto.citynexus.work.feature.addworkprofile;

public enum SelectionType {
    BUILDING,COMPANY,IDLE
}
