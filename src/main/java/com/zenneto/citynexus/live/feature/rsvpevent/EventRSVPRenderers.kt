package com.zenneto.citynexus.live.feature.rsvpevent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The back and share buttons over the event banner (BannerActions), in the banner's row. */
@Composable
fun renderBannerActions(onClickBack: () -> Unit, scope: RowScope, onClickShare: () -> Unit) {
    BannerActions(onClickBack, scope, onClickShare)()
}

/** "RSVP now", or the attending note with "Cancel RSVP" (ButtonItemRenderer), as canRsvp says. */
@Composable
fun renderButton(onRsvp: () -> Unit, scope: AnimatedVisibilityScope, onCancel: () -> Unit, canRsvp: Boolean) {
    with(ButtonItemRenderer(onRsvp, onCancel)) { scope.renderButton(canRsvp) }
}
