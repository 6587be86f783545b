package com.zenneto.citynexus.design.component

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A swipe to the end runs the onSwipe the control was last given, not the first one. */
@RunWith(RobolectricTestRunner::class)
class SwipeToActionTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val context = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(compose)

    @Test
    fun swipeRunsTheLatestCallback() {
        val item = mutableStateOf("first")
        val swiped = mutableListOf<String>()
        compose.setContent {
            val shown = item.value
            SwipeToAction(modifier = Modifier.testTag("swipe"), onSwipe = { swiped += shown })
        }
        compose.waitForIdle()
        item.value = "second"
        compose.waitForIdle()

        compose.onNodeWithTag("swipe").performTouchInput { swipeRight() }
        compose.waitForIdle()

        assertEquals(listOf("second"), swiped)
    }
}
