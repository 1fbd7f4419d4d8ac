/*
 * Fills one card per quiz question for a solution review: the numbered question, the correct
 * option's text and image, an optional video button, and the solution heading, text and image. The
 * correct option is found from the answer string "1" to "5". Each optional view is shown or hidden
 * per item so recycled cards carry nothing over. onCreateViewHolder inflates the card and checks
 * every required child before building the binding that onBindViewHolder fills. The context is
 * used for image loading, and the list is read by position and for the count.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.QuizSolutionBinding;
import app.util.AppUtils;

import com.tornevo.core.model.QuizQuestionsModel;
import com.lets.learn.ajay.sir.R;

import io.github.kexanie.library.MathView;

import java.util.List;

public final class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionAdapter.QuizSolutionViewHolder> {
    /**
     * Both fields are read on every bind, and the constructor stores the list reference as given.
     */
    public Context context;
    public List<QuizQuestionsModel> questions;

    public final class QuizSolutionViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the ten views found in onCreateViewHolder.
         */
        public QuizSolutionBinding binding;

        public QuizSolutionViewHolder(QuizSolutionBinding binding) {
            super(binding.getContainer());
            this.binding = binding;
        }
    }

    public QuizSolutionAdapter(Context context2, List<QuizQuestionsModel> list) {
        this.context = context2;
        this.questions = list;
    }

    @Override
    public void onBindViewHolder(QuizSolutionViewHolder quizSolutionViewHolder, int position) {
        String str;
        QuizQuestionsModel quizQuestionsModel = this.questions.get(position);
        MathView mathView = quizSolutionViewHolder.binding.answer;
        // The view named answer gets the question, numbered from 1: position 0 with question
        // "Define speed" shows "1) Define speed".
        mathView.setText(String.format("%s) %s", Integer.valueOf(position + 1), quizQuestionsModel.getQuestion()));
        // The image is hidden when no URL is set, so a reused card does not keep showing an
        // earlier question's image.
        if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getQuestionImage())) {
            quizSolutionViewHolder.binding.answerImage.setVisibility(View.VISIBLE);
            AppUtils.loadImageInto(this.context, quizSolutionViewHolder.binding.answerImage, quizQuestionsModel.getQuestionImage());
        } else {
            quizSolutionViewHolder.binding.answerImage.setVisibility(View.GONE);
        }
        String answer = quizQuestionsModel.getAnswer();
        // 65535 is the largest char value and means "no match". It stays when the answer is not
        // one of "1" to "5", and a null answer throws at hashCode below.
        char answerIndex = 65535;
        // A one-character string's hashCode is its character code, so "1" hashes to 49 and "5" to
        // 53. The equals check rejects other strings that happen to share those hashes.
        switch (answer.hashCode()) {
            case 49:
                if (answer.equals("1")) {
                    answerIndex = 0;
                    break;
                }
                break;
            case 50:
                if (answer.equals("2")) {
                    answerIndex = 1;
                    break;
                }
                break;
            case 51:
                if (answer.equals("3")) {
                    answerIndex = 2;
                    break;
                }
                break;
            case 52:
                if (answer.equals("4")) {
                    answerIndex = 3;
                    break;
                }
                break;
            case 53:
                if (answer.equals("5")) {
                    answerIndex = 4;
                    break;
                }
                break;
        }
        // Maps the index to its option text, so "3" gives option 3. An answer outside "1" to "5"
        // leaves an empty string.
        if (answerIndex == 0) {
            str = quizQuestionsModel.getOption1();
        } else if (answerIndex == 1) {
            str = quizQuestionsModel.getOption2();
        } else if (answerIndex == 2) {
            str = quizQuestionsModel.getOption3();
        } else if (answerIndex == 3) {
            str = quizQuestionsModel.getOption4();
        } else if (answerIndex != 4) {
            str = "";
        } else {
            str = quizQuestionsModel.getOption5();
        }
        // The view named question gets the correct option's text, trimmed.
        MathView mathView2 = quizSolutionViewHolder.binding.question;
        mathView2.setText(str.trim());
        String optionImage = "";
        // Repeats the same lookup for the option image. With no match optionImage stays "" and the
        // image view is hidden.
        char imageIndex = 65535;
        switch (answer.hashCode()) {
            case 49:
                if (answer.equals("1")) {
                    imageIndex = 0;
                    break;
                }
                break;
            case 50:
                if (answer.equals("2")) {
                    imageIndex = 1;
                    break;
                }
                break;
            case 51:
                if (answer.equals("3")) {
                    imageIndex = 2;
                    break;
                }
                break;
            case 52:
                if (answer.equals("4")) {
                    imageIndex = 3;
                    break;
                }
                break;
            case 53:
                if (answer.equals("5")) {
                    imageIndex = 4;
                    break;
                }
                break;
        }
        if (imageIndex == 0) {
            optionImage = quizQuestionsModel.getOptionImage1();
        } else if (imageIndex == 1) {
            optionImage = quizQuestionsModel.getOptionImage2();
        } else if (imageIndex == 2) {
            optionImage = quizQuestionsModel.getOptionImage3();
        } else if (imageIndex == 3) {
            optionImage = quizQuestionsModel.getOptionImage4();
        } else if (imageIndex == 4) {
            optionImage = quizQuestionsModel.getOptionImage5();
        }
        if (!AppUtils.isNullOrEmpty(optionImage)) {
            quizSolutionViewHolder.binding.questionImage.setVisibility(View.VISIBLE);
            AppUtils.loadImageInto(this.context, quizSolutionViewHolder.binding.questionImage, optionImage);
        } else {
            quizSolutionViewHolder.binding.questionImage.setVisibility(View.GONE);
        }
        String solutionVideo = quizQuestionsModel.getSolutionVideo();
        // 8 is View.GONE and 0 is View.VISIBLE. The button hides when the video value is null,
        // empty or "0".
        quizSolutionViewHolder.binding.videoSolution.setVisibility((AppUtils.isNullOrEmpty(solutionVideo) || solutionVideo.equalsIgnoreCase("0")) ? 8 : 0);
        // The listener is attached whether or not the button is visible.
        quizSolutionViewHolder.binding.videoSolution.setOnClickListener(new ClickDispatcher2(this, quizQuestionsModel, 19));
        // Both solution strings are trimmed before the emptiness checks, so whitespace-only text
        // counts as empty. A null value throws here.
        String trim = quizQuestionsModel.getSolutionText().trim();
        String trim2 = quizQuestionsModel.getSolutionHeading().trim();
        if (!AppUtils.isNullOrEmpty(trim2)) {
            quizSolutionViewHolder.binding.solutionHeader.setVisibility(View.VISIBLE);
            quizSolutionViewHolder.binding.solutionHeader.setText(trim2);
        } else {
            quizSolutionViewHolder.binding.solutionHeader.setVisibility(View.GONE);
        }
        // Cleared on every bind because holders are reused. Without this, a card whose text has no
        // link would keep the previous item's handler.
        quizSolutionViewHolder.binding.solutionLayout.setOnClickListener(null);
        if (!AppUtils.isNullOrEmpty(trim)) {
            quizSolutionViewHolder.binding.solutionText.setVisibility(View.VISIBLE);
            quizSolutionViewHolder.binding.solutionText.setText(trim);
            // The solution layout becomes clickable only when the trimmed text contains "href"
            // anywhere; the text and holder go to ClickDispatcher with code 24.
            if (trim.contains("href")) {
                quizSolutionViewHolder.binding.solutionLayout.setOnClickListener(new ClickDispatcher(trim, quizSolutionViewHolder, 24));
            }
        } else {
            quizSolutionViewHolder.binding.solutionText.setVisibility(View.GONE);
        }
        // Returns early after showing the solution image, so the hide below runs only when there
        // is no image URL.
        if (!AppUtils.isNullOrEmpty(quizQuestionsModel.getSolutionImage())) {
            quizSolutionViewHolder.binding.solutionImage.setVisibility(View.VISIBLE);
            AppUtils.loadImageInto(this.context, quizSolutionViewHolder.binding.solutionImage, quizQuestionsModel.getSolutionImage());
            return;
        }
        quizSolutionViewHolder.binding.solutionImage.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return this.questions.size();
    }

    @Override
    public QuizSolutionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quiz_solution, viewGroup, false);
        // missingId tracks the view being looked up, so the exception names the first required
        // child that is absent. For example, a layout without solution_layout fails with that
        // resource's name.
        int missingId = R.id.answer;
        MathView mathView = (MathView) ViewBindings.findChildViewById(inflate, R.id.answer);
        if (mathView != null) {
            missingId = R.id.answer_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.answer_image);
            if (imageView != null) {
                missingId = R.id.question;
                MathView mathView2 = (MathView) ViewBindings.findChildViewById(inflate, R.id.question);
                if (mathView2 != null) {
                    missingId = R.id.question_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.question_image);
                    if (imageView2 != null) {
                        missingId = R.id.solution_header;
                        MathView mathView3 = (MathView) ViewBindings.findChildViewById(inflate, R.id.solution_header);
                        if (mathView3 != null) {
                            missingId = R.id.solution_image;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.solution_image);
                            if (imageView3 != null) {
                                missingId = R.id.solution_layout;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.solution_layout);
                                if (linearLayout != null) {
                                    missingId = R.id.solution_text;
                                    MathView mathView4 = (MathView) ViewBindings.findChildViewById(inflate, R.id.solution_text);
                                    if (mathView4 != null) {
                                        missingId = R.id.video_solution;
                                        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.video_solution);
                                        if (button != null) {
                                            // The inflated root is cast to LinearLayout, so the
                                            // layout's root element must be one.
                                            return new QuizSolutionViewHolder(new QuizSolutionBinding((LinearLayout) inflate, mathView, imageView, mathView2, imageView2, mathView3, imageView3, linearLayout, mathView4, button));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
