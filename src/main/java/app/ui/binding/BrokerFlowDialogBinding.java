/*
 * Holds the views of a dialog layout that comes in four variants, numbered 0 to 3, in one shared
 * set of fields, so the actual widget type in a field depends on which constructor filled it. Each
 * constructor fixes variant and maps its arguments onto the shared fields, which leaves callers to
 * cast by variant. inflate builds variant 1 from the broker flow dialog layout by looking up each
 * required child by id, and throws a NullPointerException naming the first child it cannot find.
 * getRoot and getContainer both return the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import io.github.kexanie.library.MathView;

import app.ui.binding.EmptyStateBinding;
import app.ui.binding.PricingPlansBinding;
import app.view.ViewFinder;

public final class BrokerFlowDialogBinding {
    // Tells which of the merged layouts this binding holds
    public final int variant;

    public final LinearLayout container;

    /**
     * Typed as View because it holds an ImageView in variant 3, a TextView in variants 2 and 0 and
     * a Button in variant 1.
     */
    public final View submitButton;

    /**
     * Holds an ImageView in variant 3, a TextView in 2, a Spinner in 1 and a RecyclerView in 0, so
     * callers must cast to the type their variant stores.
     */
    public final View fieldView;

    /**
     * Holds a Button in variants 3, 1 and 0 and a TextView in variant 2; Button is a TextView
     * subclass, so one field type covers all four.
     */
    public final TextView noButton;

    /**
     * Holds a MathView in variant 3 and an EditText in the others, where it is the same object as
     * brokerIdInput.
     */
    public final View secondaryView;

    /**
     * Holds a MathView in variant 3 and a TextView in variants 2, 1 and 0.
     */
    public final View questionText;

    /**
     * Typed Object because variant 0 stores an EmptyStateBinding here rather than a view; the
     * other variants store an ImageView (3 and 1) or a TextView (2).
     */
    public final Object extraView;

    /**
     * Holds a MathView in variant 3 and a LinearLayout in the other three.
     */
    public final ViewGroup questionLayout;

    /**
     * Typed Object because variant 0 stores a PricingPlansBinding here; variants 3, 2 and 1 store
     * a MathView, a TextView and a Button.
     */
    public final Object yesButton;

    public final LinearLayout fieldsLayout;

    /** The broker id field of the broker dialog (the EditText the variant holds in secondaryView; null in variant 3). */
    public final EditText brokerIdInput;

    /**
     * Builds variant 3, where the question, secondary and yes slots receive MathViews and the
     * field, extra and submit slots receive ImageViews.
     */
    public BrokerFlowDialogBinding(LinearLayout container, MathView questionLayout, ImageView fieldView, MathView secondaryView, ImageView extraView, MathView questionText, ImageView submitButton, LinearLayout fieldsLayout, MathView yesButton, Button noButton) {
        this.variant = 3;
        this.brokerIdInput = null;
        this.container = container;
        this.questionLayout = questionLayout;
        this.fieldView = fieldView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.questionText = questionText;
        this.submitButton = submitButton;
        this.fieldsLayout = fieldsLayout;
        this.yesButton = yesButton;
        this.noButton = noButton;
    }

    /**
     * Builds variant 2, made mostly of TextViews; its EditText argument fills both secondaryView
     * and brokerIdInput, so both fields refer to one view.
     */
    public BrokerFlowDialogBinding(LinearLayout container, TextView questionText, TextView submitButton, TextView fieldView, EditText secondaryView, TextView extraView, LinearLayout fieldsLayout, TextView noButton, LinearLayout questionLayout, TextView yesButton) {
        this.variant = 2;
        this.brokerIdInput = secondaryView;
        this.container = container;
        this.questionText = questionText;
        this.submitButton = submitButton;
        this.fieldView = fieldView;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.fieldsLayout = fieldsLayout;
        this.noButton = noButton;
        this.questionLayout = questionLayout;
        this.yesButton = yesButton;
    }

    /**
     * Builds variant 1, the one inflate produces: the broker id EditText, the broker name Spinner,
     * the close ImageView and Buttons for no, submit and yes.
     */
    public BrokerFlowDialogBinding(LinearLayout container, EditText secondaryView, Spinner fieldView, ImageView extraView, LinearLayout fieldsLayout, Button noButton, TextView questionText, LinearLayout questionLayout, Button submitButton, Button yesButton) {
        this.variant = 1;
        this.brokerIdInput = secondaryView;
        this.container = container;
        this.secondaryView = secondaryView;
        this.fieldView = fieldView;
        this.extraView = extraView;
        this.fieldsLayout = fieldsLayout;
        this.noButton = noButton;
        this.questionText = questionText;
        this.questionLayout = questionLayout;
        this.submitButton = submitButton;
        this.yesButton = yesButton;
    }

    /**
     * Builds variant 0, where extraView and yesButton receive nested binding objects
     * (EmptyStateBinding and PricingPlansBinding) rather than views.
     */
    public BrokerFlowDialogBinding(LinearLayout container, RecyclerView fieldView, LinearLayout fieldsLayout, EditText secondaryView, EmptyStateBinding extraView, TextView questionText, LinearLayout questionLayout, Button noButton, TextView submitButton, PricingPlansBinding yesButton) {
        this.variant = 0;
        this.brokerIdInput = secondaryView;
        this.container = container;
        this.fieldView = fieldView;
        this.fieldsLayout = fieldsLayout;
        this.secondaryView = secondaryView;
        this.extraView = extraView;
        this.questionText = questionText;
        this.questionLayout = questionLayout;
        this.noButton = noButton;
        this.submitButton = submitButton;
        this.yesButton = yesButton;
    }

    /** The dialog's root, as the broker dialog's callers name it. */
    public final LinearLayout getRoot() {
        return this.container;
    }

    public final LinearLayout getContainer() {
        // Every branch and the fallback return the same container field, so the variant never
        // changes the result, which matches getRoot.
        switch (this.variant) {
            case 0:
                return this.container;
            case 1:
                return this.container;
            case 2:
                return this.container;
        } 
        return this.container;
    }

    public static BrokerFlowDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the call returns the layout's own root
        // unattached, and the caller decides where the dialog view goes.
        View view = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        // id always holds the view being looked up, so when a lookup returns null and the chain
        // falls through, the exception names that view; for example, if broker_id is found but the
        // spinner is not, id is R.id.broker_name_spinner at the throw.
        int id = R.id.broker_id;
        EditText broker_id = (EditText)ViewFinder.find(view, R.id.broker_id);
        if (broker_id != null) {
            id = R.id.broker_name_spinner;
            Spinner broker_name_spinner = (Spinner)ViewFinder.find(view, R.id.broker_name_spinner);
            if (broker_name_spinner != null) {
                id = R.id.close;
                ImageView close = (ImageView)ViewFinder.find(view, R.id.close);
                if (close != null) {
                    id = R.id.fields_layout;
                    LinearLayout fields_layout = (LinearLayout)ViewFinder.find(view, R.id.fields_layout);
                    if (fields_layout != null) {
                        id = R.id.no;
                        Button no = (Button)ViewFinder.find(view, R.id.no);
                        if (no != null) {
                            id = R.id.question;
                            TextView question = (TextView)ViewFinder.find(view, R.id.question);
                            if (question != null) {
                                id = R.id.question_layout;
                                LinearLayout question_layout = (LinearLayout)ViewFinder.find(view, R.id.question_layout);
                                if (question_layout != null) {
                                    id = R.id.submit;
                                    Button submit = (Button)ViewFinder.find(view, R.id.submit);
                                    if (submit != null) {
                                        id = R.id.yes;
                                        Button yes = (Button)ViewFinder.find(view, R.id.yes);
                                        // Only when all nine children are found is the root, cast
                                        // to LinearLayout, wrapped as variant 1, with arguments in
                                        // the order the variant 1 constructor takes them.
                                        if (yes != null)
                                            return new BrokerFlowDialogBinding((LinearLayout)view, broker_id, broker_name_spinner, close, fields_layout, no, question, question_layout, submit, yes);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
