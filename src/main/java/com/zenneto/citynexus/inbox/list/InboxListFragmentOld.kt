/*
 * Shows inbox vouchers in a RecyclerView whose items come only from outside through setDataList,
 * and routes each tapped item to a page. onViewCreated binds the views and then calls initList,
 * which builds the adapter over the shared mutable lists, so setDataList must run after the view
 * exists. A tap first clears the item's isSelected flag and passes its id to the injected
 * InboxRepository, then either opens the in-app detail page with the item as JSON or hands its
 * description to PushNavigator as a URI.
 */
package com.zenneto.citynexus.inbox.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenneto.citynexus.inbox_data.repository.InboxRepository
import com.zenneto.citynexus.navigation.base.openPage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alromex.frame.view.BaseFragment
import db.JsonUtils
import db.StringUtils
import org.koin.android.ext.android.inject
import push.PushNavigator
import app.resources6.LayoutIds
import app.resources6.ViewIds
import voucher2.VoucherDetail

class InboxListFragmentOld(val type: String = "All") : BaseFragment() {

    private lateinit var rvListView: RecyclerView
    private lateinit var adapter: InboxListAdapter
    private val lists = mutableListOf<VoucherDetail>()
    private val inboxRepository by inject<InboxRepository>()


    private fun initList() {
        adapter = InboxListAdapter(lists) { bean ->
            if (bean.isSelected) {
                bean.isSelected = false;
                inboxRepository.markAsRead(bean.id)
                adapter.notifyDataSetChanged()
            }
            Log.i("JJ LOG", "JJ LOG bean geturi:" + bean.description);
            // An empty description opens the detail page; otherwise a non-null note or category
            // also does, and only when both are null does extra decide. Example: description set,
            // note and category null, extra "FALSE" opens the detail page, while extra null or
            // "true" opens description as a URI.
            if (!StringUtils.isEmpty(bean.description)) {
                if (bean.note != null || bean.category != null) {
                    var bundle = Bundle()
                    bundle.putString("INBOX_ITEM_VALUE", JsonUtils.toJson(bean));
                    // activity is null once the fragment is detached, so the tap then opens
                    // nothing.
                    activity?.let {
                        it.openPage("/inbox/list/detail", bundle)
                    }

                } else {
                    if (bean.extra != null) {
                        Log.i("JJ LOG", "JJ LOG ISCLOUDPAGE:" + bean.extra);
                        // Not a cloud page: show the in-app detail page
                        if (bean.extra.equals("false", ignoreCase = true)) {
                            var bundle = Bundle()
                            bundle.putString("INBOX_ITEM_VALUE", JsonUtils.toJson(bean));
                            activity?.let {
                                it.openPage("/inbox/list/detail", bundle)
                            }
                        } else {
                            activity?.let {
                                PushNavigator.openUri(it, bean.description, false)
                            }
                        }
                    } else {
                        activity?.let {
                            PushNavigator.openUri(it, bean.description, false)
                        }
                    }

                }
            } else {
                var bundle = Bundle()
                bundle.putString("INBOX_ITEM_VALUE", JsonUtils.toJson(bean));
                activity?.let {
                    it.openPage("/inbox/list/detail", bundle)
                }
            }
        }

        rvListView.adapter = adapter
        adapter.notifyDataSetChanged()
    }


    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        args: Bundle?
    ): View = inflater.inflate(LayoutIds.fragment_recycler_list, container, false)


    override fun onViewCreated(view: View, args: Bundle?) {
        super.onViewCreated(view, args)
        rvListView = view.findViewById(ViewIds.rv_list)
        var refreshLayout = view.findViewById<SmartRefreshLayout>(ViewIds.refreshLayout)
        // The empty-state view and total label are hidden and refresh and load-more are off, so
        // the list changes only through setDataList.
        view.findViewById<View>(ViewIds.list_null).visibility = View.GONE
        rvListView.visibility = View.VISIBLE
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        view.findViewById<TextView>(ViewIds.tv_total).visibility = View.GONE
        initList()
    }

    fun setDataList(list: List<VoucherDetail>) {
        // An empty list returns early, so the items already shown stay on screen.
        if (list.isEmpty()) return
        // lists is the same instance the adapter holds, so it is changed in place; adapter is
        // lateinit and throws if this runs before onViewCreated.
        lists.clear()
        lists.addAll(list)
        adapter.notifyDataSetChanged()
    }


}
