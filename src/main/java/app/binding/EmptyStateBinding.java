package app.binding;

/**
 * View binding of a layout holding headingView, tabLayout, viewPager, cardView, image, name, subject.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.widget.TextView headingView;
    public com.google.android.material.tabs.TabLayout tabLayout;
    public androidx.viewpager.widget.ViewPager viewPager;
    public androidx.cardview.widget.CardView cardView;
    public de.hdodenhof.circleimageview.CircleImageView image;
    public android.widget.TextView name;
    public android.widget.TextView subject;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.view.View root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        switch (kind) {
            case 13:
                this.headingView = (android.widget.TextView) a1;
                this.viewPager = (androidx.viewpager.widget.ViewPager) a2;
                this.tabLayout = (com.google.android.material.tabs.TabLayout) a3;
                break;
            case 11:
                this.image = (de.hdodenhof.circleimageview.CircleImageView) a1;
                this.name = (android.widget.TextView) a2;
                this.subject = (android.widget.TextView) a3;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

}
