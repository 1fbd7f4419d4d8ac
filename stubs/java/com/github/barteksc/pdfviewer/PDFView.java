package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.shockwave.pdfium.PdfiumCore;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * Stand-in for AndroidPdfViewer's PDFView (not served): shows the pages of a PDF one under the
 * other, each rendered to the view's width with Apache PDFBox (android.graphics.pdf.PdfRenderer
 * does not run under Robolectric).
 */
public class PDFView extends RelativeLayout {
    private final RecyclerView pages;
    private PDDocument renderer;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        pages.setLayoutManager(new LinearLayoutManager(context));
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator((context, core, password) ->
                core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator((context, core, password) ->
                core.newDocument(context.getContentResolver().openFileDescriptor(uri, "r"), password));
    }

    public Configurator fromSource(DocumentSource source) {
        return new Configurator(source);
    }

    /** Number of pages of the loaded document, 0 before loading. */
    public int getPageCount() {
        return renderer == null ? 0 : renderer.getNumberOfPages();
    }

    public void recycle() {
        if (renderer != null) {
            try {
                renderer.close();
            } catch (java.io.IOException ignored) {
            }
            renderer = null;
        }
        pages.setAdapter(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private Bitmap render(int index) {
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        try {
            float scale = width / Math.max(1f, renderer.getPage(index).getMediaBox().getWidth());
            BufferedImage image = new PDFRenderer(renderer).renderImage(index, scale);
            int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
            return Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Collects the listeners and options of one load. */
    public class Configurator {
        private final DocumentSource source;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private String password;

        private Configurator(DocumentSource source) {
            this.source = source;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** Rendering is always antialiased here. */
        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        /** Opens the document and shows its pages; a failure goes to the error listener. */
        public void load() {
            // Loading runs at once on the calling thread, so onLoad or onError fires before load
            // returns; AndroidPdfViewer decodes in the background and calls back later.
            recycle();
            try {
                // The source opens a descriptor through the PdfiumCore stub, and its bytes are
                // read whole and passed to PDFBox, with an empty password when none is set.
                ParcelFileDescriptor fd = source.createDocument(getContext(), new PdfiumCore(getContext()), password).getFileDescriptor();
                renderer = Loader.loadPDF(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password == null ? "" : password);
            } catch (Exception | Error e) {
                if (onError != null) onError.onError(e);
                return;
            }
            pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ImageView image = new ImageView(parent.getContext());
                    image.setAdjustViewBounds(true);
                    image.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                    return new RecyclerView.ViewHolder(image) {
                    };
                }

                // Each page is rendered again on every bind, on the UI thread, and no rendered
                // page is cached.
                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    ((ImageView) holder.itemView).setImageBitmap(render(position));
                }

                @Override
                public int getItemCount() {
                    return renderer == null ? 0 : renderer.getNumberOfPages();
                }
            });
            // Only the load listener is called, with the page count; no page-change or render
            // callbacks exist here.
            if (onLoad != null) onLoad.loadComplete(renderer.getNumberOfPages());
        }
    }
}
