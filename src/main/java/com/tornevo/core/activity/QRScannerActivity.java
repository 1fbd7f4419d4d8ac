/*
 * Reads a QR code from a photo taken by the system camera, sends the decoded text with the user id
 * to the server, and lists the user's courses once the server accepts it. Control passes in a
 * fixed order: the scan button starts the camera with request code 1, onActivityResult decodes the
 * returned bitmap with ZXing, validateQrCode checks the code, and only a status of 200 leads to
 * showCourses. A failed decode stops with a message before any network call.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.StatusResponseModel;

import app.adapter.CourseListAdapter6;
import app.network.ApiClient;
import app.util.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scans a course's QR code from a camera picture (decoded with ZXing), sends the code to the server,
 * and once it is accepted lists the user's courses; a course opens its contents.
 */
public class QRScannerActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        ((RecyclerView) findViewById(R.id.qr_course_list)).setLayoutManager(new LinearLayoutManager(this));
        // the system camera takes the picture (the app holds no camera permission, so it needs none)
        findViewById(R.id.qr_scan).setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and extras carries a picture. A cancelled capture
        // returns here silently.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getExtras() == null) return;
        // Without EXTRA_OUTPUT, the camera returns only a small thumbnail bitmap under "data", so
        // the QR code has to be readable at that size.
        Bitmap picture = (Bitmap) data.getExtras().get("data");
        String code;
        try {
            // There is one int per pixel, so a 160×120 thumbnail gives 19,200 entries. The
            // picture's width is also the stride passed to getPixels.
            int[] pixels = new int[picture.getWidth() * picture.getHeight()];
            picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
            // Any exception, including ZXing finding no code or a missing bitmap that makes
            // getWidth fail, ends in the qr_not_found toast.
            code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            Toast.makeText(this, R.string.qr_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().validateQrCode(loginManager.getUserId(), code).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                // A response with no body is dropped without any message.
                if (response.body() == null) return;
                Toast.makeText(QRScannerActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                // The 200 checked is the status field inside the body, not the HTTP code. Any
                // other status shows only the server's message.
                if (response.body().getStatus() == 200) showCourses();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                onNetworkError();
            }
        });
    }

    private void showCourses() {
        // This reloads the whole course list for the user, not just the course behind the code.
        ApiClient.getInstance().getApi().getMyCourses(loginManager.getUserId()).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                // A null or empty answer leaves any earlier list in place.
                if (response.body() != null && !AppUtils.isNullOrEmptyList(response.body().getData()))
                    ((RecyclerView) findViewById(R.id.qr_course_list)).setAdapter(
                            new CourseListAdapter6(QRScannerActivity.this, response.body().getData(), null));
            }

            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable t) {
                onNetworkError();
            }
        });
    }
}
