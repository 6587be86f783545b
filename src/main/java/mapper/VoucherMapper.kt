package mapper

import app.inbox.InboxItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import voucher2.VoucherDetail

/**
 * An inbox item as the row the inbox list and the message page show (voucher2.VoucherDetail):
 * reference = id, statusCode = icon, name = title, date = subtitle, amount = label, currency =
 * text, type and location = the times shown, selected = unread, description = link, owner / note /
 * category = the booking's id, date and time, extra = cloud-page flag, footer = announcement id.
 */
object VoucherMapper {

    fun toVoucher(item: InboxItem): VoucherDetail = VoucherDetail(
        item.id,
        item.icon.ordinal,
        item.title,
        item.subTitle,
        item.label,
        item.desc,
        format(item.time),
        format(item.timeUs),
        item.tips,
        item.uri,
        item.mrBookDate,
        item.mrBookId,
        item.mrBookTime,
        item.isCloudPage,
        item.hepTemplateId,
    )

    private fun format(date: Date): String = SimpleDateFormat("d MMM yyyy, h:mm a", Locale.ENGLISH).format(date)
}
