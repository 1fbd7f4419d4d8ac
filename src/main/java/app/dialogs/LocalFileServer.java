package app.dialogs;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class LocalFileServer extends NanoHTTPD {

    @Override
    public Response serve(IHTTPSession session) {
        String filePath = ((HTTPSession) session).f;
        File file = new File(filePath);

        try {
            if (!file.exists() || !file.isFile()) {
                return NanoHTTPD.c(Response.Status.NOT_FOUND, "File not found");
            }

            FileInputStream fis = new FileInputStream(file);
            String mimeType;

            String fileName = file.getName();

            if (fileName.endsWith(".m3u8")) {
                mimeType = "application/vnd.apple.mpegurl";
            } else if (fileName.endsWith(".ts")) {
                mimeType = "video/MP2T";
            } else {
                mimeType = "application/octet-stream";
            }

            Response response = NanoHTTPD.d(Response.Status.OK, mimeType, fis, file.length());
            response.addHeader("Content-Type", mimeType);
            response.addHeader("Access-Control-Allow-Origin", "*");
            response.addHeader("Cache-Control", "no-cache");
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return NanoHTTPD.c(Response.Status.INTERNAL_ERROR, "Internal Server Error");
        }
    }
}
