/*
 * Shows a request form tied to a course id, with a submit button wired to the click handler of
 * kind 23. onCreateView builds the binding that onViewCreated wires. courseId, loader and
 * viewModel are set in onViewCreated, so code reading them needs the view created first.
 * showMessage reports text to the user as a long toast.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.adapter.ClickHandler;
import app.callbacks.RequestFormView;
import app.ui.binding.RequestFormBinding;
import app.util.UserSession;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.lets.learn.ajay.sir.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class RequestFormFragment extends BaseFragment implements RequestFormView {
    public RequestFormBinding binding;
    public RequestFormViewModel viewModel;
    public UserSession loader;
    public String courseId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The "courseid" argument is needed; a missing key leaves courseId null, and a missing
        // arguments bundle makes this line throw.
        courseId = getArguments().getString("courseid");
        loader = new UserSession(getContext());
        viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);

        binding.submitRequest.setOnClickListener(new ClickHandler(this, 23));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation passes the container, so its layout params apply, but does not attach the view
        // to it.
        View view = inflater.inflate(R.layout.request_form_fragment, container, false);
        // The first required view uses the image ID from the razorpay library's resource class, so
        // the layout's image view must carry that ID.
        int missingId = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, com.razorpay.R.id.image);
        if (image != null) {
            missingId = R.id.new_image;
            CircleImageView newImage = (CircleImageView) ViewBindings.findChildViewById(view, R.id.new_image);
            if (newImage != null) {
                missingId = R.id.requestFromComment;
                EditText comment = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromComment);
                if (comment != null) {
                    missingId = R.id.requestFromExam;
                    EditText exam = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromExam);
                    if (exam != null) {
                        missingId = R.id.requestFromSubject;
                        EditText subject = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromSubject);
                        if (subject != null) {
                            missingId = R.id.requestFromTopic;
                            EditText topic = (EditText) ViewBindings.findChildViewById(view, R.id.requestFromTopic);
                            if (topic != null) {
                                missingId = R.id.submitRequest;
                                LinearLayout submitRequest =
                                        (LinearLayout) ViewBindings.findChildViewById(view, R.id.submitRequest);
                                if (submitRequest != null) {
                                    missingId = R.id.upload_image;
                                    LinearLayout uploadImage =
                                            (LinearLayout) ViewBindings.findChildViewById(view, R.id.upload_image);
                                    if (uploadImage != null) {
                                        ScrollView root = (ScrollView) view;
                                        binding = new RequestFormBinding(root, image, newImage, comment, exam,
                                                subject, topic, submitRequest, uploadImage);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the view whose lookup failed; views after it in the chain are never
        // checked.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Needs the fragment to be attached, since getContext returns null after detach.
     */
    public void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
