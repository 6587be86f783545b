package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendStandIn): a company's invoices (LeaseApi.getInvoices,
 * a page of the InvoiceResp shape), kept in "invoices" with the company's CRM id
 * ("crmCompanyId"); the list is filtered by the years and months of the invoice date, the
 * payment status ("Due", "Paid", "CreditNote"; none = all) and the type, newest first, and paged
 * from page 0. Each invoice carries the id the backend gives it ("caseId": a dispute on it names
 * it). A few invoices of the seeded company are there at the start ({@link #seed}).
 * <p>
 * Also a company's leases ("leases", the LeaseInfoResp shape plus "crmCompanyId", "unitNumber" and
 * "buildingName"): listed by the company's CRM id (LeaseApi.getLeaseInfos) and one lease's detail
 * by its number (CompanyApi.getLeaseInfo, CompanyLeaseInfoResp shape); an active and an expired
 * lease of the seeded company are there at the start.
 * <p>
 * The documents (LeaseApi.downloadLeaseAttachment, downloadLeaseDocument, FileDownloadResp shape):
 * a lease's attachment by its number and type, where the lease has one ("agreement", "stamp",
 * "security"), and an invoice's document by its object id, each a PDF made per request ({@link Pdf}).
 */
final class FinanceEndpoints {
    static final String LEASE = "api-external/external/api/v2/lease/";

    private FinanceEndpoints() {
    }

    static void register(BackendStandIn backend) {
        Store store = backend.store();
        seed(store);
        registerLeases(backend, store);
        registerDocuments(backend, store);

        backend.on("GET", LEASE + "invoices", request -> {
            int pageNum = Integer.parseInt(request.query.getOrDefault("pageNum", "0"));
            int pageSize = Integer.parseInt(request.query.getOrDefault("pageSize", "10"));
            List<String> years = split(request.query.get("year"));
            List<String> months = split(request.query.get("month"));
            String status = request.query.get("status");
            String type = request.query.get("type");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement element : store.list("invoices")) {
                JsonObject invoice = element.getAsJsonObject();
                LocalDate date = LocalDate.parse(invoice.get("invoiceDate").getAsString());
                if (request.query.get("crmCompanyId").equals(CompanyEndpoints.text(invoice.get("crmCompanyId")))
                        && (years.isEmpty() || years.contains(String.valueOf(date.getYear())))
                        && (months.isEmpty() || months.contains(String.valueOf(date.getMonthValue())))
                        && (status == null || status.equals(CompanyEndpoints.text(invoice.get("status"))))
                        && (type == null || type.equals(CompanyEndpoints.text(invoice.get("type"))))) {
                    matching.add(invoice);
                }
            }
            matching.sort((a, b) -> b.get("invoiceDate").getAsString().compareTo(a.get("invoiceDate").getAsString()));
            JsonArray items = new JsonArray();
            for (int i = pageNum * pageSize; i < matching.size() && i < (pageNum + 1) * pageSize; i++) {
                items.add(matching.get(i));
            }
            JsonObject page = new JsonObject();
            page.addProperty("pageIndex", pageNum);
            page.addProperty("totalPage", (matching.size() + pageSize - 1) / pageSize);
            page.addProperty("totalRecord", matching.size());
            page.addProperty("hasNextPage", (pageNum + 1) * pageSize < matching.size());
            page.add("items", items);
            return BackendStandIn.Reply.json(page);
        });
    }

    static void registerLeases(BackendStandIn backend, Store store) {
        backend.on("GET", LEASE + "infos", request -> {
            JsonArray leases = new JsonArray();
            for (JsonElement element : store.list("leases")) {
                if (request.query.get("crmCompanyId").equals(CompanyEndpoints.text(element.getAsJsonObject().get("crmCompanyId")))) {
                    leases.add(element);
                }
            }
            return BackendStandIn.Reply.json(leases);
        });

        backend.on("GET", CompanyEndpoints.MANAGEMENT + "companies/extended/lease-info", request -> {
            JsonObject lease = store.getObject("leases", request.query.get("leaseNumber"));
            if (lease == null) {
                return BackendStandIn.Reply.error(404, "404", "No lease " + request.query.get("leaseNumber"));
            }
            JsonObject detail = new JsonObject();
            detail.add("leaseNumber", lease.get("leaseNumber"));
            detail.add("leaseType", lease.get("leaseType"));
            detail.add("startDate", lease.get("commencementDate"));
            detail.add("endDate", lease.get("expiryDate"));
            detail.add("depositHeld", lease.get("rentalDeposit"));
            detail.add("objectId", lease.get("objectId"));
            detail.add("crmCompanyId", lease.get("crmCompanyId"));
            detail.add("unitNumber", lease.get("unitNumber"));
            detail.add("buildingName", lease.get("buildingName"));
            return BackendStandIn.Reply.json(detail);
        });
    }

    static void registerDocuments(BackendStandIn backend, Store store) {
        backend.on("GET", LEASE + "attachments", request -> {
            String type = request.query.get("type");
            String flag = "Lease Attachment".equals(type) ? "agreement" : "Stamp Certificate".equals(type) ? "stamp"
                    : "Security Deposit".equals(type) ? "security" : null;
            JsonObject lease = store.getObject("leases", request.query.get("leaseNumber"));
            if (lease == null || flag == null || !lease.get(flag).getAsBoolean()) {
                return BackendStandIn.Reply.error(404, "404", "No " + type + " for lease " + request.query.get("leaseNumber"));
            }
            String number = lease.get("leaseNumber").getAsString();
            return document(number + " " + flag + ".pdf", Pdf.page(type, "Lease " + number, lease.get("buildingName").getAsString()
                    + " " + lease.get("unitNumber").getAsString(), lease.get("commencementDate").getAsString() + " to "
                    + lease.get("expiryDate").getAsString()));
        });

        backend.on("GET", LEASE + "documents/{objectId}", request -> {
            JsonObject invoice = store.find("invoices", "objectId", request.param("objectId"));
            if (invoice == null) {
                return BackendStandIn.Reply.error(404, "404", "No document " + request.param("objectId"));
            }
            String number = invoice.get("invoiceNo").getAsString();
            return document(number + ".pdf", Pdf.page("Invoice " + number, "Date " + invoice.get("invoiceDate").getAsString(),
                    "Due " + invoice.get("dueDate").getAsString(), "Amount " + invoice.get("amount").getAsString()));
        });
    }

    private static BackendStandIn.Reply document(String filename, byte[] pdf) {
        JsonObject file = new JsonObject();
        file.addProperty("filename", filename);
        file.addProperty("fileBase64", Base64.getEncoder().encodeToString(pdf));
        return BackendStandIn.Reply.json(file);
    }

    private static JsonObject lease(String leaseNumber, String status, String start, String end) {
        JsonObject lease = new JsonObject();
        lease.addProperty("leaseNumber", leaseNumber);
        lease.addProperty("crmCompanyId", "crm-company-1");
        lease.addProperty("status", status);
        lease.addProperty("leaseType", "Office");
        lease.addProperty("commencementDate", start);
        lease.addProperty("expiryDate", end);
        lease.addProperty("rentalDeposit", "36000");
        lease.addProperty("agreement", true);
        lease.addProperty("stamp", true);
        lease.addProperty("security", false);
        lease.addProperty("objectId", "lease-" + leaseNumber);
        lease.addProperty("unitNumber", "#05-01");
        lease.addProperty("buildingName", "Nexus Tower");
        return lease;
    }

    /** Three invoices of the seeded company this year (one due, one paid, one credit note) and its two leases. */
    static void seed(Store store) {
        LocalDate today = LocalDate.now();
        store.put("invoices", "INV-1001", invoice(store, "INV-1001", today.withDayOfMonth(1), "Due", "1,250.00", "doc-1001"));
        store.put("invoices", "INV-1000", invoice(store, "INV-1000", today.withDayOfMonth(1).minusMonths(today.getMonthValue() > 1 ? 1 : 0), "Paid", "1,250.00", "doc-1000"));
        store.put("leases", "L-2024-0001", lease("L-2024-0001", "Active", "2024-01-01", "2026-12-31"));
        store.put("leases", "L-2021-0007", lease("L-2021-0007", "Expired", "2021-01-01", "2023-12-31"));
        store.put("invoices", "CN-0001", invoice(store, "CN-0001", today.withDayOfMonth(1), "CreditNote", "-150.00", null));
    }

    private static JsonObject invoice(Store store, String invoiceNo, LocalDate date, String status, String amount, String objectId) {
        JsonObject invoice = new JsonObject();
        invoice.addProperty("invoiceNo", invoiceNo);
        invoice.addProperty("crmCompanyId", "crm-company-1");
        invoice.addProperty("invoiceDate", date.toString());
        invoice.addProperty("dueDate", date.plusDays(30).toString());
        invoice.addProperty("amount", amount);
        invoice.addProperty("status", status);
        invoice.addProperty("type", "Invoice");
        invoice.addProperty("leaseNumber", "L-2024-0001");
        invoice.addProperty("objectId", objectId);
        invoice.addProperty("caseId", store.newId());
        return invoice;
    }

    private static List<String> split(String values) {
        return values == null || values.isEmpty() ? new ArrayList<>() : Arrays.asList(values.split(","));
    }
}
