/*
 * Lists meeting-room bookings for one day and offers a side drawer that filters them by capacity,
 * floor, date and start and end time. Filter state is kept twice: committed values build each
 * request, and temp copies hold unapplied edits made in the drawer. Apply copies temp into
 * committed, and closing the drawer copies committed back into temp. A strip of 30 date tabs
 * drives loading: selecting a tab sets the date and asks the presenter for bookings, and
 * responseBookings shows the result. initData uses adapters that setUpAdapters creates, so it only
 * works once intView has run.
 */
package com.zenneto.citynexus.meetingroom.room

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ConcatAdapter
import bookingmodel.BookingSummary
import bookingmodel.MeetingRoomFilterCategory
import bookingrequest.BookingsRequest
import app.booking.GetBookingsPayloadCriteria
import com.zenneto.citynexus.meetingroom.R
import com.zenneto.citynexus.meetingroom.databinding.ActivityMeetingRoomsBinding
import com.zenneto.citynexus.meetingroom.room.adapter.MeetingAdapter
import com.zenneto.citynexus.meetingroom.room.adapter.MeetingFilterTimeAdapter
import com.zenneto.citynexus.meetingroom.room.adapter.MeetingFilterTimeClickCategory
import com.zenneto.citynexus.meetingroom.room.adapter.MeetingRoomFilterCategoryAdapter
import com.zenneto.citynexus.meetingroom.room.model.MeetingRoomFilterType
import com.zenneto.citynexus.meetingroom.room.mvp.MeetingRoomsContract
import com.zenneto.citynexus.meetingroom.room.mvp.MeetingRoomsModel
import com.zenneto.citynexus.meetingroom.room.mvp.MeetingRoomsPresenter
import com.zenneto.citynexus.navigation.base.navigate
import com.google.android.material.tabs.TabLayout
import com.alromex.dependency.spanner.CommonDateDialog
import com.alromex.dependency.spanner.CommonTimeDialogV3
import com.alromex.frame.mvp.binding.ViewBindingMvpActivity
import cdl.model.DateStr
import cdl.model.SelectItem
import cdl.model.TimeStr
import cdl.model.copy
import cdl.model.time
import db.DateFormatter.convertDate
import db.DateFormatter.formatDate
import db.DateFormatter.isCurrentDay
import db.DateFormatter.isNextDay
import db.DateFormatter.isSameDay
import db.DateFormatter.isToday
import db.DateFormatter.parseDate
import db.DateFormatter.toDateString
import db.DateFormatter.weekName
import util.toJson
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

class MeetingRoomsActivity : ViewBindingMvpActivity<ActivityMeetingRoomsBinding, MeetingRoomsContract.IView, MeetingRoomsPresenter>(ActivityMeetingRoomsBinding::inflate), MeetingRoomsContract.IView {

    private lateinit var filterAdapter: ConcatAdapter
    private lateinit var meetingAdapter: MeetingAdapter
    private lateinit var filterCategoryAdapter: MeetingRoomFilterCategoryAdapter
    private lateinit var filterTimeAdapter: MeetingFilterTimeAdapter

    /**
     * Capacity and floor categories last handed to filterCategoryAdapter, each with its own copies
     * of the SelectItems.
     */
    private lateinit var filterCategoryData: List<MeetingRoomFilterCategory>

    /**
     * Drawer time rows in a fixed order: index 0 is the date text, 1 the start time, 2 the end
     * time. onChangeFilterTimeData addresses rows by these positions.
     */
    private lateinit var filterTimeData: List<String>

    /**
     * Committed capacity options. The checked items become capacityList in loadNetBookings.
     */
    private var capacities: List<SelectItem> = Collections.emptyList()
    /**
     * Capacity options being edited in the drawer, kept as separate objects so ticking them leaves
     * capacities untouched until Apply.
     */
    private var tempCapacities: List<SelectItem> = Collections.emptyList()

    private var floors: List<SelectItem> = Collections.emptyList()
    private var tempFloors: List<SelectItem> = Collections.emptyList()

    private var dateStrVo: DateStr = DateStr.EMPTY.empty()
    /**
     * Date chosen in the drawer. It is null only until a tab selection, a clear, or a drawer close
     * copies the committed date in.
     */
    private var tempDateStrVo: DateStr? = null

    /**
     * EMPTY means no start bound, and loadNetBookings then sends a null startTime.
     */
    private var filterStartTime: TimeStr = EMPTY

    private var filterEndTime: TimeStr = EMPTY

    /**
     * Drawer copies of the time bounds. They are null after setDefaultTimeFilterValue until
     * rebindFilterData copies the committed values in.
     */
    private var tempFilterStartTime: TimeStr? = null
    private var tempFilterEndTime: TimeStr? = null

    /**
     * Set by Apply and cleared by Clear. While it is false, checkFilterDataChange always shows the
     * Apply button.
     */
    private var isFiltered = false

    /**
     * Sets today's date and empty times first (this also builds the tabs), then the option lists,
     * then the drawer categories from those lists.
     */
    override fun initData() {
        setDefaultTimeFilterValue()
        // Capacity default values.
        capacities = listOf(
            SelectItem("1-4", "1-4 persons"),
            SelectItem("5-9", "5-9 persons"),
            SelectItem("10 and above", "10 and above")
        )
        // Copy the default values to the temporary variables.
        tempCapacities = copy(capacities)

        // Each id is the value sent in floorList for that level.
        floors = listOf(
            SelectItem("10", "Level 10"),
            SelectItem("11", "Level 11"),
            SelectItem("12", "Level 12"),
            SelectItem("36", "Level 36")
        )
        // The copy gives the drawer its own SelectItem objects, because their checked flags are
        // changed in place.
        tempFloors = copy(floors)

        setDefaultFilterCategoryValue()
    }

    /**
     * Colours the chosen tab and passes its tag, the yyyy-MM-dd string set in createTabs, on for
     * loading. A missing tag becomes "", which onTabSelected ignores.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let {
                val dateText = it.findViewById<TextView>(R.id.tv_date)!!
                val weekText = it.findViewById<TextView>(R.id.tv_week)!!
                dateText.setTextColor(getColor(R.color.color_981d0d))
                weekText.setTextColor(getColor(R.color.color_981d0d))
                // This call takes a String, so it reaches the activity's onTabSelected(String) and
                // not the listener's own method.
                onTabSelected(it.tag as? String ?: "")
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let {
                val dateText = it.findViewById<TextView>(R.id.tv_date)!!
                val weekText = it.findViewById<TextView>(R.id.tv_week)!!
                dateText.setTextColor(getColor(R.color.black_blue))
                weekText.setTextColor(getColor(R.color.black_blue))
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    override fun intView() {
        // 1.Custom the toolbar.
        binding.toolbar.also {
            it.tvTitle.text = "Republic Plaza"
            it.tvTitle.setTextColor(getColor(R.color.black_blue))

            it.ivBarRight.visibility = View.VISIBLE
            it.ivBarRight.setImageResource(R.drawable.ic_filter_blackblue)
            // Works out Apply or Clear visibility before the drawer opens, from how temp values
            // differ from committed ones.
            it.ivBarRight.setOnClickListener {
                checkFilterDataChange()
                binding.drawerLayout.openDrawer(Gravity.END)
            }
            it.ivBarLeft.setImageResource(R.drawable.black_blue_left)
            it.ivBarLeft.setOnClickListener {
                onBackPressed()
            }
        }

        // 2. Add select tab listener.
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // 3.Add the drawer listener.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit
            override fun onDrawerOpened(drawerView: View) = Unit

            // Closing without Apply throws away drawer edits, because rebindFilterData copies
            // committed values over the temp ones.
            override fun onDrawerClosed(drawerView: View) {
                // Rebind filter data. like capacities / floors / startTime / endTime.
                rebindFilterData()
            }

            override fun onDrawerStateChanged(newState: Int) = Unit

        })

        // 4.Clicks
        // 4.1 Apply the filter.
        binding.filterBtn.setOnClickListener {
            onClickFilter()
        }

        // 4.2 Reset the filter.
        binding.clearFilterBtn.setOnClickListener {
            onClickClear()
        }

        // 4.3 Click the date.
        binding.dateBtn.setOnClickListener {
            // The dialog starts at the committed date. onChangeDateVo rebuilds the tabs from the
            // picked day only if that day differs from the committed one.
            val startDate = dateStrVo.toCalendar()
            val endDate = Calendar.getInstance()
            CommonDateDialog(startDate, endDate) { calendar, _, _, _ ->
                onChangeDateVo(calendar)
            }.show(supportFragmentManager, "FilterDate")
        }

        // 5. Filter adapter.
        setUpAdapters()
    }

    /**
     * Called with the fetched bookings. The empty-state view shows only for an empty list.
     */
    override fun responseBookings(data: List<BookingSummary>) {
        // Setup the no booking layout.
        binding.layoutNoBooking.also {
            it.tvNoBooking.text = "No meeting room available"
            it.root.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        }

        // The header hour must be set from the committed date and start time before the list is
        // shown.
        setMeetingAdapterData()

        // Submit meeting list to binding.rvMeeting.
        meetingAdapter.submitList(data)

        // Close the drawer if is open now..
        binding.drawerLayout.closeDrawer(Gravity.END, true)
    }

    // --------------- (Other private methods)
    private fun onClickFilter() {
        // Apply hides its own button and shows Clear, then turns every temp value into a committed
        // value.
        toggleFilter(false)

        binding.drawerLayout.closeDrawer(Gravity.END, true)
        isFiltered = true
        // 1. Copy the SelectItems to the formal variables. that is capacities or floors. etc...
        capacities = copy(tempCapacities)
        floors = copy(tempFloors)
        // An unset temp time (null) becomes EMPTY, so the request gets no bound.
        filterStartTime = tempFilterStartTime?.copy() ?: EMPTY
        filterEndTime = tempFilterEndTime?.copy() ?: EMPTY

        when {

            // If a different day was picked, the tabs are rebuilt from that day. Selecting the
            // first new tab reaches onTabSelected, which loads the bookings, so there is no direct
            // load in that branch.
            tempDateStrVo != null && tempDateStrVo != dateStrVo -> {
                val calendar = Calendar.getInstance()
                // tempDateStrVo.serverDate is always written as yyyy-MM-dd (see setUpAdapters and
                // onTabSelected), which is the pattern parsed here.
                val date = tempDateStrVo!!.serverDate.parseDate("yyyy-MM-dd")!!
                calendar.time = date
                onChangeDateVo(calendar)
            }
            else -> loadNetBookings()
        }
    }

    /**
     * Clears the list, then builds criteria from committed state only. For example, with "1-4" and
     * "Level 12" ticked, capacityList is ["1-4"] and floorList is ["12"].
     */
    private fun loadNetBookings() {
        // 1. Clear the old data in the recyclerView.
        meetingAdapter.submitList(Collections.emptyList())

        // 2. Get the filter parameter.
        val capacity = capacities
            .filter { it.checked }
            .map { it.id }

        val meetingDate = dateStrVo.serverDate
        // A set time is joined with the committed server date. An EMPTY time gives null.
        val startTime = filterStartTime.takeIf { it != EMPTY }?.toDateTimeString(dateStrVo.serverDate)
        val endTime = filterEndTime.takeIf { it != EMPTY } ?.toDateTimeString(dateStrVo.serverDate)

        val floorList = floors
            .filter { it.checked }
            .map { it.id }
        // 3.Request the bookings.
        val criteria = GetBookingsPayloadCriteria(
            capacityList = capacity,
            meetingDate = meetingDate,
            startTime = startTime ,
            endTime = endTime,
            floorList = floorList
        )

        presenter.requestBookings(BookingsRequest(criteria))
    }

    /**
     * Exactly one of the two buttons is visible: true shows Apply, false shows Clear.
     */
    private fun toggleFilter(isShowingFilter: Boolean) {
        binding.filterBtn.visibility = if (isShowingFilter) View.VISIBLE else View.GONE
        binding.clearFilterBtn.visibility = if (isShowingFilter) View.GONE else View.VISIBLE
    }

    /**
     * Apply is shown when nothing is applied yet or when any drawer value differs from its
     * committed value. Otherwise Clear is shown. For example, after Apply, ticking one more floor
     * makes tempFloors differ and Apply returns.
     */
    private fun checkFilterDataChange() {
        toggleFilter(
            !isFiltered
                    || capacities != tempCapacities
                    || floors != tempFloors
                    || dateStrVo != tempDateStrVo
                    || filterStartTime != tempFilterStartTime
                    || filterEndTime != tempFilterEndTime

        )
    }

    // --------------- (Adapters relative methods)
    private fun setUpAdapters() {
        // 1.Init the filter adapters.
        filterCategoryAdapter = MeetingRoomFilterCategoryAdapter {
            // The adapter hands back the whole item list of one category, which is copied into the
            // matching temp list.
            when (it.type) {
                MeetingRoomFilterType.CAPACITY -> {
                    tempCapacities = copy(it.items)
                    checkFilterDataChange()
                }
                MeetingRoomFilterType.FLOOR -> {
                    tempFloors = copy(it.items)
                    checkFilterDataChange()
                }

            }
        }

        filterTimeAdapter = MeetingFilterTimeAdapter {
            when (it) {
                MeetingFilterTimeClickCategory.DATE -> {
                    // The drawer's date picker starts from the drawer's own date.
                    val startDate = tempDateStrVo?.toCalendar()
                    val endDate = Calendar.getInstance()
                    CommonDateDialog(startDate, endDate) { calendar, _, _, _ ->
                        val isCurrentDay = calendar.isCurrentDay() == true
                        // Picking the current day clears both drawer times and shows them as
                        // "--:--".
                        if (isCurrentDay) {
                            tempFilterStartTime = EMPTY
                            tempFilterEndTime = EMPTY
                            onChangeFilterTimeData(1, tempFilterStartTime!!.time12)
                            onChangeFilterTimeData(2, tempFilterEndTime!!.time12)
                        }
                        val uiTime = calendar.time.formatDate("d MMM yyyy")
                        // Both forms are stored: "d MMM yyyy" for display and "yyyy-MM-dd" for the
                        // request.
                        tempDateStrVo = DateStr(uiTime, calendar.time.formatDate("yyyy-MM-dd"))
                        onChangeFilterTimeData(0, uiTime)
                    }.show(supportFragmentManager, "Date")
                }
                // The start picker starts from the current drawer start time, with the drawer date
                // as its second argument.
                MeetingFilterTimeClickCategory.STAR_TIME -> {

                    val startDate = tempFilterStartTime?.time()
                    val endDate = tempDateStrVo?.toCalendar()
                    CommonTimeDialogV3(startDate, endDate) { time, uiTime ->
                        tempFilterStartTime = TimeStr(uiTime, time.toString())
                        onChangeFilterTimeData(1, tempFilterStartTime!!.time12)
                        // A start after the chosen end clears the end. For example, with end
                        // 10:00, picking 11:00 resets the end to "--:--".
                        if (tempFilterEndTime?.time() != null && time > tempFilterEndTime!!.time()!!) {
                            tempFilterEndTime = EMPTY
                            onChangeFilterTimeData(2, tempFilterEndTime!!.time12)
                        }
                    }.show(supportFragmentManager, "StartTime")

                }
                MeetingFilterTimeClickCategory.END_TIME -> {
                    val startDate = tempFilterEndTime?.time()
                    val endDate = tempDateStrVo?.toCalendar()
                    val selectedTime = tempFilterStartTime?.time()
                    // The end picker also receives the drawer start time as its third argument.
                    CommonTimeDialogV3(startDate, endDate, selectedTime) { time, uiTime ->
                        tempFilterEndTime = TimeStr(uiTime, time.toString())
                        onChangeFilterTimeData(2, tempFilterEndTime!!.time12)
                    }.show(supportFragmentManager, "EndTime")
                }

            }
        }

        // 1.1 Concat adapters.
        filterAdapter =
            ConcatAdapter(filterCategoryAdapter, filterTimeAdapter)
        binding.rvFilter.adapter = filterAdapter

        // 2.Meeting adapter.
        meetingAdapter = MeetingAdapter {
            // The booking is sent as JSON carrying a copy of the committed date, under the key the
            // detail screen reads.
            val book = bundleOf("PARAM_KEY_BOOK_DATA" to it.copy(dateStr = dateStrVo.copy()).toJson())
            navigate(this, "/meetingroom/ui/booking_detail/detail", book)
        }
        binding.rvMeeting.adapter = meetingAdapter
    }

    /**
     * Replaces all tabs with 30 consecutive days from the given date. Each tab is tagged
     * yyyy-MM-dd. Today's tab reads "Today", tomorrow's reads "Tmr", and the rest show weekday
     * names.
     */
    private fun createTabs(date: Date) {
        val tabLayout = binding.tabLayout
        tabLayout.removeAllTabs()

        val calendar = Calendar.getInstance()
        calendar.time = date
        val format = SimpleDateFormat("MM/dd", Locale.ENGLISH)
        for (i in 0 until 30) {
            // The date is only moved forward after the first pass, so tab 0 is the given date
            // itself.
            if (i > 0) calendar.add(Calendar.DAY_OF_MONTH, 1)
            var w = calendar.weekName()
            when {
                Calendar.getInstance().isSameDay(calendar) -> w = "Today"
                Calendar.getInstance().isNextDay(calendar) -> w = "Tmr"
            }
            val d = format.format(calendar.time)
            val ddd = calendar.time.toDateString("yyyy-MM-dd")
            val view = LayoutInflater.from(tabLayout.context).inflate(R.layout.meeting_tab_item, tabLayout,false)

            view.findViewById<TextView>(R.id.tv_date)!!.text = d
            view.findViewById<TextView>(R.id.tv_week)!!.text = w
            view.tag = ddd

            tabLayout.addTab(tabLayout.newTab().setCustomView(view))
        }

        // Selects the first day and scrolls the strip back to its start.
        val tab = tabLayout.getTabAt(0)
        tab?.select()
        tabLayout.scrollTo(0, 0)
    }

    /**
     * Builds a DateStr in both formats. It rebuilds the tabs only when the day changed, so picking
     * the same day again neither resets the tabs nor reloads.
     */
    private fun onChangeDateVo(calendar: Calendar) {
        val date = calendar.time
        val a = date.formatDate("d MMM yyyy")
        val b = date.formatDate("yyyy-MM-dd")
        val dateStrVo = DateStr(a, b)

        // 1 Check the time is change or not.
        // 2.If it is changed. Then create tabs
        if (this.dateStrVo != dateStrVo) {
            this.dateStrVo = dateStrVo
            createTabs(date)
        }
    }

    /**
     * A tab sets the committed date and the drawer date together, updates the drawer date row, and
     * loads bookings. Empty tags are ignored.
     */
    private fun onTabSelected(tabDate: String) {
        if (tabDate.isNotEmpty()) {
            dateStrVo = DateStr(tabDate.convertDate("yyyy-MM-dd", "d MMM yyyy"), tabDate)
            tempDateStrVo = dateStrVo.copy()

            onChangeFilterTimeData(0, dateStrVo.uiDate)

            loadNetBookings()
        }
    }

    private fun onChangeFilterTimeData(pos: Int, data: String) {
        // On the first init, building the tabs reaches this method before filterTimeData is
        // assigned, so the call returns early.
        if (!::filterTimeData.isInitialized) return
        checkFilterDataChange()
        // Positions outside 0..2 are ignored.
        val oldData = filterTimeData.getOrNull(pos) ?: return

        // Don't need to refresh if the data is not change.
        if (oldData == data) return
        // Replace the item at the position.
        val temp = filterTimeData.mapIndexed { index, s ->
            if (index == pos) {
                data
            } else {
                s
            }
        }
        filterTimeData = temp
        filterTimeAdapter.setTimeData(temp)
    }

    /**
     * Clear unticks the options in place in both the committed and temp lists. It then resets the
     * categories and the times, resets the date to today, and reloads.
     */
    private fun onClickClear() {
        // 1. Toggle the layout.
        toggleFilter(true)
        isFiltered = false

        // 2.Reset data
        for (i in capacities) {
            i.checked = false
        }
        for (i in tempCapacities) {
            i.checked = false
        }
        for (i in floors) {
            i.checked = false
        }
        for (i in tempFloors) {
            i.checked = false
        }

        // 3.Reset filter category data.
        setDefaultFilterCategoryValue()

        // 4.Reset time filter data.
        setDefaultTimeFilterValue()

        // The date check in checkFilterDataChange then finds the drawer date equal to the
        // committed date.
        tempDateStrVo = dateStrVo.copy()

        // 5.request the bookings.
        loadNetBookings()
    }

    /**
     * Resets both time bounds to unset and returns the committed date to today, which rebuilds the
     * tabs if the day changed. The drawer rows are then refreshed in the order date, start, end.
     */
    private fun setDefaultTimeFilterValue() {
        filterStartTime = EMPTY
        tempFilterStartTime = null

        filterEndTime = EMPTY
        tempFilterEndTime = null
        val calendar = Calendar.getInstance()
        onChangeDateVo(calendar)

        filterTimeData = listOf(dateStrVo.uiDate, filterStartTime.time12, filterEndTime.time12)
        filterTimeAdapter.setTimeData(filterTimeData)
    }

    /**
     * Unticked copies are passed, so the adapter never holds the committed lists themselves.
     */
    private fun setDefaultFilterCategoryValue() {
        filterCategoryData = listOf(
            MeetingRoomFilterCategory(MeetingRoomFilterType.CAPACITY,capacities.map { it.copy(checked = false) }),
            MeetingRoomFilterCategory(MeetingRoomFilterType.FLOOR, floors.map {it.copy(checked = false) })
        )
        filterCategoryAdapter.setItems(filterCategoryData)
    }

    // Copy the List<Select> data to another list
    private fun copy(list: List<SelectItem>) = list.map { it.copy() }

    /**
     * Restores the drawer to the committed state: options, date, and both times, each as copies.
     */
    private fun rebindFilterData() {
        // Capacities.
        tempCapacities = copy(capacities)

        // Floors
        tempFloors = copy(floors)

        filterCategoryData = listOf(
            MeetingRoomFilterCategory(MeetingRoomFilterType.CAPACITY, copy(capacities)),
            MeetingRoomFilterCategory(MeetingRoomFilterType.FLOOR, copy(floors))
        )

        filterCategoryAdapter.submitList2(filterCategoryData)

        // Date data
        tempDateStrVo = dateStrVo.copy()

        // Time filter data
        tempFilterStartTime = filterStartTime.copy()
        tempFilterEndTime = filterEndTime.copy()

        filterTimeData =
            listOf(dateStrVo.uiDate, filterStartTime.time12, filterEndTime.time12)
        filterTimeAdapter.setTimeData(filterTimeData)
    }

    /**
     * Picks the first hour shown in the list header. For today at 14:35 with no start filter it is
     * 14. For another day it is 0. With a start time of "09:30" it is 9 for any date.
     */
    private fun setMeetingAdapterData() {
        val isToday = dateStrVo.serverDate.isToday("yyyy-MM-dd")
        // Get the header hour. If the date is today, then it is the hour of LocalTime.now().
        // In other wise. the hour should be 0.
        var hour = if (isToday) LocalTime.now().hour else 0

        // 2.Has a filter start time.
        if (filterStartTime.time12 != DEFAULT_TIME) {
            // The time is format like that "hour: minutes"
            val time = filterStartTime.time24.split(':')

            // Use the hour of the start time.
            if (time.size > 1) {
                hour = time[0].toInt()
            }
        }

        meetingAdapter.updateHeaderTime(isToday, hour)
    }

    // ----------(Api relative methods) ------------
    override fun createPresenter() = MeetingRoomsPresenter(MeetingRoomsModel())

    // ------------(Static difinitions)----------
    companion object {
        private const val DEFAULT_TIME = "--:--"
        // A getter, so each use gets a new TimeStr whose two fields are both "--:--".
        private val EMPTY get() = TimeStr(DEFAULT_TIME, DEFAULT_TIME)
    }
}
