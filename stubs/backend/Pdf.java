package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Part of the backend stand-in (see BackendStandIn): makes the PDF documents the gateway hands over
 * (a lease's attachments, an invoice's document, a booking's signed letter of authorisation), one per
 * request: a valid PDF 1.4 file of one A4 page showing the given lines in Helvetica (catalog, page
 * tree, page, font, content stream and the cross-reference table with the objects' byte offsets).
 */
final class Pdf {
    private Pdf() {
    }

    static byte[] page(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 72 770 Td");
        for (int i = 0; i < lines.length; i++) {
            text.append(i == 0 ? "" : " 0 -24 Td").append(" (")
                    .append(lines[i].replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj");
        }
        String content = text.append(" ET").toString();
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
