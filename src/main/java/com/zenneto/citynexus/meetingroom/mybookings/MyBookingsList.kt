package com.zenneto.citynexus.meetingroom.mybookings

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.api2.LoadingObserver
import app.booking.BookingListItem
import app.booking.GetMyBookingsData
import app.booking.GetMyBookingsPayload
import com.alromex.dependency.network.NoConnectionInterceptor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenneto.citynexus.meetingroom.databinding.ItemMyBookingBinding
import com.zenneto.citynexus.meetingroom.mybookingdetail.EditBookingDetailActivity
import com.zenneto.citynexus.navigation.base.openPage
import com.zenneto.citynexus.user.repository.UserRepository
import com.zenneto.citynexus.util.result.ErrorResponse
import db.DateFormatter
import image.ImageLoader
import network.RequestUtils
import org.koin.java.KoinJavaComponent
import repository.BookingRepository

/**
 * One tab of my bookings (upcoming or [past]): the list page by page (pull to refresh, pull up for
 * the next page), "no booking" when empty; a tap opens the booking's page.
 */
internal class MyBookingsList(
    private val fragment: Fragment,
    private val past: Boolean,
    private val refreshLayout: SmartRefreshLayout,
    list: RecyclerView,
    private val noBooking: View,
) {
    private val repository: BookingRepository = KoinJavaComponent.get(BookingRepository::class.java)
    private val userRepository: UserRepository = KoinJavaComponent.get(UserRepository::class.java)
    private val adapter = Adapter { item ->
        val type = if (past) EditBookingDetailActivity.Companion.Type.Past else EditBookingDetailActivity.Companion.Type.UpComing
        fragment.requireActivity().openPage(
            "/meetingroom/editbookingdetail",
            EditBookingDetailActivity.createArguments(item.bookingId, type)
        )
    }
    private var nextPage = 0

    init {
        list.adapter = adapter
        refreshLayout.setOnRefreshListener { load(1) }
        refreshLayout.setOnLoadMoreListener { if (nextPage > 0) load(nextPage) else refreshLayout.finishLoadMore() }
    }

    fun load(page: Int) {
        val payload = GetMyBookingsPayload(page, null, past, userRepository.getEmail().orEmpty())
        RequestUtils.request(fragment, repository.getMyBookings(payload))
            .subscribe(object : LoadingObserver<GetMyBookingsData>(fragment.requireContext()) {
                override fun onSuccess(data: GetMyBookingsData) {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    nextPage = data.nextPage
                    adapter.setItems(if (page == 1) data.list else adapter.items + data.list)
                    noBooking.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
                }

                override fun onError(error: ErrorResponse) {
                    super.onError(error)
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }

                override fun onNoConnection(e: NoConnectionInterceptor.NoConnectionException) {
                    super.onNoConnection(e)
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                }
            })
    }

    private class Adapter(private val onClick: (BookingListItem) -> Unit) : RecyclerView.Adapter<Adapter.Holder>() {
        var items: List<BookingListItem> = emptyList()
            private set

        @SuppressLint("NotifyDataSetChanged")
        fun setItems(list: List<BookingListItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMyBookingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.tvTitle.text = item.roomName
            holder.binding.tvDate.text = DateFormatter.format(item.startTime, SERVER, "d MMM yyyy, HH:mm") +
                " - " + DateFormatter.format(item.endTime, SERVER, "HH:mm")
            if (item.roomPhotoUrl.isNotEmpty()) {
                ImageLoader.load(holder.binding.ivImage.context, item.roomPhotoUrl, holder.binding.ivImage)
            } else {
                holder.binding.ivImage.setImageDrawable(null)
            }
            holder.binding.root.setOnClickListener { onClick(item) }
        }

        class Holder(val binding: ItemMyBookingBinding) : RecyclerView.ViewHolder(binding.root)
    }

    private companion object {
        const val SERVER = "yyyy-MM-dd HH:mm:ss"
    }
}
