/*
 * Converts a CancelAppointParam into the network CancelAppointReq. It passes booking reference,
 * property id, request IP and unit id positionally, in that order.
 */
package app.collection;

import com.alromex.net.model.request.property.collection.CancelAppointReq;
import kotlin.jvm.internal.Intrinsics;

public final class CancelAppointParamMapperKt {
	public static final CancelAppointReq toCancelAppointReq(CancelAppointParam cancelAppointParam) {
		Intrinsics.checkNotNullParameter(cancelAppointParam, "<this>");
		return new CancelAppointReq(
				cancelAppointParam.getBookingReference(),
				cancelAppointParam.getPropertyId(),
				cancelAppointParam.getRequestIp(),
				cancelAppointParam.getUnitId()
		);
	}
}
