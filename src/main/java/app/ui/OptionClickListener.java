package app.ui;

import android.view.View;

/**
 * Both branches of kind call onOptionSelected with the same id, so kind does not change the
 * result.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final DownloadItemHandler owner;
    public final int itemId;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DownloadItemHandler handler = this.owner;
                int id = this.itemId;
                int noValue = DownloadItemHandler.NO_VALUE;
                handler.onOptionSelected(id);
                break;
            }
            default: {
                DownloadItemHandler handler = this.owner;
                int id = this.itemId;
                int noValue = DownloadItemHandler.NO_VALUE;
                handler.onOptionSelected(id);
            }
        }
    }

    public OptionClickListener(DownloadItemHandler owner, int itemId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.itemId = itemId;
    }
}
