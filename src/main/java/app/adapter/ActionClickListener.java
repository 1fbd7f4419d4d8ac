/*
 * Forwards a click to the listener field of a BlogRefreshListener, passing the id of the holder's
 * view: action 0 calls onDownloadClick and any other value calls onDeleteClick.
 */
package app.adapter;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BlogRefreshListener presenter;
    public final BlogRefreshListener.BlogViewHolder holder;

    public ActionClickListener(BlogRefreshListener blogRefreshListener, BlogRefreshListener.BlogViewHolder blogViewHolder, int action) {
        this.action = action;
        this.presenter = blogRefreshListener;
        this.holder = blogViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The id comes from the holder's view, not from the clicked view passed to onClick.
        BlogRefreshListener.BlogViewHolder blogViewHolder = this.holder;
        BlogRefreshListener blogRefreshListener = this.presenter;
        switch (action) {
            case 0:
                blogRefreshListener.listener.onDownloadClick(blogViewHolder.view.getId());
                break;
            default:
                blogRefreshListener.listener.onDeleteClick(blogViewHolder.view.getId());
                break;
        }
    }
}
