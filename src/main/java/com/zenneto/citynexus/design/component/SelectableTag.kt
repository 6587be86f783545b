package com.zenneto.citynexus.design.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * A CdlTag that can be switched on and off: it reacts to taps only while isEnabled and
 * isClickable are both true, and a disabled tag is drawn faded.
 */
@Composable
fun SelectableTag(
    label: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isClickable: Boolean = true,
    onClick: () -> Unit = {},
) {
    CdlTag(
        text = label,
        selected = selected,
        modifier = if (isEnabled) modifier else modifier.alpha(0.5f),
        onClick = { if (isEnabled && isClickable) onClick() },
    )
}
