package app.adapter;

import callback.Callback;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the diff callback for the social links differ when the lazy wrapper asks for it.
 */
public final class SocialLinksConfigFactory extends Lambda implements Callback {
    public static final SocialLinksConfigFactory INSTANCE = new SocialLinksConfigFactory();

    public SocialLinksConfigFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SocialLinksDiffCallback();
    }
}
