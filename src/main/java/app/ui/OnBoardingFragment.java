/*
 * Shows one onboarding page: an image whose drawable resource ID arrives through the fragment
 * arguments. Factory.newInstance stores the ID under "param3", onCreate reads it into imageResId,
 * and onCreateView, which runs after onCreate, sets it as the ImageView's background.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.InfoBinding;

public final class OnBoardingFragment extends BaseFragment {

    public static final Factory factory = new Factory();
    public int imageResId;
    public InfoBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (getArguments() != null) {
            // Without arguments, imageResId stays 0, and setBackgroundResource(0) then leaves the
            // image with no background.
            this.imageResId = requireArguments().getInt("param3");
        }
    }

    public static final class Factory {

        public final OnBoardingFragment newInstance(final int imageResId) {
            final OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
            final Bundle args = new Bundle();

            args.putInt("param3", imageResId);
            onBoardingFragment.setArguments(args);

            return onBoardingFragment;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        int id = com.razorpay.R.id.image;
        final ImageView imageView = ViewBindings.findChildViewById(inflate, id);

        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        }

        // The layout root must be a RelativeLayout. It is also what onCreateView returns, through
        // binding.root.
        this.binding = new InfoBinding((RelativeLayout) inflate, imageView, 4);
        imageView.setBackgroundResource(this.imageResId);
        InfoBinding infoBinding = this.binding;
        Intrinsics.checkNotNull(infoBinding);

        return (RelativeLayout) infoBinding.root;
    }
}
