package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.DialogPaymentModel;
import java.util.List;

public class NewCartActivity extends CustomAppCompatActivity {
    public Dialog bottomDialog;
    public List<DialogPaymentModel> cartItems;
    public Object cartSummaryBinding;
    public NewCartActivity newCartActivity;
}
