package app.ui.binding;

/**
 * View binding of a layout holding playerView, title, courseDetailDescription, descriptionWebView, installmentBuy, courseDetailPrice, mrp, discountRange, physicalBook, courseDetailBuy, free, validityLayout, validity, startEndLayout, startTime, endTime, webViewlayout, playerLayout, imageOutline, thumbnail, offers, facultyRecycler, faqRecycler, viewPdf, likeParent, facultyLayout, faqLayout, overlayView.
 */
public final class FragmentCourseDetailBinding {
    public final android.view.View root;
    public android.view.View playerView;
    public android.widget.TextView title;
    public android.widget.TextView courseDetailDescription;
    public android.widget.TextView descriptionWebView;
    public android.view.View installmentBuy;
    public android.widget.TextView courseDetailPrice;
    public android.widget.TextView mrp;
    public android.view.View discountRange;
    public android.view.View physicalBook;
    public android.view.View courseDetailBuy;
    public android.widget.Button free;
    public android.widget.LinearLayout validityLayout;
    public android.widget.TextView validity;
    public android.widget.LinearLayout startEndLayout;
    public android.widget.TextView startTime;
    public android.widget.TextView endTime;
    public android.widget.LinearLayout webViewlayout;
    public android.widget.LinearLayout playerLayout;
    public android.view.View imageOutline;
    public android.widget.ImageView thumbnail;
    public androidx.recyclerview.widget.RecyclerView offers;
    public androidx.recyclerview.widget.RecyclerView facultyRecycler;
    public androidx.recyclerview.widget.RecyclerView faqRecycler;
    public android.view.View viewPdf;
    public android.widget.LinearLayout likeParent;
    public android.widget.LinearLayout facultyLayout;
    public android.widget.LinearLayout faqLayout;
    public android.view.View overlayView;

    /** Built by callers that looked the views up themselves. */
    public FragmentCourseDetailBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17, Object a18, Object a19, Object a20, Object a21, Object a22, Object a23, Object a24, Object a25, Object a26, Object a27, Object a28) {
        this.root = root;
        this.free = (android.widget.Button) a1;
        this.title = (android.widget.TextView) a2;
        this.courseDetailDescription = (android.widget.TextView) a3;
        this.descriptionWebView = (android.widget.TextView) a5;
        this.courseDetailPrice = (android.widget.TextView) a6;
        this.validityLayout = (android.widget.LinearLayout) a7;
        this.offers = (androidx.recyclerview.widget.RecyclerView) a8;
        this.startEndLayout = (android.widget.LinearLayout) a9;
        this.facultyRecycler = (androidx.recyclerview.widget.RecyclerView) a10;
        this.likeParent = (android.widget.LinearLayout) a14;
        this.mrp = (android.widget.TextView) a15;
        this.webViewlayout = (android.widget.LinearLayout) a17;
        this.playerLayout = (android.widget.LinearLayout) a21;
        this.validity = (android.widget.TextView) a22;
        this.thumbnail = (android.widget.ImageView) a23;
        this.facultyLayout = (android.widget.LinearLayout) a26;
    }

    public android.view.View getRoot() {
        return root;
    }

}
