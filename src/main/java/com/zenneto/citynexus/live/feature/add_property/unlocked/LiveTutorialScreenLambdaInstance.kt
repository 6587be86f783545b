/*
 * Shows a close icon, loaded as a vector image from the app's generated drawable IDs.
 */
package com.zenneto.citynexus.live.feature.add_property.unlocked

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.resources3.DrawableIds

@Composable
fun liveTutorialScreenLambdaInstance(){
    Icon(
        imageVector = ImageVector.vectorResource(id = DrawableIds.ic_close_hep),
        contentDescription = "close",
    )
}
