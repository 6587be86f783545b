package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * The device's PDF renderer on the host (robolectric.properties registers it): a device draws
 * PdfRenderer's pages with its native PDF library, which Robolectric does not have. This stand-in
 * reads the document from the descriptor it is given (and closes it, as the renderer owns it), finds
 * the pages through the catalog's page tree with their MediaBox (inherited from the tree, else US
 * Letter), and draws each page's uncompressed text operators (Tf, Td, TL, T*, Tj, ') in black.
 */
@Implements(PdfRenderer.class)
public class PdfRendererStandIn {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj(.*?)endobj", Pattern.DOTALL);
    private static final Pattern TOKEN = Pattern.compile("\\((?:\\\\.|[^\\\\)])*\\)|/?[^\\s()/\\[\\]<>]+");

    @RealObject
    private PdfRenderer real;
    private final Map<String, String> objects = new HashMap<>();
    private final List<String> pages = new ArrayList<>();
    private final List<float[]> boxes = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        String pdf;
        try (FileInputStream in = new FileInputStream(input.getFileDescriptor())) {
            pdf = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        for (Matcher object = OBJECT.matcher(pdf); object.find(); ) {
            objects.put(object.group(1), object.group(2));
        }
        Matcher root = Pattern.compile("/Root\\s+(\\d+)").matcher(pdf);
        if (!root.find()) {
            throw new IOException("file not in PDF format or corrupted");
        }
        addPages(ref(objects.get(root.group(1)), "/Pages"), new float[] {0, 0, 612, 792});
    }

    private void addPages(String number, float[] inherited) {
        String node = objects.getOrDefault(number, "");
        Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(node);
        float[] mediaBox = box.find() ? new float[] {Float.parseFloat(box.group(1)), Float.parseFloat(box.group(2)),
                Float.parseFloat(box.group(3)), Float.parseFloat(box.group(4))} : inherited;
        Matcher kids = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]").matcher(node);
        if (node.matches("(?s).*/Type\\s*/Pages\\b.*") && kids.find()) {
            for (Matcher kid = Pattern.compile("(\\d+)\\s+\\d+\\s+R").matcher(kids.group(1)); kid.find(); ) {
                addPages(kid.group(1), mediaBox);
            }
        } else if (node.matches("(?s).*/Type\\s*/Page\\b.*")) {
            pages.add(number);
            boxes.add(mediaBox);
        }
    }

    private static String ref(String dictionary, String key) {
        Matcher ref = Pattern.compile(key + "\\s+(\\d+)\\s+\\d+\\s+R").matcher(dictionary == null ? "" : dictionary);
        return ref.find() ? ref.group(1) : null;
    }

    @Implementation
    protected int getPageCount() {
        return pages.size();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= pages.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return Shadow.newInstance(PdfRenderer.Page.class, new Class<?>[] {PdfRenderer.class, int.class},
                new Object[] {real, index});
    }

    @Implementation
    protected void close() {
    }

    /** A page: its size in points (1/72 inch), and its text drawn into a bitmap. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private PdfRendererStandIn document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.document = Shadow.extract(renderer);
            this.index = index;
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            float[] box = document.boxes.get(index);
            return Math.round(box[2] - box[0]);
        }

        @Implementation
        protected int getHeight() {
            float[] box = document.boxes.get(index);
            return Math.round(box[3] - box[1]);
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            float[] box = document.boxes.get(index);
            Canvas canvas = new Canvas(destination);
            if (destClip != null) {
                canvas.clipRect(destClip);
            }
            Matrix toBitmap = new Matrix();
            toBitmap.setScale(destination.getWidth() / (float) getWidth(), destination.getHeight() / (float) getHeight());
            canvas.concat(transform != null ? transform : toBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            String contents = document.objects.getOrDefault(ref(document.objects.get(document.pages.get(index)), "/Contents"), "");
            int start = contents.indexOf("stream");
            int end = contents.lastIndexOf("endstream");
            if (start < 0 || end < start) {
                return;
            }
            List<String> operands = new ArrayList<>();
            float x = 0, y = 0, leading = 0;
            Matcher token = TOKEN.matcher(contents.substring(start + "stream".length(), end));
            while (token.find()) {
                String word = token.group();
                switch (word) {
                    case "BT": x = 0; y = 0; break;
                    case "Tf": paint.setTextSize(number(operands, 1)); break;
                    case "TL": leading = number(operands, 1); break;
                    case "Td": x += number(operands, 2); y += number(operands, 1); break;
                    case "T*": y -= leading; break;
                    case "'": y -= leading; // and shows the string, as Tj
                    case "Tj":
                        String text = operands.isEmpty() ? "()" : operands.get(operands.size() - 1);
                        text = text.substring(1, text.length() - 1).replaceAll("\\\\(.)", "$1");
                        canvas.drawText(text, x - box[0], box[3] - y, paint);
                        break;
                    default: operands.add(word); continue;
                }
                operands.clear();
            }
        }

        private static float number(List<String> operands, int fromEnd) {
            return operands.size() < fromEnd ? 0 : Float.parseFloat(operands.get(operands.size() - fromEnd));
        }

        @Implementation
        protected void close() {
        }
    }
}
