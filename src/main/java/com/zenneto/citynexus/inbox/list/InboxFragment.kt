/*
 * Hosts the inbox screen: a ViewPager2 with a single InboxListFragmentOld page, and a toolbar icon
 * that offers mark-all-as-read. Inbox messages load on every resume and on each INBOX_TAB_REFRESH
 * event. Loaded InboxItem lists are converted with InboxConverter and handed to the page now
 * shown, but only when BuildConfig.SHOW_INBOX is set. The unread state is posted on the event bus
 * as INBOX_TAB_TIPS and received back by this same fragment, which shows or hides the icon. The
 * fragment is registered on the bus in onViewCreated and unregistered in onDestroy.
 */
package com.zenneto.citynexus.inbox.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.zenneto.citynexus.inbox.BuildConfig
import com.zenneto.citynexus.inbox.R
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import com.alromex.home.ui.main.ScreenSlidePagerAdapter
import com.zenneto.util.event.EventBusCode
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.alromex.dependency.spanner.CommonCenterDmlDialog
import com.alromex.frame.view.BaseFragment
import db.AppLogger
import db.ResourceUtils
import db.StringUtils
import app.inbox.InboxItem
import events.EventBusUtils as EventBusHelper
import events.EventMessage
import lifecycle.bindLifecycle
import listener.TabSelectListener
import mapper.InboxConverter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.android.ext.android.get
import timber.log.Timber

class InboxFragment : BaseFragment() {

    private var rightIcon: ImageView? = null
    var tabLayout: TabLayout? = null
    private lateinit var viewPager: ViewPager2
    private val pageLists = ArrayList<Fragment>()
    /**
     * Resolved from Koin when the fragment object is constructed, before any view exists.
     */
    private val inboxRepository: InboxRepository = get()

    /**
     * The tab's tag is read as the page index through StringUtils.toInt. The pager moves only when
     * that index differs from the current page, so a tab selected by the page callback does not
     * set the page again.
     */
    private val tabSelectedListener = object : TabSelectListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val position = StringUtils.toInt(tab.tag)
            if (position != viewPager.currentItem) {
                viewPager.currentItem = position
            }
        }
    }

    /**
     * Mirrors page changes onto the tab bar; the tabCount check skips any position that has no
     * matching tab.
     */
    private val viewPager2CallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            tabLayout?.let {
                if (it.tabCount > position) {
                    it.getTabAt(position)?.select()
                }
            }
        }
    }

    /**
     * initView must run before initData, because initView assigns the lateinit viewPager that
     * initData configures.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.register(this)
        initView(view)
        initData()
        initViewListener()
    }

    // data
    private fun initData() {
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // pageLists is a field, so clearing it keeps a recreated view from stacking a second copy
        // of the page.
        pageLists.clear()
        pageLists.add(InboxListFragmentOld("All"))
        val pagerAdapter = ScreenSlidePagerAdapter(pageLists, this)
        viewPager.adapter = pagerAdapter
        viewPager.isUserInputEnabled = true
    }

    // view
    private fun initView(view: View) {
        initBar(view, ResourceUtils.getString(R.string.home_inbox))
        view.findViewById<View>(R.id.view_line).visibility = View.GONE
        rightIcon = view?.findViewById(R.id.iv_bar_right)
        rightIcon?.let {
            // The icon is shown only when BuildConfig.SHOW_INBOX is set; the later INBOX_TAB_TIPS
            // events can switch it again.
            val shouldShowInbox = BuildConfig.SHOW_INBOX
            it.visibility = if (shouldShowInbox) View.VISIBLE else View.GONE
        }
        rightIcon?.setImageResource(R.drawable.ic_inbox_right)
        rightIcon?.setOnClickListener {
            // Taps go through only when StringUtils.isClickAllowed returns true. Confirming the
            // dialog marks all messages read, then asks the repository to refresh.
            if (StringUtils.isClickAllowed()) {
                CommonCenterDmlDialog(
                    ResourceUtils.getString(R.string.home_mark_all_as_read),
                    ResourceUtils.getString(R.string.home_mark_all_as_read_desc),
                    ResourceUtils.getString(R.string.confirm),
                    ResourceUtils.getString(R.string.cancel)
                ) {
                    // 调用mark all as read接口
                    inboxRepository.markAllMessagesRead()
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("INBOX_TAB_TIPS", false)
                    } catch (e: Exception) {
                        AppLogger.logError(e.message)
                    }
                    inboxRepository.refreshMessages()
                }.show(childFragmentManager, "CommonCenterDmlDialog")
            }
        }
        // Assigned here, after the icon is set up and before initData reads it.
        viewPager = view.findViewById<ViewPager2>(R.id.vp_inbox)
        tabLayout = view?.findViewById<TabLayout>(R.id.tl_tabs)
    }

    /**
     * Clears the tab listeners, removes the page callback and leaves the event bus, matching the
     * registration made in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayout?.clearOnTabSelectedListeners()
        viewPager.unregisterOnPageChangeCallback(viewPager2CallBack)
        EventBusHelper.unregister(this)
    }

    override fun createView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_inbox, viewGroup, false)
    }

    private fun initViewListener() {}

    /**
     * Runs on the main thread, so it may touch views directly. INBOX_TAB_TIPS shows the icon when
     * the flag is true and hides it when false; a missing key makes getBoolean throw, and the
     * catch logs the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<JSONObject>) {
        when (event.code) {
            EventBusCode.INBOX_TAB_REFRESH -> {
                getInboxList()
            }

            EventBusCode.INBOX_TAB_TIPS -> {
                try {
                    val jsonObject = event.data
                    jsonObject?.let {
                        rightIcon!!.visibility = if (it.getBoolean("INBOX_TAB_TIPS")) View.VISIBLE else View.GONE
                    }
                } catch (e: Exception) {
                    AppLogger.logError(e.message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).transparentStatusBar().statusBarView(R.id.status_bar_view)
            .statusBarDarkFont(true, 0.2f).init()
        // Reloads on every resume, so returning to this screen refreshes both the list and the
        // icon.
        getInboxList()
    }

    private fun getInboxList() {
        showLoading()
        try {
            JSONObject().let {
                // An unread count of 0 posts false and any positive count posts true; this
                // fragment's own subscriber then sets the icon from it.
                it.put("INBOX_TAB_TIPS", inboxRepository.getUnreadCount() > 0)
                EventBusHelper.post(
                    (EventMessage(EventBusCode.INBOX_TAB_TIPS, it))
                )
            }
        } catch (e: Exception) {
            AppLogger.logError(e.message)
        }
        // bindLifecycle(this) is applied before mapping; each InboxItem is converted before the
        // subscriber sees it, and both the success and error paths dismiss the loading indicator.
        inboxRepository.getInboxMessages().bindLifecycle(
            this
        ).map { messages: List<InboxItem> ->
            messages.map { InboxConverter.convert(it) }
        }.subscribe({ stringList ->
            dismissLoading()
            Log.i("JJ", "Inbox date: ${BuildConfig.SHOW_INBOX}")
            if (BuildConfig.SHOW_INBOX) {
                val currentPos = viewPager.currentItem
                // Data goes only to the page now shown; with a single page, currentItem is 0.
                val fragment = pageLists[currentPos]
                if (fragment is InboxListFragmentOld) {
                    fragment.setDataList(stringList)
                }
            }
        }) {
            dismissLoading()
            Timber.e(it)
        }
    }
}
