/*
 * Shows the full solution for one quiz question: the question, the user's wrong choice if there
 * was one, the correct option, the solution as HTML and an image loaded from the solution video
 * value. The one-argument constructor stores the model in the arguments bundle, and onViewCreated
 * reads it back before filling the views. getOptionText turns a numeric option string into that
 * option's text.
 */
package app.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.model.QuizQuestionsModel;
import com.bumptech.glide.Glide;
import com.lets.learn.ajay.sir.R;

public final class FullSolutionFragment2 extends BaseFragment {

    public TextView questionText;

    public ImageView videoImage;

    public TextView solutionText;

    public TextView correctOption;

    public TextView wrongOption;

    public QuizQuestionsModel model;

    /**
     * Keeps the model in the arguments, so it comes back when the system recreates the fragment.
     */
    public FullSolutionFragment2(QuizQuestionsModel questionModel) {
        Bundle args = new Bundle();
        args.putSerializable("model", questionModel);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates the fragment; the model then comes from the arguments.
     */
    public FullSolutionFragment2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_solution, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        questionText = view.findViewById(R.id.question_text);
        solutionText = view.findViewById(R.id.solution_text);
        correctOption = view.findViewById(R.id.correct_option);
        wrongOption = view.findViewById(R.id.wrong_option);
        RelativeLayout youtubeLayout = view.findViewById(R.id.youtube_button);
        videoImage = view.findViewById(R.id.video_image);
        if (getArguments() != null) {
            // A fresh instance made with the no-argument constructor and no arguments keeps model
            // null, so the early return below leaves every view empty.
            model = (QuizQuestionsModel) getArguments().getSerializable("model");
        }

        if (model == null) {
            return;
        }

        questionText.setText(model.getQuestion());

        // Answer and selection are compared as strings. For example, answer "2" and selection "3"
        // shows option 3 as wrong and option 2 as correct. Integer.parseInt throws
        // NumberFormatException on a non-numeric selection.
        if (!model.getAnswer().equals(model.getSelectedOption())) {
            wrongOption.setVisibility(View.VISIBLE);
            wrongOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(model.getSelectedOption()))));
        } else {
            // When the selection matches the answer, only the correct option is shown.
            wrongOption.setVisibility(View.GONE);
        }
        correctOption.setText(Html.fromHtml(getOptionText(Integer.parseInt(model.getAnswer()))));

        solutionText.setText(Html.fromHtml(model.getSolutionText()));

        Glide.with(getContext()).load(model.getSolutionVideo()).into(videoImage);
    }

    /**
     * Option numbers outside 1 to 4, such as 0 for a skipped question, give "Un-attempted" instead
     * of option text.
     */
    public String getOptionText(int option) {
        return switch (option) {
            case 1 -> model.getOption1();
            case 2 -> model.getOption2();
            case 3 -> model.getOption3();
            case 4 -> model.getOption4();
            default -> "Un-attempted";
        };
    }
}
