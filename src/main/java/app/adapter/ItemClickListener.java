/*
 * One click listener class serves two adapters, with kind choosing the behaviour. Kind 0 forwards
 * a player-setting string and its position to the PlayerSettingsAdapter's listener. Any other kind
 * opens StoreActivity with the StoreProductAdapter product at position as the "data" extra, unless
 * AppConfig reports the store disabled, in which case only a short toast appears.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.StoreActivity;

import app.prinovex.AppConfig;

public final class ItemClickListener implements View.OnClickListener {

    // Selects which adapter created this listener
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Read only for kind 0, where it must be a String.
     */
    public final Object param;
    /**
     * Captured when the listener is built, so if the product list changes afterwards this index
     * may pick a different product.
     */
    public final int position;

    public ItemClickListener(final RecyclerView.Adapter adapter, final Object param, final int position, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.param = param;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0:
                {
                    final PlayerSettingsAdapter adapter = (PlayerSettingsAdapter) this.adapter;
                    final String item = (String) this.param;
                    // The first argument is always true from this path.
                    adapter.listener.onSettingSelected(true, item, position);
                    return;
                }
            default:
                {
                    final StoreProductAdapter adapter = (StoreProductAdapter) this.adapter;
                    if (AppConfig.isStoreDisabled()) {
                        Toast.makeText(adapter.context,"This option isn't available", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(adapter.context, StoreActivity.class);
                        intent.putExtra("data", adapter.products.get(position));
                        adapter.context.startActivity(intent);
                    }
                    return;
                }
        }
    }
}
