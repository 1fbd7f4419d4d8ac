/*
 * Shows a list of Tile items as cards in one of several visual themes, fixed by the integer given
 * at construction. The list lives in an AsyncListDiffer whose item callback comes from a lazily
 * built TileHelper, and both the item count and binding read that differ's current list.
 * onCreateViewHolder maps the theme to a layout and a holder class, and onBindViewHolder
 * dispatches on the holder's runtime class. Each holder's constructor looks up its required child
 * views and throws, naming the first one missing. Its bind sets the title and optional text
 * colour, attaches click listeners for the current tile, then passes the image and card to
 * TileStyles with a style id string.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.listeners.CourseOptionClickListener;
import app.listeners.ViewClickHandler;
import app.prinovex.TileStyles;
import app.ui.binding.CardItemHolder;
import app.ui.binding.CardLabelBinding;
import app.ui.binding.HomeCardBinding;
import app.util.AppUtils;
import app.ui.binding.UpSellDialogBinding;
import com.tornevo.core.model.Tile;
import com.lets.learn.ajay.sir.R;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * getItemViewType is not overridden, and onCreateViewHolder chooses only by themeId, so every row
 * of one adapter instance gets the same layout and holder class.
 */
public final class ThemeTilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Final, so changing the theme needs a new adapter. It selects the layout in
     * onCreateViewHolder and is also handed to ThemeOneViewHolder.bind, which derives its style id
     * from it.
     */
    public final int themeId;

    /**
     * Kept as a final field; the holders hand their click listener objects the enclosing adapter
     * instance and the tile, not this field directly.
     */
    public final ThemeTilesAdapter.OnTileClickListener listener;

    /**
     * A field initializer runs before the constructor body, so this Lazy exists by the time the
     * constructor asks it for the TileHelper. That first getValue call builds the helper, so in
     * practice it is created as soon as the adapter is.
     */
    public final Lazy tileHelper$delegate = LazyKt.lazy(TileHelperProvider.INSTANCE);

    /**
     * Holds the displayed list; callers replace it through the differ's submitList, and
     * getCurrentList is the snapshot that counting and binding use.
     */
    public final AsyncListDiffer<Tile> differ;

    public ThemeTilesAdapter(int themeId, OnTileClickListener listener) {
        this.themeId = themeId;
        this.listener = listener;
        // The adapter itself is the update target. Once the diff of a newly submitted list
        // finishes, the differ sends the insert, remove, move and change notifications to this
        // adapter. The cast requires the lazy value to be a TileHelper.
        this.differ = new AsyncListDiffer<>(this, (TileHelper) this.tileHelper$delegate.getValue());
    }

    @Override
    public final int getItemCount() {
        // Returns 0 until a list has been submitted, because the differ's current list starts out
        // empty.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // RecyclerView passes positions below getItemCount, so this index is within the differ's
        // current snapshot.
        Tile tile = this.differ.getCurrentList().get(position);

        // ThemeThreeElevatedViewHolder is its own class, not a subclass of ThemeThreeViewHolder,
        // so each holder matches exactly one branch. Only ThemeOneViewHolder gets themeId, because
        // it serves several themes and picks its style id from it. A holder of any other class is
        // left unbound.
        if (holder instanceof ThemeTilesAdapter.ThemeOneViewHolder) {
            ((ThemeTilesAdapter.ThemeOneViewHolder) holder).bind(tile, this.themeId);
        } else if (holder instanceof ThemeTilesAdapter.ThemeTwoViewHolder) {
            ((ThemeTilesAdapter.ThemeTwoViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeThreeViewHolder) {
            ((ThemeTilesAdapter.ThemeThreeViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeFourViewHolder) {
            ((ThemeTilesAdapter.ThemeFourViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeFiveViewHolder) {
            ((ThemeTilesAdapter.ThemeFiveViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeSixViewHolder) {
            ((ThemeTilesAdapter.ThemeSixViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeNineViewHolder) {
            ((ThemeTilesAdapter.ThemeNineViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeTwelveViewHolder) {
            ((ThemeTilesAdapter.ThemeTwelveViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeThreeElevatedViewHolder) {
            ((ThemeTilesAdapter.ThemeThreeElevatedViewHolder) holder).bind(tile);
        } else if (holder instanceof ThemeTilesAdapter.ThemeEighteenViewHolder) {
            ((ThemeTilesAdapter.ThemeEighteenViewHolder) holder).bind(tile);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on the adapter's themeId, not on viewType. For example, themeId 7 inflates
        // theme_one_layout into a ThemeOneViewHolder, and its bind later resolves the style id
        // "t7".
        switch (this.themeId) {
            case 1:
                // Inflating with attachToRoot false lets the parent supply layout params while
                // RecyclerView itself attaches the row view.
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_one_layout, parent, false));
            case 2:
                return new ThemeTwoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_two_layout, parent, false));
            case 3:
                return new ThemeThreeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_three_layout, parent, false));
            case 4:
                return new ThemeFourViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_four_layout, parent, false));
            case 5:
                return new ThemeFiveViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_five_layout, parent, false));
            case 6:
                return new ThemeSixViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_six_layout, parent, false));
            case 7:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_one_layout, parent, false));
            case 8:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_one_layout, parent, false));
            case 9:
                return new ThemeNineViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_nine_layout, parent, false));
            // The default label sits mid-switch, but Java matches case labels regardless of
            // position, so 11, 12, 16 and 18 still reach their cases. Only other values, such as
            // 10 or 13, break out to the fallback below.
            default:
                break;
            case 11:
                return new ThemeOneViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_one_layout, parent, false));
            case 12:
                return new ThemeTwelveViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_twelve_layout, parent, false));
            // Theme 16 reuses the theme-three layout but gets a separate holder class that applies
            // the "t16" card style and removes the card elevation.
            case 16:
                return new ThemeThreeElevatedViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_three_layout, parent, false));
            case 18:
                return new ThemeEighteenViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.theme_eighteen_layout, parent, false));
        }

        // The fallback layout must contain the views HomeCardBinding.bind looks up, since
        // ThemeThreeViewHolder binds it the same way as theme_three_layout.
        return new ThemeThreeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.element_home_grid, parent, false));
    }

    /**
     * The one callback type the adapter accepts, reporting the Tile that was tapped.
     */
    public interface OnTileClickListener {
        void onTileClicked(Tile tile);
    }

    /**
     * Holder for themes 1, 7, 8 and 11, which all inflate theme_one_layout. Its root must be a
     * CardView containing home_layout, an image and a title.
     */
    public final class ThemeOneViewHolder extends RecyclerView.ViewHolder {

        public final HomeCardBinding binding;

        public ThemeOneViewHolder(View view) {
            super(view);
            // Before each lookup, missingId is set to the id about to be checked, so a failed
            // check falls through with that id still set. For example, if home_layout is found but
            // the image is not, missingId holds the image id and the exception names that
            // resource.
            int missingId = R.id.home_layout;
            // home_layout is only checked for presence and is not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    // The cast throws ClassCastException if the inflated root is not a CardView.
                    // The root card is then passed in two slots of the binding.
                    CardView card = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        this.binding = new HomeCardBinding(card, image, card, title, 2);
                        return;
                    }
                }
            }
            // Builds the message from the resource name of whichever id failed last, so the crash
            // identifies the absent view rather than only reporting a null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * The themeId parameter is needed because this one holder class serves four themes whose
         * style ids differ.
         */
        public final void bind(Tile tile, int themeId) {
            String tileStyleId;
            this.binding.title.setText(tile.getTitle());
            // Only null or empty strings are skipped; any other string must be a colour
            // Color.parseColor accepts, or it throws IllegalArgumentException. When skipped, the
            // title keeps its current colour, which on a recycled view is whatever the last bound
            // tile set.
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            // Listeners are created on every bind so they capture the tile now shown; a recycled
            // holder would otherwise report the previous tile. If getCard and cardFrame return the
            // same view, the second setOnClickListener call replaces this one.
            this.binding.getCard().setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 4));
            this.binding.cardFrame.setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 4));
            // The image's listener takes the binding and an integer as arguments, not the tile.
            this.binding.image.setOnClickListener(new CourseOptionClickListener(this.binding, 27));
            ImageView image = this.binding.image;
            Context context = this.binding.getCard().getContext();
            // Themes 7, 8 and 11 share this layout but keep their own style id
            switch (themeId) {
                // Any theme other than 7, 8 or 11 maps to "t1". That includes theme 1, the only
                // other theme routed to this holder.
                default:
                    tileStyleId = "t1";
                    break;
                case 7:
                    tileStyleId = "t7";
                    break;
                case 8:
                    tileStyleId = "t8";
                    break;
                case 11:
                    // Last case, so no break is needed before the switch ends.
                    tileStyleId = "t11";
            }

            // Image loading and card styling are separate calls, and both get the style id derived
            // from the theme.
            TileStyles.loadTileImage(image, context, tile, tileStyleId);
            CardView card = this.binding.cardFrame;
            Context cardContext = this.binding.getCard().getContext();
            // Recomputes the same mapping, so both calls always get the same id for a given theme.
            // For example, themeId 8 yields "t8" for the image and for the card style.
            switch (themeId) {
                default:
                    tileStyleId = "t1";
                    break;
                case 7:
                    tileStyleId = "t7";
                    break;
                case 8:
                    tileStyleId = "t8";
                    break;
                case 11:
                    tileStyleId = "t11";
            }
            // The style goes on cardFrame, while the image was handled by the earlier
            // loadTileImage call.
            TileStyles.applyTileStyle(card, cardContext, tile, tileStyleId);
        }
    }

    /**
     * Holder for theme 6. Its root is a CardView containing a RelativeLayout home_layout, an image
     * and a title, and it uses style id "t6" for both the image and the card.
     */
    public final class ThemeSixViewHolder extends RecyclerView.ViewHolder {

        public final CardItemHolder binding;

        public ThemeSixViewHolder(View view) {
            super(view);
            // Same missingId pattern as ThemeOneViewHolder: the id set last before a failed lookup
            // is the one reported.
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // CardItemHolder also receives the root card in two slots; the trailing
                        // integer is passed through as is.
                        this.binding = new CardItemHolder(card, image, card, title, 1);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(Tile tile) {
            this.binding.label.setText(tile.getTitle());
            // As in the other holders, an unset colour leaves the label's existing colour in
            // place, and an unparseable one throws.
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.label.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Set on each bind so the tile the listener receives always matches the row currently
            // displayed.
            this.binding.getCard().setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 6));
            this.binding.cardBackground.setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 6));
            this.binding.icon.setOnClickListener(new CourseOptionClickListener(this.binding, 28));
            ImageView image = this.binding.icon;
            Context context = this.binding.getCard().getContext();
            // The image and the card both use "t6" here.
            TileStyles.loadTileImage(image, context, tile, "t6");
            CardView card = this.binding.cardBackground;
            Context cardContext = this.binding.getCard().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t6");
        }
    }

    /**
     * Holder for theme 9. Unlike most holders it requires no home_layout, only an image and a
     * title under a root CardView.
     */
    public final class ThemeNineViewHolder extends RecyclerView.ViewHolder {

        public final CardLabelBinding binding;

        public ThemeNineViewHolder(View view) {
            super(view);
            // Starts with the image id because that is the first and only lookup before the title.
            int missingId = com.razorpay.R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
            if (image != null) {
                CardView card = (CardView) view;
                TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    this.binding = new CardLabelBinding(card, image, card, title);
                    return;
                }
                // Here missingId is updated after the title lookup fails rather than before it,
                // with the same result. For example, if the image is present and the title absent,
                // the message names the title.
                missingId = com.razorpay.R.id.title;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(Tile tile) {
            this.binding.labelText.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.labelText.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // In this holder the outer card gets TileClickHandler and the inner card gets
            // TileClickListener, the opposite pairing to ThemeOneViewHolder.
            this.binding.cardView.setOnClickListener(
                    new TileClickHandler(ThemeTilesAdapter.this, tile, 9));
            this.binding.innerCard.setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 9));
            this.binding.iconImage.setOnClickListener(
                    new ViewClickHandler(this.binding, 23));
            ImageView image = this.binding.iconImage;
            Context context = this.binding.cardView.getContext();
            // Both calls use "t9", and the context for both is taken from the outer card view.
            TileStyles.loadTileImage(image, context, tile, "t9");
            CardView card = this.binding.innerCard;
            Context cardContext = this.binding.cardView.getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t9");
        }
    }

    /**
     * Holder for theme 5. It checks the same views as the theme-6 holder but passes a different
     * trailing integer and uses style id "t5".
     */
    public final class ThemeFiveViewHolder extends RecyclerView.ViewHolder {

        public final CardItemHolder binding;

        public ThemeFiveViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // Same view arguments as the theme-6 holder; only the last integer
                        // differs.
                        this.binding = new CardItemHolder(card, image, card, title, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(Tile tile) {
            this.binding.label.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.label.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            // Each click object gets the adapter, the tile and a per-holder integer, here 7.
            this.binding.getCard().setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 7));
            this.binding.cardBackground.setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 7));
            this.binding.icon.setOnClickListener(
                    new ViewClickHandler(this.binding, 22));
            ImageView image = this.binding.icon;
            Context context = this.binding.getCard().getContext();
            // The image and the card both use "t5".
            TileStyles.loadTileImage(image, context, tile, "t5");
            CardView card = this.binding.cardBackground;
            Context cardContext = this.binding.getCard().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t5");
        }
    }

    /**
     * Holder for theme 4. Unlike the others, its root is a LinearLayout, and the card is a
     * separate child, lyt_parent, instead of the root itself.
     */
    public final class ThemeFourViewHolder extends RecyclerView.ViewHolder {

        public final UpSellDialogBinding binding;

        public ThemeFourViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            // Kept in a local because, unlike in the card-rooted holders, home_layout is stored in
            // the binding.
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    // lyt_parent is looked up as a child and must exist, adding a fourth required
                    // view. Its id is reported if it is absent.
                    missingId = R.id.lyt_parent;
                    CardView card = (CardView) ViewBindings.findChildViewById(view, R.id.lyt_parent);
                    if (card != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                        if (title != null) {
                            // The cast requires the inflated root of theme_four_layout to be a
                            // LinearLayout.
                            this.binding = new UpSellDialogBinding((LinearLayout) view, layout, image, card, title, 21);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(Tile tile) {
            this.binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.title.setTextColor(
                        Color.parseColor(tile.getTextColor()));
            }

            // Clicks on both the root layout and the inner card report the current tile.
            this.binding.getRootLayout().setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 0));
            this.binding.lytParent.setOnClickListener(
                    new TileClickHandler(ThemeTilesAdapter.this, tile, 0));
            this.binding.image.setOnClickListener(
                    new CourseOptionClickListener(this.binding, 25));
            ImageView image = this.binding.image;
            Context context = this.binding.getRootLayout().getContext();
            // The image and the card both use "t4", and the styling targets lytParent, not the
            // root layout.
            TileStyles.loadTileImage(image, context, tile, "t4");
            CardView card = this.binding.lytParent;
            Context cardContext = this.binding.getRootLayout().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t4");
        }
    }

    /**
     * Holder for theme 12. It has the same required views as the theme-5 and theme-6 holders and
     * uses style id "t12".
     */
    public final class ThemeTwelveViewHolder extends RecyclerView.ViewHolder {

        public final CardItemHolder binding;

        public ThemeTwelveViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // Same view arguments as the theme-5 holder, with a different trailing
                        // integer.
                        this.binding = new CardItemHolder(card, image, card, title, 2);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(Tile tile) {
            this.binding.label.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.label.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            this.binding.getCard().setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 5));
            this.binding.cardBackground.setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 5));
            this.binding.icon.setOnClickListener(
                    new ViewClickHandler(this.binding, 21));
            ImageView image = this.binding.icon;
            Context context = this.binding.getCard().getContext();
            // The image and the card both use "t12".
            TileStyles.loadTileImage(image, context, tile, "t12");
            CardView card = this.binding.cardBackground;
            Context cardContext = this.binding.getCard().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t12");
        }
    }

    /**
     * Holder for theme 2. Its root is a CardView passed as both root and card, and it keeps the
     * RelativeLayout home_layout in the binding.
     */
    public final class ThemeTwoViewHolder extends RecyclerView.ViewHolder {

        public final UpSellDialogBinding binding;

        public ThemeTwoViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        // Unlike theme 4, there is no separate lyt_parent lookup; the root card
                        // fills that slot.
                        this.binding = new UpSellDialogBinding(card, layout, image, card, title, 22);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public final void bind(Tile tile) {
            this.binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.title.setTextColor(
                        Color.parseColor(tile.getTextColor()));
            }

            // getRoot is used here, whereas the theme-4 holder calls getRootLayout on the same
            // binding type.
            this.binding.getRoot().setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 8));
            this.binding.lytParent.setOnClickListener(
                    new TileClickHandler(ThemeTilesAdapter.this, tile, 8));
            this.binding.image.setOnClickListener(
                    new CourseOptionClickListener(this.binding, 29));
            ImageView image = this.binding.image;
            Context context = this.binding.getRoot().getContext();
            // The image and the card both use "t2".
            TileStyles.loadTileImage(image, context, tile, "t2");
            CardView card = this.binding.lytParent;
            Context cardContext = this.binding.getRoot().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t2");
        }
    }

    /**
     * Holder for theme 18. It requires the same views as ThemeOneViewHolder but mixes style ids,
     * using "t3" for the image and "t18" for the card.
     */
    public final class ThemeEighteenViewHolder extends RecyclerView.ViewHolder {

        public final HomeCardBinding binding;

        public ThemeEighteenViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = com.razorpay.R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = com.razorpay.R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
                    if (title != null) {
                        this.binding = new HomeCardBinding(card, image, card, title, 1);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * This is the only holder that resets the text colour when the tile gives none.
         */
        public final void bind(Tile tile) {
            this.binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                // Without this reset, a recycled row would keep a colour set for an earlier tile;
                // black, from the app's colour resources, is used instead.
                this.binding.title.setTextColor(ContextCompat.getColor(this.binding.getCard().getContext(), R.color.black));
            }

            this.binding.getCard().setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 3));
            this.binding.cardFrame.setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 3));
            this.binding.image.setOnClickListener(
                    new ViewClickHandler(this.binding, 20));
            ImageView image = this.binding.image;
            Context context = this.binding.getCard().getContext();
            // The image uses the theme-three id while the card, below, uses "t18".
            TileStyles.loadTileImage(image, context, tile, "t3");
            CardView card = this.binding.cardFrame;
            Context cardContext = this.binding.getCard().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t18");
        }
    }

    /**
     * Serves theme 3 and the fallback layout. It relies on HomeCardBinding.bind to perform the
     * view lookups rather than doing them inline.
     */
    public final class ThemeThreeViewHolder extends RecyclerView.ViewHolder {

        public final HomeCardBinding binding;

        public ThemeThreeViewHolder(View view) {
            super(view);
            this.binding = HomeCardBinding.bind(view);
        }

        public final void bind(Tile tile) {
            this.binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            this.binding.getCard().setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 1));
            this.binding.cardFrame.setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 1));
            this.binding.image.setOnClickListener(
                    new ViewClickHandler(this.binding, 19));
            ImageView image = this.binding.image;
            Context context = this.binding.getCard().getContext();
            // Both the image and the card use "t3".
            TileStyles.loadTileImage(image, context, tile, "t3");
            CardView card = this.binding.cardFrame;
            Context cardContext = this.binding.getCard().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t3");
        }
    }

    /**
     * Serves theme 16 on theme_three_layout. It differs from ThemeThreeViewHolder in its card
     * style id, its image listener type and its flattened card.
     */
    public final class ThemeThreeElevatedViewHolder extends RecyclerView.ViewHolder {

        public final HomeCardBinding binding;

        public ThemeThreeElevatedViewHolder(View view) {
            super(view);
            this.binding = HomeCardBinding.bind(view);
        }

        public final void bind(Tile tile) {
            this.binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                this.binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }

            this.binding.getCard().setOnClickListener(new TileClickListener(
                    ThemeTilesAdapter.this, tile, 2));
            this.binding.cardFrame.setOnClickListener(new TileClickHandler(
                    ThemeTilesAdapter.this, tile, 2));
            this.binding.image.setOnClickListener(
                    new CourseOptionClickListener(this.binding, 26));
            ImageView image = this.binding.image;
            Context context = this.binding.getCard().getContext();
            // The image keeps the theme-three style, and only the card style below changes to
            // "t16".
            TileStyles.loadTileImage(image, context, tile, "t3");
            CardView card = this.binding.cardFrame;
            Context cardContext = this.binding.getCard().getContext();
            TileStyles.applyTileStyle(card, cardContext, tile, "t16");
            // Runs after applyTileStyle, so any elevation that call gave cardFrame is replaced
            // with zero on every bind.
            this.binding.cardFrame.setCardElevation(0.0F);
        }
    }
}
