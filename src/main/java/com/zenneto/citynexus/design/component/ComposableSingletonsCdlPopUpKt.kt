/*
 * Keeps composable lambdas created once with the object: two close icons that differ in tint and
 * accessibility label, and a feedback prompt. The prompt is a padded full-width column stacking a
 * badge icon, a title, body text and two buttons, with fixed spacers between them.
 */
package com.zenneto.citynexus.design.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.closeIconColor
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import theme.accentBackground
import theme.bodyTextColor
import theme.iconTint
import theme.titleTextColor
import app.res3.DrawableIds

internal object ComposableSingletonsCdlPopUpKt {
   /**
    * A null description keeps accessibility services from announcing this icon; its tint is the
    * theme's closeIconColor.
    */
   val closeIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(DrawableIds.ic_close_hep),
         contentDescription = null,
         tint = closeIconColor
      )
   }

   /**
    * Same drawable as closeIcon, but announced as "close" and tinted with iconTint.
    */
   val labelledCloseIcon: @Composable () -> Unit = {
      Icon(
         painter = painterResource(DrawableIds.ic_close_hep),
         contentDescription = "close",
         tint = iconTint
      )
   }

   /**
    * Padding adds 16.dp per side and 32.dp above and below; children center horizontally, and the
    * full-width texts also center their lines.
    */
   val feedbackContent: @Composable () -> Unit = {
      Column(
         modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 32.dp),
         horizontalAlignment = Alignment.CenterHorizontally
      ) {
         // Modifier order matters: the background is drawn outside the 8.dp padding, so the
         // rounded square spans 48.dp (8 + 32 + 8) around the 32.dp icon.
         Icon(
            painter = painterResource(DrawableIds.ic_smiley),
            contentDescription = null,
            modifier = Modifier
               .background(accentBackground, RoundedCornerShape(4.dp))
               .padding(8.dp)
               .size(32.dp),
            tint = Color.White
         )
         Spacer(Modifier.height(24.dp))
         // copy changes only letter spacing, keeping the rest of titleMedium.
         Text(
            text = "Help us enhance your experience!",
            modifier = Modifier.fillMaxWidth(),
            color = titleTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium.copy(letterSpacing = 0.1.sp)
         )
         Spacer(Modifier.height(12.dp))
         // The embedded newline forces a break after "and" regardless of width.
         Text(
            text = "Satisfied with your in-app experience? Share with us your feedback and \ntell us more.",
            modifier = Modifier.fillMaxWidth(),
            color = bodyTextColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
         )
         Spacer(Modifier.height(24.dp))
         CdlDefaultButtonV2(
            text = "Share my feedback",
            enabled = true,
            cornerRadius = 8.dp,
            onClick = {}
         )
         Spacer(Modifier.height(8.dp))
         CdlSecondaryButton("button2Label") {}
      }
   }
}
