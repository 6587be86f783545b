/*
 * Acts as a pass-through screen for push and inbox taps. It hands the launch intent's data URI and
 * the current user id to PushNavigator, and uses the item-aware route when an inbox item value
 * extra is present. It then posts an inbox-tab event. When the session is marked transparent, it
 * applies a transparent theme and finishes itself after routing.
 */
package com.zenneto.citynexus.inbox.push

import android.os.Bundle
import android.util.Log
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.util.event.EventBusCode
import com.gyf.immersionbar.ImmersionBar
import com.alromex.frame.view.BaseActivity
import db.SessionHelper
import events.EventBusUtils as EventBus
import events.EventMessage
import navigation.PushNavigator
import org.koin.android.ext.android.inject
import app.resources6.LayoutIds
import resources.StyleIds

class PushActivity : BaseActivity() {

    private val userRepository: UserRepository by inject()


    override fun bandLayout(): Int {
        return LayoutIds.activity_empty

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that it applies to the window that the
        // base class sets up.
        if (SessionHelper.isTransparent()) {
            setTheme(StyleIds.theme_transparent)
        }
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarAlpha(0.0f).init()
        SessionHelper.init(this@PushActivity)
        val value = intent.getStringExtra("INBOX_ITEM_VALUE")
        Log.i("PX", "Push activity page value 11:${value}")
        if (value != null) {
            PushNavigator.navigateWithItem(this, intent.data, userRepository.getUserId(), value)
        } else {
            PushNavigator.navigate(this, intent.data, userRepository.getUserId())
        }

        EventBus.post(EventMessage<Any>(EventBusCode.INBOX_TAB))

        Log.i("PX LOG", "PX LOG Push Acitivty init data:${SessionHelper.isTransparent()}")
        if (SessionHelper.isTransparent()) {
            finish()
        }
    }

    override fun intView() {
    }
}
