/*
 * Binds a block of social links: a RecyclerView of links, a layout holding them, and one view per
 * link kind, such as telephone, email, web, messaging apps and social networks. The static bind
 * creates the binding around root and fills each field by id through ViewFinder; the constructor
 * on its own fills only root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

/**
 * View binding of the social links block: the grid of links and the row of fixed icons.
 */
public final class SliderSectionBinding {
    public final android.view.View root;
    public RecyclerView socialsRecycler;
    public View socialLayout;
    public View telephone;
    public View instagram;
    public View telegram;
    public View youtube;
    public View twitter;
    public View email;
    public View whatsapp;
    public View web;
    public View linkedin;
    public View facebook;

    public SliderSectionBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

    /** Binds the social links block under root (ids as in the socials layouts). */
    public static SliderSectionBinding bind(View root) {
        SliderSectionBinding b = new SliderSectionBinding(root);
        // Lookups run in field order and nothing here checks their results, so whatever the finder
        // returns, null included, goes straight into the field.
        b.socialsRecycler = ViewFinder.findChildViewById(root, R.id.socials_recycler);
        b.socialLayout = ViewFinder.findChildViewById(root, R.id.social_layout);
        b.telephone = ViewFinder.findChildViewById(root, R.id.telephone);
        b.instagram = ViewFinder.findChildViewById(root, R.id.instagram);
        b.telegram = ViewFinder.findChildViewById(root, R.id.telegram);
        b.youtube = ViewFinder.findChildViewById(root, R.id.youtube);
        b.twitter = ViewFinder.findChildViewById(root, R.id.twitter);
        // The email field is filled from the socialEmail id, not from an id named email; every
        // other link's field has the same name as its id.
        b.email = ViewFinder.findChildViewById(root, R.id.socialEmail);
        b.whatsapp = ViewFinder.findChildViewById(root, R.id.whatsapp);
        b.web = ViewFinder.findChildViewById(root, R.id.web);
        b.linkedin = ViewFinder.findChildViewById(root, R.id.linkedin);
        b.facebook = ViewFinder.findChildViewById(root, R.id.facebook);
        return b;
    }
}
