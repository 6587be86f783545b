package com.alromex.home_view.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alromex.frame.view.BaseActivity;
import com.alromex.net.model.response.FileDownloadResp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.network.api.LeaseApi;
import app.resources12.ResourceIds;
import db.ToastUtils;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import network.RequestUtils;
import retrofit2.Response;
import services.ServiceFactory;

/**
 * Shows a document the gateway hands over as a PDF (route /homeview/ui_pdf), titled with the extra
 * "name": a lease's attachment (extras "leaseNumber", "attachType", from Leasing) or an invoice's
 * document (extra "objectId", from the invoice list). Each page is drawn by the platform's
 * PdfRenderer into an image, one under the other.
 */
public class PdfActivity extends BaseActivity {
    private LinearLayout pages;
    private PdfRenderer renderer;
    private Disposable download;

    @Override
    public int bandLayout() {
        return com.zenneto.citynexus.cn20.R.layout.activity_pdf;
    }

    @Override
    public void intView() {
        initBar(getIntent().getStringExtra("name"));
        pages = findViewById(ResourceIds.pdf_vw);
    }

    @Override
    public void initData() {
        LeaseApi api = ServiceFactory.getLeaseServiceV2();
        String objectId = getIntent().getStringExtra("objectId");
        Observable<Response<FileDownloadResp>> request = objectId != null ? api.downloadLeaseDocument(objectId)
                : api.downloadLeaseAttachment(getIntent().getStringExtra("leaseNumber"), getIntent().getStringExtra("attachType"));
        showLoading();
        download = RequestUtils.request(this, request).subscribe(response -> {
            dismissLoading();
            if (response.isSuccessful() && response.body() != null) {
                show(response.body());
            } else {
                ToastUtils.showError(response.message());
            }
        }, error -> {
            dismissLoading();
            ToastUtils.showError(error.getMessage());
        });
    }

    private void show(FileDownloadResp document) throws IOException {
        File file = new File(getCacheDir(), "document.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(document.getFileBase64().toString(), Base64.DEFAULT));
        }
        renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        int width = getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < renderer.getPageCount(); i++) {
            try (PdfRenderer.Page page = renderer.openPage(i)) {
                Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (download != null) {
            download.dispose();
        }
        if (renderer != null) {
            renderer.close();
        }
        super.onDestroy();
    }
}
