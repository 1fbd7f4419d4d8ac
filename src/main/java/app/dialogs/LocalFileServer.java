/*
 * Serves files over HTTP on localhost port 8080, treating each request URI as a filesystem path,
 * refusing anything outside the root folder, and streaming the file with a media type chosen from
 * its extension.
 */
package app.dialogs;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class LocalFileServer extends NanoHTTPD {
    /** The folder whose files are served (e.g. the unpacked downloads); a path outside it is not found. */
    private final File root;

    public LocalFileServer(File root) {
        super("localhost", 8080);
        this.root = root;
    }

    @Override
    public Response serve(IHTTPSession session) {
        String filePath = session.getUri();
        File file = new File(filePath);

        try {
            // Canonical paths resolve ".." and symlinks; the appended separator makes
            // "/data/root2/x" fail against root "/data/root".
            if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator) || !file.exists() || !file.isFile()) {
                return NanoHTTPD.newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "File not found");
            }

            FileInputStream fis = new FileInputStream(file);
            String mimeType;

            String fileName = file.getName();

            // Only HLS playlists and segments get specific types; everything else is sent as
            // octet-stream.
            if (fileName.endsWith(".m3u8")) {
                mimeType = "application/vnd.apple.mpegurl";
            } else if (fileName.endsWith(".ts")) {
                mimeType = "video/MP2T";
            } else {
                mimeType = "application/octet-stream";
            }

            // The body length is declared from file.length().
            Response response = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, mimeType, fis, file.length());
            response.addHeader("Content-Type", mimeType);
            // Lets pages from any origin fetch these files.
            response.addHeader("Access-Control-Allow-Origin", "*");
            response.addHeader("Cache-Control", "no-cache");
            return response;
        } catch (IOException e) {
            // Canonicalization or open failures become a 500 response.
            e.printStackTrace();
            return NanoHTTPD.newFixedLengthResponse(Response.Status.INTERNAL_ERROR, NanoHTTPD.MIME_PLAINTEXT, "Internal Server Error");
        }
    }
}
