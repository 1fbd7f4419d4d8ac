package app.adapter;

import android.view.View;
import android.widget.Toast;

import app.view.ViewFinder;

import com.tornevo.core.model.AllRecordModel;

/**
 * Mode 0 checks purchase before opening. Any other mode sets a static flag and starts the quiz at
 * once.
 */
public final class QuizClickListener implements View.OnClickListener {
    
    public final FolderContentAdapter owner;
    public final AllRecordModel model;
    public final int mode; // 0 = attempt with purchase check, any other value starts the quiz directly

    public QuizClickListener(FolderContentAdapter owner, AllRecordModel model, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        FolderContentAdapter folderAdapter = this.owner;
        AllRecordModel quizModel = this.model;
        
        // A toast is shown when isLocked returns true, and the quiz does not open.
        if (this.mode == 0) {
            if (folderAdapter.isLocked(quizModel)) {
                Toast.makeText(folderAdapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
            } else {
                folderAdapter.listener.openLink(quizModel.getQuizTitleId());
            }
            return;
        }
        
        // Any other mode
        ViewFinder.flagEnabled = true;
        folderAdapter.listener.setStatus(quizModel.getQuizTitleId(), true);
    }
}
