package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Stand-in for chatkit's MessageInput (chatkit is not served): a text field with a send button
 * and an attachment button. Send hands the text to the InputListener and clears the field when it
 * accepts it.
 */
public class MessageInput extends RelativeLayout {
    private final EditText input;
    private final ImageButton sendButton;
    private final ImageButton attachmentButton;
    private InputListener inputListener;
    private TypingListener typingListener;
    private AttachmentsListener attachmentsListener;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        attachmentButton = new ImageButton(context);
        attachmentButton.setImageResource(android.R.drawable.ic_menu_add);
        attachmentButton.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        sendButton = new ImageButton(context);
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.setOnClickListener(v -> {
            // The send button is never disabled here, so empty text also reaches onSubmit; chatkit
            // enables it only when text is present.
            if (inputListener != null && inputListener.onSubmit(input.getText())) input.setText("");
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every change and onStopTyping is never called, unlike chatkit,
                // which reports typing once and ends it after a delay.
                if (typingListener != null) typingListener.onStartTyping();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        row.addView(attachmentButton);
        row.addView(input, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(sendButton);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputEditText() {
        return input;
    }

    public ImageButton getButton() {
        return sendButton;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    /** Receives the typed text; returns true when it was accepted (the field is then cleared). */
    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    /** Told when the user types and stops typing. */
    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }

    /** Told when the attachment button is pressed. */
    public interface AttachmentsListener {
        void onAddAttachments();
    }
}
