package com.zenneto.citynexus.live.feature.add_property.unlocked

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.resources3.DrawableIds
import app.resources3.StringResourceIds
import com.zenneto.citynexus.design.v2.component.CdlDefaultButtonV2
import kotlinx.coroutines.launch
import theme.AppColors

/** A page of the tutorial shown once a unit is linked. */
private class TutorialPage(val imageId: Int, val title: String, val text: String)

private val pages = listOf(
    TutorialPage(DrawableIds.ic_property_congratulations, "Congratulations!", "Your unit is now linked. Everything about your new home is on the Live tab."),
    TutorialPage(DrawableIds.ic_property_track_property, "Track your property", "Follow the construction progress, your payment milestones and your documents."),
    TutorialPage(DrawableIds.ic_property_stay_informed, "Stay informed", "Book your key collection and get news and videos of your development."),
)

/** The tutorial after a unit is linked: swipe through the pages; the close icon or Get Started ends it. */
@Composable
fun LiveTutorialScreen(onClose: () -> Unit) {
    val pagerState = rememberPagerState { pages.size }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        Box(modifier = Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.CenterEnd) {
            IconButton(onClick = onClose) { liveTutorialScreenLambdaInstance() }
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            val page = pages[index]
            Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                Image(painter = painterResource(page.imageId), contentDescription = null, modifier = Modifier.size(200.dp))
                Spacer(Modifier.height(24.dp))
                Text(text = page.title, style = MaterialTheme.typography.titleLarge.copy(color = AppColors.textPrimary()), textAlign = TextAlign.Center)
                Spacer(Modifier.height(12.dp))
                Text(text = page.text, style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary()), textAlign = TextAlign.Center)
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
            repeat(pages.size) { index ->
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(8.dp)
                        .background(if (index == pagerState.currentPage) AppColors.primary() else AppColors.inactive, CircleShape)
                )
            }
        }
        val last = pagerState.currentPage == pages.lastIndex
        CdlDefaultButtonV2(
            text = if (last) stringResource(StringResourceIds.lbl_get_started) else stringResource(StringResourceIds.lbl_next),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
            enabled = true,
            onClick = { if (last) onClose() else scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
        )
    }
}
