/*
 * Opens a blog through the owner's navigator, using the id of the blog held by the given row
 * holder. The kind code is stored, but the 0 case and every other value lead to the same openBlog
 * call.
 */
package app.adapter;

import android.view.View;

/**
 * Opens the clicked item through its owner's navigator, using the item's id.
 */
public final class ItemIdClickListener implements View.OnClickListener {

    public final BlogRefreshListener owner;
    public final BlogRefreshListener.BlogItemHolder holder;
    public final int kind;

    public ItemIdClickListener(BlogRefreshListener owner, BlogRefreshListener.BlogItemHolder holder, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BlogRefreshListener owner2 = this.owner;
                BlogRefreshListener.BlogItemHolder holder2 = this.holder;
                // The blog is read from the holder at click time, so a holder rebound to another
                // blog opens the new one.
                owner2.navigator.openBlog(holder2.blog.getId());
                return;
            default:
                BlogRefreshListener owner = this.owner;
                BlogRefreshListener.BlogItemHolder holder = this.holder;
                owner.navigator.openBlog(holder.blog.getId());
                return;
        }
    }
}
