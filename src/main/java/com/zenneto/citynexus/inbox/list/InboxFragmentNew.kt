/*
 * Shows the inbox as a list with a selection mode for deleting messages or marking them read. Each
 * onResume resets the selection UI and calls getInboxList, which maps the repository's messages to
 * VoucherDetail items, hands them to InboxAdapter and posts whether any remain unread; an
 * INBOX_TAB_REFRESH event reloads the same way. The adapter's selection callback keeps
 * selectedItems and the button labels current, and the delete and mark-read buttons read
 * selectedItems. setUpAdapter runs in onViewCreated and must come before onResume, which uses
 * inboxAdapter. The host sets the two navigation callbacks through the public setters.
 */
package com.zenneto.citynexus.inbox.list

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zenneto.citynexus.inbox.databinding.FragmentInboxNewBinding
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import com.zenneto.citynexus.navigation.base.navigateTo
import com.zenneto.util.event.EventBusCode
import com.gyf.immersionbar.ImmersionBar
import com.alromex.frame.view.BaseFragment
import events.EventBusUtils as EventBusHelper
import events.EventMessage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapper.VoucherMapper
import voucher2.VoucherDetail
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.android.ext.android.get
import app.resources12.FeatureFlags.SHOW_INBOX
import resources.R
import rx.bind
import timber.log.Timber
import db.JsonUtils
import db.StringUtils

class InboxFragmentNew : BaseFragment() {

    private var _binding: FragmentInboxNewBinding? = null
    /**
     * Throws unless called between createView and onDestroyView, because _binding is non-null only
     * in that window.
     */
    private val binding get() = _binding!!
    private lateinit var inboxAdapter: InboxAdapter
    private var isSelectAll = false
    /**
     * Resolved from Koin when the fragment is constructed.
     */
    private val inboxRepository: InboxRepository = get()
    /**
     * Each pair's first value is the id passed to the repository's delete and mark-read calls; the
     * second flags entries that count toward marking read.
     */
    private var selectedItems = emptyList<Pair<String, Boolean>>()
    private var navigateWithUri: ((String) -> Unit)? = null
    private var onClickAnnouncementInboxItem: ((String, String) -> Unit)? = null

    /**
     * Loading is dismissed on both success and error; the list and header views are only updated
     * when SHOW_INBOX is true.
     */
    @SuppressLint("CheckResult")
    private fun getInboxList() {
        showLoading()
        inboxRepository.getInboxList()
            .bind(this)
            .map { it.map(VoucherMapper::toVoucher) }
            .subscribe({ items ->
                dismissLoading()
                // Posts true when the repository reports at least one unread message, so listeners
                // can show the tab indicator.
                EventBusHelper.post(EventMessage(EventBusCode.INBOX_TAB_TIPS,
                    JSONObject().put("INBOX_TAB_TIPS", inboxRepository.getUnreadCount() > 0)))
                Timber.tag("JJ").e("Inbox date: %s", SHOW_INBOX)
                if (SHOW_INBOX) {
                    inboxAdapter.submitItems(items) {
                        // The submit callback can run after the view is gone, and touching binding
                        // then would throw.
                        if (view == null) return@submitItems

                        binding.tvEmptyInvoice.isVisible = items.isEmpty()
                        binding.rvInbox.isVisible = items.isNotEmpty()
                        // The select icon appears only when there are items and selection mode is
                        // off; a visible tvBarDone means selection mode is on.
                        binding.ivBarSelect.isVisible =
                            items.isNotEmpty() && !binding.tvBarDone.isVisible
                        binding.btnMarkRead.isVisible =
                            items.any { item -> item.isSelected }
                    }
                }
            }, {
                dismissLoading()
                Timber.e(it)
            })
    }

    /**
     * Runs after a delete or mark-read: leaves selection mode by clicking Done and restores the
     * "all" labels.
     */
    private fun onCompleteDeleteReadAction() {
        binding.run {
            tvBarDone.callOnClick()
            deleteButton.text =
                getString(R.string.delete_all)
            btnMarkRead.run {
                text = getString(
                    R.string.mark_all_as_read
                )
                isVisible = inboxAdapter.hasCheckedItems()
            }
            // The select-all reset and empty-state check wait 600 ms, so they read the adapter's
            // size at that later moment rather than right away.
            Handler(Looper.getMainLooper()).postDelayed({
                isSelectAll = false
                tvBarSelect.text = getString(R.string.select_all)
                if (inboxAdapter.currentSize == 0) {
                    tvEmptyInvoice.isVisible = true
                    rvInbox.isVisible = false
                    ivBarSelect.isVisible = false
                }
            }, 600L)
        }
    }

    private fun setUpAdapter() {
        // On item tap, a selected item is first marked read and unchecked. Then routing is: empty
        // description opens the detail page; if note or category is set, the detail page opens
        // too; otherwise a footer invokes the announcement callback, an extra equal to "false"
        // (any case) opens the detail page, and every other case passes description to
        // navigateWithUri. Example: note, category and footer are null and extra is "FALSE", so
        // the detail page opens.
        inboxAdapter = InboxAdapter({ invoice: VoucherDetail ->
            if (invoice.isSelected) {
                inboxRepository.markMessageRead(invoice.reference)
                inboxAdapter.uncheckItem(invoice)
            }
            invoice.run {
                // Items without a link always open the detail page
                if (StringUtils.isEmpty(description))
                    activity?.navigateTo(
                        "/inbox/list/detail",
                        Bundle().apply {
                            putString("INBOX_ITEM_VALUE", JsonUtils.toJson(this@run))
                        }
                    )
                else if (note == null && category == null) {
                    if (footer != null)
                        onClickAnnouncementInboxItem?.invoke(invoice.footer, invoice.location)
                    else {
                        if (extra != null) {
                            Timber.tag("JJ LOG").e("JJ LOG ISCLOUDPAGE: $extra")
                            if (extra.equals("false", ignoreCase = true)) {
                                activity?.navigateTo(
                                    "/inbox/list/detail",
                                    Bundle().apply {
                                        putString("INBOX_ITEM_VALUE", JsonUtils.toJson(this@run))
                                    }
                                )
                            } else navigateWithUri?.invoke(invoice.description!!)
                        } else navigateWithUri?.invoke(invoice.description!!)
                    }
                } else {
                    activity?.navigateTo(
                        "/inbox/list/detail",
                        Bundle().apply {
                            putString("INBOX_ITEM_VALUE", JsonUtils.toJson(this@run))
                        }
                    )
                }
            }
        }) { selectedItems ->
            binding.run {
                // Selection callback. An empty selection restores the "all" labels; otherwise the
                // labels show counts.
                when {
                    selectedItems.isEmpty() -> {
                        tvBarSelect.text = getString(R.string.select_all)
                        isSelectAll = false
                        deleteButton.text = getString(
                            R.string.delete_all
                        )
                        btnMarkRead.run {
                            text = getString(
                                R.string.mark_all_as_read
                            )
                            isVisible = inboxAdapter.hasCheckedItems()
                        }
                    }

                    else -> {
                        deleteButton.text = getString(
                            R.string.delete_count_format, selectedItems.size.toString()
                        )
                        // Example: 3 selected, 2 flagged true, so delete shows 3, mark-read shows
                        // 2 and stays visible; with none flagged it hides.
                        val numOfReadItem = selectedItems.count { it.second }
                        btnMarkRead.isVisible = numOfReadItem > 0
                        btnMarkRead.text = getString(R.string.mark_read_count_format, numOfReadItem.toString())
                        tvBarSelect.text = getString(
                            if (selectedItems.size == inboxAdapter.currentSize) R.string.unselect_all
                            else R.string.select_all
                        )
                        // When every item is selected, isSelectAll becomes true, so the next tap
                        // on tvBarSelect clears the selection instead of selecting all.
                        isSelectAll = selectedItems.size == inboxAdapter.currentSize
                    }
                }
            }
            // Stores a new list of copied pairs rather than the list the adapter passed in.
            this.selectedItems = selectedItems.map { it.copy() }
        }
        binding.rvInbox.adapter = inboxAdapter
    }

    private fun setUpListeners() {
        binding.run {
            // Enters selection mode: the icon hides at once, and the other views change on the
            // next main-loop pass.
            ivBarSelect.setOnClickListener {
                ivBarSelect.isVisible = false
                Handler(Looper.getMainLooper()).post {
                    tvBarDone.isVisible = true
                    tvBarSelect.isVisible = true
                    inboxAdapter.setSelectionMode(true)
                    lyButton.isVisible = true
                    vwShadow.isVisible = true
                }
            }
            rlySuccess.run {
                closeIcon.setOnClickListener {
                    isVisible = false
                }
            }
            // Leaves selection mode; the select icon returns only if the adapter still holds
            // items.
            tvBarDone.setOnClickListener {
                lyButton.isVisible = false
                vwShadow.isVisible = false
                Handler(Looper.getMainLooper()).post {
                    ivBarSelect.isVisible = inboxAdapter.currentSize > 0
                    tvBarSelect.isVisible = false
                    inboxAdapter.setSelectionMode(false)
                    tvBarDone.isVisible = false
                }
            }

            tvBarSelect.setOnClickListener {
                if (isSelectAll) inboxAdapter.clearSelectedItems()
                else inboxAdapter.selectAllItems()
            }

            deleteButton.setOnClickListener {
                // An empty selection, or one that covers every item, is treated as delete-all.
                // Example: 5 items with 5 selected takes the markAllMessagesDeleted path; 2 of 5
                // deletes those two ids one by one. onCompleteDeleteReadAction is passed to
                // applySelection as its completion callback.
                if (selectedItems.isEmpty() || selectedItems.size == inboxAdapter.currentSize) {
                    inboxAdapter.applySelection(false) { onCompleteDeleteReadAction() }
                    inboxRepository.markAllMessagesDeleted()
                } else {
                    inboxAdapter.applySelection(true) { onCompleteDeleteReadAction() }
                    selectedItems.forEach { item ->
                        inboxRepository.deleteMessage(item.first)
                    }
                }
                // The banner uses selectedItems as it stands before onCompleteDeleteReadAction
                // runs, so no banner shows when nothing was selected.
                if (selectedItems.isNotEmpty()) {
                    showSuccessMessage(getString(R.string.msg_delete_inbox, selectedItems.size))
                }
            }

            // Follows the same all-or-some rule as delete, but only pairs flagged true are marked
            // read, and onCompleteDeleteReadAction is called directly after the branch.
            btnMarkRead.setOnClickListener {
                if (selectedItems.isEmpty() || selectedItems.size == inboxAdapter.currentSize) {
                    inboxAdapter.unselectItems(false)
                    inboxRepository.markAllMessagesRead()
                } else {
                    inboxAdapter.unselectItems(true)
                    selectedItems.filter { it.second }.forEach { item ->
                        inboxRepository.markMessageRead(item.first)
                    }
                }
                if (selectedItems.isNotEmpty()) {
                    // The count shown is the number of flagged pairs, not the selection size; e.g.
                    // 4 selected with 1 flagged reports 1.
                    showSuccessMessage(getString(R.string.msg_mark_read_inbox, selectedItems.count { it.second }))
                }
                onCompleteDeleteReadAction()
            }
        }
    }

    /**
     * Shows the banner with a 5 ms slide of 20 px; when the slide ends, the banner hides again.
     */
    private fun showSuccessMessage(string: String) {
        binding.run {
            rlySuccess.isVisible = true
            successMsgText.text = string
            rlySuccess.animate().translationY(20f)
                .setDuration(5L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Hide the banner again after a few seconds
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Runs in the view lifecycle scope, so the delayed hide is cancelled
                            // if the view is destroyed before 3000 ms pass.
                            delay(3000)
                            rlySuccess.isVisible = false
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                }).start()
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInboxNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
        setUpListeners()
        // Registering here lets INBOX_TAB_REFRESH events reach onMessageEvent.
        EventBusHelper.register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter listeners are cleared before binding is dropped, because the click and selection
        // lambdas use binding.
        inboxAdapter.clearListeners()
        _binding = null
    }

    override fun onDetach() {
        // Host callbacks are released on detach; while null, the item taps that would call them do
        // nothing.
        onClickAnnouncementInboxItem = null
        navigateWithUri = null
        super.onDetach()
    }

    /**
     * Delivered on the main thread; only INBOX_TAB_REFRESH is handled, and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage<JSONObject>) {
        when (event.code) {
            EventBusCode.INBOX_TAB_REFRESH -> {
                getInboxList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).transparentStatusBar().statusBarView(R.id.status_bar_view).statusBarDarkFont(true, 0.2f)
            .init()
        // Every selection and list view starts hidden, and the select state is reset; getInboxList
        // then reveals the list or the empty text.
        binding.run {
            tvEmptyInvoice.isVisible = false
            rvInbox.isVisible = false
            ivBarSelect.isVisible = false
            deleteButton.text = getString(R.string.delete_all)
            btnMarkRead.run {
                text = getString(R.string.mark_all_as_read)
                isVisible = false
            }
            lyButton.isVisible = false
            vwShadow.isVisible = false
            isSelectAll = false
            tvBarSelect.run {
                text = getString(R.string.select_all)
                isVisible = false
            }
            tvBarDone.isVisible = false
            selectedItems = emptyList()
            inboxAdapter.setSelectionMode(false)
        }
        getInboxList()
    }

    /**
     * Used by item taps that resolve to a link; it receives the item's description.
     */
    fun setNavigateWithUri(navigate: (String) -> Unit) {
        navigateWithUri = navigate
    }

    /**
     * Receives the tapped item's footer and location.
     */
    fun setOnClickAnnouncementItem(onClickItem: (String, String) -> Unit) {
        onClickAnnouncementInboxItem = onClickItem
    }
}
