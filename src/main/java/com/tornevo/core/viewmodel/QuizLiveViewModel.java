/*
 * Tracks one quiz attempt. The screen observes the current question and the completion flag, and
 * moves through the list with submitResponse or loadNextQuestion, which advance currentQuestion.
 * Answers are kept one per question id, and a new choice replaces the old one. getResponseJson
 * serialises the answers for sending. processSolutionResponse later grades the last list given to
 * loadNextQuestion against those answers into attemptResponses. init resets everything, since the
 * fields otherwise carry over from one quiz to the next.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.QuizQuestionResponseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A quiz being taken: the question on screen (its index and the question itself), the answers
 * given, whether the last question was passed, and after the solution the questions grouped by
 * how they were answered (correct, wrong, unattempted, combined).
 */
public class QuizLiveViewModel extends BaseViewModel {
    /** The index of the first question to fetch. */
    public int startIndex;
    /** The index of the question on screen; -1 before the first. */
    public int currentQuestion = -1;
    /**
     * processSolutionResponse fills this with one list per AttemptType; it stays empty before that
     * and after init.
     */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private final MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> complete = new MutableLiveData<>();
    /**
     * Holds at most one answer per question id, because submitResponse removes the old answer
     * before adding the new one.
     */
    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    /**
     * The list last given to loadNextQuestion; processSolutionResponse grades only these
     * questions.
     */
    private List<QuizQuestionsModel> questions = new ArrayList<>();

    public QuizLiveViewModel(Application application) {
        super(application);
    }

    /** A fresh quiz: no question, no answers. */
    public void init() {
        startIndex = 0;
        currentQuestion = -1;
        answers.clear();
        questions = new ArrayList<>();
        attemptResponses = new HashMap<>();
        complete.setValue(false);
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    /** Ends the quiz now (the submit button): the screen sends the answers given so far. */
    public void submitQuiz() {
        complete.setValue(true);
    }

    public LiveData<Boolean> isQuizComplete() {
        return complete;
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    /** Shows the question at the index (picked from the navigator). */
    public void setCurrentQuestion(QuizQuestionsModel quiz, int index) {
        // Setting the index here makes the next loadNextQuestion continue from this question; for
        // example, index 4 makes it show list item 5.
        currentQuestion = index;
        question.setValue(quiz);
    }

    /**
     * Sends the option chosen for a question of the live quiz (quizId) to the server as that
     * quiz's attempt (answer: [{"qid", "option"}]).
     */
    public void submitAnswer(String option, String quizId, String questionId) {
        HashMap<String, String> answer = new HashMap<>();
        answer.put("qid", questionId);
        answer.put("option", option);
        // The single answer is sent as a one-element JSON list and is not added to answers. The
        // reply callback marks the quiz complete.
        enqueue(api().submitQuizAttempt(query(), userId(), quizId, gson.toJson(java.util.Collections.singletonList(answer))),
                null, body -> complete.setValue(true));
    }

    /** Moves to the next question of the list; past the last one the quiz is complete. */
    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        questions = list;
        // The index is incremented before the check, so from -1 the first call shows item 0. Once
        // the index reaches the list size, complete becomes true and the index stays past the end.
        // For example, a 3-question list shows items 0, 1 and 2, and the fourth call completes the
        // quiz.
        currentQuestion++;
        if (currentQuestion < list.size()) question.setValue(list.get(currentQuestion));
        else complete.setValue(true);
    }

    /**
     * Groups the questions by the answers given: an option equal to the question's answer is
     * correct, another option wrong, none (or "0") unattempted; combined holds them all.
     */
    public void processSolutionResponse(QuizSolutionModel solution) {
        HashMap<AttemptType, List<QuizQuestionsModel>> groups = new HashMap<>();
        for (AttemptType type : AttemptType.values()) groups.put(type, new ArrayList<>());
        for (QuizQuestionsModel q : questions) {
            String option = null;
            for (QuizQuestionResponseModel a : answers) {
                // There is no break, so if several answers shared an id the last would win.
                if (q.getId() != null && q.getId().equals(a.getQid())) option = a.getOption();
            }
            // A skipped question is recorded as "0" and so counts as unattempted, like a missing
            // answer. Otherwise the option string must equal the answer string exactly, e.g. "2"
            // against "2" is correct.
            AttemptType type = option == null || "0".equals(option) ? AttemptType.unattempted
                    : option.equals(q.getAnswer()) ? AttemptType.correct : AttemptType.wrong;
            groups.get(type).add(q);
            groups.get(AttemptType.combined).add(q);
        }
        attemptResponses = groups;
    }

    /**
     * Records option (an option number, 0 for a skipped question) as the answer to the question
     * on screen, replacing an earlier answer to it, then moves to the next question of list
     * unless stay is set (the answer stays on screen, e.g. to show its solution).
     */
    public void submitResponse(int option, List<QuizQuestionsModel> list, boolean stay) {
        QuizQuestionsModel quiz = question.getValue();
        if (quiz != null) {
            // Removing first keeps one answer per question, so changing an answer replaces it
            // instead of adding a second.
            removeAttempt(quiz);
            answers.add(new QuizQuestionResponseModel(quiz.getId(), String.valueOf(option)));
        }
        // With stay set the index does not move, so a later call without stay advances from this
        // same question.
        if (!stay) loadNextQuestion(list);
    }

    /** Forgets the answer given to the question, so it counts as unattempted again. */
    public void removeAttempt(QuizQuestionsModel quiz) {
        // The loop walks backwards so that removing an element does not skip the one after it.
        for (int i = answers.size() - 1; i >= 0; i--) {
            if (answers.get(i).getQid() != null && answers.get(i).getQid().equals(quiz.getId())) answers.remove(i);
        }
    }

    /** The answers given, as the JSON list the server takes ({"option", "qid"} each). */
    public String getResponseJson() {
        return gson.toJson(answers);
    }
}
