/*
 * Fetches a share's details by the "TICKER_ID" extra through SensexDataViewModel, with this
 * activity as the ShareView that receives them. The title, price and change are then filled in. A
 * null answer shows "No data found" and leaves the views as laid out.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.ShareDetailsModel;
import com.tornevo.core.viewmodel.SensexDataViewModel;

import app.callbacks.ShareView;
import app.util.AppUtils;

/** A share's page: the server's details of the share given as "TICKER_ID". */
public class ShareDetailPageActivity extends CustomAppCompatActivity implements ShareView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_detail);
        new ViewModelProvider(this).get(SensexDataViewModel.class)
                .getShareDetails(getIntent().getStringExtra("TICKER_ID"), this);
    }

    @Override
    public void showShareDetails(ShareDetailsModel share) {
        if (share == null) {
            showToast("No data found");
            return;
        }
        ((TextView) findViewById(R.id.share_title)).setText(share.getTitle());
        ((TextView) findViewById(R.id.share_price)).setText(share.getLTP());
        ((TextView) findViewById(R.id.share_change)).setText(share.getChange() + " (" + share.getPChange() + "%)");
    }

    @Override
    public void showShareLink(String link) {
        // The link is passed to the shared text-sharing helper.
        AppUtils.shareText(this, link);
    }
}
