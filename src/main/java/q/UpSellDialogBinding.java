package q;

/**
 * View binding of a layout holding thirdView, secondView, fourthView, fifthView, mainLayout, rootView, lockIcon, enterIcon, freeContentLabel, iconImage, viewLabel, title, icon, lock, viewCount, time, logoView, iconView, labelView, valueView, actionLayout, timeView, detailsLayout, descriptionView, attemptQuiz, play, view, extraView, nameView, listView, thumbnail, imageView, primaryTextView, thirdTextView, solutionText, quizImage2, quizImage.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public android.view.View thirdView;
    public android.widget.LinearLayout secondView;
    public com.google.android.material.tabs.TabLayout fourthView;
    public androidx.viewpager.widget.ViewPager fifthView;
    public android.widget.LinearLayout mainLayout;
    public android.view.View rootView;
    public android.widget.ImageView lockIcon;
    public android.widget.ImageView enterIcon;
    public android.widget.TextView freeContentLabel;
    public android.widget.ImageView iconImage;
    public android.widget.TextView viewLabel;
    public android.widget.TextView title;
    public android.widget.ImageView icon;
    public android.widget.ImageView lock;
    public android.widget.TextView viewCount;
    public android.widget.TextView time;
    public android.view.View logoView;
    public android.view.View iconView;
    public android.view.View labelView;
    public android.view.View valueView;
    public android.widget.LinearLayout actionLayout;
    public android.view.View timeView;
    public android.widget.LinearLayout detailsLayout;
    public android.widget.TextView descriptionView;
    public android.view.View attemptQuiz;
    public android.view.View play;
    public android.view.View view;
    public android.view.View extraView;
    public android.view.View nameView;
    public android.view.View listView;
    public android.widget.ImageView thumbnail;
    public android.view.View imageView;
    public android.view.View primaryTextView;
    public android.view.View thirdTextView;
    public android.widget.TextView solutionText;
    public android.widget.ImageView quizImage2;
    public android.widget.ImageView quizImage;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        switch (kind) {
            case 13:
                this.mainLayout = (android.widget.LinearLayout) a1;
                this.fourthView = (com.google.android.material.tabs.TabLayout) a3;
                this.view = (android.view.View) a4;
                break;
            case 11:
                this.lock = (android.widget.ImageView) a1;
                this.thumbnail = (android.widget.ImageView) a2;
                this.title = (android.widget.TextView) a4;
                break;
            case 12:
                this.freeContentLabel = (android.widget.TextView) a1;
                this.viewLabel = (android.widget.TextView) a2;
                this.lockIcon = (android.widget.ImageView) a4;
                break;
            default:
                break;
        }
    }

    public android.view.View getRoot() {
        return root;
    }

    /** The root view, as getRelativeRoot callers read it. */
    public android.view.View getRelativeRoot() {
        return root;
    }

    /** The root view, as getRootLayout callers read it. */
    public android.view.View getRootLayout() {
        return root;
    }

}
