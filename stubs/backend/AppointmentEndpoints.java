package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Part of the backend stand-in (see BackendStandIn): key-collection appointments of a unit
 * (AppointmentApi, "api-home/home/api/v2/appointments").
 * <ul>
 * <li>the collection methods of a property (KeyCollectionMethodResp shape) and the time slots of a
 * day ("appointmentSlotTimes") are content only the backend makes: seeded at the start;</li>
 * <li>booking dates of a month (AppointmentBookingDateResp): the weekdays, available while one of
 * their slots is free; time slots of a day (AppointmentBookingTimeSlotResp): those not yet booked;
 * the courier's delivery window (AppointmentCourierTimeSlotResp). Days are "dd/MM/yyyy", a slot's id is its day
 * and "hh:mm:ss a", its start the time as shown ("hh:mma");</li>
 * <li>appointments ("appointments", keyed by property and unit, the SubmitAppointReq sent plus its
 * "bookingReferences"): submitted (one a unit), shown by the unit's status (AppointmentStatusResponse
 * with its AppointmentBookingDetailResponse) and cancelled by booking reference (gone afterwards); one
 * collected by a representative with the signed letter of authorisation files that letter into the
 * development's document library (PropertyEndpoints.fileLetter).</li>
 * </ul>
 */
final class AppointmentEndpoints {
    static final String ROOT = "api-home/home/api/v2/appointments";
    /** How the app writes and reads the days of the appointment backend ("dd/MM/yyyy"). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private AppointmentEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);

        backend.on("GET", ROOT + "/key-collection-method/properties/{propertiesId}", request -> {
            JsonArray methods = new JsonArray();
            for (JsonElement element : store.list("keyCollectionMethods")) {
                if (request.param("propertiesId").equals(text(element.getAsJsonObject().get("propertyId")))) {
                    methods.add(element);
                }
            }
            return BackendStandIn.Reply.json(methods);
        });

        backend.on("GET", ROOT + "/key-collection-method", request -> {
            for (JsonElement element : store.list("keyCollectionMethods")) {
                JsonObject method = element.getAsJsonObject();
                if (request.query.getOrDefault("propertyId", "").equals(text(method.get("propertyId")))
                        && request.query.getOrDefault("collectionType", "").equals(text(method.get("collectionType")))) {
                    return BackendStandIn.Reply.json(method);
                }
            }
            return BackendStandIn.Reply.error(404, "404", "No such collection method");
        });

        backend.on("GET", ROOT + "/booking-date", request -> {
            int month = Integer.parseInt(request.query.get("month"));
            int year = Integer.parseInt(request.query.get("year"));
            JsonArray dates = new JsonArray();
            for (LocalDate day = LocalDate.of(year, month, 1); day.getMonthValue() == month; day = day.plusDays(1)) {
                if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                    continue;
                }
                JsonObject date = new JsonObject();
                date.addProperty("bookingDate", day.format(DAY));
                date.addProperty("isAvailable", freeSlots(store, day.format(DAY)).size() > 0);
                dates.add(date);
            }
            return BackendStandIn.Reply.json(dates);
        });

        backend.on("GET", ROOT + "/time-slot", request ->
                BackendStandIn.Reply.json(freeSlots(store, request.query.getOrDefault("timeSlotDate", ""))));

        backend.on("GET", ROOT + "/time-slot/courier", request -> {
            JsonObject window = new JsonObject();
            // The window as the app reads a slot's times ("h:mma - h:mma").
            window.addProperty("message", "9:00am - 6:00pm");
            return BackendStandIn.Reply.json(window);
        });

        backend.on("POST", ROOT + "/submit", request -> {
            JsonObject sent = request.json();
            String key = text(sent.get("propertyId")) + "/" + text(sent.get("unitId"));
            if (store.get("appointments", key) != null) {
                return BackendStandIn.Reply.error(409, "409", "The unit already has an appointment");
            }
            String reference = "KC-" + store.newId();
            sent.addProperty("bookingReferences", reference);
            store.put("appointments", key, sent);
            if (!orEmpty(sent.get("representativeSignature")).isEmpty()) {   // the letter of authorisation signed with it
                PropertyEndpoints.fileLetter(store, text(sent.get("propertyId")), text(sent.get("unitId")),
                        orEmpty(sent.get("representativeName")), orEmpty(sent.get("representativeMobileNumber")));
            }
            return message("Your appointment is booked. Booking reference " + reference + ".");
        });

        backend.on("GET", ROOT + "/status", request -> {
            JsonObject booked = store.getObject("appointments",
                    request.query.getOrDefault("propertyId", "") + "/" + request.query.getOrDefault("unitId", ""));
            JsonObject status = new JsonObject();
            status.addProperty("allowBookNewAppointment", booked == null);
            status.addProperty("allowCancelAppointment", booked != null);
            status.addProperty("allowPrintAppointment", booked != null);
            status.addProperty("disableCancelAppointment", false);
            status.addProperty("displayMessage", booked == null ? "Your keys are ready for collection." : "");
            if (booked != null) {
                status.add("bookingDetails", bookingDetails(store, booked));
            }
            return BackendStandIn.Reply.json(status);
        });

        backend.on("POST", ROOT + "/cancel", request -> {
            JsonObject sent = request.json();
            String key = text(sent.get("propertyId")) + "/" + text(sent.get("unitId"));
            JsonObject booked = store.getObject("appointments", key);
            if (booked == null || !text(booked.get("bookingReferences")).equals(text(sent.get("bookingReference")))) {
                return BackendStandIn.Reply.error(404, "404", "No appointment " + text(sent.get("bookingReference")));
            }
            store.remove("appointments", key);
            return message("Your appointment is cancelled.");
        });
    }

    /** The slots of the day that no appointment holds (the on-site and walkthrough slots booked). */
    private static JsonArray freeSlots(Store store, String day) {
        JsonArray free = new JsonArray();
        for (JsonElement element : store.list("appointmentSlotTimes")) {
            String id = day + " " + text(element.getAsJsonObject().get("startTime"));
            boolean booked = false;
            for (JsonElement appointment : store.list("appointments")) {
                JsonObject sent = appointment.getAsJsonObject();
                for (String field : new String[]{"onSiteTimeslotId", "virtualWalkthroughTimeslotId",
                        "physicalWalkthroughTimeslotId", "onsiteAndPhysicalWalkthroughTimeslotId"}) {
                    booked |= id.equals(text(sent.get(field)));
                }
            }
            if (!booked) {
                JsonObject slot = new JsonObject();
                slot.addProperty("timeSlotId", id);
                // the time as the app shows a slot (two-digit hour: "02:00PM" is shown "02 PM")
                slot.addProperty("startTime", text(element.getAsJsonObject().get("startTime")).replace(":00 ", ""));
                free.add(slot);
            }
        }
        return free;
    }

    /** An appointment as the unit's status shows it, from what was submitted. */
    private static JsonObject bookingDetails(Store store, JsonObject sent) {
        String collectionType = text(sent.get("collectionType"));
        boolean courier = "COURIER".equals(collectionType);
        JsonObject details = new JsonObject();
        details.addProperty("dateOfAppointment", courier ? text(sent.get("courierBookingDate")) : text(sent.get("onSiteBookingDate")));
        details.addProperty("collectionType", collectionType);
        details.add("walkthroughType", sent.get("walkthroughType"));
        details.addProperty("courierOrOnsiteBookingTime", courier ? text(sent.get("courierBookingDate")) : text(sent.get("onSiteTimeslotId")));
        String walkthrough = text(sent.get("virtualWalkthroughTimeslotId"));
        details.addProperty("virtualOrPhysicalWalkthroughBookingTime",
                walkthrough == null || walkthrough.isEmpty() ? text(sent.get("physicalWalkthroughTimeslotId")) : walkthrough);
        details.addProperty("smsReminder", sent.has("isCheckSMS") && sent.get("isCheckSMS").getAsBoolean());
        details.addProperty("emailReminder", sent.has("isCheckEmail") && sent.get("isCheckEmail").getAsBoolean());
        details.addProperty("email", orEmpty(sent.get("reminderEmail")));
        // sent as a country code the app offers (the areas' codes, "+" kept if sent) joined to the number: the longest code that fits
        String mobile = orEmpty(sent.get("reminderMobile"));
        String code = "";
        for (JsonElement area : store.list("areas")) {
            String areaCode = (mobile.startsWith("+") ? "+" : "") + text(area.getAsJsonObject().get("areaCode"));
            if (mobile.startsWith(areaCode) && areaCode.length() > code.length()) {
                code = areaCode;
            }
        }
        details.addProperty("mobileCountryCode", code);
        details.addProperty("mobile", mobile.substring(code.length()));
        details.addProperty("keyCollectedBy", orEmpty(sent.get("keyCollectedBy")));
        details.addProperty("onBehalfContact", orEmpty(sent.get("representativeMobileNumber")));
        details.addProperty("onBehalfNRIC", orEmpty(sent.get("representativeNric")));
        details.addProperty("onBehalfName", orEmpty(sent.get("representativeName")));
        details.add("deliveryAddress", sent.get("deliveryAddress"));
        details.addProperty("bookingReferences", text(sent.get("bookingReferences")));
        return details;
    }

    private static void seed(Store store) {
        // The collection types are the names of the app's CollectionType constants; the method names are the
        // labels the app tells the methods apart by (KeyCollectionMethodMapperKt).
        method(store, "ONSITE", "Onsite Collection", "Collect your keys at the site office.");
        method(store, "COURIER", "Local Courier Delivery", "Your keys are delivered to the address you give.");
        method(store, "ONSITE", "Onsite Collection & Virtual Unit Walkthrough", "Collect your keys at the site office and book a virtual walkthrough.");
        String[] times = {"09:00:00 AM", "11:00:00 AM", "02:00:00 PM", "04:00:00 PM"};
        for (String time : times) {
            JsonObject slot = new JsonObject();
            slot.addProperty("startTime", time);
            store.put("appointmentSlotTimes", time, slot);
        }
    }

    private static void method(Store store, String type, String name, String description) {
        JsonObject method = new JsonObject();
        method.addProperty("propertyId", Seed.PROPERTY_ID);
        method.addProperty("collectionType", type);
        method.addProperty("collectionMethodName", name);
        method.addProperty("messages", description);
        method.addProperty("importantNote", "Bring your NRIC or passport.");
        method.addProperty("bookDescription", "Book a date and time for " + name.toLowerCase() + ".");
        method.addProperty("cancelDescription", "You are about to cancel your " + name.toLowerCase() + " appointment.");
        store.put("keyCollectionMethods", Seed.PROPERTY_ID + "/" + name, method);
    }

    private static BackendStandIn.Reply message(String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("message", text);
        return BackendStandIn.Reply.json(reply);
    }

    private static String orEmpty(JsonElement element) {
        String value = text(element);
        return value == null ? "" : value;
    }

    private static String text(JsonElement element) {
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
